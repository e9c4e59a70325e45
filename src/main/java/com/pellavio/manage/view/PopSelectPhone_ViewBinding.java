/*
 * Binds a PopSelectPhone's views from an inflated view tree. The constructor looks up the required
 * phone list and the clickable view, and sends clicks on that view through a debouncing listener
 * to the target's OnClicks. unbind releases these references, and may be called only once.
 */
package com.pellavio.manage.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellavio.manage.activity.R;

public class PopSelectPhone_ViewBinding implements Unbinder {
  private PopSelectPhone target;

  private View pView;

  @UiThread
  public PopSelectPhone_ViewBinding(final PopSelectPhone target, View source) {
    this.target = target;

    target.phoneList = Utils.findRequiredViewAsType(source, R.id.phone_list, "field 'phoneList'",
        LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.p_view, "method 'OnClicks'");
    pView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicks();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PopSelectPhone target = this.target;
    // A second call throws, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneList = null;

    // The listener is removed along with the reference, so the view can no longer call back into
    // the target after unbinding.
    pView.setOnClickListener(null);
    pView = null;
  }
}
