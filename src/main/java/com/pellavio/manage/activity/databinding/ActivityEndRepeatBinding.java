/*
 * Binds the activity_end_repeat layout, rooted in a LinearLayout, to two required views: an
 * IteamView and a SelectItem. Both inflate methods end in bind, which finds iv_end_time and then
 * si_SelectItem. bind throws a NullPointerException naming whichever of the two it finds missing
 * first.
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
import com.pellavio.manage.booking.view.IteamView;
import com.pellavio.manage.booking.view.SelectItem;

public final class ActivityEndRepeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IteamView ivEndTime;

  /**
   * The view under si_SelectItem must be a SelectItem or a subclass, or the findViewById
   * assignment throws a ClassCastException.
   */
  @NonNull
  public final SelectItem siSelectItem;

  private ActivityEndRepeatBinding(@NonNull LinearLayout rootView, @NonNull IteamView ivEndTime,
      @NonNull SelectItem siSelectItem) {
    this.rootView = rootView;
    this.ivEndTime = ivEndTime;
    this.siSelectItem = siSelectItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEndRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEndRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done by addView only when attachToParent is
    // true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_end_repeat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEndRepeatBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_end_time;
      IteamView ivEndTime = rootView.findViewById(id);
      if (ivEndTime == null) {
        break missingId;
      }

      // If both views are missing, only iv_end_time is reported, since the first break ends the
      // search.
      id = R.id.si_SelectItem;
      SelectItem siSelectItem = rootView.findViewById(id);
      if (siSelectItem == null) {
        break missingId;
      }

      return new ActivityEndRepeatBinding((LinearLayout) rootView, ivEndTime, siSelectItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
