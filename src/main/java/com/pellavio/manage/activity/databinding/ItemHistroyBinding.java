/*
 * Gives typed access to the eleven child views of the item_histroy layout: two LinearLayouts,
 * ll_item and ll_pinned, and nine TextViews. Callers either inflate through one of the overloads,
 * which end in bind, or call bind on a root they already hold. bind checks the ids one by one in a
 * fixed order and constructs the binding only after all eleven are found, so no instance has a
 * null field. The layout root must be a LinearLayout.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;

public final class ItemHistroyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llPinned;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShowTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvWay;

  /**
   * Called only from bind, after every lookup has succeeded; it stores the references without
   * further checks.
   */
  private ItemHistroyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull LinearLayout llPinned, @NonNull TextView tvMoney, @NonNull TextView tvNum,
      @NonNull TextView tvPhone, @NonNull TextView tvShowTime, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalMoney, @NonNull TextView tvTotalNum,
      @NonNull TextView tvWay) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.llPinned = llPinned;
    this.tvMoney = tvMoney;
    this.tvNum = tvNum;
    this.tvPhone = tvPhone;
    this.tvShowTime = tvShowTime;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalNum = tvTotalNum;
    this.tvWay = tvWay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemHistroyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params come from one and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root, which is what bind needs, instead of
    // parent.
    View root = inflater.inflate(R.layout.item_histroy, parent, false);
    if (attachToParent) {
      // Only runs for a true attachToParent, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistroyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If ll_item, ll_pinned and tv_money are found but tv_num is not, id is R.id.tv_num at the
    // break, and the seven later lookups are skipped.
    missingId: {
      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.ll_pinned;
      LinearLayout llPinned = rootView.findViewById(id);
      if (llPinned == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      // findViewById searches only rootView's own tree, so ids of the same name in other layouts
      // do not interfere.
      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_show_time;
      TextView tvShowTime = rootView.findViewById(id);
      if (tvShowTime == null) {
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

      id = R.id.tv_total_money;
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = rootView.findViewById(id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_way;
      TextView tvWay = rootView.findViewById(id);
      if (tvWay == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout throws ClassCastException at this cast.
      return new ItemHistroyBinding((LinearLayout) rootView, llItem, llPinned, tvMoney, tvNum,
          tvPhone, tvShowTime, tvTime, tvTitle, tvTotalMoney, tvTotalNum, tvWay);
    }
    // getResourceName turns the id into its name so the message states which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
