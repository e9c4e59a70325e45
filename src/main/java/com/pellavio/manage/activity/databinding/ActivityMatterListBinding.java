/*
 * Binds the activity_matter_list layout: a LinearLayout root holding a SwipeToLoadLayout, a
 * RecyclerViewEmpty under R.id.swipe_target, and two included sub-layouts for a refresh header and
 * a load-more footer. For each include, bind finds the included root by ID and passes it to
 * LayoutRotateFooterBinding.bind or LayoutClassicHeaderBinding.bind. The resulting nested bindings
 * are exposed instead of raw views. Both inflate overloads end in bind, and any missing ID ends
 * construction with a NullPointerException.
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
import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty;
import com.pellavio.manage.activity.R;

public final class ActivityMatterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, so callers reach the footer's own child views through this field. The
   * footer's root is found under R.id.swipe_load_more_footer.
   */
  @NonNull
  public final LayoutRotateFooterBinding swipeLoadMoreFooter;

  @NonNull
  public final LayoutClassicHeaderBinding swipeRefreshHeader;

  @NonNull
  public final RecyclerViewEmpty swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  private ActivityMatterListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutRotateFooterBinding swipeLoadMoreFooter,
      @NonNull LayoutClassicHeaderBinding swipeRefreshHeader,
      @NonNull RecyclerViewEmpty swipeTarget, @NonNull SwipeToLoadLayout swipeToLoadLayout) {
    this.rootView = rootView;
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
  public static ActivityMatterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_matter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatterListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.swipe_load_more_footer;
      // Looked up as a plain View because only the included subtree is needed, and that subtree is
      // handed to the nested bind below.
      View swipeLoadMoreFooter = rootView.findViewById(id);
      if (swipeLoadMoreFooter == null) {
        break missingId;
      }
      // The footer is bound right after it is found, before swipe_refresh_header and the later IDs
      // are looked up.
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

      // This ID is camelCase in the layout, unlike the snake_case IDs above, so the field name
      // matches it exactly.
      id = R.id.swipeToLoadLayout;
      SwipeToLoadLayout swipeToLoadLayout = rootView.findViewById(id);
      if (swipeToLoadLayout == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout. The constructor receives the nested
      // bindings, not the raw include roots.
      return new ActivityMatterListBinding((LinearLayout) rootView, binding_swipeLoadMoreFooter,
          binding_swipeRefreshHeader, swipeTarget, swipeToLoadLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
