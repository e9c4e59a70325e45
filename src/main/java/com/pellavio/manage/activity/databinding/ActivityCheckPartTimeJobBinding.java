/*
 * Binds the activity_check_part_time_job layout, a FrameLayout root holding a DecoratedBarcodeView
 * and a TextView, into final fields. inflate builds the tree and defers to bind. bind finds both
 * children by ID and throws, naming the first one that is missing.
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

public final class ActivityCheckPartTimeJobBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DecoratedBarcodeView barcodeView;

  @NonNull
  public final TextView flash;

  @NonNull
  public final FrameLayout qrP;

  private ActivityCheckPartTimeJobBinding(@NonNull FrameLayout rootView,
      @NonNull DecoratedBarcodeView barcodeView, @NonNull TextView flash,
      @NonNull FrameLayout qrP) {
    this.rootView = rootView;
    this.barcodeView = barcodeView;
    this.flash = flash;
    this.qrP = qrP;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckPartTimeJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckPartTimeJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the view is added by hand only when attachToParent is true, and
    // in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_check_part_time_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckPartTimeJobBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // barcode_view is checked first, so if both children are absent the message names
      // barcode_view.
      id = R.id.barcode_view;
      DecoratedBarcodeView barcodeView = rootView.findViewById(id);
      if (barcodeView == null) {
        break missingId;
      }

      id = R.id.flash;
      TextView flash = rootView.findViewById(id);
      if (flash == null) {
        break missingId;
      }

      // qrP needs no lookup because it is the root itself, so qrP and getRoot() return the same
      // FrameLayout, and this step can never break out of the block.
      FrameLayout qrP = (FrameLayout) rootView;

      return new ActivityCheckPartTimeJobBinding((FrameLayout) rootView, barcodeView, flash, qrP);
    }
    // Only a failed barcode_view or flash lookup reaches here, and id still holds that view's ID
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
