/*
 * Binds the month-calendar layout, whose root is a LinearLayout. Its children are the calendar
 * view, a back-to-today text and three short texts named am, pm and nm. Inflating and binding an
 * existing root both end in bind, which resolves each child once. The first child it cannot find
 * stops construction with an exception naming that id.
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

import com.elrolin.calendar.widget.calendar.month.MonthCalendarViewXiu;
import com.pellavio.manage.activity.R;

public final class ActivityFieldMsgCalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView am;

  @NonNull
  public final TextView backToday;

  @NonNull
  public final MonthCalendarViewXiu calendarView;

  @NonNull
  public final TextView nm;

  @NonNull
  public final TextView pm;

  /**
   * The four TextView parameters sit around calendarView, so their order here must match the call
   * in bind. Otherwise the am, backToday, nm and pm fields would point at the wrong views.
   */
  private ActivityFieldMsgCalBinding(@NonNull LinearLayout rootView, @NonNull TextView am,
      @NonNull TextView backToday, @NonNull MonthCalendarViewXiu calendarView, @NonNull TextView nm,
      @NonNull TextView pm) {
    this.rootView = rootView;
    this.am = am;
    this.backToday = backToday;
    this.calendarView = calendarView;
    this.nm = nm;
    this.pm = pm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFieldMsgCalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFieldMsgCalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below, so bind receives the inflated root.
    View root = inflater.inflate(R.layout.activity_field_msg_cal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFieldMsgCalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order am, backToday, calendarView, nm, pm. For example, if both nm and pm
    // are missing, only nm is reported.
    missingId: {
      id = R.id.am;
      TextView am = rootView.findViewById(id);
      if (am == null) {
        break missingId;
      }

      id = R.id.backToday;
      TextView backToday = rootView.findViewById(id);
      if (backToday == null) {
        break missingId;
      }

      id = R.id.calendarView;
      // The typed assignment requires the view with this id to be a MonthCalendarViewXiu. Any
      // other class throws ClassCastException here.
      MonthCalendarViewXiu calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.nm;
      TextView nm = rootView.findViewById(id);
      if (nm == null) {
        break missingId;
      }

      id = R.id.pm;
      TextView pm = rootView.findViewById(id);
      if (pm == null) {
        break missingId;
      }

      // The casting of rootView to LinearLayout happens only after all five children are found.
      return new ActivityFieldMsgCalBinding((LinearLayout) rootView, am, backToday, calendarView,
          nm, pm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
