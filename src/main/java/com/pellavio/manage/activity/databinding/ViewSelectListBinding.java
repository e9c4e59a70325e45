/*
 * Wraps view_select_list, a layout whose root LinearLayout is exposed both by getRoot and as
 * layoutList. Unlike the lookup-based bind methods, this one searches for no child, so its only
 * checks are a non-null root and that the root is a LinearLayout.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;

import java.util.Objects;

public final class ViewSelectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutList;

  private ViewSelectListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutList) {
    this.rootView = rootView;
    this.layoutList = layoutList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectListBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException with the message rootView before the cast is
    // reached.
    Objects.requireNonNull(rootView, "rootView");
    // layoutList is the root itself, so it and getRoot() return the same object.
    LinearLayout layoutList = (LinearLayout) rootView;

    return new ViewSelectListBinding((LinearLayout) rootView, layoutList);
  }
}
