/*
 * Binds the block_station_template layout: a FrameLayout root with a Fresco SimpleDraweeView and a
 * text view. The inflate overloads create the tree and call bind, which resolves both children by
 * ID before building the binding with its final fields.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavio.manage.activity.R;

public final class BlockStationTemplateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final TextView tvAdd;

  private BlockStationTemplateBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView image, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.image = image;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockStationTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockStationTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached so the result is the block root, then attached explicitly only
    // on request; a null parent fails there when attachToParent is true.
    View root = inflater.inflate(R.layout.block_station_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockStationTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // image is checked before tv_add, so if both IDs are absent the exception names image.
    missingId: {
      id = R.id.image;
      SimpleDraweeView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      return new BlockStationTemplateBinding((FrameLayout) rootView, image, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name, for example a name
    // ending in id/image when the image view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
