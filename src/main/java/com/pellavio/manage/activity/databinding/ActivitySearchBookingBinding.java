/*
 * Binds the activity_search_booking layout, a LinearLayout with a search field, a delete button, a
 * main search container, a today row with its label, and a cancel text. The inflate methods build
 * the tree and pass it to bind, which requires all six views and returns them as final fields on
 * one holder.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;

@SuppressWarnings("all")
public final class ActivitySearchBookingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageButton ibtnDelete;

  @NonNull
  public final LinearLayout layoutMainSearch;

  @NonNull
  public final LinearLayout layoutToDay;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvToDay;

  private ActivitySearchBookingBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageButton ibtnDelete, @NonNull LinearLayout layoutMainSearch,
      @NonNull LinearLayout layoutToDay, @NonNull TextView tvCancel, @NonNull TextView tvToDay) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ibtnDelete = ibtnDelete;
    this.layoutMainSearch = layoutMainSearch;
    this.layoutToDay = layoutToDay;
    this.tvCancel = tvCancel;
    this.tvToDay = tvToDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater, so true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_search_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBookingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      // ibtn_delete and tv_cancel are also IDs in activity_search; each binding resolves them only
      // under its own root, so the two layouts do not conflict.
      id = R.id.ibtn_delete;
      ImageButton ibtnDelete = rootView.findViewById(id);
      if (ibtnDelete == null) {
        break missingId;
      }

      id = R.id.layout_main_search;
      LinearLayout layoutMainSearch = rootView.findViewById(id);
      if (layoutMainSearch == null) {
        break missingId;
      }

      id = R.id.layout_to_day;
      LinearLayout layoutToDay = rootView.findViewById(id);
      if (layoutToDay == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_to_day;
      TextView tvToDay = rootView.findViewById(id);
      if (tvToDay == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the remaining arguments follow field-name
      // order, the same order the lookups ran in.
      return new ActivitySearchBookingBinding((LinearLayout) rootView, etSearch, ibtnDelete,
          layoutMainSearch, layoutToDay, tvCancel, tvToDay);
    }
    // Example: with et_search and ibtn_delete present but layout_main_search absent, id holds
    // R.id.layout_main_search and the later three lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
