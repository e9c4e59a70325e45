/*
 * Binds the uploadpic_crop_activity tree to typed fields. inflate creates it from that layout, and
 * bind finds the crop view, two floating action buttons and the toolbar by ID. It stores them with
 * the root FrameLayout in an immutable holder. Lookups run in a fixed order, and the first one
 * that finds nothing ends binding with an exception naming that ID.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.MyToolBar;
import com.pellavio.manage.view.uploadpics.crop.CropView;

public final class UploadpicCropActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CropView cropView;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final FloatingActionButton fabCrop;

  @NonNull
  public final MyToolBar toolBar;

  private UploadpicCropActivityBinding(@NonNull FrameLayout rootView, @NonNull CropView cropView,
      @NonNull FloatingActionButton fabAdd, @NonNull FloatingActionButton fabCrop,
      @NonNull MyToolBar toolBar) {
    this.rootView = rootView;
    this.cropView = cropView;
    this.fabAdd = fabAdd;
    this.fabCrop = fabCrop;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadpicCropActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadpicCropActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. When
    // attachToParent is true the root is added to parent below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.uploadpic_crop_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadpicCropActivityBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path knows which ID was missing.
    int id;
    missingId: {
      id = R.id.crop_view;
      CropView cropView = rootView.findViewById(id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.fab_add;
      FloatingActionButton fabAdd = rootView.findViewById(id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.fab_crop;
      FloatingActionButton fabCrop = rootView.findViewById(id);
      if (fabCrop == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      MyToolBar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the cast requires the root to be a
      // FrameLayout.
      return new UploadpicCropActivityBinding((FrameLayout) rootView, cropView, fabAdd, fabCrop,
          toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
