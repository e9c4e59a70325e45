package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.journeyapps.barcodescanner.BarcodeView;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.scanner.CustomViewfinderView;

/**
 * A view binding for {@link android.widget.FrameLayout} layout with id R.layout.part_time_scanner and Java class
 * com.pellavio.manage.activity.databinding.PartTimeScannerBinding.
 * use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #inflate(LayoutInflater)}
 * @hide
 */
public final class PartTimeScannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BarcodeView zxingBarcodeSurface;

  @NonNull
  public final CustomViewfinderView zxingViewfinderView;

  private PartTimeScannerBinding(@NonNull FrameLayout rootView,
      @NonNull BarcodeView zxingBarcodeSurface,
      @NonNull CustomViewfinderView zxingViewfinderView) {
    this.rootView = rootView;
    this.zxingBarcodeSurface = zxingBarcodeSurface;
    this.zxingViewfinderView = zxingViewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view binding from the given layout inflater. The containing
   * view will not be initialized.
   * <p>
   * @param inflater The LayoutInflater used to inflate the view.
   */
  @NonNull
  public static PartTimeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view binding from the given layout inflater and the given
   * parent ViewGroup. If `attachToParent` argument is true, this function will add the inflated
   * view to the given parent. Otherwise, the parent is just used to configure the layout
   * parameters of the inflated view.
   * <p>
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent The container view used for configuration.
   * @param attachToParent Whether view is added to the parent container.
   */
  @NonNull
  public static PartTimeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate. The explicit addView below is the only place the view gets attached.
    View view = inflater.inflate(R.layout.part_time_scanner, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the given view to a new view binding, without inflating the container.
   * <p>
   * @param rootView The view to attempt to bind to.
   *
   * @throws NullPointerException if any required views are `null`, which should not occur if using ViewBinding in a normal way.
   */
  @NonNull
  public static PartTimeScannerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id reported in the exception.
    int id;
    missingId: {
      // The barcode surface is checked first. If both views are absent, its id is the one named.
      id = R.id.zxing_barcode_surface;
      BarcodeView zxingBarcodeSurface = rootView.findViewById(R.id.zxing_barcode_surface);
      if (zxingBarcodeSurface == null) {
        break missingId;
      }

      // The viewfinder must be a CustomViewfinderView, since the found view is assigned to that
      // type.
      id = R.id.zxing_viewfinder_view;
      CustomViewfinderView zxingViewfinderView = rootView.findViewById(R.id.zxing_viewfinder_view);
      if (zxingViewfinderView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise a ClassCastException is thrown.
      return new PartTimeScannerBinding((FrameLayout) rootView, zxingBarcodeSurface,
          zxingViewfinderView);
    }
    // Reached only after a failed lookup. The reported name comes from the last assigned id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
