/*
 * Holds direct references to the children of the event screen's layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and then hand the new root to bind.
 * bind finds every required child by id once, so callers read the final fields instead of
 * searching the view tree again. If any child is absent, bind throws instead of returning a partly
 * filled binding.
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

import com.elrolin.calendar.widget.calendar.WeekBarView;
import com.elrolin.calendar.widget.calendar.week.WeekCalendarView;
import com.pellavio.libs.view.loadview.LoadingView;
import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty;
import com.pellavio.manage.activity.R;

public final class ActivityEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createEvent;

  @NonNull
  public final LoadingView emptyView;

  @NonNull
  public final RecyclerViewEmpty recyclerView;

  @NonNull
  public final WeekBarView wbvWeekBarView;

  @NonNull
  public final WeekCalendarView wcvWeekCalendarView;

  private ActivityEventBinding(@NonNull LinearLayout rootView, @NonNull TextView createEvent,
      @NonNull LoadingView emptyView, @NonNull RecyclerViewEmpty recyclerView,
      @NonNull WeekBarView wbvWeekBarView, @NonNull WeekCalendarView wcvWeekCalendarView) {
    this.rootView = rootView;
    this.createEvent = createEvent;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.wbvWeekBarView = wbvWeekBarView;
    this.wcvWeekCalendarView = wcvWeekCalendarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because it is used directly in that case.
   */
  @NonNull
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that suit
    // parent. The return value is then the new root rather than parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.activity_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be this layout's root. If it is not a LinearLayout, the cast at
   * construction throws ClassCastException.
   */
  @NonNull
  public static ActivityEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup leaves the labeled block with id still holding the missing view's id. For
    // example, if createEvent is found but emptyView is not, id equals R.id.emptyView when the
    // block is left.
    missingId: {
      id = R.id.createEvent;
      TextView createEvent = rootView.findViewById(id);
      if (createEvent == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LoadingView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerViewEmpty recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.wbv_WeekBarView;
      WeekBarView wbvWeekBarView = rootView.findViewById(id);
      if (wbvWeekBarView == null) {
        break missingId;
      }

      id = R.id.wcv_WeekCalendarView;
      WeekCalendarView wcvWeekCalendarView = rootView.findViewById(id);
      if (wcvWeekCalendarView == null) {
        break missingId;
      }

      return new ActivityEventBinding((LinearLayout) rootView, createEvent, emptyView,
          recyclerView, wbvWeekBarView, wcvWeekCalendarView);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
