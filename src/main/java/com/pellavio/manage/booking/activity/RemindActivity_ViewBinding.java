/*
 * Binds RemindActivity's list view field by id, searching the decor view by default, and sets it
 * back to null on unbind.
 */
package com.pellavio.manage.booking.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.booking.view.SelectLitsView;

public class RemindActivity_ViewBinding implements Unbinder {
  private RemindActivity target;

  public RemindActivity_ViewBinding(RemindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RemindActivity_ViewBinding(RemindActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a SelectLitsView.
    target.slv_SelectLitsView = Utils.findRequiredViewAsType(source, R.id.slv_SelectLitsView, "field 'slv_SelectLitsView'", SelectLitsView.class);
  }

  @Override
  public void unbind() {
    RemindActivity target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slv_SelectLitsView = null;
  }
}
