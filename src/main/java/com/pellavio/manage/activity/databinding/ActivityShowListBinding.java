/*
 * Binds the activity_show_list layout, which has a toolbar, a loading view, a swipe-to-load setup
 * around a RecyclerViewEmpty, a hint text and an index label. The layout's own top-level view
 * serves both as the root and as flMain. inflate builds the tree and defers to bind, which checks
 * seven IDs and wraps the header and footer in nested bindings. bind throws a NullPointerException
 * naming the first ID not found, after which no binding object exists.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.pellavio.libs.view.loadview.LoadingView;
import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.MyToolBar;

public final class ActivityShowListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not found by ID: bind sets it to the root view itself, so flMain and getRoot return the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final LoadingView loadingView;

  /**
   * A rotate-style footer binding paired with the classic header below, each built from its own
   * view.
   */
  @NonNull
  public final LayoutRotateFooterBinding swipeLoadMoreFooter;

  @NonNull
  public final LayoutClassicHeaderBinding swipeRefreshHeader;

  @NonNull
  public final RecyclerViewEmpty swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  @NonNull
  public final MyToolBar toolBar;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvRecyclerindexviewTopc;

  private ActivityShowListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flMain,
      @NonNull LoadingView loadingView, @NonNull LayoutRotateFooterBinding swipeLoadMoreFooter,
      @NonNull LayoutClassicHeaderBinding swipeRefreshHeader,
      @NonNull RecyclerViewEmpty swipeTarget, @NonNull SwipeToLoadLayout swipeToLoadLayout,
      @NonNull MyToolBar toolBar, @NonNull TextView tvHint,
      @NonNull TextView tvRecyclerindexviewTopc) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.loadingView = loadingView;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
    this.toolBar = toolBar;
    this.tvHint = tvHint;
    this.tvRecyclerindexviewTopc = tvRecyclerindexviewTopc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the top-level view's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and addView runs only when attachToParent is true; true with
    // a null parent throws there.
    View root = inflater.inflate(R.layout.activity_show_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any ID lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before any missing-view check.
      FrameLayout flMain = (FrameLayout) rootView;

      // id tracks the current lookup, so breaking out reports the view that was being searched for
      // when the null appeared.
      id = R.id.loading_view;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.swipe_load_more_footer;
      View swipeLoadMoreFooter = rootView.findViewById(id);
      if (swipeLoadMoreFooter == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind always gets a real view; the same
      // holds for the header binding.
      LayoutRotateFooterBinding binding_swipeLoadMoreFooter = LayoutRotateFooterBinding.bind(swipeLoadMoreFooter);

      id = R.id.swipe_refresh_header;
      View swipeRefreshHeader = rootView.findViewById(id);
      if (swipeRefreshHeader == null) {
        break missingId;
      }
      LayoutClassicHeaderBinding binding_swipeRefreshHeader = LayoutClassicHeaderBinding.bind(swipeRefreshHeader);

      id = R.id.swipe_target;
      RecyclerViewEmpty swipeTarget = rootView.findViewById(id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.swipeToLoadLayout;
      SwipeToLoadLayout swipeToLoadLayout = rootView.findViewById(id);
      if (swipeToLoadLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      MyToolBar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // The last check; a missing index label is reported only after every earlier view was found.
      id = R.id.tv_recyclerindexview_topc;
      TextView tvRecyclerindexviewTopc = rootView.findViewById(id);
      if (tvRecyclerindexviewTopc == null) {
        break missingId;
      }

      // rootView is cast again for the root field, giving the same object already held in flMain.
      return new ActivityShowListBinding((FrameLayout) rootView, flMain, loadingView,
          binding_swipeLoadMoreFooter, binding_swipeRefreshHeader, swipeTarget, swipeToLoadLayout,
          toolBar, tvHint, tvRecyclerindexviewTopc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
