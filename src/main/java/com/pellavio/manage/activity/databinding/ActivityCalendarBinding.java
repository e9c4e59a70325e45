/*
 * Builds a typed holder for the views in the calendar layout, whose root is a RelativeLayout.
 * inflate inflates the layout, attaches it to a parent only on request, and passes the root to
 * bind. bind finds six child views in a fixed order and throws NullPointerException naming the
 * first one absent, so a returned binding has every field set.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;

/**
 * getRoot returns the RelativeLayout, and the six public fields give direct access to children
 * found under it.
 */
public final class ActivityCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView backToday;

  /**
   * fragmentCenter is bound as a plain FrameLayout; the binding only holds the reference and does
   * nothing with fragments.
   */
  @NonNull
  public final FrameLayout fragmentCenter;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView reservations;

  @NonNull
  public final TextView scheduleManager;

  @NonNull
  public final TextView tvCreateEvent;

  private ActivityCalendarBinding(@NonNull RelativeLayout rootView, @NonNull TextView backToday,
      @NonNull FrameLayout fragmentCenter, @NonNull LinearLayout layoutBottom,
      @NonNull TextView reservations, @NonNull TextView scheduleManager,
      @NonNull TextView tvCreateEvent) {
    this.rootView = rootView;
    this.backToday = backToday;
    this.fragmentCenter = fragmentCenter;
    this.layoutBottom = layoutBottom;
    this.reservations = reservations;
    this.scheduleManager = scheduleManager;
    this.tvCreateEvent = tvCreateEvent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned view is the calendar
    // root; the parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_calendar, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back_today;
      TextView backToday = rootView.findViewById(id);
      if (backToday == null) {
        break missingId;
      }

      id = R.id.fragment_center;
      FrameLayout fragmentCenter = rootView.findViewById(id);
      if (fragmentCenter == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.reservations;
      TextView reservations = rootView.findViewById(id);
      if (reservations == null) {
        break missingId;
      }

      id = R.id.schedule_manager;
      TextView scheduleManager = rootView.findViewById(id);
      if (scheduleManager == null) {
        break missingId;
      }

      id = R.id.tv_create_event;
      TextView tvCreateEvent = rootView.findViewById(id);
      if (tvCreateEvent == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; ClassCastException is thrown only after
      // all six lookups pass.
      return new ActivityCalendarBinding((RelativeLayout) rootView, backToday, fragmentCenter,
          layoutBottom, reservations, scheduleManager, tvCreateEvent);
    }
    // id names the first missing view in lookup order; for example, if reservations were absent,
    // the message would name it even if views looked up later were also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
