/*
 * Binds a ConstraintLayout-rooted scanner layout containing a DecoratedBarcodeView under
 * barcode_view and a TextView under flash. Inflation gives a detached tree or adds it to the given
 * parent, and bind looks up both children before wrapping them with the root. A missing child ends
 * bind with a NullPointerException carrying its resource name; barcode_view is checked first.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.pellavio.manage.activity.R;

public final class FragmentUserTicketQrFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DecoratedBarcodeView barcodeView;

  /**
   * Found under R.id.flash and typed only as TextView, so any TextView subclass there binds.
   */
  @NonNull
  public final TextView flash;

  private FragmentUserTicketQrFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull DecoratedBarcodeView barcodeView, @NonNull TextView flash) {
    this.rootView = rootView;
    this.barcodeView = barcodeView;
    this.flash = flash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserTicketQrFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserTicketQrFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_ticket_qr_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserTicketQrFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The custom scanner binding uses the same id name; each binding resolves it within its own
      // root, so the two never mix.
      id = R.id.barcode_view;
      DecoratedBarcodeView barcodeView = (DecoratedBarcodeView) rootView.findViewById(id);
      if (barcodeView == null) {
        break missingId;
      }

      id = R.id.flash;
      TextView flash = (TextView) rootView.findViewById(id);
      if (flash == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a root that is not a ConstraintLayout fails
      // with ClassCastException rather than the missing-view exception.
      return new FragmentUserTicketQrFragmentBinding((ConstraintLayout) rootView, barcodeView,
          flash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
