/*
 * Connects PickGoodsQRFragment's barcode view, flash toggle and frame to the views inside a given
 * root view. It also routes flash-toggle clicks to onFlash, and unbind clears these references and
 * removes the listener.
 */
package com.pellavio.manage.activity.pickUpGoods;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.pellavio.manage.activity.R;

public class PickGoodsQRFragment_ViewBinding implements Unbinder {
  private PickGoodsQRFragment target;

  /**
   * Holds the flash toggle so that unbind can remove its click listener.
   */
  private View view2131296591;

  public PickGoodsQRFragment_ViewBinding(final PickGoodsQRFragment target, View source) {
    this.target = target;

    View view;
    target.barcodeView = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'barcodeView'", DecoratedBarcodeView.class);
    // The flash toggle is looked up once and used both as the ivFlash field and as the click
    // source for onFlash.
    view = Utils.findRequiredView(source, R.id.tv_flash, "field 'ivFlash' and method 'onFlash'");
    target.ivFlash = Utils.castView(view, R.id.tv_flash, "field 'ivFlash'", TextView.class);
    view2131296591 = view;
    // The debounce works alongside the 500 ms disable in onFlash to stop rapid torch toggling.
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
    PickGoodsQRFragment target = this.target;
    // A second unbind call throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barcodeView = null;
    target.ivFlash = null;
    target.PL = null;

    view2131296591.setOnClickListener(null);
    view2131296591 = null;
  }
}
