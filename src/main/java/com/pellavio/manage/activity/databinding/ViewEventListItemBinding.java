/*
 * Binds the view_event_list_item layout, a RelativeLayout root holding two LinearLayouts and three
 * TextViews, to final public fields. bind looks the five children up one after another inside a
 * labelled block and stops at the first one that is absent, so the constructor only ever receives
 * non-null views. inflate creates the view tree and hands it to bind, attaching it to a parent
 * first if asked.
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

public final class ViewEventListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final LinearLayout layoutLeftColor;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime2;

  private ViewEventListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutItem, @NonNull LinearLayout layoutLeftColor,
      @NonNull TextView tvDesc, @NonNull TextView tvTime, @NonNull TextView tvTime2) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.layoutLeftColor = layoutLeftColor;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root from the parent's layout params, while false
    // keeps it detached, so the returned view is this layout's root, which bind expects.
    View root = inflater.inflate(R.layout.view_event_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; if, say, layout_item and layout_left_color are found but
      // tv_desc is not, the break leaves id at R.id.tv_desc and the exception names that ID.
      id = R.id.layout_item;
      LinearLayout layoutItem = rootView.findViewById(id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.layout_left_color;
      LinearLayout layoutLeftColor = rootView.findViewById(id);
      if (layoutLeftColor == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // The resource name here is tv_Time with a capital T; resource names are case-sensitive.
      id = R.id.tv_Time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_2;
      TextView tvTime2 = rootView.findViewById(id);
      if (tvTime2 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five lookups pass.
      return new ViewEventListItemBinding((RelativeLayout) rootView, layoutItem, layoutLeftColor,
          tvDesc, tvTime, tvTime2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
