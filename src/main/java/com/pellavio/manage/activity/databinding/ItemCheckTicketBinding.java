/*
 * Holds typed references to the views of the item_check_ticket layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate overloads, which
 * both end in bind, or pass an already inflated root straight to bind. bind looks up nine child
 * views by id in a fixed order and builds the object only once all nine are found, so no instance
 * has a null field. The fields are final, so a binding keeps pointing at the view tree it was
 * created from.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;

public final class ItemCheckTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomV;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final ScrollView sc;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCheckedToday;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View vO;

  private ItemCheckTicketBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomV,
      @NonNull LinearLayout llList, @NonNull ScrollView sc, @NonNull TextView tvCancel,
      @NonNull TextView tvCheckedToday, @NonNull TextView tvHint, @NonNull TextView tvSelect,
      @NonNull TextView tvSure, @NonNull View vO) {
    this.rootView = rootView;
    this.bottomV = bottomV;
    this.llList = llList;
    this.sc = sc;
    this.tvCancel = tvCancel;
    this.tvCheckedToday = tvCheckedToday;
    this.tvHint = tvHint;
    this.tvSelect = tvSelect;
    this.tvSure = tvSure;
    this.vO = vO;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was handed to bind, already cast to LinearLayout there.
    return rootView;
  }

  @NonNull
  public static ItemCheckTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, and nothing gets
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for the root, while false makes
    // inflate return the inflated root itself rather than parent, which is the view bind needs;
    // attaching is then done by hand.
    View root = inflater.inflate(R.layout.item_check_ticket, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckTicketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If bottom_v, ll_list and sc are found but tv_cancel is not, id still holds R.id.tv_cancel
    // when the break runs, and the remaining views are never looked up.
    missingId: {
      id = R.id.bottom_v;
      LinearLayout bottomV = rootView.findViewById(id);
      if (bottomV == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = rootView.findViewById(id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.sc;
      ScrollView sc = rootView.findViewById(id);
      if (sc == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_checked_today;
      TextView tvCheckedToday = rootView.findViewById(id);
      if (tvCheckedToday == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.v_o;
      View vO = rootView.findViewById(id);
      if (vO == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of any other class throws
      // ClassCastException here.
      return new ItemCheckTicketBinding((LinearLayout) rootView, bottomV, llList, sc, tvCancel,
          tvCheckedToday, tvHint, tvSelect, tvSure, vO);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
