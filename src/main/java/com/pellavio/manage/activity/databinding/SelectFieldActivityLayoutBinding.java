/*
 * Binds the select_field_activity_layout tree to typed fields. inflate builds the tree from that
 * layout and passes its root to bind. bind finds each required child by ID and stores the root
 * LinearLayout and the children in one immutable holder. The refresh header and load-more footer
 * are held as nested bindings, made by the bind methods of those classes from the found views.
 * Callers create it once through inflate or bind, then read the public fields and use getRoot as
 * the view to show.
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
import com.pellavio.libs.view.loadview.LoadingView;
import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.searchView.SearchView;

public final class SelectFieldActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final SearchView search;

  @NonNull
  public final LayoutRotateFooterBinding swipeLoadMoreFooter;

  @NonNull
  public final LayoutClassicHeaderBinding swipeRefreshHeader;

  @NonNull
  public final RecyclerViewEmpty swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  private SelectFieldActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingView loadingView, @NonNull SearchView search,
      @NonNull LayoutRotateFooterBinding swipeLoadMoreFooter,
      @NonNull LayoutClassicHeaderBinding swipeRefreshHeader,
      @NonNull RecyclerViewEmpty swipeTarget, @NonNull SwipeToLoadLayout swipeToLoadLayout) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.search = search;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectFieldActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectFieldActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than parent. Here
    // parent only supplies layout params, and attaching is done below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.select_field_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectFieldActivityLayoutBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up. A failed lookup leaves the labelled block with id still naming
    // that view, so the message below reports the first missing one in lookup order.
    int id;
    missingId: {
      id = R.id.loading_view;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.swipe_load_more_footer;
      View swipeLoadMoreFooter = rootView.findViewById(id);
      if (swipeLoadMoreFooter == null) {
        break missingId;
      }
      // A missing child inside the footer layout makes that bind throw here, before the later IDs
      // of this layout are checked.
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

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException even when every ID was found.
      return new SelectFieldActivityLayoutBinding((LinearLayout) rootView, loadingView, search,
          binding_swipeLoadMoreFooter, binding_swipeRefreshHeader, swipeTarget,
          swipeToLoadLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
