/*
 * Binds the item_city_search layout, a LinearLayout root holding two TextViews, to typed fields.
 * Both inflate overloads inflate the layout and hand its root to bind, which finds the two text
 * views by id and builds the binding only if both exist. Otherwise it throws NullPointerException
 * carrying the missing id's resource name.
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

public final class ItemCitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemIndexviewCatalog;

  @NonNull
  public final TextView tvItemIndexviewName;

  private ItemCitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemIndexviewCatalog, @NonNull TextView tvItemIndexviewName) {
    this.rootView = rootView;
    this.tvItemIndexviewCatalog = tvItemIndexviewCatalog;
    this.tvItemIndexviewName = tvItemIndexviewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root that bind expects rather than
    // parent.
    View root = inflater.inflate(R.layout.item_city_search, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The catalog view is checked first, so if both views are missing the message names
    // tv_item_indexview_catalog.
    missingId: {
      id = R.id.tv_item_indexview_catalog;
      TextView tvItemIndexviewCatalog = rootView.findViewById(id);
      if (tvItemIndexviewCatalog == null) {
        break missingId;
      }

      id = R.id.tv_item_indexview_name;
      TextView tvItemIndexviewName = rootView.findViewById(id);
      if (tvItemIndexviewName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemCitySearchBinding((LinearLayout) rootView, tvItemIndexviewCatalog,
          tvItemIndexviewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
