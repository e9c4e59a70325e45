/*
 * Binds a LinearLayout-rooted layout with four TextViews looked up by id: sku_name, sku_qs,
 * sku_sall and sku_store. inflate returns a detached tree or adds the tree to the given parent,
 * and bind checks the ids in that order before building the binding. The first id found absent is
 * turned into its resource name and thrown in a NullPointerException.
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

public final class GoodsDetailStoreMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the four TextView fields is non-null once construction succeeds, because bind returns
   * only after every lookup has passed.
   */
  @NonNull
  public final TextView skuName;

  @NonNull
  public final TextView skuQs;

  @NonNull
  public final TextView skuSall;

  @NonNull
  public final TextView skuStore;

  private GoodsDetailStoreMsgLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView skuName, @NonNull TextView skuQs, @NonNull TextView skuSall,
      @NonNull TextView skuStore) {
    this.rootView = rootView;
    this.skuName = skuName;
    this.skuQs = skuQs;
    this.skuSall = skuSall;
    this.skuStore = skuStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailStoreMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailStoreMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only while attachToParent is false; the inflater then returns the
    // root with no parent layout parameters.
    View root = inflater.inflate(R.layout.goods_detail_store_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailStoreMsgLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.sku_name;
      TextView skuName = (TextView) rootView.findViewById(id);
      if (skuName == null) {
        break missingId;
      }

      id = R.id.sku_qs;
      TextView skuQs = (TextView) rootView.findViewById(id);
      if (skuQs == null) {
        break missingId;
      }

      id = R.id.sku_sall;
      TextView skuSall = (TextView) rootView.findViewById(id);
      if (skuSall == null) {
        break missingId;
      }

      id = R.id.sku_store;
      TextView skuStore = (TextView) rootView.findViewById(id);
      if (skuStore == null) {
        break missingId;
      }

      return new GoodsDetailStoreMsgLayoutBinding((LinearLayout) rootView, skuName, skuQs, skuSall,
          skuStore);
    }
    // getResourceName turns the numeric id into its full resource name, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
