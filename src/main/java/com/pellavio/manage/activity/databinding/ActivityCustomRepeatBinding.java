/*
 * Binds the activity_custom_repeat layout to six required views: two IteamView rows, a TextView,
 * and three views of the RepeatMonthView, RepeatWeekView and RepeatYearView types. Both inflate
 * methods end in bind, which looks up the children in declaration order. It builds the binding
 * only when all six are found; otherwise it throws a NullPointerException naming the first missing
 * id.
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
import com.pellavio.manage.booking.view.IteamView;
import com.pellavio.manage.booking.view.RepeatMonthView;
import com.pellavio.manage.booking.view.RepeatWeekView;
import com.pellavio.manage.booking.view.RepeatYearView;

public final class ActivityCustomRepeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IteamView ivRepeatDay;

  @NonNull
  public final IteamView ivRepeatRate;

  /**
   * Each of the three repeat views must be an instance of its declared class in the layout. A view
   * of another class under rmv_RepeatMonthView, for instance, fails with a ClassCastException at
   * the findViewById assignment, not with the missing-view message.
   */
  @NonNull
  public final RepeatMonthView rmvRepeatMonthView;

  @NonNull
  public final RepeatWeekView rwvRepeatWeekView;

  @NonNull
  public final RepeatYearView ryvRepeatYearView;

  @NonNull
  public final TextView tvDesc;

  private ActivityCustomRepeatBinding(@NonNull LinearLayout rootView,
      @NonNull IteamView ivRepeatDay, @NonNull IteamView ivRepeatRate,
      @NonNull RepeatMonthView rmvRepeatMonthView, @NonNull RepeatWeekView rwvRepeatWeekView,
      @NonNull RepeatYearView ryvRepeatYearView, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivRepeatDay = ivRepeatDay;
    this.ivRepeatRate = ivRepeatRate;
    this.rmvRepeatMonthView = rmvRepeatMonthView;
    this.rwvRepeatWeekView = rwvRepeatWeekView;
    this.ryvRepeatYearView = ryvRepeatYearView;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve layout params, because attachment happens through addView and
    // only when attachToParent is true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_custom_repeat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomRepeatBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_repeat_day;
      IteamView ivRepeatDay = rootView.findViewById(id);
      if (ivRepeatDay == null) {
        break missingId;
      }

      id = R.id.iv_repeat_rate;
      IteamView ivRepeatRate = rootView.findViewById(id);
      if (ivRepeatRate == null) {
        break missingId;
      }

      id = R.id.rmv_RepeatMonthView;
      RepeatMonthView rmvRepeatMonthView = rootView.findViewById(id);
      if (rmvRepeatMonthView == null) {
        break missingId;
      }

      id = R.id.rwv_RepeatWeekView;
      RepeatWeekView rwvRepeatWeekView = rootView.findViewById(id);
      if (rwvRepeatWeekView == null) {
        break missingId;
      }

      id = R.id.ryv_RepeatYearView;
      RepeatYearView ryvRepeatYearView = rootView.findViewById(id);
      if (ryvRepeatYearView == null) {
        break missingId;
      }

      // tv_desc is checked last. If it and an earlier view such as iv_repeat_rate are both
      // missing, the first break ends the search and the message names iv_repeat_rate.
      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root cast to LinearLayout happens here,
      // after the children are checked.
      return new ActivityCustomRepeatBinding((LinearLayout) rootView, ivRepeatDay, ivRepeatRate,
          rmvRepeatMonthView, rwvRepeatWeekView, ryvRepeatYearView, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
