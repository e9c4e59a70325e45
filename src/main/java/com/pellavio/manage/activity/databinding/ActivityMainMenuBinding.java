/*
 * Binds the activity_main_menu layout used as the drawer's menu. The layout has an avatar, name,
 * city and version texts, two rule texts, a container of nav items and an included layout wrapped
 * by its own ItemMainMenuBinding. bind finds each child in a fixed order and throws on the first
 * missing id. The LinearLayout root doubles as llNav. ActivityMainBinding calls bind on the view
 * it finds under layoutMainMenu, so this class also runs as a nested step of the main screen's
 * binding.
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

public final class ActivityMainMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  /**
   * This holds a binding object rather than a view. Views inside the included layout are reached
   * through its own fields.
   */
  @NonNull
  public final ItemMainMenuBinding layoutCode;

  /**
   * Refers to the same object as rootView and the value returned by getRoot.
   */
  @NonNull
  public final LinearLayout llNav;

  @NonNull
  public final LinearLayout llNavItems;

  @NonNull
  public final TextView ruleOne;

  @NonNull
  public final TextView ruleTwo;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvName;

  private ActivityMainMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView appVersion,
      @NonNull SimpleDraweeView ivAvatar, @NonNull ItemMainMenuBinding layoutCode,
      @NonNull LinearLayout llNav, @NonNull LinearLayout llNavItems, @NonNull TextView ruleOne,
      @NonNull TextView ruleTwo, @NonNull TextView tvCity, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.ivAvatar = ivAvatar;
    this.layoutCode = layoutCode;
    this.llNav = llNav;
    this.llNavItems = llNavItems;
    this.ruleOne = ruleOne;
    this.ruleTwo = ruleTwo;
    this.tvCity = tvCity;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because it receives the root below.
    View root = inflater.inflate(R.layout.activity_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Exiting this block by break always leaves id set to the last lookup that ran, which is the
    // one that returned null.
    missingId: {
      id = R.id.app_version;
      TextView appVersion = rootView.findViewById(id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      SimpleDraweeView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The included layout is found as a plain View because it gets its own binding, not a widget
      // type.
      id = R.id.layoutCode;
      View layoutCode = rootView.findViewById(id);
      if (layoutCode == null) {
        break missingId;
      }
      // The found view is passed to ItemMainMenuBinding.bind, and the returned object is stored,
      // so anything that call throws also ends this bind.
      ItemMainMenuBinding binding_layoutCode = ItemMainMenuBinding.bind(layoutCode);

      // Because this cast runs after the included layout is bound, a non-LinearLayout root is
      // reported only once the first three lookups have passed.
      LinearLayout llNav = (LinearLayout) rootView;

      id = R.id.ll_nav_items;
      LinearLayout llNavItems = rootView.findViewById(id);
      if (llNavItems == null) {
        break missingId;
      }

      // rule_one and rule_two also appear in activity_login, but each lookup searches only this
      // root's tree.
      id = R.id.rule_one;
      TextView ruleOne = rootView.findViewById(id);
      if (ruleOne == null) {
        break missingId;
      }

      id = R.id.rule_two;
      TextView ruleTwo = rootView.findViewById(id);
      if (ruleTwo == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is passed both as rootView and as llNav, so the two fields always refer to one
      // view.
      return new ActivityMainMenuBinding((LinearLayout) rootView, appVersion, ivAvatar,
          binding_layoutCode, llNav, llNavItems, ruleOne, ruleTwo, tvCity, tvName);
    }
    // For instance, a layout that lacks tv_city but has every earlier id stops with id equal to
    // R.id.tv_city, and that resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
