package com.pellavio.manage.booking.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellavio.manage.activity.R;

/**
 * Assigns RepeatYearView's rv_RecyclerView from the view with that id under the root, throwing
 * when it is missing or not a RecyclerView. The one-argument form uses the target itself as the
 * root.
 */
public class RepeatYearView_ViewBinding implements Unbinder {
  private RepeatYearView target;

  @UiThread
  public RepeatYearView_ViewBinding(RepeatYearView target) {
    this(target, target);
  }

  @UiThread
  public RepeatYearView_ViewBinding(RepeatYearView target, View source) {
    this.target = target;

    target.rv_RecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_RecyclerView, "field 'rv_RecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepeatYearView target = this.target;
    // Rejects a second unbind; the target reference is dropped before the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_RecyclerView = null;
  }
}
