/*
 * Butter Knife binding for DownloadFragment. It looks up the required recycler view,
 * pull-to-refresh frame and loading view in the fragment's root and writes them into the
 * fragment's fields. It sets them back to null on unbind. A missing id throws during construction.
 */
package com.pellavio.manage.activity.checkticket;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellavio.libs.view.loadview.LoadingView;
import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.cptr.PtrClassicFrameLayout;

public class DownloadFragment_ViewBinding implements Unbinder {
    private DownloadFragment target;

    public DownloadFragment_ViewBinding(DownloadFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerViewEmpty.class);
        target.ptrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.test_recycler_view_frame, "field 'ptrClassicFrameLayout'", PtrClassicFrameLayout.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    }

    @Override
    public void unbind() {
        DownloadFragment target = this.target;
        // A second unbind throws, since the target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.ptrClassicFrameLayout = null;
        target.loadingView = null;
    }
}
