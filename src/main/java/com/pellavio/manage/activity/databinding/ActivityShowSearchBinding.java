/*
 * Binds the activity_show_search layout in a different way from the other bindings: the layout is
 * inflated into a required parent, and that parent itself becomes the binding's root. bind then
 * searches the parent for eleven IDs: a search field, a delete button, a cancel text, an index
 * label, a loading view and a swipe-to-load setup with nested header and footer bindings. It
 * throws a NullPointerException naming the first ID not found. There is no overload without a
 * parent, and the root is held as a plain View, so its type is never checked.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.pellavio.libs.view.loadview.LoadingView;
import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty;
import com.pellavio.manage.activity.R;

import java.util.Objects;

public final class ActivityShowSearchBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind; through inflate this is the caller's parent container,
   * not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final FrameLayout flRv;

  /**
   * One of the eleven views bind requires; a null check guards it like every other field.
   */
  @NonNull
  public final ImageButton ibtnDelete;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final LayoutRotateFooterBinding swipeLoadMoreFooter;

  @NonNull
  public final LayoutClassicHeaderBinding swipeRefreshHeader;

  @NonNull
  public final RecyclerViewEmpty swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRecyclerindexviewTopc;

  /**
   * The root is typed as View, so getRoot gives callers no layout type to rely on.
   */
  private ActivityShowSearchBinding(@NonNull View rootView, @NonNull EditText et,
      @NonNull FrameLayout flMain, @NonNull FrameLayout flRv, @NonNull ImageButton ibtnDelete,
      @NonNull LoadingView loadingView, @NonNull LayoutRotateFooterBinding swipeLoadMoreFooter,
      @NonNull LayoutClassicHeaderBinding swipeRefreshHeader,
      @NonNull RecyclerViewEmpty swipeTarget, @NonNull SwipeToLoadLayout swipeToLoadLayout,
      @NonNull TextView tvCancel, @NonNull TextView tvRecyclerindexviewTopc) {
    this.rootView = rootView;
    this.et = et;
    this.flMain = flMain;
    this.flRv = flRv;
    this.ibtnDelete = ibtnDelete;
    this.loadingView = loadingView;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
    this.tvCancel = tvCancel;
    this.tvRecyclerindexviewTopc = tvRecyclerindexviewTopc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before any inflation, because the layout
    // cannot be bound without a container.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null parent attaches the inflated views to that parent
    // immediately.
    inflater.inflate(R.layout.activity_show_search, parent);
    // Binding starts from parent, so IDs are resolved against everything under it, not only the
    // views just inflated.
    return bind(parent);
  }

  @NonNull
  public static ActivityShowSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it naming the first missing view.
    missingId: {
      id = R.id.et;
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      // Unlike the list binding, flMain is looked up by ID here rather than taken from the root.
      id = R.id.fl_main;
      FrameLayout flMain = rootView.findViewById(id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.fl_rv;
      FrameLayout flRv = rootView.findViewById(id);
      if (flRv == null) {
        break missingId;
      }

      id = R.id.ibtn_delete;
      ImageButton ibtnDelete = rootView.findViewById(id);
      if (ibtnDelete == null) {
        break missingId;
      }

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
      // Built only after the footer view passed its null check, so the nested bind never receives
      // null.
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

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_recyclerindexview_topc;
      TextView tvRecyclerindexviewTopc = rootView.findViewById(id);
      if (tvRecyclerindexviewTopc == null) {
        break missingId;
      }

      // rootView goes in uncast, so any View type is accepted as long as all eleven IDs are found
      // beneath it.
      return new ActivityShowSearchBinding(rootView, et, flMain, flRv, ibtnDelete, loadingView,
          binding_swipeLoadMoreFooter, binding_swipeRefreshHeader, swipeTarget, swipeToLoadLayout,
          tvCancel, tvRecyclerindexviewTopc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
