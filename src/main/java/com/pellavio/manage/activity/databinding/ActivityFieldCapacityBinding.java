/*
 * Binds the field-capacity layout, whose root is a ConstraintLayout holding a single ListView.
 * Both inflate paths end in bind, which resolves that list once or throws if it is absent.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;

public final class ActivityFieldCapacityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView capacityList;

  private ActivityFieldCapacityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView capacityList) {
    this.rootView = rootView;
    this.capacityList = capacityList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFieldCapacityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFieldCapacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is bound instead of parent, because attachment is handled separately just
    // below.
    View root = inflater.inflate(R.layout.activity_field_capacity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFieldCapacityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, the labeled block either returns the binding or falls through with id
    // set to R.id.capacity_list.
    missingId: {
      id = R.id.capacity_list;
      ListView capacityList = rootView.findViewById(id);
      if (capacityList == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, not with
      // the missing-id exception.
      return new ActivityFieldCapacityBinding((ConstraintLayout) rootView, capacityList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
