/*
 * Binds the four views RelevantMatterActivity uses (the list, swipe layout, loading view and
 * parent frame) by resource id, and clears them on unbind. Each lookup is required, so a missing
 * id or a view of another type fails at construction. The one-argument constructor searches the
 * window's decor view, so it must run once the content view is set. Because target is cleared
 * before the fields, a repeated unbind throws.
 */
package com.pellavio.manage.activity.gradeManagement;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.pellavio.libs.view.loadview.LoadingView;
import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty;
import com.pellavio.manage.activity.R;

public class RelevantMatterActivity_ViewBinding implements Unbinder {
    private RelevantMatterActivity target;

    public RelevantMatterActivity_ViewBinding(RelevantMatterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RelevantMatterActivity_ViewBinding(RelevantMatterActivity target, View source) {
        this.target = target;

        target.mRecy = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRecy'", RecyclerViewEmpty.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mRefresh'", SwipeToLoadLayout.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
        target.pa = Utils.findRequiredViewAsType(source, R.id.parent, "field 'pa'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        RelevantMatterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecy = null;
        target.mRefresh = null;
        target.loadingView = null;
        target.pa = null;
    }
}
