/*
 * Butter Knife binding for HistroyActivity. It finds the required toolbar, pinned-section list and
 * loading view by id and assigns them to the activity's fields. It clears those fields in unbind,
 * and a second unbind throws.
 */
package com.pellavio.manage.activity.checkticket;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellavio.libs.view.PinnedSectionListView;
import com.pellavio.libs.view.loadview.LoadingView;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.MyToolBar;

public class HistroyActivity_ViewBinding implements Unbinder {
    private HistroyActivity target;

    public HistroyActivity_ViewBinding(HistroyActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set when
        // this binding is created.
        this(target, target.getWindow().getDecorView());
    }

    public HistroyActivity_ViewBinding(HistroyActivity target, View source) {
        this.target = target;

        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", MyToolBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", PinnedSectionListView.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    }

    @Override
    public void unbind() {
        HistroyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.recyclerView = null;
        target.loadingView = null;
    }
}
