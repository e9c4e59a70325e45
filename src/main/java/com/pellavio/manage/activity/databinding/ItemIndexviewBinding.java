/*
 * Wraps the item_indexview layout, a LinearLayout root with two TextViews, in an object whose
 * fields give direct access to those views. Both inflate overloads create the views and pass the
 * root to bind. bind looks up each child by id, casts the root and calls the private constructor,
 * so every field is set once and never changes.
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

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ItemIndexviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemIndexviewCatalog;

  @NonNull
  public final TextView tvItemIndexviewName;

  private ItemIndexviewBinding(@NonNull LinearLayout rootView,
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
  public static ItemIndexviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes from the XML are not applied to the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent only supplies layout params, and the root
    // is added by hand below. parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_indexview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // id always holds the last id looked up. If tv_item_indexview_name is absent, the break leaves
    // that id in place and the message ends in id/tv_item_indexview_name.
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

      // If the view passed in is not a LinearLayout, this cast throws ClassCastException instead
      // of the missing-view error.
      return new ItemIndexviewBinding((LinearLayout) rootView, tvItemIndexviewCatalog,
          tvItemIndexviewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
