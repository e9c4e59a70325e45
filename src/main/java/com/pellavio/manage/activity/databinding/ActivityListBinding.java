/*
 * Holds typed references to the views of the activity_list layout, so callers can reach the tab
 * strip, toolbar and pager without looking them up again. Either inflate overload builds the
 * layout and passes its root to bind. bind finds each required child by id and returns an instance
 * holding the root and those views, or throws if any child is absent. The root has two roles:
 * getRoot returns it, and it is also exposed as mainContent.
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

/**
 * Only bind calls the private constructor, so every field of an existing instance refers to a view
 * that was found.
 */
public final class ActivityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MyToolBar toolBar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainContent,
      @NonNull TabLayout tabs, @NonNull MyToolBar toolBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.tabs = tabs;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object as mainContent.
    return rootView;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container; the caller must add it
    // to a container or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params from it, while false keeps
    // the root detached until the check below. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself serves as mainContent, so a root that is not a LinearLayout fails here
      // with a ClassCastException before any id is checked.
      LinearLayout mainContent = (LinearLayout) rootView;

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

      return new ActivityListBinding((LinearLayout) rootView, mainContent, tabs, toolBar,
          viewPager);
    }
    // id still holds the lookup that failed. For example, if tabs is found but tool_bar is not,
    // the message ends with the name for tool_bar, in the form package:id/tool_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
