/*
 * Binds the item_main_content layout to typed fields: a RelativeLayout root holding a plain View,
 * two ImageViews, a nested RelativeLayout, a LinearLayout and a TextView. inflate creates the
 * views and hands the root to bind, which checks six children in a fixed order and stops at the
 * first one missing. flItem is not looked up; it is the root itself, so flItem and getRoot return
 * the same object.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;

public final class ItemMainContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout flItem;

  @NonNull
  public final View homeItemPoint;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final ImageView ivItemMsg;

  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final LinearLayout nameP;

  @NonNull
  public final TextView tvItem;

  private ItemMainContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flItem, @NonNull View homeItemPoint, @NonNull ImageView ivItem,
      @NonNull ImageView ivItemMsg, @NonNull RelativeLayout llItem, @NonNull LinearLayout nameP,
      @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.flItem = flItem;
    this.homeItemPoint = homeItemPoint;
    this.ivItem = ivItem;
    this.ivItemMsg = ivItemMsg;
    this.llItem = llItem;
    this.nameP = nameP;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_content, parent, false);
    // parent must be non-null here. The root is added with addView rather than through the
    // inflater's attach flag, which is always false above.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // A failed cast here throws ClassCastException rather than breaking out, so id is always set
      // before the first break.
      RelativeLayout flItem = (RelativeLayout) rootView;
      // Checks run home_item_point, iv_item, iv_item_msg, ll_item, name_p, tv_item. If both
      // iv_item and tv_item are missing, only iv_item is reported.
      id = R.id.home_item_point;
      View homeItemPoint = rootView.findViewById(id);
      if (homeItemPoint == null) {
        break missingId;
      }

      id = R.id.iv_item;
      ImageView ivItem = rootView.findViewById(id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.iv_item_msg;
      ImageView ivItemMsg = rootView.findViewById(id);
      if (ivItemMsg == null) {
        break missingId;
      }

      id = R.id.ll_item;
      // findViewById returns the type of the variable it is assigned to. A view with this id that
      // is not a RelativeLayout therefore throws ClassCastException here, not the missing-view
      // error.
      RelativeLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.name_p;
      LinearLayout nameP = rootView.findViewById(id);
      if (nameP == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = rootView.findViewById(id);
      if (tvItem == null) {
        break missingId;
      }

      return new ItemMainContentBinding((RelativeLayout) rootView, flItem, homeItemPoint, ivItem,
          ivItemMsg, llItem, nameP, tvItem);
    }
    // getResourceName gives the full package:type/entry name. A missing tv_item thus yields a
    // message ending in the package name followed by :id/tv_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
