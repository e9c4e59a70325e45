/*
 * Binds the foot_event_list layout, a RelativeLayout root holding one TextView with id tv_foot.
 * inflate builds the tree, optionally adds it to a parent, and passes the root to bind. bind finds
 * the text view or throws with its resource name, then wraps it and the root in final fields.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;

public final class FootEventListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvFoot;

  private FootEventListBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvFoot) {
    this.rootView = rootView;
    this.tvFoot = tvFoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself, since attaching makes it return the parent, and bind
    // needs the inflated root.
    View root = inflater.inflate(R.layout.foot_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootEventListBinding bind(@NonNull View rootView) {
    int id;
    // Only one child is required, so a failed bind always reports tv_foot.
    missingId: {
      id = R.id.tv_foot;
      TextView tvFoot = rootView.findViewById(id);
      if (tvFoot == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after the text
      // view was found.
      return new FootEventListBinding((RelativeLayout) rootView, tvFoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
