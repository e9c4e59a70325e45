/*
 * Builds a typed holder for the views in the account-main layout, with the root LinearLayout
 * returned by getRoot. The inflate overloads inflate the layout and then hand the root to bind.
 * bind checks eight child ids in a fixed order and throws on the first one missing, so callers
 * never get a binding with a null field.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavio.libs.view.NoScrollListView;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.MyToolBar;

public final class ActivityAccountMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final LinearLayout llQuick;

  /**
   * Although the field is named recyclerView, it holds a NoScrollListView, so callers use the
   * list-view API on it, not RecyclerView's.
   */
  @NonNull
  public final NoScrollListView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MyToolBar toolBar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * The constructor is private; instances come only from bind, once all eight views have been
   * found.
   */
  private ActivityAccountMainBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivAvatar, @NonNull LinearLayout llQuick,
      @NonNull NoScrollListView recyclerView, @NonNull ScrollView scrollView,
      @NonNull MyToolBar toolBar, @NonNull TextView tvAdd, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llQuick = llQuick;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.toolBar = toolBar;
    this.tvAdd = tvAdd;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent so it can build layout params, but attachToRoot is false, so
    // the returned view is the layout root and attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.activity_account_main, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      SimpleDraweeView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_quick;
      LinearLayout llQuick = rootView.findViewById(id);
      if (llQuick == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      NoScrollListView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      MyToolBar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise ClassCastException is
      // thrown after all lookups succeed.
      return new ActivityAccountMainBinding((LinearLayout) rootView, ivAvatar, llQuick, recyclerView,
          scrollView, toolBar, tvAdd, tvName, tvPhone);
    }
    // id still holds the first id whose lookup returned null, so getResourceName puts its full
    // resource name, such as the one for tv_name, in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
