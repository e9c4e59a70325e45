/*
 * Looks up the notice list, swipe layout and loading view of SysNoticeActivity by id, throwing if
 * any is missing or has the wrong type. The one-argument constructor searches the activity's decor
 * view, and unbind nulls the three fields, throwing if it is called again.
 */
package com.pellavio.manage.booking.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.pellavio.libs.view.loadview.LoadingView;
import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty;
import com.pellavio.manage.activity.R;

public class SysNoticeActivity_ViewBinding implements Unbinder {
  private SysNoticeActivity target;

  public SysNoticeActivity_ViewBinding(SysNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SysNoticeActivity_ViewBinding(SysNoticeActivity target, View source) {
    this.target = target;

    // The field recyclerView is bound from id swipe_target, so the field name and the view id
    // differ.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerViewEmpty.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mRefresh'", SwipeToLoadLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
  }

  @Override
  public void unbind() {
    SysNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mRefresh = null;
    target.loadingView = null;
  }
}
