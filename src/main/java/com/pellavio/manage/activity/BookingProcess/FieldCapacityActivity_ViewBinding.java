/*
 * Assigns FieldCapacityActivity's mList from the view with id capacity_list, searching the
 * activity's decor view or a given root. unbind clears the target first and then nulls the field,
 * so a second unbind throws IllegalStateException.
 */
package com.pellavio.manage.activity.BookingProcess;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellavio.manage.activity.R;

public class FieldCapacityActivity_ViewBinding implements Unbinder {
  private FieldCapacityActivity target;

  public FieldCapacityActivity_ViewBinding(FieldCapacityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FieldCapacityActivity_ViewBinding(FieldCapacityActivity target, View source) {
    this.target = target;

    // Fails with an exception if the layout has no capacity_list view or the view is not a
    // ListView.
    target.mList = Utils.findRequiredViewAsType(source, R.id.capacity_list, "field 'mList'", ListView.class);
  }

  @Override
  public void unbind() {
    FieldCapacityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
  }
}
