/*
 * Binds the dialog_loading_view layout, a ConstraintLayout root containing an SVGAImageView and a
 * title TextView. inflate creates the tree without letting the inflater attach it, optionally adds
 * it to a parent, then calls bind. bind searches for the two required children in order and throws
 * with the resource name of the first one absent. A successful bind stores both children and the
 * root in final fields.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.pellavio.manage.activity.R;

public final class DialogLoadingViewBinding implements ViewBinding {
  /**
   * getRoot returns this typed as ConstraintLayout, so callers can use ConstraintLayout methods
   * without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SVGAImageView loadingIcon;

  @NonNull
  public final TextView titleLoading;

  private DialogLoadingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView loadingIcon, @NonNull TextView titleLoading) {
    this.rootView = rootView;
    this.loadingIcon = loadingIcon;
    this.titleLoading = titleLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself: attaching would make it return parent, not the
    // new root that bind expects.
    View root = inflater.inflate(R.layout.dialog_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingViewBinding bind(@NonNull View rootView) {
    int id;
    // The loading_icon lookup runs first, so a layout lacking both children reports loading_icon
    // in the exception.
    missingId: {
      id = R.id.loading_icon;
      SVGAImageView loadingIcon = rootView.findViewById(id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.title_loading;
      TextView titleLoading = rootView.findViewById(id);
      if (titleLoading == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout and throws ClassCastException
      // for any other root type.
      return new DialogLoadingViewBinding((ConstraintLayout) rootView, loadingIcon, titleLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
