/*
 * Binds the item_sys_notice layout, a LinearLayout with an image view, a drawee logo and six text
 * views, to typed fields. inflate creates the tree and passes its root to bind. bind looks up the
 * eight children by id in a fixed order and throws on the first missing one, naming it. Otherwise
 * it passes them all, together with the root, to the private constructor.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavio.manage.activity.R;

public final class ItemSysNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivJiaoBiao;

  /**
   * Declared as SimpleDraweeView, so the view at sdv_logo must be that class, or the assignment in
   * bind throws ClassCastException; ivJiaoBiao accepts any ImageView.
   */
  @NonNull
  public final SimpleDraweeView sdvLogo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Reachable only from bind, so every argument has already been checked for null.
   */
  private ItemSysNoticeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivJiaoBiao,
      @NonNull SimpleDraweeView sdvLogo, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvOrderMoney, @NonNull TextView tvOrderTime, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivJiaoBiao = ivJiaoBiao;
    this.sdvLogo = sdvLogo;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderTime = tvOrderTime;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSysNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSysNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root receive layout params from that
    // container. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_sys_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSysNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first null. If tv_content and tv_type are
    // both missing, only tv_content is reported.
    missingId: {
      id = R.id.iv_jiao_biao;
      ImageView ivJiaoBiao = rootView.findViewById(id);
      if (ivJiaoBiao == null) {
        break missingId;
      }

      id = R.id.sdv_logo;
      SimpleDraweeView sdvLogo = rootView.findViewById(id);
      if (sdvLogo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_money;
      TextView tvOrderMoney = rootView.findViewById(id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root cast happens only once all eight lookups pass; a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ItemSysNoticeBinding((LinearLayout) rootView, ivJiaoBiao, sdvLogo, tvContent,
          tvName, tvOrderMoney, tvOrderTime, tvTime, tvType);
    }
    // The message carries the full resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
