/*
 * Binds the item_reservations layout, whose root is a LinearLayout, to a holder exposing itemP,
 * timeStr and timeStrNone. inflate creates the view tree and delegates to bind, which finds each
 * child by ID in declared order and throws on the first one absent.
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

public final class ItemReservationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemP;

  @NonNull
  public final TextView timeStr;

  @NonNull
  public final TextView timeStrNone;

  private ItemReservationsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemP,
      @NonNull TextView timeStr, @NonNull TextView timeStrNone) {
    this.rootView = rootView;
    this.itemP = itemP;
    this.timeStr = timeStr;
    this.timeStrNone = timeStrNone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReservationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the branch below does, so a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_reservations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReservationsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // item_p is searched for here. findViewById also checks the root's own ID, so it returns the
      // root if the root carries item_p.
      LinearLayout itemP = rootView.findViewById(R.id.item_p);
      if (itemP == null) {
        id = R.id.item_p;
        break missingId;
      }

      TextView timeStr = rootView.findViewById(R.id.time_str);
      if (timeStr == null) {
        id = R.id.time_str;
        break missingId;
      }

      TextView timeStrNone = rootView.findViewById(R.id.time_str_none);
      if (timeStrNone == null) {
        id = R.id.time_str_none;
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root type throws
      // ClassCastException here after all three lookups succeed.
      return new ItemReservationsBinding((LinearLayout) rootView, itemP, timeStr, timeStrNone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
