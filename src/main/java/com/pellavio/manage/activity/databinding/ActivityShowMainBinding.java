/*
 * Binds the activity_show_main layout, holding a month calendar view and a toolbar under a
 * LinearLayout root. inflate creates the tree and calls bind. bind finds calendarViewXiu and then
 * tool_bar, throwing a NullPointerException that names the first one not found.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrolin.calendar.widget.calendar.month.MonthCalendarViewXiu;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.MyToolBar;

public final class ActivityShowMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MonthCalendarViewXiu calendarViewXiu;

  @NonNull
  public final MyToolBar toolBar;

  private ActivityShowMainBinding(@NonNull LinearLayout rootView,
      @NonNull MonthCalendarViewXiu calendarViewXiu, @NonNull MyToolBar toolBar) {
    this.rootView = rootView;
    this.calendarViewXiu = calendarViewXiu;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes yield no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and attached only through addView when requested; a
    // null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_show_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it identifies the missing view, and
    // getResourceName turns it into the name used in the message.
    missingId: {
      id = R.id.calendarViewXiu;
      MonthCalendarViewXiu calendarViewXiu = rootView.findViewById(id);
      if (calendarViewXiu == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      MyToolBar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top-level view is not a LinearLayout.
      return new ActivityShowMainBinding((LinearLayout) rootView, calendarViewXiu, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
