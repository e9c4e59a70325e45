/*
 * Connects SelectTagActivity's toolbar, finish button and list to views found under a root view,
 * and routes finish-button clicks to its click(View). unbind reverses all of this and may run only
 * once.
 */
package com.pellavio.manage.activity.waystation;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.MyToolBar;

public class SelectTagActivity_ViewBinding implements Unbinder {
  private SelectTagActivity target;

  /**
   * Kept so that unbind can detach the click listener from the finish button.
   */
  private View view2131296576;

  public SelectTagActivity_ViewBinding(SelectTagActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set. initView calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public SelectTagActivity_ViewBinding(final SelectTagActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing from the layout, and the quoted text
    // names the field or method in that error.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", MyToolBar.class);
    view = Utils.findRequiredView(source, R.id.finish_btn, "field 'finishBtn' and method 'click'");
    target.finishBtn = Utils.castView(view, R.id.finish_btn, "field 'finishBtn'", Button.class);
    view2131296576 = view;
    // DebouncingOnClickListener drops a rapid repeat tap, so a double tap on finish does not call
    // click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerViewEmpty.class);
  }

  @Override
  public void unbind() {
    SelectTagActivity target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.finishBtn = null;
    target.recyclerView = null;

    view2131296576.setOnClickListener(null);
    view2131296576 = null;
  }
}
