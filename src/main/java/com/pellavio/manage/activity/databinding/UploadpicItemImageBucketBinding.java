/*
 * Binds the uploadpic_item_image_bucket tree to typed fields. inflate creates it from that layout,
 * and bind finds the count and name texts, the image view and the isselected indicator by ID. It
 * stores them with the root RelativeLayout. Each call to inflate creates a new tree and a new
 * holder, so a caller that keeps the holder can reuse the found views without looking them up
 * again.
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

public final class UploadpicItemImageBucketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final ImageView isselected;

  @NonNull
  public final TextView name;

  private UploadpicItemImageBucketBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView count, @NonNull SimpleDraweeView image, @NonNull ImageView isselected,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.count = count;
    this.image = image;
    this.isselected = isselected;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadpicItemImageBucketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container; the caller decides where to
    // add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadpicItemImageBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uploadpic_item_image_bucket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadpicItemImageBucketBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block ends at the first ID that findViewById cannot find. Normal exit is the
    // return at its end, so the code after the block runs only on failure.
    missingId: {
      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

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

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new UploadpicItemImageBucketBinding((RelativeLayout) rootView, count, image,
          isselected, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
