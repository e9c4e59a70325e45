/*
 * Binds the history layout, whose root is a LinearLayout holding a loading view, a toolbar and a
 * PinnedSectionListView. Inflating or binding an existing root both go through bind, which
 * resolves each child once. The mainContent field is the root itself, so the root view can be
 * reached through it.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.libs.view.PinnedSectionListView;
import com.pellavio.libs.view.loadview.LoadingView;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.MyToolBar;

public final class ActivityHistroyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  /**
   * The same object as getRoot(), not a separate child.
   */
  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final PinnedSectionListView recyclerView;

  @NonNull
  public final MyToolBar toolBar;

  private ActivityHistroyBinding(@NonNull LinearLayout rootView, @NonNull LoadingView loadingView,
      @NonNull LinearLayout mainContent, @NonNull PinnedSectionListView recyclerView,
      @NonNull MyToolBar toolBar) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.mainContent = mainContent;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistroyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the inflated root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_histroy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistroyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Three lookups can fail: loading_view, recycler_view and tool_bar, checked in that order.
    missingId: {
      id = R.id.loading_view;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      // mainContent needs no lookup. It is the root itself, cast directly, so a root that is not a
      // LinearLayout fails here with ClassCastException before the remaining children are checked.
      LinearLayout mainContent = (LinearLayout) rootView;

      // Despite the name, the view under R.id.recycler_view in this layout must be a
      // PinnedSectionListView, because the lookup searches only this root's tree.
      id = R.id.recycler_view;
      PinnedSectionListView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      MyToolBar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // mainContent and the first argument are the same object, so both getRoot() and the
      // mainContent field return the root.
      return new ActivityHistroyBinding((LinearLayout) rootView, loadingView, mainContent,
          recyclerView, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
