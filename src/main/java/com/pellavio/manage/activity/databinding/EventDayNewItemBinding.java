/*
 * Binds the event_day_new_item layout, a RelativeLayout root with text views for description,
 * time, title and lock status, a lock icon, and nested RelativeLayouts. inflate creates the tree
 * and always passes its root to bind. bind looks up seven children by id and throws on the first
 * absent one. The parentItem field is not searched for; it is the root itself, so parentItem and
 * rootView hold the same object.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;

public final class EventDayNewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView eventDes;

  @NonNull
  public final RelativeLayout eventPp;

  @NonNull
  public final TextView eventTime;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final TextView lockStatus;

  @NonNull
  public final ImageView lockStatusIcon;

  /**
   * Same object as rootView, so changes made through either reference affect the same view.
   */
  @NonNull
  public final RelativeLayout parentItem;

  @NonNull
  public final RelativeLayout topBg;

  private EventDayNewItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView eventDes,
      @NonNull RelativeLayout eventPp, @NonNull TextView eventTime, @NonNull TextView eventTitle,
      @NonNull TextView lockStatus, @NonNull ImageView lockStatusIcon,
      @NonNull RelativeLayout parentItem, @NonNull RelativeLayout topBg) {
    this.rootView = rootView;
    this.eventDes = eventDes;
    this.eventPp = eventPp;
    this.eventTime = eventTime;
    this.eventTitle = eventTitle;
    this.lockStatus = lockStatus;
    this.lockStatusIcon = lockStatusIcon;
    this.parentItem = parentItem;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDayNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDayNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root rather than parent, which is
    // what bind requires.
    View root = inflater.inflate(R.layout.event_day_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventDayNewItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its search, so on a null result the throw below names exactly that
    // child.
    missingId: {
      id = R.id.event_des;
      TextView eventDes = rootView.findViewById(id);
      if (eventDes == null) {
        break missingId;
      }

      // event_pp is read into a RelativeLayout variable, so the view carrying that id must be a
      // RelativeLayout or subclass, or the assignment throws ClassCastException.
      id = R.id.event_pp;
      RelativeLayout eventPp = rootView.findViewById(id);
      if (eventPp == null) {
        break missingId;
      }

      id = R.id.event_time;
      TextView eventTime = rootView.findViewById(id);
      if (eventTime == null) {
        break missingId;
      }

      id = R.id.event_title;
      TextView eventTitle = rootView.findViewById(id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.lock_status;
      TextView lockStatus = rootView.findViewById(id);
      if (lockStatus == null) {
        break missingId;
      }

      id = R.id.lock_status_icon;
      ImageView lockStatusIcon = rootView.findViewById(id);
      if (lockStatusIcon == null) {
        break missingId;
      }

      // The root view itself is the parent_item view.
      RelativeLayout parentItem = (RelativeLayout) rootView;

      // parentItem involves no lookup, so after lock_status_icon the next check that can fail is
      // top_bg.
      id = R.id.top_bg;
      RelativeLayout topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      // rootView is passed twice in effect: once as the root and once as parentItem. Both casts
      // need a RelativeLayout root.
      return new EventDayNewItemBinding((RelativeLayout) rootView, eventDes, eventPp, eventTime,
          eventTitle, lockStatus, lockStatusIcon, parentItem, topBg);
    }
    // Converts the failed id to its package:type/entry name so the message states which child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
