/*
 * Connects CheckTimeJobFragment's fields and flash handler to views under a given root. The
 * constructor looks up the three required views by id, casts them to their field types, and routes
 * clicks on the flash view through a debouncing listener to onFlash. unbind clears the fields and
 * that listener, and can succeed only once per binding.
 */
package com.pellavio.manage.activity.checkticket;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.pellavio.manage.activity.R;

public class CheckTimeJobFragment_ViewBinding implements Unbinder {
  private CheckTimeJobFragment target;

  /**
   * Keeps the flash view so unbind can detach its click listener after the fragment's fields are
   * cleared.
   */
  private View view2131296591;

  public CheckTimeJobFragment_ViewBinding(final CheckTimeJobFragment target, View source) {
    this.target = target;

    View view;
    target.barcodeView = Utils.findRequiredViewAsType(source, R.id.zxing_barcode_scanner, "field 'barcodeView'", DecoratedBarcodeView.class);
    // One lookup serves both the ivFlash field and the click wiring, so that id must exist in the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_flash, "field 'ivFlash' and method 'onFlash'");
    target.ivFlash = Utils.castView(view, R.id.iv_flash, "field 'ivFlash'", TextView.class);
    view2131296591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFlash(p0);
      }
    });
    target.PL = Utils.findRequiredViewAsType(source, R.id.qr_p, "field 'PL'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CheckTimeJobFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barcodeView = null;
    target.ivFlash = null;
    target.PL = null;

    view2131296591.setOnClickListener(null);
    view2131296591 = null;
  }
}
