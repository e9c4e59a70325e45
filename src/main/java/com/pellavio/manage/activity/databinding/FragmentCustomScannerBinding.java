/*
 * Binds a frame-rooted scanner layout holding a decorated barcode view and a text view found under
 * iv_flash. The one-argument inflate builds a detached tree; the three-argument form passes the
 * parent only so layout parameters can be resolved, then adds the root itself when asked. bind
 * looks each child up by id, reports the first absent one by resource name, and casts the root to
 * FrameLayout.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.pellavio.manage.activity.R;

public final class FragmentCustomScannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DecoratedBarcodeView barcodeView;

  @NonNull
  public final TextView ivFlash;

  private FragmentCustomScannerBinding(@NonNull FrameLayout rootView,
      @NonNull DecoratedBarcodeView barcodeView, @NonNull TextView ivFlash) {
    this.rootView = rootView;
    this.barcodeView = barcodeView;
    this.ivFlash = ivFlash;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout parameters; a null parent leaves the
    // root without them.
    View root = inflater.inflate(R.layout.fragment_custom_scanner, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomScannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.barcode_view;
      DecoratedBarcodeView barcodeView = (DecoratedBarcodeView) rootView.findViewById(id);
      if (barcodeView == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      TextView ivFlash = (TextView) rootView.findViewById(id);
      if (ivFlash == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, after both lookups
      // have succeeded.
      return new FragmentCustomScannerBinding((FrameLayout) rootView, barcodeView, ivFlash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
