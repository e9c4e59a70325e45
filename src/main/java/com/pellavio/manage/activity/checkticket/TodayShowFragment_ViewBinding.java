/*
 * Connects TodayShowFragment's four view fields to views found in an inflated layout, and clears
 * them again on unbind.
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

public class TodayShowFragment_ViewBinding implements Unbinder {
  private TodayShowFragment target;

  /**
   * Each lookup uses Utils.findRequiredViewAsType, which fails when the id is missing or the view
   * has another type. The quoted field names appear in that failure message.
   */
  public TodayShowFragment_ViewBinding(TodayShowFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerViewEmpty.class);
    target.ptrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.test_recycler_view_frame, "field 'ptrClassicFrameLayout'", PtrClassicFrameLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    target.flMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'flMain'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TodayShowFragment target = this.target;
    // Unbinding twice throws IllegalStateException. Nulling the fields is what makes
    // TodayShowFragment.refreshList(List) return early afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ptrClassicFrameLayout = null;
    target.loadingView = null;
    target.flMain = null;
  }
}
