/*
 * Binds CalendarActivity's annotated view fields to views looked up by id, either in the
 * activity's window decor view or in a given root, and nulls them again on unbind. A missing view,
 * or one of the wrong type, makes the lookup fail with an error naming the field. unbind works
 * once: it clears target first, so a second call throws IllegalStateException.
 */
package com.pellavio.manage.booking.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellavio.manage.activity.R;

public class CalendarActivity_ViewBinding implements Unbinder {
  private CalendarActivity target;

  public CalendarActivity_ViewBinding(CalendarActivity target) {
    // Searches the whole window, so the activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CalendarActivity_ViewBinding(CalendarActivity target, View source) {
    this.target = target;

    target.fragment_center = Utils.findRequiredViewAsType(source, R.id.fragment_center, "field 'fragment_center'", FrameLayout.class);
    target.tv_create_event = Utils.findRequiredViewAsType(source, R.id.tv_create_event, "field 'tv_create_event'", TextView.class);
    target.backToday = Utils.findRequiredViewAsType(source, R.id.back_today, "field 'backToday'", TextView.class);
    target.mReservations = Utils.findRequiredViewAsType(source, R.id.reservations, "field 'mReservations'", TextView.class);
    target.mScheduleManager = Utils.findRequiredViewAsType(source, R.id.schedule_manager, "field 'mScheduleManager'", TextView.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'bottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CalendarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragment_center = null;
    target.tv_create_event = null;
    target.backToday = null;
    target.mReservations = null;
    target.mScheduleManager = null;
    target.bottom = null;
  }
}
