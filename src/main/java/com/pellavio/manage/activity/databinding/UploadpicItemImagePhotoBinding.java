/*
 * Binds the uploadpic_item_image_photo tree to typed fields. inflate creates it from that layout,
 * and bind finds the photo view and the progress wheel by ID and stores them with the root
 * FrameLayout. The pImg field is the root itself, so pImg and getRoot return the same object.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.photodraweeview.PhotoDraweeView;

public final class UploadpicItemImagePhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoDraweeView image;

  @NonNull
  public final FrameLayout pImg;

  @NonNull
  public final ProgressWheel progressWheel;

  private UploadpicItemImagePhotoBinding(@NonNull FrameLayout rootView,
      @NonNull PhotoDraweeView image, @NonNull FrameLayout pImg,
      @NonNull ProgressWheel progressWheel) {
    this.rootView = rootView;
    this.image = image;
    this.pImg = pImg;
    this.progressWheel = progressWheel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadpicItemImagePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadpicItemImagePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not parent, goes to bind.
    View root = inflater.inflate(R.layout.uploadpic_item_image_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadpicItemImagePhotoBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so the failure path can name it.
    int id;
    missingId: {
      id = R.id.image;
      PhotoDraweeView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // pImg is not looked up: it is the root cast to FrameLayout. This needs no ID check but
      // throws ClassCastException if the root is another type.
      FrameLayout pImg = (FrameLayout) rootView;

      id = R.id.progressWheel;
      ProgressWheel progressWheel = rootView.findViewById(id);
      if (progressWheel == null) {
        break missingId;
      }

      // Reached only when both lookups returned views.
      return new UploadpicItemImagePhotoBinding((FrameLayout) rootView, image, pImg, progressWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
