/*
 * Binds the tabs, viewPager and toolBar fields of CheckTicketActivity to their layout views, using
 * the activity's decor view as root by default. Each lookup is required, so a missing id or wrong
 * view type throws an IllegalStateException naming the field.
 */
package com.pellavio.manage.activity.checkticket;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.MyToolBar;

public class CheckTicketActivity_ViewBinding implements Unbinder {
    private CheckTicketActivity target;

    @UiThread
    public CheckTicketActivity_ViewBinding(CheckTicketActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckTicketActivity_ViewBinding(CheckTicketActivity target, View source) {
        this.target = target;

        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", MyToolBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckTicketActivity target = this.target;
        // The first unbind() clears target before nulling the three fields, so a second call fails
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabs = null;
        target.viewPager = null;
        target.toolBar = null;
    }
}
