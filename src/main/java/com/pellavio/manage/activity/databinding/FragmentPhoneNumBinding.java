/*
 * Binds a LinearLayout-rooted layout with three text views looked up by id (et, tv_check and
 * tv_today_hint), plus ps, which is the root itself. Inflation builds the tree detached or adds it
 * to the given parent. bind then resolves each view in order and throws NullPointerException
 * naming the first id not found.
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

public final class FragmentPhoneNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView et;

  /**
   * Always the same object as the root, so this field and getRoot refer to one view.
   */
  @NonNull
  public final LinearLayout ps;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvTodayHint;

  private FragmentPhoneNumBinding(@NonNull LinearLayout rootView, @NonNull TextView et,
      @NonNull LinearLayout ps, @NonNull TextView tvCheck, @NonNull TextView tvTodayHint) {
    this.rootView = rootView;
    this.et = et;
    this.ps = ps;
    this.tvCheck = tvCheck;
    this.tvTodayHint = tvTodayHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_phone_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneNumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et;
      // et is cast to TextView, so an EditText or any other TextView subclass under this id is
      // accepted.
      TextView et = (TextView) rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      // No lookup is done for ps: the root is cast directly, so id is not changed here and this
      // step cannot take the missing-view exit.
      LinearLayout ps = (LinearLayout) rootView;

      id = R.id.tv_check;
      TextView tvCheck = (TextView) rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_today_hint;
      TextView tvTodayHint = (TextView) rootView.findViewById(id);
      if (tvTodayHint == null) {
        break missingId;
      }

      return new FragmentPhoneNumBinding((LinearLayout) rootView, et, ps, tvCheck, tvTodayHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
