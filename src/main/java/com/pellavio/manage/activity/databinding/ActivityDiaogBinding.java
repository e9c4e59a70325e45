/*
 * Binds the activity_diaog layout, rooted in a ConstraintLayout, to seven Buttons and one
 * WhichWeekView. The two inflate overloads create the tree and hand it to bind. bind checks eight
 * ids in order and either returns a binding with every field set or throws naming the first id it
 * could not find.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.dialog.WhichWeekView;

/**
 * Field names here match the layout ids exactly, including the camelCase btnDataHourEnd and the
 * all-lowercase btnrepeat. Renaming an id in the layout therefore changes both the R.id constant
 * bind uses and the field name.
 */
public final class ActivityDiaogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDataHourEnd;

  @NonNull
  public final Button btnDataHourStart;

  @NonNull
  public final Button btnDay;

  @NonNull
  public final Button btnEnd;

  @NonNull
  public final Button btnrepeat;

  @NonNull
  public final Button timeSelect;

  @NonNull
  public final Button timeStartEndSelect;

  /**
   * whichWeek is the only non-Button view. Its id must belong to a WhichWeekView or a subclass, or
   * the findViewById assignment fails with a ClassCastException.
   */
  @NonNull
  public final WhichWeekView whichWeek;

  private ActivityDiaogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDataHourEnd,
      @NonNull Button btnDataHourStart, @NonNull Button btnDay, @NonNull Button btnEnd,
      @NonNull Button btnrepeat, @NonNull Button timeSelect, @NonNull Button timeStartEndSelect,
      @NonNull WhichWeekView whichWeek) {
    this.rootView = rootView;
    this.btnDataHourEnd = btnDataHourEnd;
    this.btnDataHourStart = btnDataHourStart;
    this.btnDay = btnDay;
    this.btnEnd = btnEnd;
    this.btnrepeat = btnrepeat;
    this.timeSelect = timeSelect;
    this.timeStartEndSelect = timeStartEndSelect;
    this.whichWeek = whichWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiaogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiaogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and attachToRoot false. Attaching is left to
    // the addView call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_diaog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiaogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // Suppose btnDataHourEnd and btnDataHourStart are present but btnDay is not. Then id is
    // R.id.btnDay when the break leaves the block, and the remaining five lookups never run.
    missingId: {
      id = R.id.btnDataHourEnd;
      Button btnDataHourEnd = rootView.findViewById(id);
      if (btnDataHourEnd == null) {
        break missingId;
      }

      id = R.id.btnDataHourStart;
      Button btnDataHourStart = rootView.findViewById(id);
      if (btnDataHourStart == null) {
        break missingId;
      }

      id = R.id.btnDay;
      Button btnDay = rootView.findViewById(id);
      if (btnDay == null) {
        break missingId;
      }

      id = R.id.btnEnd;
      Button btnEnd = rootView.findViewById(id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.btnrepeat;
      Button btnrepeat = rootView.findViewById(id);
      if (btnrepeat == null) {
        break missingId;
      }

      id = R.id.timeSelect;
      Button timeSelect = rootView.findViewById(id);
      if (timeSelect == null) {
        break missingId;
      }

      id = R.id.timeStartEndSelect;
      Button timeStartEndSelect = rootView.findViewById(id);
      if (timeStartEndSelect == null) {
        break missingId;
      }

      id = R.id.whichWeek;
      WhichWeekView whichWeek = rootView.findViewById(id);
      if (whichWeek == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root happens only here, after all eight children are
      // confirmed.
      return new ActivityDiaogBinding((ConstraintLayout) rootView, btnDataHourEnd,
          btnDataHourStart, btnDay, btnEnd, btnrepeat, timeSelect, timeStartEndSelect, whichWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
