/*
 * Wraps a scanner layout whose views are placed straight into a caller-supplied parent, giving
 * typed access to its barcode surface and viewfinder. inflate adds the layout's views to the
 * parent and then binds the parent itself, so the binding's root is that parent rather than a new
 * container. bind checks each required id in turn and fails with the resource name of the first
 * one not found.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.journeyapps.barcodescanner.BarcodeView;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.scanner.CustomViewfinderView;

import java.util.Objects;

public final class FragmentBarcodeScannerBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view bind was given; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BarcodeView zxingBarcodeSurface;

  @NonNull
  public final CustomViewfinderView zxingViewfinderView;

  private FragmentBarcodeScannerBinding(@NonNull View rootView,
      @NonNull BarcodeView zxingBarcodeSurface, @NonNull CustomViewfinderView zxingViewfinderView) {
    this.rootView = rootView;
    this.zxingBarcodeSurface = zxingBarcodeSurface;
    this.zxingViewfinderView = zxingViewfinderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is added into it and then bound from it; a null
    // parent fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.fragment_barcode_scanner, parent);
    return bind(parent);
  }

  @NonNull
  public static FragmentBarcodeScannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.zxing_barcode_surface;
      // A view with this id but of another type fails the cast with ClassCastException, not with
      // the missing-view exception below.
      BarcodeView zxingBarcodeSurface = (BarcodeView) rootView.findViewById(id);
      if (zxingBarcodeSurface == null) {
        break missingId;
      }

      id = R.id.zxing_viewfinder_view;
      CustomViewfinderView zxingViewfinderView = (CustomViewfinderView) rootView.findViewById(id);
      if (zxingViewfinderView == null) {
        break missingId;
      }

      return new FragmentBarcodeScannerBinding(rootView, zxingBarcodeSurface, zxingViewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
