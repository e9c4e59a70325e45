/*
 * Fills the activity's toolbar, tab layout and pager fields and clears them on unbind. Calling
 * unbind a second time throws.
 */
package com.pellavio.manage.activity.report;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.MyToolBar;

public class ReportMainActivity_ViewBinding implements Unbinder {
  private ReportMainActivity target;

  @UiThread
  public ReportMainActivity_ViewBinding(ReportMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportMainActivity_ViewBinding(ReportMainActivity target, View source) {
    // Each lookup throws if its ID is absent or names a view of another type.
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", MyToolBar.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.tabs = null;
    target.viewPager = null;
  }
}
