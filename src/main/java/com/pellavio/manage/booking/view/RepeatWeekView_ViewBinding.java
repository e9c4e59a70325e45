package com.pellavio.manage.booking.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellavio.manage.activity.R;

/**
 * Assigns RepeatWeekView's single bound field from the view with that id under the given root,
 * throwing if it is absent or of another type. unbind nulls the field and rejects a second call.
 */
public class RepeatWeekView_ViewBinding implements Unbinder {
  private RepeatWeekView target;

  @UiThread
  public RepeatWeekView_ViewBinding(RepeatWeekView target) {
    this(target, target);
  }

  @UiThread
  public RepeatWeekView_ViewBinding(RepeatWeekView target, View source) {
    this.target = target;

    target.slv_SelectLitsView = Utils.findRequiredViewAsType(source, R.id.slv_SelectLitsView, "field 'slv_SelectLitsView'", SelectLitsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepeatWeekView target = this.target;
    // target is cleared on the first unbind, so any later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slv_SelectLitsView = null;
  }
}
