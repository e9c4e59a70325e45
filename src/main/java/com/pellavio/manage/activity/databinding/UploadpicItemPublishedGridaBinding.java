/*
 * Binds the uploadpic_item_published_grida tree to typed fields. inflate creates it from that
 * layout, and bind finds its single image view by ID and stores it with the root LinearLayout.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;

public final class UploadpicItemPublishedGridaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemGridaImage;

  private UploadpicItemPublishedGridaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemGridaImage) {
    this.rootView = rootView;
    this.itemGridaImage = itemGridaImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadpicItemPublishedGridaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadpicItemPublishedGridaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.uploadpic_item_published_grida, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadpicItemPublishedGridaBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break here always means item_grida_image is absent, and the message names
    // it.
    missingId: {
      id = R.id.item_grida_image;
      ImageView itemGridaImage = rootView.findViewById(id);
      if (itemGridaImage == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new UploadpicItemPublishedGridaBinding((LinearLayout) rootView, itemGridaImage);
    }
    // getResourceName gives the full package:type/name of the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
