/*
 * Connects ShowListActivity's seven view fields to the views with the matching ids and clears them
 * again on unbind. The one-argument constructor searches the activity's window decor view, and the
 * two-argument form searches any given source view. Each Butterknife lookup throws if the id is
 * missing or the view has another type, so the layout must contain all seven.
 */
package com.pellavio.manage.activity.show;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.pellavio.libs.view.loadview.LoadingView;
import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.MyToolBar;

public class ShowListActivity_ViewBinding implements Unbinder {
  private ShowListActivity target;

  public ShowListActivity_ViewBinding(ShowListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShowListActivity_ViewBinding(ShowListActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", MyToolBar.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerViewEmpty.class);
    target.mTopcTv = Utils.findRequiredViewAsType(source, R.id.tv_recyclerindexview_topc, "field 'mTopcTv'", TextView.class);
    target.flMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'flMain'", FrameLayout.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
  }

  @Override
  public void unbind() {
    ShowListActivity target = this.target;
    // unbind works once: target is cleared on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.toolBar = null;
    target.tvHint = null;
    target.recyclerView = null;
    target.mTopcTv = null;
    target.flMain = null;
    target.swipeToLoadLayout = null;
    target.loadingView = null;
  }
}
