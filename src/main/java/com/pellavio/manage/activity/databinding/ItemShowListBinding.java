/*
 * Binds the item_show_list layout to typed fields, so callers reach its eighteen child views
 * without searching for them. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up every child by id, stops at the first one that is absent, and otherwise
 * hands the root and all children to the private constructor. All fields are final and set once,
 * so a binding always reflects the tree it was built from.
 */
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.textview.CountDownTextView;

public final class ItemShowListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final SimpleDraweeView ivShare;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCheckOut;

  @NonNull
  public final LinearLayout llQr;

  @NonNull
  public final LinearLayout llSendDetail;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final TextView tvItemIndexviewCatalog;

  @NonNull
  public final TextView tvPerformer;

  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final TextView tvSellTickets;

  @NonNull
  public final TextView tvSiteName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtCheckOut;

  @NonNull
  public final TextView txtQrcode;

  /**
   * Typed as the project's CountDownTextView, so the view at txt_send_detail must be that class or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CountDownTextView txtSendDetail;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private ItemShowListBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView ivAvatar,
      @NonNull SimpleDraweeView ivShare, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCheckOut, @NonNull LinearLayout llQr,
      @NonNull LinearLayout llSendDetail, @NonNull RelativeLayout llTop,
      @NonNull TextView tvItemIndexviewCatalog, @NonNull TextView tvPerformer,
      @NonNull TextView tvSellPrice, @NonNull TextView tvSellTickets, @NonNull TextView tvSiteName,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView txtCheckOut,
      @NonNull TextView txtQrcode, @NonNull CountDownTextView txtSendDetail,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivShare = ivShare;
    this.llBottom = llBottom;
    this.llCheckOut = llCheckOut;
    this.llQr = llQr;
    this.llSendDetail = llSendDetail;
    this.llTop = llTop;
    this.tvItemIndexviewCatalog = tvItemIndexviewCatalog;
    this.tvPerformer = tvPerformer;
    this.tvSellPrice = tvSellPrice;
    this.tvSellTickets = tvSellTickets;
    this.tvSiteName = tvSiteName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.txtCheckOut = txtCheckOut;
    this.txtQrcode = txtQrcode;
    this.txtSendDetail = txtSendDetail;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's own
   * layout_ attributes are dropped; use the three-argument form when the view will live inside a
   * known container.
   */
  @NonNull
  public static ItemShowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params against it; attaching is
    // left to the next lines. When attachToParent is true, parent must not be null, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.item_show_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths and callers that already hold a view share the same lookups and checks in
    // bind.
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, in the fixed order below. The first null
   * breaks out of the labeled block, so if several views are missing only the earliest is
   * reported; with both ll_qr and tv_title absent, the message names ll_qr.
   */
  @NonNull
  public static ItemShowListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      SimpleDraweeView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_share;
      SimpleDraweeView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_check_out;
      LinearLayout llCheckOut = rootView.findViewById(id);
      if (llCheckOut == null) {
        break missingId;
      }

      id = R.id.ll_qr;
      LinearLayout llQr = rootView.findViewById(id);
      if (llQr == null) {
        break missingId;
      }

      id = R.id.ll_send_detail;
      LinearLayout llSendDetail = rootView.findViewById(id);
      if (llSendDetail == null) {
        break missingId;
      }

      id = R.id.ll_top;
      RelativeLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_item_indexview_catalog;
      TextView tvItemIndexviewCatalog = rootView.findViewById(id);
      if (tvItemIndexviewCatalog == null) {
        break missingId;
      }

      id = R.id.tv_performer;
      TextView tvPerformer = rootView.findViewById(id);
      if (tvPerformer == null) {
        break missingId;
      }

      id = R.id.tv_sellPrice;
      TextView tvSellPrice = rootView.findViewById(id);
      if (tvSellPrice == null) {
        break missingId;
      }

      id = R.id.tv_sellTickets;
      TextView tvSellTickets = rootView.findViewById(id);
      if (tvSellTickets == null) {
        break missingId;
      }

      id = R.id.tv_siteName;
      TextView tvSiteName = rootView.findViewById(id);
      if (tvSiteName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_check_out;
      TextView txtCheckOut = rootView.findViewById(id);
      if (txtCheckOut == null) {
        break missingId;
      }

      id = R.id.txt_qrcode;
      TextView txtQrcode = rootView.findViewById(id);
      if (txtQrcode == null) {
        break missingId;
      }

      id = R.id.txt_send_detail;
      CountDownTextView txtSendDetail = rootView.findViewById(id);
      if (txtSendDetail == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a LinearLayout
      // fails here with ClassCastException rather than with the missing-view message.
      return new ItemShowListBinding((LinearLayout) rootView, ivAvatar, ivShare, llBottom,
          llCheckOut, llQr, llSendDetail, llTop, tvItemIndexviewCatalog, tvPerformer, tvSellPrice,
          tvSellTickets, tvSiteName, tvTime, tvTitle, txtCheckOut, txtQrcode, txtSendDetail,
          viewLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, for example "com.pellavio.manage.activity:id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the missing view's resource name, which is the only place
    // the failed id appears.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
