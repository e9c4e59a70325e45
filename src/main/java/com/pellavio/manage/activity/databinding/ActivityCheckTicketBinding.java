/*
 * Binds the activity_check_ticket layout, a LinearLayout root holding a TabLayout, a MyToolBar and
 * a ViewPager, into final fields. inflate builds the tree and hands it to bind. bind resolves the
 * three children by ID in order and throws, naming the first one it cannot find. llMain is the
 * root itself, so llMain and getRoot() refer to one object.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.MyToolBar;

public final class ActivityCheckTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MyToolBar toolBar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityCheckTicketBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMain, @NonNull TabLayout tabs, @NonNull MyToolBar toolBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tabs = tabs;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView runs only when requested, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_check_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckTicketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id has no value yet at this point, which Java accepts only because this step holds no
      // break; the cast needs a LinearLayout root.
      LinearLayout llMain = (LinearLayout) rootView;

      // Every break below follows an assignment to id, which keeps id definitely assigned when the
      // throw reads it.
      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      MyToolBar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityCheckTicketBinding((LinearLayout) rootView, llMain, tabs, toolBar,
          viewPager);
    }
    // id holds the ID of whichever of tabs, tool_bar or view_pager came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
