/*
 * Routes clicks on the tv_add and tv_edit views inside the given root to TagsBlock.click. It binds
 * no fields, and unbind removes both listeners.
 */
package com.pellavio.manage.activity.waystation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellavio.manage.activity.R;

public class TagsBlock_ViewBinding implements Unbinder {
  private TagsBlock target;

  private View view2131297248;

  private View view2131297265;

  /**
   * Only this two-argument form exists, so the caller supplies the block's root view. Both ids
   * must be present under it, or findRequiredView throws.
   */
  public TagsBlock_ViewBinding(final TagsBlock target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'click'");
    view2131297248 = view;
    // Debounced, so a rapid repeat tap does not call click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'click'");
    view2131297265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TagsBlock target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    view2131297248.setOnClickListener(null);
    view2131297248 = null;
    view2131297265.setOnClickListener(null);
    view2131297265 = null;
  }
}
