/*
 * Binds the someday_event_pop tree to typed fields. inflate creates it from that layout, and bind
 * finds six required children by ID and stores them with the root RelativeLayout in an immutable
 * holder. bind checks the IDs in declaration order and stops at the first one not found, throwing
 * an exception that names it, so a returned instance always has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;

public final class SomedayEventPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addEvent;

  @NonNull
  public final TextView dataStr;

  @NonNull
  public final TextView empView;

  @NonNull
  public final RecyclerView itemEvent;

  @NonNull
  public final View viewLine;

  @NonNull
  public final RelativeLayout viewP;

  private SomedayEventPopBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout addEvent,
      @NonNull TextView dataStr, @NonNull TextView empView, @NonNull RecyclerView itemEvent,
      @NonNull View viewLine, @NonNull RelativeLayout viewP) {
    this.rootView = rootView;
    this.addEvent = addEvent;
    this.dataStr = dataStr;
    this.empView = empView;
    this.itemEvent = itemEvent;
    this.viewLine = viewLine;
    this.viewP = viewP;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SomedayEventPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SomedayEventPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root; attachment is done separately so bind
    // receives that root.
    View root = inflater.inflate(R.layout.someday_event_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SomedayEventPopBinding bind(@NonNull View rootView) {
    // Tracks the ID in progress so the error below names the view whose lookup failed.
    int id;
    missingId: {
      id = R.id.addEvent;
      LinearLayout addEvent = rootView.findViewById(id);
      if (addEvent == null) {
        break missingId;
      }

      id = R.id.data_str;
      TextView dataStr = rootView.findViewById(id);
      if (dataStr == null) {
        break missingId;
      }

      id = R.id.emp_view;
      TextView empView = rootView.findViewById(id);
      if (empView == null) {
        break missingId;
      }

      id = R.id.item_event;
      RecyclerView itemEvent = rootView.findViewById(id);
      if (itemEvent == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_p;
      RelativeLayout viewP = rootView.findViewById(id);
      if (viewP == null) {
        break missingId;
      }

      // The cast requires the passed root to be a RelativeLayout, otherwise ClassCastException is
      // thrown after all lookups succeeded.
      return new SomedayEventPopBinding((RelativeLayout) rootView, addEvent, dataStr, empView,
          itemEvent, viewLine, viewP);
    }
    // getResourceName gives the ID's full package:type/name form. For example, a missing addEvent
    // is reported by a name ending in id/addEvent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
