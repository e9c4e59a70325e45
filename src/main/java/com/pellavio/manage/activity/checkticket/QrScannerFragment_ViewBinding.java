/*
 * Binds QrScannerFragment's barcode view and flash button from a root view, routes debounced flash
 * clicks to onFlash, and undoes all of it in unbind.
 */
package com.pellavio.manage.activity.checkticket;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.pellavio.manage.activity.R;

public class QrScannerFragment_ViewBinding implements Unbinder {
  private QrScannerFragment target;

  private View flashView;

  public QrScannerFragment_ViewBinding(final QrScannerFragment target, View source) {
    this.target = target;

    // Both views are required; a missing id makes the lookup throw with the quoted field name in
    // its message.
    target.barcodeView = Utils.findRequiredViewAsType(source, R.id.zxing_barcode_scanner, "field 'barcodeView'", DecoratedBarcodeView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_flash, "field 'ivFlash' and method 'onFlash'");
    target.ivFlash = Utils.castView(view, R.id.iv_flash, "field 'ivFlash'", TextView.class);
    flashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFlash(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    QrScannerFragment target = this.target;
    // A second unbind throws because target is cleared on the first call; the click listener is
    // removed so the view stops calling the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barcodeView = null;
    target.ivFlash = null;

    flashView.setOnClickListener(null);
    flashView = null;
  }
}
