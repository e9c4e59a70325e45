/*
 * Binds the activity_root_view layout, a LinearLayout holding a custom toolbar and a FrameLayout
 * content area. Callers inflate it or pass an existing root to bind, which requires both views and
 * returns a holder exposing them. rootContent and toolBar are final fields, and the root itself is
 * reachable only through getRoot.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.MyToolBar;

@SuppressWarnings("all")
public final class ActivityRootViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout rootContent;

  @NonNull
  public final MyToolBar toolBar;

  private ActivityRootViewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout rootContent,
      @NonNull MyToolBar toolBar) {
    this.rootView = rootView;
    this.rootContent = rootContent;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_root_view, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation with attach false, so a null parent here with
      // attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRootViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.root_content;
      FrameLayout rootContent = rootView.findViewById(id);
      if (rootContent == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      MyToolBar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityRootViewBinding((LinearLayout) rootView, rootContent, toolBar);
    }
    // id holds whichever of root_content or tool_bar was checked last, so the message names the
    // first of the two that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
