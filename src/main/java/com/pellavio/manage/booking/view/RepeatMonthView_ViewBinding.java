package com.pellavio.manage.booking.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.dialog.WhichWeekView;

/**
 * Binds RepeatMonthView's three widget fields to the views with matching ids under a root view and
 * clears them again on unbind. The one-argument constructor uses the target itself as the root.
 * Each lookup throws if the id is missing or the view has another type.
 */
public class RepeatMonthView_ViewBinding implements Unbinder {
  private RepeatMonthView target;

  @UiThread
  public RepeatMonthView_ViewBinding(RepeatMonthView target) {
    this(target, target);
  }

  @UiThread
  public RepeatMonthView_ViewBinding(RepeatMonthView target, View source) {
    this.target = target;

    target.slv_SelectLitsView = Utils.findRequiredViewAsType(source, R.id.slv_SelectLitsView, "field 'slv_SelectLitsView'", SelectLitsView.class);
    target.rv_RecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_RecyclerView, "field 'rv_RecyclerView'", RecyclerView.class);
    target.wwv_WhichWeekView = Utils.findRequiredViewAsType(source, R.id.wwv_WhichWeekView, "field 'wwv_WhichWeekView'", WhichWeekView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepeatMonthView target = this.target;
    // target is nulled on the first unbind, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slv_SelectLitsView = null;
    target.rv_RecyclerView = null;
    target.wwv_WhichWeekView = null;
  }
}
