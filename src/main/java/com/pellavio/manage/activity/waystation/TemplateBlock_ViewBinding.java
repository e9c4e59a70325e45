/*
 * Binds TemplateBlock's image, tv_add and tv_edit views from the given root and sends clicks on
 * all three to click(View). unbind first nulls the fields, then removes the listeners, and may run
 * only once.
 */
package com.pellavio.manage.activity.waystation;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavio.manage.activity.R;

public class TemplateBlock_ViewBinding implements Unbinder {
  private TemplateBlock target;

  /**
   * These three fields keep the clicked views so that unbind can still clear their listeners after
   * the target's fields have been nulled.
   */
  private View view2131296630;

  private View view2131297248;

  private View view2131297265;

  public TemplateBlock_ViewBinding(final TemplateBlock target, View source) {
    this.target = target;

    View view;
    // Each id must exist under the root, or findRequiredView throws with the quoted text naming
    // the field and method. castView throws if the view is not of the declared type.
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'click'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", SimpleDraweeView.class);
    view2131296630 = view;
    // Debounced, so a quick repeat tap on the image does not open the viewer twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'click'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view2131297248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'click'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    view2131297265 = view;
    // Edit shares click with add, and TemplateBlock sends both to the same options dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TemplateBlock target = this.target;
    // Throws on a second unbind because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.tvAdd = null;
    target.tvEdit = null;

    view2131296630.setOnClickListener(null);
    view2131296630 = null;
    view2131297248.setOnClickListener(null);
    view2131297248 = null;
    view2131297265.setOnClickListener(null);
    view2131297265 = null;
  }
}
