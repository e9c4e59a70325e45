/*
 * Binds a PopSelectSession's session list and root layout from an inflated view tree, failing if
 * either required view is missing. unbind clears both references.
 */
package com.pellavio.manage.view;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellavio.manage.activity.R;

public class PopSelectSession_ViewBinding implements Unbinder {
  private PopSelectSession target;

  @UiThread
  public PopSelectSession_ViewBinding(PopSelectSession target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.session_list, "field 'recyclerView'", RecyclerView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.p_rl, "field 'parent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopSelectSession target = this.target;
    // A second unbind throws, because the first has already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.parent = null;
  }
}
