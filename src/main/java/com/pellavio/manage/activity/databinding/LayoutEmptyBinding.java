/*
 * Binds the layout_empty layout: its LinearLayout root, also exposed as empP, plus the image and
 * text shown inside it. The inflate overloads inflate the root and optionally attach it, then
 * defer to bind. bind finds image_empty and txt_emtpy by id and throws if either is absent.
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

public final class LayoutEmptyBinding implements ViewBinding {
  /**
   * rootView and empP refer to the same LinearLayout, because bind passes the one cast view for
   * both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout empP;

  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final TextView txtEmtpy;

  private LayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout empP,
      @NonNull ImageView imageEmpty, @NonNull TextView txtEmtpy) {
    this.rootView = rootView;
    this.empP = empP;
    this.imageEmpty = imageEmpty;
    this.txtEmtpy = txtEmtpy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params here; attaching is the separate step
    // below.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when both children exist.
      LinearLayout empP = (LinearLayout) rootView;

      id = R.id.image_empty;
      ImageView imageEmpty = rootView.findViewById(id);
      if (imageEmpty == null) {
        break missingId;
      }

      id = R.id.txt_emtpy;
      TextView txtEmtpy = rootView.findViewById(id);
      if (txtEmtpy == null) {
        break missingId;
      }

      return new LayoutEmptyBinding((LinearLayout) rootView, empP, imageEmpty, txtEmtpy);
    }
    // id is image_empty or txt_emtpy, whichever lookup broke out; the message carries its full
    // resource name, such as one ending in ":id/txt_emtpy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
