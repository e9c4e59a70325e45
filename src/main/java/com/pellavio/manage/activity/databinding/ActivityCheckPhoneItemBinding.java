/*
 * Binds the activity_check_phone_item layout, a LinearLayout root holding an item_p LinearLayout
 * and the phone and tick_num TextViews, into final fields. inflate creates the tree and hands it
 * to bind. bind resolves each ID in turn and either returns a complete binding or throws, naming
 * the view it could not find.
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

public final class ActivityCheckPhoneItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemP;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView tickNum;

  private ActivityCheckPhoneItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemP,
      @NonNull TextView phone, @NonNull TextView tickNum) {
    this.rootView = rootView;
    this.itemP = itemP;
    this.phone = phone;
    this.tickNum = tickNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckPhoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckPhoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; addView below does so only when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_check_phone_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckPhoneItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.item_p is also looked up by other item bindings, but the search is confined to this
      // rootView's tree, so only this layout's view can match.
      id = R.id.item_p;
      LinearLayout itemP = rootView.findViewById(id);
      if (itemP == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.tick_num;
      TextView tickNum = rootView.findViewById(id);
      if (tickNum == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, otherwise ClassCastException is thrown here.
      return new ActivityCheckPhoneItemBinding((LinearLayout) rootView, itemP, phone, tickNum);
    }
    // id still holds the ID of the failed lookup, which getResourceName turns into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
