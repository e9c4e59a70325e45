/*
 * Binds the layout_rotate_footer layout, whose root is a RotateLoadMoreFooter, to its single
 * ivSuccess image. inflate creates the view and optionally attaches it, then bind finds the image
 * by id. If the image is absent, bind throws NullPointerException naming the id.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.refresh.footer.RotateLoadMoreFooter;

public final class LayoutRotateFooterBinding implements ViewBinding {
  @NonNull
  private final RotateLoadMoreFooter rootView;

  @NonNull
  public final ImageView ivSuccess;

  private LayoutRotateFooterBinding(@NonNull RotateLoadMoreFooter rootView,
      @NonNull ImageView ivSuccess) {
    this.rootView = rootView;
    this.ivSuccess = ivSuccess;
  }

  @Override
  @NonNull
  public RotateLoadMoreFooter getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRotateFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRotateFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, and attaching is left to the step below.
    View root = inflater.inflate(R.layout.layout_rotate_footer, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRotateFooterBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block; the check and the throw sit inline.
    int id = R.id.ivSuccess;
    ImageView ivSuccess = rootView.findViewById(id);
    if (ivSuccess == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a RotateLoadMoreFooter, otherwise this cast throws ClassCastException.
    return new LayoutRotateFooterBinding((RotateLoadMoreFooter) rootView, ivSuccess);
  }
}
