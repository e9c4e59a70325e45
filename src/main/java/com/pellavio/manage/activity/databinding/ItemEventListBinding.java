/*
 * Binds the item_event_list layout, a LinearLayout root holding an EventListIteamViewList and a
 * TextView tv_date. inflate feeds the inflated root to bind. bind looks both views up by id and
 * returns a binding only when both exist, throwing NullPointerException with the first missing
 * id's name otherwise.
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
import com.pellavio.manage.booking.view.EventListIteamViewList;

public final class ItemEventListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EventListIteamViewList elivlEventListIteamViewList;

  @NonNull
  public final TextView tvDate;

  private ItemEventListBinding(@NonNull LinearLayout rootView,
      @NonNull EventListIteamViewList elivlEventListIteamViewList, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.elivlEventListIteamViewList = elivlEventListIteamViewList;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value the item root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_event_list, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.elivl_EventListIteamViewList;
      // findViewById is generic, so a view with this id but of another class fails with
      // ClassCastException on assignment rather than being reported as missing.
      EventListIteamViewList elivlEventListIteamViewList = rootView.findViewById(id);
      if (elivlEventListIteamViewList == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root; both children are passed on as already typed
      // references.
      return new ItemEventListBinding((LinearLayout) rootView, elivlEventListIteamViewList, tvDate);
    }
    // Resolves the int id to its resource name, so the message carries the id's name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
