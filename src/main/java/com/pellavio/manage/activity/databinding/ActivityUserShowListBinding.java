/*
 * Binds the activity_user_show_list layout. inflate builds the view tree and passes its root to
 * bind, and a caller that already has the root can call bind directly. bind finds six required
 * children by ID and wraps them together with the ConstraintLayout root. If any child cannot be
 * found, bind throws, so no instance exists with a null field.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pullupdownrefresh.PullRefreshLayout;
import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty;
import com.pellavio.manage.activity.R;

@SuppressWarnings("ALL")
public final class ActivityUserShowListBinding implements ViewBinding {
  /**
   * Not found by ID but cast from the view given to bind, unlike pullRefresh, which is a looked-up
   * child here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PullRefreshLayout pullRefresh;

  @NonNull
  public final RecyclerViewEmpty rvShow;

  @NonNull
  public final LinearLayout searchHead;

  @NonNull
  public final ImageView searchIcons;

  @NonNull
  public final ImageView searchIconsClose;

  @NonNull
  public final TextView searchV;

  /**
   * Called only from bind, once every lookup has returned a view.
   */
  private ActivityUserShowListBinding(@NonNull ConstraintLayout rootView,
      @NonNull PullRefreshLayout pullRefresh, @NonNull RecyclerViewEmpty rvShow,
      @NonNull LinearLayout searchHead, @NonNull ImageView searchIcons,
      @NonNull ImageView searchIconsClose, @NonNull TextView searchV) {
    this.rootView = rootView;
    this.pullRefresh = pullRefresh;
    this.rvShow = rvShow;
    this.searchHead = searchHead;
    this.searchIcons = searchIcons;
    this.searchIconsClose = searchIconsClose;
    this.searchV = searchV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserShowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserShowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view, so it returns the inflated root; passing
    // parent still gives that root layout params built from parent. Calling with attachToParent
    // true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_user_show_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserShowListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // Each step stores its ID before the lookup, so on a break the exception below names exactly
    // the absent view. Only the first missing one, in this order, is reported.
    missingId: {
      id = R.id.pull_refresh;
      PullRefreshLayout pullRefresh = rootView.findViewById(id);
      if (pullRefresh == null) {
        break missingId;
      }

      id = R.id.rv_show;
      RecyclerViewEmpty rvShow = rootView.findViewById(id);
      if (rvShow == null) {
        break missingId;
      }

      id = R.id.search_head;
      LinearLayout searchHead = rootView.findViewById(id);
      if (searchHead == null) {
        break missingId;
      }

      id = R.id.search_icons;
      ImageView searchIcons = rootView.findViewById(id);
      if (searchIcons == null) {
        break missingId;
      }

      id = R.id.search_icons_close;
      ImageView searchIconsClose = rootView.findViewById(id);
      if (searchIconsClose == null) {
        break missingId;
      }

      id = R.id.search_v;
      TextView searchV = rootView.findViewById(id);
      if (searchV == null) {
        break missingId;
      }

      // The cast comes last and is unchecked: a root that is not a ConstraintLayout throws
      // ClassCastException even after all six children were found.
      return new ActivityUserShowListBinding((ConstraintLayout) rootView, pullRefresh, rvShow,
          searchHead, searchIcons, searchIconsClose, searchV);
    }
    // The message carries the full resource name; it ends in ":id/search_v" when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
