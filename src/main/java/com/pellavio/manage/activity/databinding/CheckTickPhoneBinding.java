/*
 * Binds the check_tick_phone layout, whose RelativeLayout root contains a bottom text view and a
 * phone list LinearLayout. bind looks up those two children by ID and exposes the root twice,
 * through getRoot and as pView. inflate is the usual entry point, and bind also works on a tree
 * inflated elsewhere.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;

public final class CheckTickPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bottomText;

  /**
   * This is the same object as the private root; bind assigns it by a cast of the root, not by a
   * lookup.
   */
  @NonNull
  public final RelativeLayout pView;

  @NonNull
  public final LinearLayout phoneList;

  private CheckTickPhoneBinding(@NonNull RelativeLayout rootView, @NonNull TextView bottomText,
      @NonNull RelativeLayout pView, @NonNull LinearLayout phoneList) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.pView = pView;
    this.phoneList = phoneList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckTickPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckTickPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A detached inflate returns the new RelativeLayout rather than the parent; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.check_tick_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckTickPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_text;
      TextView bottomText = rootView.findViewById(id);
      if (bottomText == null) {
        break missingId;
      }

      // There is no id assignment here, so a failure can only name bottom_text or phone_list. A
      // root of another type throws ClassCastException at this cast.
      RelativeLayout pView = (RelativeLayout) rootView;

      id = R.id.phone_list;
      LinearLayout phoneList = rootView.findViewById(id);
      if (phoneList == null) {
        break missingId;
      }

      return new CheckTickPhoneBinding((RelativeLayout) rootView, bottomText, pView, phoneList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
