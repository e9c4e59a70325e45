/*
 * Binds EventActivity's five view fields to views found by id and sets them all back to null on
 * unbind.
 */
package com.pellavio.manage.booking.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrolin.calendar.widget.calendar.WeekBarView;
import com.elrolin.calendar.widget.calendar.week.WeekCalendarView;
import com.pellavio.libs.view.loadview.LoadingView;
import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty;
import com.pellavio.manage.activity.R;

public class EventActivity_ViewBinding implements Unbinder {
  private EventActivity target;

  public EventActivity_ViewBinding(EventActivity target) {
    // The decor view is the search root, so this constructor needs the activity's layout to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public EventActivity_ViewBinding(EventActivity target, View source) {
    this.target = target;

    target.wcvCalendar = Utils.findRequiredViewAsType(source, R.id.wcv_WeekCalendarView, "field 'wcvCalendar'", WeekCalendarView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerViewEmpty.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LoadingView.class);
    // createEvent is looked up as a plain View, so any view type with that id is accepted, unlike
    // the typed lookups around it.
    target.createEvent = Utils.findRequiredView(source, R.id.createEvent, "field 'createEvent'");
    target.wbv_WeekBarView = Utils.findRequiredViewAsType(source, R.id.wbv_WeekBarView, "field 'wbv_WeekBarView'", WeekBarView.class);
  }

  @Override
  public void unbind() {
    EventActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null before it clears the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wcvCalendar = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.createEvent = null;
    target.wbv_WeekBarView = null;
  }
}
