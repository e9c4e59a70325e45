/*
 * Binds the item_tour_plan layout to typed references: its LinearLayout root, which also serves as
 * the itemP field, and two text views inside it. Both inflate overloads end in bind, which finds
 * the text views by id and throws NullPointerException naming the first id it does not find.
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

public final class ItemTourPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemP;

  @NonNull
  public final TextView tourPlanName;

  @NonNull
  public final TextView tourPlanTitle;

  private ItemTourPlanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemP,
      @NonNull TextView tourPlanName, @NonNull TextView tourPlanTitle) {
    this.rootView = rootView;
    this.itemP = itemP;
    this.tourPlanName = tourPlanName;
    this.tourPlanTitle = tourPlanTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTourPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTourPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching happens below when asked, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.item_tour_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTourPlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // itemP is the root cast to LinearLayout, not a child lookup, so no id is checked for it. A
      // root of another type throws ClassCastException before any lookup runs.
      LinearLayout itemP = (LinearLayout) rootView;

      id = R.id.tour_plan_name;
      TextView tourPlanName = rootView.findViewById(id);
      if (tourPlanName == null) {
        break missingId;
      }

      id = R.id.tour_plan_title;
      TextView tourPlanTitle = rootView.findViewById(id);
      if (tourPlanTitle == null) {
        break missingId;
      }

      return new ItemTourPlanBinding((LinearLayout) rootView, itemP, tourPlanName, tourPlanTitle);
    }
    // id holds the last id tried, tour_plan_name or tour_plan_title, because each lookup assigns
    // it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
