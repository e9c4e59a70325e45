/*
 * Binds item_matter_detail, a LinearLayout root with an ImageView, an inner LinearLayout and two
 * TextViews, to typed fields. Both inflate overloads end in bind. bind looks up the children in a
 * fixed order, keeps the current id in a local, and reports the first missing one through
 * NullPointerException. On success the private constructor stores all five references once.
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

public final class ItemMatterDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout itemP;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeMsg;

  private ItemMatterDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout itemP, @NonNull TextView time, @NonNull TextView timeMsg) {
    this.rootView = rootView;
    this.icon = icon;
    this.itemP = itemP;
    this.time = time;
    this.timeMsg = timeMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_matter_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException, after
      // inflation has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatterDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookup order is icon, item_p, time, time_msg. If icon and time are both missing, the error
      // names icon.
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item_p;
      // itemP is found by id as a child here, not taken from the root, so the layout needs a
      // separate view with id item_p.
      LinearLayout itemP = rootView.findViewById(id);
      if (itemP == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_msg;
      TextView timeMsg = rootView.findViewById(id);
      if (timeMsg == null) {
        break missingId;
      }

      return new ItemMatterDetailBinding((LinearLayout) rootView, icon, itemP, time, timeMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the id's resource name. A missing time_msg gives text ending in
    // :id/time_msg.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
