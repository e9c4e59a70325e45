/*
 * Binds the error_trouble layout, a FrameLayout root holding a single Button with id btnRetry.
 * inflate builds the tree and passes its root to bind. bind finds the button and wraps it with the
 * root in a new instance, or throws if the button is absent.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;

public final class ErrorTroubleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnRetry;

  private ErrorTroubleBinding(@NonNull FrameLayout rootView, @NonNull Button btnRetry) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorTroubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorTroubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, since LayoutInflater returns the parent when it
    // attaches and bind needs the new root.
    View root = inflater.inflate(R.layout.error_trouble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorTroubleBinding bind(@NonNull View rootView) {
    int id;
    // With a single required child, the only id the exception can ever name is btnRetry.
    missingId: {
      id = R.id.btnRetry;
      Button btnRetry = rootView.findViewById(id);
      if (btnRetry == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException even though the
      // button was found.
      return new ErrorTroubleBinding((FrameLayout) rootView, btnRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
