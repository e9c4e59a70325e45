/*
 * Connects OverShowFragment's four @BindView fields to views inside the fragment's root view and
 * clears them on unbind.
 */
package com.pellavio.manage.activity.checkticket;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellavio.libs.view.loadview.LoadingView;
import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.cptr.PtrClassicFrameLayout;

public class OverShowFragment_ViewBinding implements Unbinder {
  private OverShowFragment target;

  /**
   * source is the view passed to ButterKnife.bind, and each lookup throws if the id is absent or
   * the view has another type.
   */
  public OverShowFragment_ViewBinding(OverShowFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerViewEmpty.class);
    target.ptrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.test_recycler_view_frame, "field 'ptrClassicFrameLayout'", PtrClassicFrameLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    target.flMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'flMain'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OverShowFragment target = this.target;
    // Unbinding twice throws, because the first call drops target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, OverShowFragment.refreshList(List) sees a null recyclerView and returns early.
    target.recyclerView = null;
    target.ptrClassicFrameLayout = null;
    target.loadingView = null;
    target.flMain = null;
  }
}
