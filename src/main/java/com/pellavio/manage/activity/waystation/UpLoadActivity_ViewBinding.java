/*
 * Binds UpLoadActivity's views by id and routes clicks on the select-all, upload and delete
 * buttons to its click method through ButterKnife's debouncing listener, which drops rapid repeat
 * clicks. unbind reverses this, nulling the fields and detaching the listeners.
 */
package com.pellavio.manage.activity.waystation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.MyToolBar;

public class UpLoadActivity_ViewBinding implements Unbinder {
  private UpLoadActivity target;

  /**
   * view7f0902f4, view7f090448 and view7f0900fc keep the three clickable views so unbind can
   * remove their listeners.
   */
  private View view7f0902f4;

  private View view7f090448;

  private View view7f0900fc;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public UpLoadActivity_ViewBinding(UpLoadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is absent or of the wrong type,
   * so a layout lacking any of these six views fails here.
   */
  public UpLoadActivity_ViewBinding(final UpLoadActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", MyToolBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerViewEmpty.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.selector_all_btn, "field 'selectorAllBtn' and method 'click'");
    target.selectorAllBtn = Utils.castView(view, R.id.selector_all_btn, "field 'selectorAllBtn'", TextView.class);
    view7f0902f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_btn, "field 'uploadBtn' and method 'click'");
    target.uploadBtn = Utils.castView(view, R.id.upload_btn, "field 'uploadBtn'", TextView.class);
    view7f090448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_btn, "field 'deleteBtn' and method 'click'");
    target.deleteBtn = Utils.castView(view, R.id.delete_btn, "field 'deleteBtn'", TextView.class);
    view7f0900fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpLoadActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.recyclerView = null;
    target.llMain = null;
    target.selectorAllBtn = null;
    target.uploadBtn = null;
    target.deleteBtn = null;

    view7f0902f4.setOnClickListener(null);
    view7f0902f4 = null;
    view7f090448.setOnClickListener(null);
    view7f090448 = null;
    view7f0900fc.setOnClickListener(null);
    view7f0900fc = null;
  }
}
