/*
 * Binds the uploadpic_item_image_grid tree to typed fields. inflate creates it from that layout,
 * and bind finds the image, the isselected indicator and the text by ID and stores them with the
 * root RelativeLayout. bind can also wrap a tree inflated elsewhere, provided it contains all
 * three IDs.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavio.manage.activity.R;

public final class UploadpicItemImageGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final ImageView isselected;

  @NonNull
  public final TextView itemImageGridText;

  private UploadpicItemImageGridBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView image, @NonNull ImageView isselected,
      @NonNull TextView itemImageGridText) {
    this.rootView = rootView;
    this.image = image;
    this.isselected = isselected;
    this.itemImageGridText = itemImageGridText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadpicItemImageGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadpicItemImageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only. With attachToRoot true, inflate would return
    // parent, which bind could not use as this layout's root.
    View root = inflater.inflate(R.layout.uploadpic_item_image_grid, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadpicItemImageGridBinding bind(@NonNull View rootView) {
    // Set before each lookup; after a failed one it names the missing view for the exception
    // message.
    int id;
    missingId: {
      id = R.id.image;
      SimpleDraweeView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.isselected;
      ImageView isselected = rootView.findViewById(id);
      if (isselected == null) {
        break missingId;
      }

      id = R.id.item_image_grid_text;
      TextView itemImageGridText = rootView.findViewById(id);
      if (itemImageGridText == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, else ClassCastException is thrown after
      // all lookups succeeded.
      return new UploadpicItemImageGridBinding((RelativeLayout) rootView, image, isselected,
          itemImageGridText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
