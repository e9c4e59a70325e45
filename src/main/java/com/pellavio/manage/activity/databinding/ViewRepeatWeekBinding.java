/*
 * Wraps view_repeat_week, whose LinearLayout root contains a single SelectLitsView exposed as
 * slvSelectLitsView. inflate creates the tree, attaches it if asked, and passes it to bind, which
 * throws if the SelectLitsView is absent.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.booking.view.SelectLitsView;

public final class ViewRepeatWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectLitsView slvSelectLitsView;

  private ViewRepeatWeekBinding(@NonNull LinearLayout rootView,
      @NonNull SelectLitsView slvSelectLitsView) {
    this.rootView = rootView;
    this.slvSelectLitsView = slvSelectLitsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRepeatWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRepeatWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_repeat_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRepeatWeekBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the break can only leave id at R.id.slv_SelectLitsView, so that is the
    // name any failure reports.
    missingId: {
      id = R.id.slv_SelectLitsView;
      SelectLitsView slvSelectLitsView = rootView.findViewById(id);
      if (slvSelectLitsView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a type check, so bind only accepts a root of that
      // type.
      return new ViewRepeatWeekBinding((LinearLayout) rootView, slvSelectLitsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
