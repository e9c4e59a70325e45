/*
 * Binds the uploadpic_image_bucket tree to typed fields. inflate creates it from that layout, and
 * bind finds the list, toolbar and display text by ID and stores them with the root LinearLayout.
 * An instance exists only after all three lookups succeed, since the private constructor is called
 * from bind alone.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.MyToolBar;

public final class UploadpicImageBucketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerViewEmpty recyclerView;

  @NonNull
  public final MyToolBar toolBar;

  @NonNull
  public final TextView tvDisplay;

  private UploadpicImageBucketBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerViewEmpty recyclerView, @NonNull MyToolBar toolBar,
      @NonNull TextView tvDisplay) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.tvDisplay = tvDisplay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadpicImageBucketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadpicImageBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so bind receives the layout root. Adding it to parent
    // happens below only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.uploadpic_image_bucket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadpicImageBucketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerViewEmpty recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      MyToolBar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_display;
      TextView tvDisplay = rootView.findViewById(id);
      if (tvDisplay == null) {
        break missingId;
      }

      return new UploadpicImageBucketBinding((LinearLayout) rootView, recyclerView, toolBar,
          tvDisplay);
    }
    // Reached only after a break, with id still holding the failed lookup's ID. For example, a
    // layout lacking tv_display is reported with a name ending in id/tv_display.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
