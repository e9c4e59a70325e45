/*
 * Binds the activity_edit_detail layout to three TextViews, a LinearLayout named items, and itemP,
 * which is the ConstraintLayout root itself rather than a child. bind looks up the four children
 * in order and throws on the first missing one. The root reference is taken without any lookup, so
 * it cannot cause a missing-view error.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;

public final class ActivityEditDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView desc;

  /**
   * itemP and rootView point to the same object, so anything done through itemP affects the root
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout itemP;

  @NonNull
  public final LinearLayout items;

  @NonNull
  public final TextView title;

  private ActivityEditDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull TextView desc, @NonNull ConstraintLayout itemP, @NonNull LinearLayout items,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.address = address;
    this.desc = desc;
    this.itemP = itemP;
    this.items = items;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      // No id is set and nothing is searched here. The cast runs before items and title are looked
      // up, so a root that is not a ConstraintLayout fails with a ClassCastException even if one
      // of those later children is also missing.
      ConstraintLayout itemP = (ConstraintLayout) rootView;

      id = R.id.items;
      LinearLayout items = rootView.findViewById(id);
      if (items == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as itemP.
      return new ActivityEditDetailBinding((ConstraintLayout) rootView, address, desc, itemP, items,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
