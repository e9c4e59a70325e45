/*
 * Binds the activity_user_show_list_settlement layout. inflate creates the view tree and hands its
 * root to bind, which can also be called directly on an existing root. bind finds nine required
 * children by ID and reuses the ConstraintLayout root as the container field. It then passes them
 * all to the private constructor. The first child it cannot find makes bind throw, so a returned
 * instance has every field filled.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pellavio.manage.activity.R;

@SuppressWarnings("ALL")
public final class ActivityUserShowListSettlementBinding implements ViewBinding {
  /**
   * The same instance as container, since bind passes the cast root for both; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Filled from the root itself rather than by ID lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout searchHead;

  @NonNull
  public final ImageView searchIcons;

  @NonNull
  public final ImageView searchIconsClose;

  @NonNull
  public final TextView searchV;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final LinearLayout topHead;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityUserShowListSettlementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ConstraintLayout container, @NonNull View line,
      @NonNull LinearLayout searchHead, @NonNull ImageView searchIcons,
      @NonNull ImageView searchIconsClose, @NonNull TextView searchV, @NonNull TabLayout tabs,
      @NonNull LinearLayout topHead, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.container = container;
    this.line = line;
    this.searchHead = searchHead;
    this.searchIcons = searchIcons;
    this.searchIconsClose = searchIconsClose;
    this.searchV = searchV;
    this.tabs = tabs;
    this.topHead = topHead;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserShowListSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserShowListSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root and not parent, while parent still
    // supplies layout params. attachToParent true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_user_show_list_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserShowListSettlementBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // id is set before each lookup, so after a break it holds the ID that was not found. Lookups
    // stop at the first gap.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // A plain cast of the root, so there is no null check. A root of another type throws
      // ClassCastException here, before line or any later view is looked up.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.search_head;
      LinearLayout searchHead = rootView.findViewById(id);
      if (searchHead == null) {
        break missingId;
      }

      id = R.id.search_icons;
      ImageView searchIcons = rootView.findViewById(id);
      if (searchIcons == null) {
        break missingId;
      }

      id = R.id.search_icons_close;
      ImageView searchIconsClose = rootView.findViewById(id);
      if (searchIconsClose == null) {
        break missingId;
      }

      id = R.id.search_v;
      TextView searchV = rootView.findViewById(id);
      if (searchV == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.top_head;
      LinearLayout topHead = rootView.findViewById(id);
      if (topHead == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nine ID lookups returned a view.
      return new ActivityUserShowListSettlementBinding((ConstraintLayout) rootView, back, container,
          line, searchHead, searchIcons, searchIconsClose, searchV, tabs, topHead, viewPager);
    }
    // Turns the failed ID into its full resource name; a missing view_pager gives a message ending
    // in ":id/view_pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
