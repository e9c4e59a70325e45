/*
 * Binds the item_field_show layout: a LinearLayout root containing a RelativeLayout item_p, a
 * SimpleDraweeView iv_bg and TextViews time, title and user. Both inflate overloads end in bind,
 * which resolves these five ids in that order. It builds the binding only when every one is found,
 * and otherwise throws NullPointerException with the first missing id's resource name.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavio.manage.activity.R;

public final class ItemFieldShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout itemP;

  @NonNull
  public final SimpleDraweeView ivBg;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView user;

  private ItemFieldShowBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout itemP,
      @NonNull SimpleDraweeView ivBg, @NonNull TextView time, @NonNull TextView title,
      @NonNull TextView user) {
    this.rootView = rootView;
    this.itemP = itemP;
    this.ivBg = ivBg;
    this.time = time;
    this.title = title;
    this.user = user;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFieldShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFieldShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value; parent is used only for
    // layout params.
    View root = inflater.inflate(R.layout.item_field_show, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFieldShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If item_p is found but iv_bg is not, id is R.id.iv_bg at the break, and time, title and user
    // are never looked up.
    missingId: {
      id = R.id.item_p;
      RelativeLayout itemP = rootView.findViewById(id);
      if (itemP == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      // The assignment casts to SimpleDraweeView, so a view of another class with this id throws
      // ClassCastException instead of breaking out.
      SimpleDraweeView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user;
      TextView user = rootView.findViewById(id);
      if (user == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemFieldShowBinding((LinearLayout) rootView, itemP, ivBg, time, title, user);
    }
    // getResourceName maps the id back to its name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
