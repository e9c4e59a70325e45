/*
 * Maps the item_search_field layout onto a holder with areaStr, itemP, ivBg and title, under a
 * LinearLayout root. inflate builds the tree from the layout resource and forwards it to bind.
 * bind must find all four children before any holder exists; a missing one ends in a
 * NullPointerException naming its resource.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavio.manage.activity.R;

public final class ItemSearchFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaStr;

  @NonNull
  public final LinearLayout itemP;

  @NonNull
  public final SimpleDraweeView ivBg;

  @NonNull
  public final TextView title;

  private ItemSearchFieldBinding(@NonNull LinearLayout rootView, @NonNull TextView areaStr,
      @NonNull LinearLayout itemP, @NonNull SimpleDraweeView ivBg, @NonNull TextView title) {
    this.rootView = rootView;
    this.areaStr = areaStr;
    this.itemP = itemP;
    this.ivBg = ivBg;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here. Attachment happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFieldBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      TextView areaStr = rootView.findViewById(R.id.area_str);
      if (areaStr == null) {
        id = R.id.area_str;
        break missingId;
      }

      // Here item_p is looked up by ID, not taken from the root. It is checked after areaStr, so
      // with both missing the error names area_str.
      LinearLayout itemP = rootView.findViewById(R.id.item_p);
      if (itemP == null) {
        id = R.id.item_p;
        break missingId;
      }

      SimpleDraweeView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        id = R.id.iv_bg;
        break missingId;
      }

      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // The root cast assumes a LinearLayout root; another type throws ClassCastException once all
      // lookups pass.
      return new ItemSearchFieldBinding((LinearLayout) rootView, areaStr, itemP, ivBg, title);
    }
    // Only reached by break, so id is always assigned before this read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
