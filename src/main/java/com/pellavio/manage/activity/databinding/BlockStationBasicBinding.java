/*
 * Binds the block_station_basic layout, whose FrameLayout root holds an image view, a content
 * LinearLayout and a text view. inflate creates the tree and delegates to bind, which looks up
 * each child by ID and builds the binding only when all three are present.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavio.manage.activity.R;

public final class BlockStationBasicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAdd;

  private BlockStationBasicBinding(@NonNull FrameLayout rootView, @NonNull SimpleDraweeView image,
      @NonNull LinearLayout llContent, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.image = image;
    this.llContent = llContent;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockStationBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockStationBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the return value the new root view instead of the parent.
    // Attachment happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.block_station_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockStationBasicBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The order is image, ll_content, tv_add; if image is found but ll_content is not, id is
    // R.id.ll_content when the break lands below.
    missingId: {
      id = R.id.image;
      SimpleDraweeView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      // This root cast only succeeds if the layout's top element is a FrameLayout.
      return new BlockStationBasicBinding((FrameLayout) rootView, image, llContent, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
