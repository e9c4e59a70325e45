/*
 * Connects PhoneNumFragment's annotated fields and click methods to the views inside a given root
 * view. The constructor looks each view up by id, stores it in the target field or keeps it
 * locally, and attaches a debouncing listener that forwards to click (tv_check, btn_sure) or
 * clickSum (digits, back, clear, paste). Each view that gets a listener is held in its own field
 * so unbind can detach it. unbind may run only once: it clears the target reference, nulls the
 * fragment's view fields and removes every listener.
 */
package com.pellavio.manage.activity.checkticket;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellavio.manage.activity.R;

public class PhoneNumFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; its being null marks the bindings as released.
   */
  private PhoneNumFragment target;

  /**
   * Views holding listeners, kept only so unbind can remove those listeners.
   */
  private View tvCheckView;
  private View btnSureView;
  private View btn0View;
  private View btn1View;
  private View btn2View;
  private View btn3View;
  private View btn4View;
  private View btn5View;
  private View btn6View;
  private View btn7View;
  private View btn8View;
  private View btn9View;
  private View btnBackView;
  private View btnClearView;
  private View btnPasteView;

  public PhoneNumFragment_ViewBinding(final PhoneNumFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups fail with the quoted description if the id is missing from the
    // layout, so the fragment's layout must contain all of these views.
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", TextView.class);
    target.ps = Utils.findRequiredViewAsType(source, R.id.ps, "field 'ps'", LinearLayout.class);
    // tv_check is both a field and a click source, so it is found once, cast for the field and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_check, "field 'tvCheck' and method 'click'");
    target.tvCheck = Utils.castView(view, R.id.tv_check, "field 'tvCheck'", TextView.class);
    tvCheckView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to the fragment's
    // click method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvTodayHint = Utils.findRequiredViewAsType(source, R.id.tv_today_hint, "field 'tvTodayHint'", TextView.class);
    // btn_sure has no field; it is bound only to route clicks to click, the same handler as
    // tv_check.
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'click'");
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Every digit button forwards to clickSum, which reads the pressed button's text, so the ten
    // bindings differ only in their ids.
    view = Utils.findRequiredView(source, R.id.btn_0, "method 'clickSum'");
    btn0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSum(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_1, "method 'clickSum'");
    btn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSum(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_2, "method 'clickSum'");
    btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSum(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_3, "method 'clickSum'");
    btn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSum(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_4, "method 'clickSum'");
    btn4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSum(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_5, "method 'clickSum'");
    btn5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSum(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_6, "method 'clickSum'");
    btn6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSum(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_7, "method 'clickSum'");
    btn7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSum(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_8, "method 'clickSum'");
    btn8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSum(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_9, "method 'clickSum'");
    btn9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSum(p0);
      }
    });
    // Back, clear and paste also go to clickSum, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'clickSum'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSum(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear, "method 'clickSum'");
    btnClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSum(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_paste, "method 'clickSum'");
    btnPasteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSum(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneNumFragment target = this.target;
    // A second unbind finds target already null and throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields releases the views it held.
    target.et = null;
    target.ps = null;
    target.tvCheck = null;
    target.tvTodayHint = null;

    // Removing each listener drops the listener's reference to the fragment before the stored view
    // is released.
    tvCheckView.setOnClickListener(null);
    tvCheckView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    btn0View.setOnClickListener(null);
    btn0View = null;
    btn1View.setOnClickListener(null);
    btn1View = null;
    btn2View.setOnClickListener(null);
    btn2View = null;
    btn3View.setOnClickListener(null);
    btn3View = null;
    btn4View.setOnClickListener(null);
    btn4View = null;
    btn5View.setOnClickListener(null);
    btn5View = null;
    btn6View.setOnClickListener(null);
    btn6View = null;
    btn7View.setOnClickListener(null);
    btn7View = null;
    btn8View.setOnClickListener(null);
    btn8View = null;
    btn9View.setOnClickListener(null);
    btn9View = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnClearView.setOnClickListener(null);
    btnClearView = null;
    btnPasteView.setOnClickListener(null);
    btnPasteView = null;
  }
}
