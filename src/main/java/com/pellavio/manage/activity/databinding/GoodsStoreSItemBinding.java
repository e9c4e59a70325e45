/*
 * Binds a LinearLayout-rooted item layout with a child_msg LinearLayout and five TextViews under
 * goods_msg, goods_name, goods_qs, goods_sall and goods_store. inflate either leaves the tree
 * detached or adds it to a given parent, then bind looks up the six views in that order. Each
 * field is typed to the class its cast expects, so a view of another class under the same id fails
 * with ClassCastException, while an absent one fails with NullPointerException naming the id.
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

public final class GoodsStoreSItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.child_msg; unlike the other looked-up fields, it is typed as a container
   * rather than a TextView.
   */
  @NonNull
  public final LinearLayout childMsg;

  @NonNull
  public final TextView goodsMsg;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsQs;

  @NonNull
  public final TextView goodsSall;

  @NonNull
  public final TextView goodsStore;

  private GoodsStoreSItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout childMsg,
      @NonNull TextView goodsMsg, @NonNull TextView goodsName, @NonNull TextView goodsQs,
      @NonNull TextView goodsSall, @NonNull TextView goodsStore) {
    this.rootView = rootView;
    this.childMsg = childMsg;
    this.goodsMsg = goodsMsg;
    this.goodsName = goodsName;
    this.goodsQs = goodsQs;
    this.goodsSall = goodsSall;
    this.goodsStore = goodsStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsStoreSItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsStoreSItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters. When attachToParent is true the
    // root is added right after, so a null parent must be paired with false.
    View root = inflater.inflate(R.layout.goods_store_s_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsStoreSItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.child_msg;
      LinearLayout childMsg = (LinearLayout) rootView.findViewById(id);
      if (childMsg == null) {
        break missingId;
      }

      id = R.id.goods_msg;
      TextView goodsMsg = (TextView) rootView.findViewById(id);
      if (goodsMsg == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = (TextView) rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_qs;
      TextView goodsQs = (TextView) rootView.findViewById(id);
      if (goodsQs == null) {
        break missingId;
      }

      id = R.id.goods_sall;
      TextView goodsSall = (TextView) rootView.findViewById(id);
      if (goodsSall == null) {
        break missingId;
      }

      id = R.id.goods_store;
      TextView goodsStore = (TextView) rootView.findViewById(id);
      if (goodsStore == null) {
        break missingId;
      }

      return new GoodsStoreSItemBinding((LinearLayout) rootView, childMsg, goodsMsg, goodsName,
          goodsQs, goodsSall, goodsStore);
    }
    // For example, if goods_qs is absent, the checks for child_msg, goods_msg and goods_name pass,
    // id holds R.id.goods_qs, and the thrown message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
