/*
 * Wraps the item_capacity layout, a LinearLayout root with a capacity-name TextView and an icon
 * ImageView. inflate builds the tree, optionally attaches it, and calls bind. bind resolves both
 * children by id and constructs the binding. It can also wrap a view inflated elsewhere, such as a
 * recycled list item.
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

public final class ItemCapacityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView capacityName;

  @NonNull
  public final ImageView icon;

  private ItemCapacityBinding(@NonNull LinearLayout rootView, @NonNull TextView capacityName,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.capacityName = capacityName;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCapacityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCapacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the new root and uses the parent only for layout params;
    // addView then attaches it on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_capacity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCapacityBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception naming its id.
    int id;
    missingId: {
      // capacity_name is tried before icon, so if both are missing the message names
      // capacity_name.
      id = R.id.capacity_name;
      TextView capacityName = rootView.findViewById(id);
      if (capacityName == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type throws ClassCastException even when
      // both children exist.
      return new ItemCapacityBinding((LinearLayout) rootView, capacityName, icon);
    }
    // Only reached by a break, with id still set to the lookup that failed; getResourceName
    // expands it into the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
