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
 * A view binding for {@link android.widget.LinearLayout} layout with id R.layout.pick_goods_item and Java class
 * com.pellavio.manage.activity.databinding.PickGoodsItemBinding.
 * use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #inflate(LayoutInflater)}
 * @hide
 */
public final class PickGoodsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodsMsg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  private PickGoodsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView goodsMsg,
      @NonNull TextView name, @NonNull TextView num) {
    this.rootView = rootView;
    this.goodsMsg = goodsMsg;
    this.name = name;
    this.num = num;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view binding from the given layout inflater. The containing
   * view will not be initialized.
   * <p>
   * @param inflater The LayoutInflater used to inflate the view.
   */
  @NonNull
  public static PickGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view binding from the given layout inflater and the given
   * parent ViewGroup. If `attachToParent` argument is true, this function will add the inflated
   * view to the given parent. Otherwise, the parent is just used to configure the layout
   * parameters of the inflated view.
   * <p>
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent The container view used for configuration.
   * @param attachToParent Whether view is added to the parent container.
   */
  @NonNull
  public static PickGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate. The parent only supplies layout params unless attachToParent is set.
    View view = inflater.inflate(R.layout.pick_goods_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the given view to a new view binding, without inflating the container.
   * <p>
   * @param rootView The view to attempt to bind to.
   *
   * @throws NullPointerException if any required views are `null`, which should not occur if using ViewBinding in a normal way.
   */
  @NonNull
  public static PickGoodsItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id reported in the exception.
    int id;
    missingId: {
      // Lookups run in the order goods_msg, name, num, and only the first missing id is reported.
      id = R.id.goods_msg;
      TextView goodsMsg = rootView.findViewById(R.id.goods_msg);
      if (goodsMsg == null) {
        break missingId;
      }

      // Overwrites id so a failure at this step reports the name view.
      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      // Overwrites id so a failure at this step reports the num view.
      id = R.id.num;
      TextView num = rootView.findViewById(R.id.num);
      if (num == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise a ClassCastException is thrown.
      return new PickGoodsItemBinding((LinearLayout) rootView, goodsMsg, name, num);
    }
    // Resolves the last assigned id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
