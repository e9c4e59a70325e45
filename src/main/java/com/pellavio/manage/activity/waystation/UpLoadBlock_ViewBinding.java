/*
 * Binds UpLoadBlock's add button, image row and edit button inside the given source view, and
 * sends both button clicks to its click method through debouncing listeners; unbind undoes this.
 */
package com.pellavio.manage.activity.waystation;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty;
import com.pellavio.manage.activity.R;

public class UpLoadBlock_ViewBinding implements Unbinder {
  private UpLoadBlock target;

  private View view7f0903e0;

  private View view7f0903f1;

  /**
   * Takes the source view explicitly, and UpLoadBlock binds with its content view; a missing id
   * throws here.
   */
  public UpLoadBlock_ViewBinding(final UpLoadBlock target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'click'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view7f0903e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerViewEmpty.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'click'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    view7f0903f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Throws on a second call; otherwise nulls the three fields and detaches both click listeners.
   */
  @Override
  public void unbind() {
    UpLoadBlock target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAdd = null;
    target.recyclerView = null;
    target.tvEdit = null;

    view7f0903e0.setOnClickListener(null);
    view7f0903e0 = null;
    view7f0903f1.setOnClickListener(null);
    view7f0903f1 = null;
  }
}
