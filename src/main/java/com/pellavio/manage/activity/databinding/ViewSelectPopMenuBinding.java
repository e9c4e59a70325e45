/*
 * Typed access to the view_select_pop_menu layout, whose RelativeLayout root holds three option
 * texts, a LinearLayout and a plain View, with no title or cancel text. The inflate overloads
 * build the view tree and pass it to bind. bind resolves every child by id and throws on the first
 * one not found. The instance keeps the root for getRoot and also exposes it as popP.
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

public final class ViewSelectPopMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView popOne;

  @NonNull
  public final RelativeLayout popP;

  @NonNull
  public final TextView popThree;

  @NonNull
  public final TextView popTwo;

  @NonNull
  public final LinearLayout topS;

  @NonNull
  public final View viewThree;

  private ViewSelectPopMenuBinding(@NonNull RelativeLayout rootView, @NonNull TextView popOne,
      @NonNull RelativeLayout popP, @NonNull TextView popThree, @NonNull TextView popTwo,
      @NonNull LinearLayout topS, @NonNull View viewThree) {
    this.rootView = rootView;
    this.popOne = popOne;
    this.popP = popP;
    this.popThree = popThree;
    this.popTwo = popTwo;
    this.topS = topS;
    this.viewThree = viewThree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectPopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectPopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never lets the inflater attach the view, so the root of the layout, not the
    // parent, comes back and is added below when requested; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.view_select_pop_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectPopMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order (pop_one, pop_three, pop_two, top_s, view_three), and id always
    // holds the one being checked, so the error reports the earliest missing view.
    missingId: {
      id = R.id.pop_one;
      TextView popOne = rootView.findViewById(id);
      if (popOne == null) {
        break missingId;
      }

      // The root doubles as popP without a lookup; a root of another type throws
      // ClassCastException here.
      RelativeLayout popP = (RelativeLayout) rootView;

      id = R.id.pop_three;
      TextView popThree = rootView.findViewById(id);
      if (popThree == null) {
        break missingId;
      }

      id = R.id.pop_two;
      TextView popTwo = rootView.findViewById(id);
      if (popTwo == null) {
        break missingId;
      }

      id = R.id.top_s;
      LinearLayout topS = rootView.findViewById(id);
      if (topS == null) {
        break missingId;
      }

      id = R.id.view_three;
      View viewThree = rootView.findViewById(id);
      if (viewThree == null) {
        break missingId;
      }

      return new ViewSelectPopMenuBinding((RelativeLayout) rootView, popOne, popP, popThree, popTwo,
          topS, viewThree);
    }
    // Turns the recorded id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
