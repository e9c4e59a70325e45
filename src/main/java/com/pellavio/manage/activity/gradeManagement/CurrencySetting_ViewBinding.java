/*
 * ButterKnife binder for CurrencySetting: the constructors look up six required views and assign
 * them to the activity's fields. unbind nulls those fields and drops the target so it is not
 * retained. unbind may run only once per instance.
 */
package com.pellavio.manage.activity.gradeManagement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.pellavio.manage.activity.R;

public class CurrencySetting_ViewBinding implements Unbinder {
  private CurrencySetting target;

  @UiThread
  public CurrencySetting_ViewBinding(CurrencySetting target) {
    // With no source given, views are searched from the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurrencySetting_ViewBinding(CurrencySetting target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // field name appears in that error.
    target.mSButtonOne = Utils.findRequiredViewAsType(source, R.id.sb_one, "field 'mSButtonOne'", SwitchButton.class);
    target.mSButtonTwo = Utils.findRequiredViewAsType(source, R.id.sb_two, "field 'mSButtonTwo'", SwitchButton.class);
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'mStartTime'", LinearLayout.class);
    target.mStartTimeS = Utils.findRequiredViewAsType(source, R.id.start_time_s, "field 'mStartTimeS'", TextView.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'mEndTime'", LinearLayout.class);
    target.mEndTimeS = Utils.findRequiredViewAsType(source, R.id.end_time_s, "field 'mEndTimeS'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrencySetting target = this.target;
    // A second unbind finds target already cleared and fails rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSButtonOne = null;
    target.mSButtonTwo = null;
    target.mStartTime = null;
    target.mStartTimeS = null;
    target.mEndTime = null;
    target.mEndTimeS = null;
  }
}
