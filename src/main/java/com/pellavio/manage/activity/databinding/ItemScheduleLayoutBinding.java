/*
 * Gives typed access to the views of the item_schedule_layout layout: a SimpleDraweeView logo and
 * the name, numStatus and type text views, with the LinearLayout root also exposed as itemP.
 * inflate inflates the layout and hands the root to bind. bind can also be used on an existing
 * tree; it checks each child in order and throws with the first missing ID's resource name.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavio.manage.activity.R;

public final class ItemScheduleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout itemP;

  @NonNull
  public final SimpleDraweeView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView numStatus;

  @NonNull
  public final TextView type;

  private ItemScheduleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemP, @NonNull SimpleDraweeView logo, @NonNull TextView name,
      @NonNull TextView numStatus, @NonNull TextView type) {
    this.rootView = rootView;
    this.itemP = itemP;
    this.logo = logo;
    this.name = name;
    this.numStatus = numStatus;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding afterwards keeps the returned binding pointing at the item
    // root even when attached. A null parent with attachToParent true reaches addView on null.
    View root = inflater.inflate(R.layout.item_schedule_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-view exception.
      LinearLayout itemP = (LinearLayout) rootView;

      SimpleDraweeView logo = rootView.findViewById(R.id.logo);
      if (logo == null) {
        id = R.id.logo;
        break missingId;
      }

      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }

      TextView numStatus = rootView.findViewById(R.id.num_status);
      if (numStatus == null) {
        id = R.id.num_status;
        break missingId;
      }

      TextView type = rootView.findViewById(R.id.type);
      if (type == null) {
        id = R.id.type;
        break missingId;
      }

      return new ItemScheduleLayoutBinding((LinearLayout) rootView, itemP, logo, name, numStatus,
          type);
    }
    // getResourceName turns the numeric ID into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
