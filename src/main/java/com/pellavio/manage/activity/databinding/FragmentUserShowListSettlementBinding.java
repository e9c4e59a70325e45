/*
 * Binds a layout whose root is a pull-to-refresh container holding a RecyclerViewEmpty under
 * rv_show. The root is exposed twice, through getRoot and as pullRefresh, and inflate either
 * returns a detached tree or adds it to the given parent before binding. bind needs only the one
 * lookup, so rv_show is the only id it can report missing.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pullupdownrefresh.PullRefreshLayout;
import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty;
import com.pellavio.manage.activity.R;

public final class FragmentUserShowListSettlementBinding implements ViewBinding {
  @NonNull
  private final PullRefreshLayout rootView;

  /**
   * Same instance as rootView, set from the cast in bind rather than from a lookup.
   */
  @NonNull
  public final PullRefreshLayout pullRefresh;

  @NonNull
  public final RecyclerViewEmpty rvShow;

  private FragmentUserShowListSettlementBinding(@NonNull PullRefreshLayout rootView,
      @NonNull PullRefreshLayout pullRefresh, @NonNull RecyclerViewEmpty rvShow) {
    this.rootView = rootView;
    this.pullRefresh = pullRefresh;
    this.rvShow = rvShow;
  }

  @Override
  @NonNull
  public PullRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserShowListSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserShowListSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_show_list_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserShowListSettlementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is first assigned just before the only break, so it is always set when the exit below
    // reads it.
    missingId: {
      // Casting the root comes before any lookup, so a root of another type fails here with
      // ClassCastException.
      PullRefreshLayout pullRefresh = (PullRefreshLayout) rootView;

      id = R.id.rv_show;
      RecyclerViewEmpty rvShow = (RecyclerViewEmpty) rootView.findViewById(id);
      if (rvShow == null) {
        break missingId;
      }

      return new FragmentUserShowListSettlementBinding((PullRefreshLayout) rootView, pullRefresh,
          rvShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
