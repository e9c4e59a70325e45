/*
 * Holds typed references to the views of the item_tour_detail layout, whose root is a
 * SwipeItemLayout. Callers either inflate the layout through one of the two inflate methods, both
 * of which end in bind, or pass an already inflated root straight to bind. bind looks up each
 * child by id in a fixed order and throws on the first one it cannot find. As a result, every
 * public field is non-null once an instance exists.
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

import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.itemTouch.SwipeItemLayout;

/**
 * Instances come only from bind, through the private constructor, and every field is final, so the
 * references never change after binding.
 */
public final class ItemTourDetailBinding implements ViewBinding {
  /**
   * Same object as swipeLayout, kept private and exposed through getRoot with the narrowed
   * SwipeItemLayout return type.
   */
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final TextView citySortNum;

  @NonNull
  public final LinearLayout contBack;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView fieldName;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout itemP;

  @NonNull
  public final ImageView sort;

  @NonNull
  public final TextView status;

  /**
   * Not found by id: bind casts the root view itself, so this field and getRoot return the same
   * view.
   */
  @NonNull
  public final SwipeItemLayout swipeLayout;

  @NonNull
  public final TextView time;

  private ItemTourDetailBinding(@NonNull SwipeItemLayout rootView, @NonNull TextView cityName,
      @NonNull TextView citySortNum, @NonNull LinearLayout contBack, @NonNull ImageView delete,
      @NonNull View dividerView, @NonNull TextView fieldName, @NonNull ImageView icon,
      @NonNull LinearLayout itemP, @NonNull ImageView sort, @NonNull TextView status,
      @NonNull SwipeItemLayout swipeLayout, @NonNull TextView time) {
    this.rootView = rootView;
    this.cityName = cityName;
    this.citySortNum = citySortNum;
    this.contBack = contBack;
    this.delete = delete;
    this.dividerView = dividerView;
    this.fieldName = fieldName;
    this.icon = icon;
    this.itemP = itemP;
    this.sort = sort;
    this.status = status;
    this.swipeLayout = swipeLayout;
    this.time = time;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTourDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTourDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root; false stops
    // it from attaching, which happens below only on request.
    View root = inflater.inflate(R.layout.item_tour_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTourDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the lookup that failed.
    // Because lookups run in this order, a layout missing both city_name and time reports
    // city_name.
    missingId: {
      id = R.id.city_name;
      TextView cityName = rootView.findViewById(id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.city_sort_num;
      TextView citySortNum = rootView.findViewById(id);
      if (citySortNum == null) {
        break missingId;
      }

      id = R.id.contBack;
      LinearLayout contBack = rootView.findViewById(id);
      if (contBack == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.field_name;
      TextView fieldName = rootView.findViewById(id);
      if (fieldName == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item_p;
      LinearLayout itemP = rootView.findViewById(id);
      if (itemP == null) {
        break missingId;
      }

      id = R.id.sort;
      ImageView sort = rootView.findViewById(id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // The root itself must be a SwipeItemLayout; a root of any other type fails here with
      // ClassCastException rather than with the missing-id message.
      SwipeItemLayout swipeLayout = (SwipeItemLayout) rootView;

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new ItemTourDetailBinding((SwipeItemLayout) rootView, cityName, citySortNum, contBack,
          delete, dividerView, fieldName, icon, itemP, sort, status, swipeLayout, time);
    }
    // getResourceName returns the full package:type/entry form, so a missing R.id.time produces a
    // message ending in ":id/time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
