/*
 * Binds the matter list screen's RecyclerViewEmpty and SwipeToLoadLayout into MatterMainActivity
 * by resource id, throwing if either is missing or of the wrong type, and sets both to null on
 * unbind. The one-argument constructor searches the window's decor view, so the content view must
 * already be set. A second unbind throws because target is cleared first.
 */
package com.pellavio.manage.activity.gradeManagement;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty;
import com.pellavio.manage.activity.R;

public class MatterMainActivity_ViewBinding implements Unbinder {
    private MatterMainActivity target;

    public MatterMainActivity_ViewBinding(MatterMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MatterMainActivity_ViewBinding(MatterMainActivity target, View source) {
        this.target = target;

        target.mRecy = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRecy'", RecyclerViewEmpty.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mRefresh'", SwipeToLoadLayout.class);
    }

    @Override
    public void unbind() {
        MatterMainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecy = null;
        target.mRefresh = null;
    }
}
