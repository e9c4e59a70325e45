/*
 * Finds the ll_main container for StationMainActivity, failing if the layout lacks it, and clears
 * the reference again in unbind.
 */
package com.pellavio.manage.activity.waystation;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellavio.manage.activity.R;

public class StationMainActivity_ViewBinding implements Unbinder {
  private StationMainActivity target;

  public StationMainActivity_ViewBinding(StationMainActivity target) {
    // The one-argument form searches the activity's decor view, so the content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public StationMainActivity_ViewBinding(StationMainActivity target, View source) {
    this.target = target;

    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StationMainActivity target = this.target;
    // unbind may run only once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
  }
}
