/*
 * Finds the toolbar and calendar by id in the activity's window, or in a given root view, and
 * assigns them to the activity's fields. unbind clears both fields and throws if it is called a
 * second time.
 */
package com.pellavio.manage.activity.show;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrolin.calendar.widget.calendar.month.MonthCalendarViewXiu;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.MyToolBar;

public class ShowMainActivity_ViewBinding implements Unbinder {
  private ShowMainActivity target;

  public ShowMainActivity_ViewBinding(ShowMainActivity target) {
    // The single-argument form searches the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ShowMainActivity_ViewBinding(ShowMainActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", MyToolBar.class);
    target.calendarViewXiu = Utils.findRequiredViewAsType(source, R.id.calendarViewXiu, "field 'calendarViewXiu'", MonthCalendarViewXiu.class);
  }

  @Override
  public void unbind() {
    ShowMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.calendarViewXiu = null;
  }
}
