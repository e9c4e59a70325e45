/*
 * Assigns CreateTourActivity's mInput from the view with id tour_name, searching the activity's
 * decor view or a given root. unbind clears the target first and then nulls the field, so a second
 * unbind throws IllegalStateException.
 */
package com.pellavio.manage.activity.BookingProcess;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellavio.manage.activity.R;

public class CreateTourActivity_ViewBinding implements Unbinder {
  private CreateTourActivity target;

  public CreateTourActivity_ViewBinding(CreateTourActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateTourActivity_ViewBinding(CreateTourActivity target, View source) {
    this.target = target;

    // Fails with an exception if the layout has no tour_name view or the view is not an EditText.
    target.mInput = Utils.findRequiredViewAsType(source, R.id.tour_name, "field 'mInput'", EditText.class);
  }

  @Override
  public void unbind() {
    CreateTourActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInput = null;
  }
}
