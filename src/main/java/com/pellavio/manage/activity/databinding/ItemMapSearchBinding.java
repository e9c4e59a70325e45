/*
 * Binds item_map_search, a LinearLayout root with two TextViews, to typed fields. inflate creates
 * the views and passes them to bind, which finds adrress_des and then adrress_name and builds the
 * instance only when both exist. Otherwise it throws a NullPointerException that names the first
 * id not found.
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

public final class ItemMapSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adrressDes;

  @NonNull
  public final TextView adrressName;

  private ItemMapSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView adrressDes,
      @NonNull TextView adrressName) {
    this.rootView = rootView;
    this.adrressDes = adrressDes;
    this.adrressName = adrressName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_map_search, parent, false);
    // When attachToParent is true, parent must be non-null. It has already given the root its
    // layout params during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Field and id names keep the adrress spelling; they must match the XML ids exactly, or the
      // lookup returns null and bind throws.
      id = R.id.adrress_des;
      TextView adrressDes = rootView.findViewById(id);
      if (adrressDes == null) {
        break missingId;
      }

      id = R.id.adrress_name;
      TextView adrressName = rootView.findViewById(id);
      if (adrressName == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type throws ClassCastException.
      return new ItemMapSearchBinding((LinearLayout) rootView, adrressDes, adrressName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
