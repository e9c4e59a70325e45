package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;

/**
 * A view binding for {@link android.widget.RelativeLayout} layout with id R.layout.pop_share_view and Java class
 * com.pellavio.manage.activity.databinding.PopShareViewBinding.
 * use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #inflate(LayoutInflater)}
 * @hide
 */
public final class PopShareViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final TextView sharePenyouQuan;

  @NonNull
  public final TextView shareQq;

  @NonNull
  public final TextView shareQqZone;

  @NonNull
  public final TextView shareSina;

  @NonNull
  public final TextView shareWeixin;

  private PopShareViewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout popLayout,
      @NonNull TextView sharePenyouQuan, @NonNull TextView shareQq, @NonNull TextView shareQqZone,
      @NonNull TextView shareSina, @NonNull TextView shareWeixin) {
    this.rootView = rootView;
    this.popLayout = popLayout;
    this.sharePenyouQuan = sharePenyouQuan;
    this.shareQq = shareQq;
    this.shareQqZone = shareQqZone;
    this.shareSina = shareSina;
    this.shareWeixin = shareWeixin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view binding from the given layout inflater. The containing
   * view will not be initialized.
   * <p>
   * @param inflater The LayoutInflater used to inflate the view.
   */
  @NonNull
  public static PopShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view binding from the given layout inflater and the given
   * parent ViewGroup. If `attachToParent` argument is true, this function will add the inflated
   * view to the given parent. Otherwise, the parent is just used to configure the layout
   * parameters of the inflated view.
   * <p>
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent The container view used for configuration.
   * @param attachToParent Whether view is added to the parent container.
   */
  @NonNull
  public static PopShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate. Attaching, when asked, happens only through the addView below.
    View view = inflater.inflate(R.layout.pop_share_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the given view to a new view binding, without inflating the container.
   * <p>
   * @param rootView The view to attempt to bind to.
   *
   * @throws NullPointerException if any required views are `null`, which should not occur if using ViewBinding in a normal way.
   */
  @NonNull
  public static PopShareViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id reported in the exception.
    int id;
    missingId: {
      // Six lookups run in a fixed order. Any missing view stops the chain, and only that first
      // missing id is reported.
      id = R.id.pop_layout;
      LinearLayout popLayout = rootView.findViewById(R.id.pop_layout);
      if (popLayout == null) {
        break missingId;
      }

      // Each step overwrites id before its lookup, so the message always names the failing view.
      id = R.id.share_penyou_quan;
      TextView sharePenyouQuan = rootView.findViewById(R.id.share_penyou_quan);
      if (sharePenyouQuan == null) {
        break missingId;
      }

      // Overwrites id so a missing share_qq view is the one reported.
      id = R.id.share_qq;
      TextView shareQq = rootView.findViewById(R.id.share_qq);
      if (shareQq == null) {
        break missingId;
      }

      // Overwrites id so a missing share_qq_zone view is the one reported.
      id = R.id.share_qq_zone;
      TextView shareQqZone = rootView.findViewById(R.id.share_qq_zone);
      if (shareQqZone == null) {
        break missingId;
      }

      // Overwrites id so a missing share_sina view is the one reported.
      id = R.id.share_sina;
      TextView shareSina = rootView.findViewById(R.id.share_sina);
      if (shareSina == null) {
        break missingId;
      }

      // The last required view. If it is missing, its id is the one in the message.
      id = R.id.share_weixin;
      TextView shareWeixin = rootView.findViewById(R.id.share_weixin);
      if (shareWeixin == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all six views are found. A wrong root type
      // throws ClassCastException.
      return new PopShareViewBinding((RelativeLayout) rootView, popLayout, sharePenyouQuan, shareQq,
          shareQqZone, shareSina, shareWeixin);
    }
    // Runs only after a break. getResourceName turns the recorded id into the readable name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
