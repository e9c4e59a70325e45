/*
 * Binds the currency_setting layout: a LinearLayout root containing start_time and end_time
 * LinearLayouts, the start_time_s and end_time_s TextViews, and two SwitchButton views from the
 * kyleduo switchbutton library. inflate builds the tree and calls bind. bind resolves all six
 * children by ID and returns a binding only when every one is found, so callers can use the public
 * fields without null checks.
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

import com.kyleduo.switchbutton.SwitchButton;
import com.pellavio.manage.activity.R;

public final class CurrencySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout endTime;

  @NonNull
  public final TextView endTimeS;

  @NonNull
  public final SwitchButton sbOne;

  @NonNull
  public final SwitchButton sbTwo;

  @NonNull
  public final LinearLayout startTime;

  @NonNull
  public final TextView startTimeS;

  private CurrencySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout endTime,
      @NonNull TextView endTimeS, @NonNull SwitchButton sbOne, @NonNull SwitchButton sbTwo,
      @NonNull LinearLayout startTime, @NonNull TextView startTimeS) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.endTimeS = endTimeS;
    this.sbOne = sbOne;
    this.sbTwo = sbTwo;
    this.startTime = startTime;
    this.startTimeS = startTimeS;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the new root, not the parent, which bind needs
    // because it casts that view to LinearLayout. addView then attaches it when asked, and a null
    // parent fails there.
    View root = inflater.inflate(R.layout.currency_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical ID order: end_time, end_time_s, sb_one, sb_two, start_time,
    // start_time_s. If both switches are missing, id stops at R.id.sb_one and only that name
    // appears in the message.
    missingId: {
      id = R.id.end_time;
      LinearLayout endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.end_time_s;
      TextView endTimeS = rootView.findViewById(id);
      if (endTimeS == null) {
        break missingId;
      }

      id = R.id.sb_one;
      SwitchButton sbOne = rootView.findViewById(id);
      if (sbOne == null) {
        break missingId;
      }

      id = R.id.sb_two;
      SwitchButton sbTwo = rootView.findViewById(id);
      if (sbTwo == null) {
        break missingId;
      }

      id = R.id.start_time;
      LinearLayout startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.start_time_s;
      TextView startTimeS = rootView.findViewById(id);
      if (startTimeS == null) {
        break missingId;
      }

      return new CurrencySettingBinding((LinearLayout) rootView, endTime, endTimeS, sbOne, sbTwo,
          startTime, startTimeS);
    }
    // This is reached only by a break; the message is the fixed prefix joined with the full
    // resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
