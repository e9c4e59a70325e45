/*
 * Binds activity_edit_detail_item, a layout rooted in a ConstraintLayout, to a LinearLayout named
 * items and two TextViews, session and time. Inflation goes through bind, which returns only when
 * all three are found and otherwise throws a NullPointerException naming the first missing id.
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

public final class ActivityEditDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * R.id.items is also used by ActivityEditDetailBinding. Each bind searches only the subtree
   * under the root it is given, so the same id in two layouts is resolved separately for each.
   */
  @NonNull
  public final LinearLayout items;

  @NonNull
  public final TextView session;

  @NonNull
  public final TextView time;

  private ActivityEditDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout items, @NonNull TextView session, @NonNull TextView time) {
    this.rootView = rootView;
    this.items = items;
    this.session = session;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. When attachToParent is true, addView attaches the root
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditDetailItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.items;
      LinearLayout items = rootView.findViewById(id);
      if (items == null) {
        break missingId;
      }

      id = R.id.session;
      TextView session = rootView.findViewById(id);
      if (session == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found.
      return new ActivityEditDetailItemBinding((ConstraintLayout) rootView, items, session, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
