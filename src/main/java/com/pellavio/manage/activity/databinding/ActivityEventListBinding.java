/*
 * Binds the event-list layout, whose root is a RelativeLayout holding a SwipeToLoadLayout, a
 * RecyclerView, an empty-search block and its two texts. Inflation always goes through bind, which
 * resolves each child once. The swipe header is exposed as the nested LayoutClassicHeaderBinding
 * rather than as a plain view, so its inner views are reached through that object.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.pellavio.manage.activity.R;

public final class ActivityEventListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutEmptySearch;

  /**
   * Reached through its own binding object, so code uses swipeRefreshHeader's fields instead of
   * calling findViewById on the header view.
   */
  @NonNull
  public final LayoutClassicHeaderBinding swipeRefreshHeader;

  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  @NonNull
  public final TextView tvSearchFind;

  @NonNull
  public final TextView tvSearchMsg;

  private ActivityEventListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutEmptySearch,
      @NonNull LayoutClassicHeaderBinding swipeRefreshHeader, @NonNull RecyclerView swipeTarget,
      @NonNull SwipeToLoadLayout swipeToLoadLayout, @NonNull TextView tvSearchFind,
      @NonNull TextView tvSearchMsg) {
    this.rootView = rootView;
    this.layoutEmptySearch = layoutEmptySearch;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
    this.tvSearchFind = tvSearchFind;
    this.tvSearchMsg = tvSearchMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params. Attaching happens below, so bind receives the
    // inflated root and not parent.
    View root = inflater.inflate(R.layout.activity_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order, and the first child found missing ends the search. Any
    // later missing ids go unreported.
    missingId: {
      id = R.id.layout_empty_search;
      LinearLayout layoutEmptySearch = rootView.findViewById(id);
      if (layoutEmptySearch == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_header;
      // The header is fetched as a plain View because only its existence is checked here. Its
      // typed children are resolved by LayoutClassicHeaderBinding.bind on the next line.
      View swipeRefreshHeader = rootView.findViewById(id);
      if (swipeRefreshHeader == null) {
        break missingId;
      }
      // The header's binding is built before the remaining lookups. Because it runs here, it
      // happens before any of the later children are checked.
      LayoutClassicHeaderBinding binding_swipeRefreshHeader = LayoutClassicHeaderBinding.bind(swipeRefreshHeader);

      id = R.id.swipe_target;
      RecyclerView swipeTarget = rootView.findViewById(id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.swipeToLoadLayout;
      SwipeToLoadLayout swipeToLoadLayout = rootView.findViewById(id);
      if (swipeToLoadLayout == null) {
        break missingId;
      }

      id = R.id.tv_search_find;
      TextView tvSearchFind = rootView.findViewById(id);
      if (tvSearchFind == null) {
        break missingId;
      }

      id = R.id.tv_search_msg;
      TextView tvSearchMsg = rootView.findViewById(id);
      if (tvSearchMsg == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout here, so a root of another type throws
      // ClassCastException only after every child lookup has succeeded.
      return new ActivityEventListBinding((RelativeLayout) rootView, layoutEmptySearch,
          binding_swipeRefreshHeader, swipeTarget, swipeToLoadLayout, tvSearchFind, tvSearchMsg);
    }
    // Only reached through a break, so id always holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
