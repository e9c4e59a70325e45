/*
 * Wraps view_search_histroy: a RelativeLayout root containing an AutoWrapListView and a TextView,
 * exposed as lvSearchTag and tvTextHis. bind checks the list view first and the text view second
 * and returns a binding only when both exist; the inflate overloads create the tree and delegate
 * to bind.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.booking.view.autowraplistview.AutoWrapListView;

public final class ViewSearchHistroyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoWrapListView lvSearchTag;

  @NonNull
  public final TextView tvTextHis;

  private ViewSearchHistroyBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoWrapListView lvSearchTag, @NonNull TextView tvTextHis) {
    this.rootView = rootView;
    this.lvSearchTag = lvSearchTag;
    this.tvTextHis = tvTextHis;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchHistroyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_search_histroy, parent, false);
    // parent is dereferenced only in this branch, so it may be null when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchHistroyBinding bind(@NonNull View rootView) {
    int id;
    // If both children are missing, the list view fails first, so the message names lv_search_tag
    // rather than tv_text_his.
    missingId: {
      id = R.id.lv_search_tag;
      AutoWrapListView lvSearchTag = rootView.findViewById(id);
      if (lvSearchTag == null) {
        break missingId;
      }

      id = R.id.tv_text_his;
      TextView tvTextHis = rootView.findViewById(id);
      if (tvTextHis == null) {
        break missingId;
      }

      // Root and children come from the tree passed in, so the binding holds references into that
      // view hierarchy.
      return new ViewSearchHistroyBinding((RelativeLayout) rootView, lvSearchTag, tvTextHis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
