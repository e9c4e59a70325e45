/*
 * Binds item_main_menu, a LinearLayout root with an ImageView and a TextView, to typed fields. The
 * inflate overloads create the views and pass the root to bind, which looks up iv_bottom and
 * tv_bottom and then calls the private constructor. main is not a child; it is the root cast
 * again, so main and getRoot are the same LinearLayout.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;

public final class ItemMainMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvBottom;

  private ItemMainMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBottom,
      @NonNull LinearLayout main, @NonNull TextView tvBottom) {
    this.rootView = rootView;
    this.ivBottom = ivBottom;
    this.main = main;
    this.tvBottom = tvBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned detached, and the inflater builds no layout
    // params for its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_menu, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.iv_bottom;
      ImageView ivBottom = rootView.findViewById(id);
      if (ivBottom == null) {
        break missingId;
      }

      // main has no lookup, so id still holds R.id.iv_bottom here. Nothing between this cast and
      // the next assignment can break out.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_bottom;
      // If tv_bottom is absent, id is R.id.tv_bottom at the break, and its resource name goes into
      // the message.
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      return new ItemMainMenuBinding((LinearLayout) rootView, ivBottom, main, tvBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
