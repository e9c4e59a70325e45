/*
 * Binds the activity_push_main layout: a LinearLayout root with an EditText, two TextViews, the
 * app's toolbar, a NoScrollListView, a SwipeToLoadLayout whose target is a ScrollView, and
 * included refresh-header and load-more-footer sub-layouts. Callers go through inflate or bind.
 * bind resolves nine IDs in a fixed order and turns the two include roots into nested bindings
 * through their own bind methods. It builds the binding only after every lookup has succeeded, and
 * the first missing ID stops the process with a NullPointerException carrying that ID's resource
 * name.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.pellavio.libs.view.NoScrollListView;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.MyToolBar;

public final class ActivityPushMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNotice;

  /**
   * Named after R.id.recycler_view, but the view found there is typed NoScrollListView, so that is
   * the class the layout must declare.
   */
  @NonNull
  public final NoScrollListView recyclerView;

  @NonNull
  public final LayoutRotateFooterBinding swipeLoadMoreFooter;

  @NonNull
  public final LayoutClassicHeaderBinding swipeRefreshHeader;

  /**
   * Under R.id.swipe_target this binding expects a ScrollView, while ActivityMatterListBinding
   * expects a RecyclerViewEmpty under the same ID. Each binding casts to its own type.
   */
  @NonNull
  public final ScrollView swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  @NonNull
  public final MyToolBar toolBar;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNum;

  /**
   * Parameter order mirrors the field order and the argument list in bind. The two include
   * parameters take nested bindings, not raw views.
   */
  private ActivityPushMainBinding(@NonNull LinearLayout rootView, @NonNull EditText etNotice,
      @NonNull NoScrollListView recyclerView,
      @NonNull LayoutRotateFooterBinding swipeLoadMoreFooter,
      @NonNull LayoutClassicHeaderBinding swipeRefreshHeader, @NonNull ScrollView swipeTarget,
      @NonNull SwipeToLoadLayout swipeToLoadLayout, @NonNull MyToolBar toolBar,
      @NonNull TextView tvHint, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.etNotice = etNotice;
    this.recyclerView = recyclerView;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
    this.toolBar = toolBar;
    this.tvHint = tvHint;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, so bind can cast it to
    // LinearLayout. A non-null parent still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_push_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.et_notice;
      EditText etNotice = rootView.findViewById(id);
      if (etNotice == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      NoScrollListView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_load_more_footer;
      // Only a View is needed to locate the included footer; its own bind below takes over the
      // children inside it.
      View swipeLoadMoreFooter = rootView.findViewById(id);
      if (swipeLoadMoreFooter == null) {
        break missingId;
      }
      LayoutRotateFooterBinding binding_swipeLoadMoreFooter = LayoutRotateFooterBinding.bind(swipeLoadMoreFooter);

      id = R.id.swipe_refresh_header;
      View swipeRefreshHeader = rootView.findViewById(id);
      if (swipeRefreshHeader == null) {
        break missingId;
      }
      LayoutClassicHeaderBinding binding_swipeRefreshHeader = LayoutClassicHeaderBinding.bind(swipeRefreshHeader);

      id = R.id.swipe_target;
      ScrollView swipeTarget = rootView.findViewById(id);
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

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new ActivityPushMainBinding((LinearLayout) rootView, etNotice, recyclerView,
          binding_swipeLoadMoreFooter, binding_swipeRefreshHeader, swipeTarget, swipeToLoadLayout,
          toolBar, tvHint, tvNum);
    }
    // Example: with no R.id.tv_hint in the tree, every lookup before it succeeds and id stays at
    // R.id.tv_hint. The thrown message then ends with that ID's full resource name, and tv_num is
    // never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
