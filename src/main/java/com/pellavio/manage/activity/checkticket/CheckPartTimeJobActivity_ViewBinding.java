/*
 * Binds the tabs and viewPager fields of CheckPartTimeJobActivity to their layout views. Each
 * lookup is required and throws if the id is missing or the view is of another type. unbind()
 * nulls both fields and clears the target, so a second call throws instead of repeating.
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

public class CheckPartTimeJobActivity_ViewBinding implements Unbinder {
    private CheckPartTimeJobActivity target;

    @UiThread
    public CheckPartTimeJobActivity_ViewBinding(CheckPartTimeJobActivity target) {
        // Searches from the window's decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckPartTimeJobActivity_ViewBinding(CheckPartTimeJobActivity target, View source) {
        this.target = target;

        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckPartTimeJobActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabs = null;
        target.viewPager = null;
    }
}
