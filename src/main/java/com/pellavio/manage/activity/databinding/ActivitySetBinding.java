/*
 * Binds the activity_set layout. It resolves a toolbar, a SwipeToLoadLayout, that layout's
 * LinearLayout target, and the refresh header and load-more footer. The header and footer are each
 * wrapped in their own nested binding object instead of being kept as raw views. inflate creates
 * the tree and delegates to bind, which checks each ID in a fixed order and throws a
 * NullPointerException naming the first one absent. No view is looked up again after construction,
 * so the fields stay tied to the tree passed to bind.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.MyToolBar;

public final class ActivitySetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding object rather than a View, so the footer's own children are reached
   * through its fields.
   */
  @NonNull
  public final LayoutClassicFooterBinding swipeLoadMoreFooter;

  @NonNull
  public final LayoutClassicHeaderBinding swipeRefreshHeader;

  @NonNull
  public final LinearLayout swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  @NonNull
  public final MyToolBar toolBar;

  private ActivitySetBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutClassicFooterBinding swipeLoadMoreFooter,
      @NonNull LayoutClassicHeaderBinding swipeRefreshHeader,
      @NonNull LinearLayout swipeTarget, @NonNull SwipeToLoadLayout swipeToLoadLayout,
      @NonNull MyToolBar toolBar) {
    this.rootView = rootView;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so the top-level view's layout_* attributes get no
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only when attachToParent is true; a true flag with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the first view not found.
    missingId: {
      id = R.id.swipe_load_more_footer;
      View swipeLoadMoreFooter = rootView.findViewById(id);
      if (swipeLoadMoreFooter == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it is never handed a null view; the
      // header below follows the same pattern.
      LayoutClassicFooterBinding binding_swipeLoadMoreFooter = LayoutClassicFooterBinding.bind(swipeLoadMoreFooter);

      id = R.id.swipe_refresh_header;
      View swipeRefreshHeader = rootView.findViewById(id);
      if (swipeRefreshHeader == null) {
        break missingId;
      }
      LayoutClassicHeaderBinding binding_swipeRefreshHeader = LayoutClassicHeaderBinding.bind(swipeRefreshHeader);

      id = R.id.swipe_target;
      LinearLayout swipeTarget = rootView.findViewById(id);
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

      // The root must be a LinearLayout or this cast throws ClassCastException; the five child
      // references are passed in the constructor's order.
      return new ActivitySetBinding((LinearLayout) rootView, binding_swipeLoadMoreFooter,
          binding_swipeRefreshHeader, swipeTarget, swipeToLoadLayout, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
