/*
 * Binds the activity_create_tour layout, whose root is a LinearLayout, to its one required
 * EditText, tourName. It uses the same inflate-then-bind path as the other bindings and throws a
 * NullPointerException when tour_name is absent.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;

public final class ActivityCreateTourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText tourName;

  private ActivityCreateTourBinding(@NonNull LinearLayout rootView, @NonNull EditText tourName) {
    this.rootView = rootView;
    this.tourName = tourName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here and the inflater never attaches. addView runs only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateTourBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.tour_name;
      EditText tourName = rootView.findViewById(id);
      if (tourName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after tour_name is found. A missing id is therefore
      // reported before a root of the wrong type could raise a ClassCastException.
      return new ActivityCreateTourBinding((LinearLayout) rootView, tourName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
