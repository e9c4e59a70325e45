/*
 * Builds a typed holder for the views in the pick-up-goods layout, whose root is a RelativeLayout.
 * inflate inflates the layout and hands the root to bind. bind checks nine child ids in a fixed
 * order and throws on the first one missing. It also exposes the root a second time, as the field
 * cP.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;

public final class ActivityCenterPickUpGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * cP is not looked up: bind sets it to the root view itself, so cP and getRoot() return the same
   * object.
   */
  @NonNull
  public final RelativeLayout cP;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final ImageView isChecked;

  /**
   * lines is typed as plain View, so any view type with that id passes the lookup.
   */
  @NonNull
  public final View lines;

  @NonNull
  public final LinearLayout orderGoodsP;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView orderPhone;

  @NonNull
  public final TextView orderTitleMsg;

  @NonNull
  public final TextView orderTitlePhone;

  @NonNull
  public final TextView zeng;

  private ActivityCenterPickUpGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cP, @NonNull CheckBox check, @NonNull ImageView isChecked,
      @NonNull View lines, @NonNull LinearLayout orderGoodsP, @NonNull TextView orderNum,
      @NonNull TextView orderPhone, @NonNull TextView orderTitleMsg,
      @NonNull TextView orderTitlePhone, @NonNull TextView zeng) {
    this.rootView = rootView;
    this.cP = cP;
    this.check = check;
    this.isChecked = isChecked;
    this.lines = lines;
    this.orderGoodsP = orderGoodsP;
    this.orderNum = orderNum;
    this.orderPhone = orderPhone;
    this.orderTitleMsg = orderTitleMsg;
    this.orderTitlePhone = orderTitlePhone;
    this.zeng = zeng;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCenterPickUpGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCenterPickUpGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the inflated layout; a true attachToParent with a null
    // parent throws NullPointerException below.
    View root = inflater.inflate(R.layout.activity_center_pick_up_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCenterPickUpGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any missing id can be reported.
      RelativeLayout cP = (RelativeLayout) rootView;

      id = R.id.check;
      CheckBox check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.is_checked;
      ImageView isChecked = rootView.findViewById(id);
      if (isChecked == null) {
        break missingId;
      }

      id = R.id.lines;
      // A View-typed lookup fails only if no view with this id exists; a wrong view type is never
      // the cause here.
      View lines = rootView.findViewById(id);
      if (lines == null) {
        break missingId;
      }

      id = R.id.order_goods_p;
      LinearLayout orderGoodsP = rootView.findViewById(id);
      if (orderGoodsP == null) {
        break missingId;
      }

      id = R.id.order_num;
      TextView orderNum = rootView.findViewById(id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.order_phone;
      TextView orderPhone = rootView.findViewById(id);
      if (orderPhone == null) {
        break missingId;
      }

      id = R.id.order_title_msg;
      TextView orderTitleMsg = rootView.findViewById(id);
      if (orderTitleMsg == null) {
        break missingId;
      }

      id = R.id.order_title_phone;
      TextView orderTitlePhone = rootView.findViewById(id);
      if (orderTitlePhone == null) {
        break missingId;
      }

      id = R.id.zeng;
      TextView zeng = rootView.findViewById(id);
      if (zeng == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout a second time, which succeeds because the same cast
      // already passed for cP.
      return new ActivityCenterPickUpGoodsBinding((RelativeLayout) rootView, cP, check, isChecked,
          lines, orderGoodsP, orderNum, orderPhone, orderTitleMsg, orderTitlePhone, zeng);
    }
    // id holds the first missing id in lookup order; for example, if check were absent, the
    // message would name check, and no later lookup would run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
