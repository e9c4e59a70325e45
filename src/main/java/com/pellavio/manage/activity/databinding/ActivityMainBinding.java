/*
 * Binds the activity_main layout, whose root is a drawer holding an included menu layout and a
 * navigation view. bind treats the root as the drawer and finds the nav view directly. It finds
 * the included menu as a plain view and hands it to ActivityMainMenuBinding.bind, keeping the
 * resulting nested binding in layoutMainMenu. A failure in that nested bind escapes from this bind
 * too, so building an instance needs every view of both layouts.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.pellavio.manage.activity.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * This is a whole binding for the included layout, so its views are reached through it, for
   * example layoutMainMenu.tvName.
   */
  @NonNull
  public final ActivityMainMenuBinding layoutMainMenu;

  @NonNull
  public final NavigationView navView;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull ActivityMainMenuBinding layoutMainMenu, @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.layoutMainMenu = layoutMainMenu;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because it is used to add the root
    // below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A root that is not a DrawerLayout throws ClassCastException here rather than the
      // missing-view exception.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.layoutMainMenu;
      View layoutMainMenu = rootView.findViewById(id);
      if (layoutMainMenu == null) {
        break missingId;
      }
      // ActivityMainMenuBinding.bind casts the included view to LinearLayout and checks its own
      // ids. A missing view inside the menu therefore throws from that call, naming the inner id
      // rather than layoutMainMenu.
      ActivityMainMenuBinding binding_layoutMainMenu = ActivityMainMenuBinding.bind(layoutMainMenu);

      id = R.id.nav_view;
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      // drawerLayout and rootView are the same object.
      return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, binding_layoutMainMenu,
          navView);
    }
    // Only the two lookups in this method can lead here. Failures inside the nested menu binding
    // throw before this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
