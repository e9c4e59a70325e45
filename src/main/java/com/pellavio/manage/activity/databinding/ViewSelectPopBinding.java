/*
 * Typed access to the views of the view_select_pop layout: a title, three option texts, a cancel
 * text, a LinearLayout and a plain View. The RelativeLayout root is exposed both through getRoot
 * and as popP. Both inflate overloads create the layout and hand its root to bind. bind looks up
 * each child by id and builds an instance only when every one is found.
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

public final class ViewSelectPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelSub;

  @NonNull
  public final TextView popOne;

  @NonNull
  public final RelativeLayout popP;

  @NonNull
  public final TextView popThree;

  @NonNull
  public final TextView popTitle;

  @NonNull
  public final TextView popTwo;

  @NonNull
  public final LinearLayout topS;

  @NonNull
  public final View viewThree;

  private ViewSelectPopBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelSub,
      @NonNull TextView popOne, @NonNull RelativeLayout popP, @NonNull TextView popThree,
      @NonNull TextView popTitle, @NonNull TextView popTwo, @NonNull LinearLayout topS,
      @NonNull View viewThree) {
    this.rootView = rootView;
    this.cancelSub = cancelSub;
    this.popOne = popOne;
    this.popP = popP;
    this.popThree = popThree;
    this.popTitle = popTitle;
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
  public static ViewSelectPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so a given parent only supplies layout parameters
    // and the call returns the layout's own root; attaching is then done by hand. Passing
    // attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_select_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first absent view;
    // if pop_three is missing, cancel_sub and pop_one have already passed and id holds
    // R.id.pop_three.
    missingId: {
      id = R.id.cancel_sub;
      TextView cancelSub = rootView.findViewById(id);
      if (cancelSub == null) {
        break missingId;
      }

      id = R.id.pop_one;
      TextView popOne = rootView.findViewById(id);
      if (popOne == null) {
        break missingId;
      }

      // popP is not searched for, because it is the root itself; a root that is not a
      // RelativeLayout fails here with a ClassCastException rather than the missing-view error.
      RelativeLayout popP = (RelativeLayout) rootView;

      id = R.id.pop_three;
      TextView popThree = rootView.findViewById(id);
      if (popThree == null) {
        break missingId;
      }

      id = R.id.pop_title;
      TextView popTitle = rootView.findViewById(id);
      if (popTitle == null) {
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

      return new ViewSelectPopBinding((RelativeLayout) rootView, cancelSub, popOne, popP, popThree,
          popTitle, popTwo, topS, viewThree);
    }
    // Reached only through a break; the numeric id becomes its resource name so the message names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
