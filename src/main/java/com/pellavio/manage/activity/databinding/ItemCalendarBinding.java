/*
 * Wraps the item_calendar layout: a CustomCalendar view and two TextViews, tvMouth and tvYear,
 * under a LinearLayout root. inflate builds the tree and ends in bind. bind resolves the three
 * children by id and passes them to the private constructor, whose final fields keep them for the
 * binding's lifetime. bind can also be called on an already inflated calendar item.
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
import com.pellavio.manage.booking.view.CustomCalendar;

public final class ItemCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomCalendar ccCustomCalendar;

  @NonNull
  public final TextView tvMouth;

  @NonNull
  public final TextView tvYear;

  private ItemCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull CustomCalendar ccCustomCalendar, @NonNull TextView tvMouth,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.ccCustomCalendar = ccCustomCalendar;
    this.tvMouth = tvMouth;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns this layout's root instead of the parent; the parent still
    // supplies layout params, and attaching through addView requires a non-null parent.
    View root = inflater.inflate(R.layout.item_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception naming its id.
    int id;
    missingId: {
      id = R.id.cc_CustomCalendar;
      // findViewById is generic, so a view with this id that is not a CustomCalendar throws
      // ClassCastException at this assignment rather than returning null.
      CustomCalendar ccCustomCalendar = rootView.findViewById(id);
      if (ccCustomCalendar == null) {
        break missingId;
      }

      // Lookup order is calendar, month, year; only the first missing one in that order is named
      // in the exception.
      id = R.id.tv_mouth;
      TextView tvMouth = rootView.findViewById(id);
      if (tvMouth == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // tvMouth and tvYear are both TextViews, so their argument order alone decides which field
      // gets which view.
      return new ItemCalendarBinding((LinearLayout) rootView, ccCustomCalendar, tvMouth, tvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
