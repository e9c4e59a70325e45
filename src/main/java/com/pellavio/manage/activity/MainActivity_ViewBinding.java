/*
 * Assigns MainActivity's twenty view fields from views with matching ids, searching either the
 * activity's decor view or a given root. Each lookup names the class the field expects. unbind
 * clears the stored target and then nulls every one of those twenty fields, so the activity holds
 * no view references afterwards. A second unbind throws IllegalStateException because the target
 * is already cleared.
 */
package com.pellavio.manage.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.navigation.NavigationView;
import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty;
import com.pellavio.manage.view.MyToolBar;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * The decor view is searched immediately, so this constructor must be called after the
   * activity's content view is set.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if its id is absent or the view has another type, so the
    // layout must contain all twenty views.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", MyToolBar.class);
    // Several ids differ from their field names, such as home_bg for mainBg and rv_menus for the
    // FrameLayout RecycleP. A layout change must update the id here, not the field name.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_data, "field 'recyclerView'", RecyclerViewEmpty.class);
    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.userCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'userCity'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'userName'", TextView.class);
    target.llNavItems = Utils.findRequiredViewAsType(source, R.id.ll_nav_items, "field 'llNavItems'", LinearLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", SimpleDraweeView.class);
    target.appVersion = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'appVersion'", TextView.class);
    target.ruleOne = Utils.findRequiredViewAsType(source, R.id.rule_one, "field 'ruleOne'", TextView.class);
    target.ruleTwo = Utils.findRequiredViewAsType(source, R.id.rule_two, "field 'ruleTwo'", TextView.class);
    target.flHead = Utils.findRequiredViewAsType(source, R.id.fl_head, "field 'flHead'", FrameLayout.class);
    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.mainBg = Utils.findRequiredViewAsType(source, R.id.home_bg, "field 'mainBg'", SimpleDraweeView.class);
    target.quickCheckP = Utils.findRequiredViewAsType(source, R.id.quick_check, "field 'quickCheckP'", LinearLayout.class);
    target.quickShowName = Utils.findRequiredViewAsType(source, R.id.show_name, "field 'quickShowName'", TextView.class);
    target.quickShowSession = Utils.findRequiredViewAsType(source, R.id.show_sessions, "field 'quickShowSession'", TextView.class);
    target.RecycleP = Utils.findRequiredViewAsType(source, R.id.rv_menus, "field 'RecycleP'", FrameLayout.class);
    target.homeName = Utils.findRequiredViewAsType(source, R.id.user_name_main, "field 'homeName'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared first; that is what makes a repeated
    // call hit the null check and throw.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views, and the order of these assignments does not matter.
    target.toolBar = null;
    target.recyclerView = null;
    target.navView = null;
    target.drawerLayout = null;
    target.userCity = null;
    target.userName = null;
    target.llNavItems = null;
    target.ivAvatar = null;
    target.appVersion = null;
    target.ruleOne = null;
    target.ruleTwo = null;
    target.flHead = null;
    target.tvToday = null;
    target.llHead = null;
    target.mainBg = null;
    target.quickCheckP = null;
    target.quickShowName = null;
    target.quickShowSession = null;
    target.RecycleP = null;
    target.homeName = null;
  }
}
