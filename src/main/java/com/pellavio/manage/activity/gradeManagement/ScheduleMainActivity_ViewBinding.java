/*
 * Binds the list, the swipe container and the loading view of ScheduleMainActivity by resource id
 * when constructed, and clears them again in unbind. The one-argument constructor searches the
 * activity's window decor view. unbind works once: a second call finds target already null and
 * throws IllegalStateException.
 */
package com.pellavio.manage.activity.gradeManagement;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.pellavio.libs.view.loadview.LoadingView;
import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty;
import com.pellavio.manage.activity.R;

public class ScheduleMainActivity_ViewBinding implements Unbinder {
  private ScheduleMainActivity target;

  public ScheduleMainActivity_ViewBinding(ScheduleMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScheduleMainActivity_ViewBinding(ScheduleMainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is absent or the view has another
    // type, and the quoted field name is used in that error message.
    target.mRecy = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRecy'", RecyclerViewEmpty.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mRefresh'", SwipeToLoadLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
  }

  @Override
  public void unbind() {
    ScheduleMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecy = null;
    target.mRefresh = null;
    target.loadingView = null;
  }
}
