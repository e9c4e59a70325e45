/*
 * Binds the activity_check_partjob_item layout, a LinearLayout root with an item_p LinearLayout
 * and two TextViews, into final fields. inflate creates the tree and hands it to bind. bind finds
 * each child by ID in field order and builds the binding only when all three exist, otherwise
 * throwing with the first missing ID.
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

import com.pellavio.manage.activity.R;

public final class ActivityCheckPartjobItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemP;

  @NonNull
  public final TextView showName;

  @NonNull
  public final TextView showTime;

  private ActivityCheckPartjobItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemP, @NonNull TextView showName, @NonNull TextView showTime) {
    this.rootView = rootView;
    this.itemP = itemP;
    this.showName = showName;
    this.showTime = showTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckPartjobItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckPartjobItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attachment happens below only on request; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_check_partjob_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckPartjobItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById also tests the root itself, so item_p may be the root or a descendant; either
      // way itemP is the first match found.
      id = R.id.item_p;
      LinearLayout itemP = rootView.findViewById(id);
      if (itemP == null) {
        break missingId;
      }

      id = R.id.show_name;
      TextView showName = rootView.findViewById(id);
      if (showName == null) {
        break missingId;
      }

      id = R.id.showTime;
      TextView showTime = rootView.findViewById(id);
      if (showTime == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException
      // rather than the missing-view error.
      return new ActivityCheckPartjobItemBinding((LinearLayout) rootView, itemP, showName,
          showTime);
    }
    // id still holds the ID whose lookup returned null, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
