/*
 * Turns the view_calendar_list layout into a binding whose root is a LinearLayout and whose
 * calendarList field is the CalendarListView found inside it. Both inflate overloads go through
 * bind, so an instance is built only after that lookup has succeeded.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrolin.calendar.widget.calendar.CalendarListView;
import com.pellavio.manage.activity.R;

public final class ViewCalendarListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarListView calendarList;

  private ViewCalendarListBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarListView calendarList) {
    this.rootView = rootView;
    this.calendarList = calendarList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached by hand below, so the view
    // passed to bind is this layout's root and not the parent.
    View root = inflater.inflate(R.layout.view_calendar_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calendarList;
      CalendarListView calendarList = rootView.findViewById(id);
      if (calendarList == null) {
        // Jumps out of the labelled block to the throw below, with id still set to
        // R.id.calendarList so the message can name it.
        break missingId;
      }

      return new ViewCalendarListBinding((LinearLayout) rootView, calendarList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
