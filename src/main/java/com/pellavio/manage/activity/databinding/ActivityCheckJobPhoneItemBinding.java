/*
 * Builds a typed holder for a phone-item layout: a LinearLayout root plus three children. inflate
 * passes the inflated root to bind. bind looks up item_p, phone and tick_num in that order and
 * throws NullPointerException naming the first one missing.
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

public final class ActivityCheckJobPhoneItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * itemP is found by id under the root rather than taken from it, so it is a separate view from
   * rootView unless the root itself carries the item_p id.
   */
  @NonNull
  public final LinearLayout itemP;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView tickNum;

  private ActivityCheckJobPhoneItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemP, @NonNull TextView phone, @NonNull TextView tickNum) {
    this.rootView = rootView;
    this.itemP = itemP;
    this.phone = phone;
    this.tickNum = tickNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckJobPhoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckJobPhoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens only when attachToParent is true,
    // and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_check_job_phone_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckJobPhoneItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_p;
      LinearLayout itemP = rootView.findViewById(id);
      if (itemP == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.tick_num;
      TextView tickNum = rootView.findViewById(id);
      if (tickNum == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and runs only after all three lookups have passed.
      return new ActivityCheckJobPhoneItemBinding((LinearLayout) rootView, itemP, phone, tickNum);
    }
    // id holds the first missing id; if both phone and tick_num were absent, only phone would be
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
