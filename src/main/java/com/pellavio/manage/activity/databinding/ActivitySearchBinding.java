/*
 * Binds the activity_search layout, which is inflated straight into a caller-supplied parent
 * rather than under a root of its own. inflate therefore requires a parent, inflates into it, and
 * binds the parent itself, so getRoot returns that container and the fields are found among its
 * descendants. The nine required views cover the search field, delete button, two linear layouts,
 * loading view, history list, result recycler, tag scroll view and cancel text, looked up in
 * field-name order.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pellavio.libs.view.NoScrollListView;
import com.pellavio.libs.view.loadview.LoadingView;
import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty;
import com.pellavio.manage.activity.R;

@SuppressWarnings("all")
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container the caller passed to inflate or bind, not
   * a layout-defined root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageButton ibtnDelete;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final NoScrollListView lvHistroy;

  @NonNull
  public final RecyclerViewEmpty recyclerView;

  @NonNull
  public final ScrollView svTag;

  @NonNull
  public final TextView tvCancel;

  private ActivitySearchBinding(@NonNull View rootView, @NonNull EditText et,
      @NonNull ImageButton ibtnDelete, @NonNull LinearLayout ll, @NonNull LinearLayout llMain,
      @NonNull LoadingView loadingView, @NonNull NoScrollListView lvHistroy,
      @NonNull RecyclerViewEmpty recyclerView, @NonNull ScrollView svTag,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.et = et;
    this.ibtnDelete = ibtnDelete;
    this.ll = ll;
    this.llMain = llMain;
    this.loadingView = loadingView;
    this.lvHistroy = lvHistroy;
    this.recyclerView = recyclerView;
    this.svTag = svTag;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parentless overload: the layout has to be placed in an existing container, and
   * that container becomes the binding root.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check makes a null parent fail here with the message parent, before any
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent; its return value is not
    // kept because bind works from parent.
    inflater.inflate(R.layout.activity_search, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.et;
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.ibtn_delete;
      ImageButton ibtnDelete = rootView.findViewById(id);
      if (ibtnDelete == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.lv_histroy;
      NoScrollListView lvHistroy = rootView.findViewById(id);
      if (lvHistroy == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerViewEmpty recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sv_tag;
      ScrollView svTag = rootView.findViewById(id);
      if (svTag == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Unlike the other bindings, rootView is stored without a cast, so any View type works as a
      // root.
      return new ActivitySearchBinding(rootView, et, ibtnDelete, ll, llMain, loadingView, lvHistroy,
          recyclerView, svTag, tvCancel);
    }
    // If the search field is absent, id is still R.id.et and the message names it; nothing after
    // it is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
