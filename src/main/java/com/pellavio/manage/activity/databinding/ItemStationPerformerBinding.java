/*
 * Binds the item_station_performer layout, a LinearLayout holding a check box, an image and two
 * text views, to typed fields. Both inflate overloads end in bind. bind finds the four children by
 * id in order, reports the first missing one by resource name, and otherwise builds a binding
 * whose fields never change.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavio.manage.activity.R;

public final class ItemStationPerformerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final TextView tvItemIndexviewCatalog;

  @NonNull
  public final TextView tvName;

  private ItemStationPerformerBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb,
      @NonNull SimpleDraweeView image, @NonNull TextView tvItemIndexviewCatalog,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cb = cb;
    this.image = image;
    this.tvItemIndexviewCatalog = tvItemIndexviewCatalog;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStationPerformerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStationPerformerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true, parent must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_station_performer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStationPerformerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out skips the return, so control reaches the throw with id still holding the failed
    // lookup; with cb and image present but tv_item_indexview_catalog absent, the message names
    // tv_item_indexview_catalog.
    missingId: {
      id = R.id.cb;
      CheckBox cb = rootView.findViewById(id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.image;
      SimpleDraweeView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_item_indexview_catalog;
      TextView tvItemIndexviewCatalog = rootView.findViewById(id);
      if (tvItemIndexviewCatalog == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all four lookups
      // have passed.
      return new ItemStationPerformerBinding((LinearLayout) rootView, cb, image,
          tvItemIndexviewCatalog, tvName);
    }
    // getResourceName turns the numeric id into its package:type/name form; it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
