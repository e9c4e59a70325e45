/*
 * Finds CropActivity's crop view, both buttons and the toolbar by id and stores them in the
 * activity's fields. Both buttons send clicks to onClicked through debouncing listeners. Each
 * lookup is required, so a layout that lacks one of these ids makes binding fail. unbind clears
 * the fields and the listeners, and it works only once.
 */
package com.pellavio.manage.view.uploadpics.crop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.MyToolBar;

public class CropActivity_ViewBinding implements Unbinder {
  private CropActivity target;

  private View fabCropView;
  private View fabAddView;

  public CropActivity_ViewBinding(CropActivity target) {
    // With only the activity given, the lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CropActivity_ViewBinding(final CropActivity target, View source) {
    this.target = target;

    View view;
    target.cropView = Utils.findRequiredViewAsType(source, R.id.crop_view, "field 'cropView'", com.pellavio.manage.view.uploadpics.crop.CropView.class);
    view = Utils.findRequiredView(source, R.id.fab_crop, "field 'fabCrop' and method 'onClicked'");
    target.fabCrop = Utils.castView(view, R.id.fab_crop, "field 'fabCrop'", FloatingActionButton.class);
    // The button views are kept here so unbind can still detach their listeners after it clears
    // the activity's fields.
    fabCropView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_add, "field 'fabAdd' and method 'onClicked'");
    target.fabAdd = Utils.castView(view, R.id.fab_add, "field 'fabAdd'", FloatingActionButton.class);
    fabAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", MyToolBar.class);
  }

  @Override
  public void unbind() {
    CropActivity target = this.target;
    // A null target means unbind has already run, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cropView = null;
    target.fabCrop = null;
    target.fabAdd = null;
    target.toolBar = null;

    fabCropView.setOnClickListener(null);
    fabCropView = null;
    fabAddView.setOnClickListener(null);
    fabAddView = null;
  }
}
