/*
 * Connects EndRepeatActivity's two view fields to views found by id and sets them back to null on
 * unbind.
 */
package com.pellavio.manage.booking.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.booking.view.IteamView;
import com.pellavio.manage.booking.view.SelectItem;

public class EndRepeatActivity_ViewBinding implements Unbinder {
  private EndRepeatActivity target;

  public EndRepeatActivity_ViewBinding(EndRepeatActivity target) {
    // The window's decor view is the search root, so this constructor only works after the
    // activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public EndRepeatActivity_ViewBinding(EndRepeatActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.si_SelectItem = Utils.findRequiredViewAsType(source, R.id.si_SelectItem, "field 'si_SelectItem'", SelectItem.class);
    target.iv_end_time = Utils.findRequiredViewAsType(source, R.id.iv_end_time, "field 'iv_end_time'", IteamView.class);
  }

  @Override
  public void unbind() {
    EndRepeatActivity target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.si_SelectItem = null;
    target.iv_end_time = null;
  }
}
