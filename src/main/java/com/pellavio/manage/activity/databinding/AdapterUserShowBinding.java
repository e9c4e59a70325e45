/*
 * Binds the adapter_user_show layout, exposing the root ConstraintLayout, one SimpleDraweeView and
 * five TextViews as final fields. inflate builds the view tree and passes it to bind; bind can
 * also be handed a tree inflated elsewhere. Lookups run in a fixed order, and the first missing id
 * ends the process with a NullPointerException that names that id.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavio.manage.activity.R;

public final class AdapterUserShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout itemP;

  @NonNull
  public final SimpleDraweeView postShow;

  @NonNull
  public final TextView showArea;

  @NonNull
  public final TextView showMan;

  @NonNull
  public final TextView showNum;

  @NonNull
  public final TextView showTimeStart;

  @NonNull
  public final TextView showTitle;

  private AdapterUserShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemP, @NonNull SimpleDraweeView postShow,
      @NonNull TextView showArea, @NonNull TextView showMan, @NonNull TextView showNum,
      @NonNull TextView showTimeStart, @NonNull TextView showTitle) {
    this.rootView = rootView;
    this.itemP = itemP;
    this.postShow = postShow;
    this.showArea = showArea;
    this.showMan = showMan;
    this.showNum = showNum;
    this.showTimeStart = showTimeStart;
    this.showTitle = showTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUserShowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is attached nowhere and has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only shapes the root's layout params here.
    View root = inflater.inflate(R.layout.adapter_user_show, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Runs before any id is set, so a root that is not a ConstraintLayout fails here with
      // ClassCastException before any lookup. Every break follows an assignment to id, which is
      // why id can be read after the block.
      ConstraintLayout itemP = (ConstraintLayout) rootView;

      id = R.id.post_show;
      SimpleDraweeView postShow = (SimpleDraweeView) rootView.findViewById(id);
      if (postShow == null) {
        break missingId;
      }

      id = R.id.show_area;
      TextView showArea = (TextView) rootView.findViewById(id);
      if (showArea == null) {
        break missingId;
      }

      id = R.id.show_man;
      TextView showMan = (TextView) rootView.findViewById(id);
      if (showMan == null) {
        break missingId;
      }

      id = R.id.show_num;
      TextView showNum = (TextView) rootView.findViewById(id);
      if (showNum == null) {
        break missingId;
      }

      id = R.id.show_time_start;
      TextView showTimeStart = (TextView) rootView.findViewById(id);
      if (showTimeStart == null) {
        break missingId;
      }

      // If every view but show_title exists, five lookups pass and the block is left with id
      // holding R.id.show_title, so the message names show_title.
      id = R.id.show_title;
      TextView showTitle = (TextView) rootView.findViewById(id);
      if (showTitle == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object already stored in itemP.
      return new AdapterUserShowBinding((ConstraintLayout) rootView, itemP, postShow, showArea,
          showMan, showNum, showTimeStart, showTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
