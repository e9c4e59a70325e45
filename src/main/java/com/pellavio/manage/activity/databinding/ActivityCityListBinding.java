/*
 * Binds the activity_city_list layout, a FrameLayout root holding an IndexView, a ListView and two
 * TextViews, into final fields. inflate builds the tree and defers to bind. bind looks up the four
 * children by ID in order and constructs the binding once all are found; otherwise it throws,
 * naming the first absent ID.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.IndexView;

public final class ActivityCityListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IndexView indexview;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvRecyclerindexviewTip;

  @NonNull
  public final TextView tvRecyclerindexviewTopc;

  private ActivityCityListBinding(@NonNull FrameLayout rootView, @NonNull IndexView indexview,
      @NonNull ListView listView, @NonNull TextView tvRecyclerindexviewTip,
      @NonNull TextView tvRecyclerindexviewTopc) {
    this.rootView = rootView;
    this.indexview = indexview;
    this.listView = listView;
    this.tvRecyclerindexviewTip = tvRecyclerindexviewTip;
    this.tvRecyclerindexviewTopc = tvRecyclerindexviewTopc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the view is added by hand only when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error: with both list_view and tv_recyclerindexview_tip absent,
      // the break at list_view fires first and the message names list_view.
      id = R.id.indexview;
      IndexView indexview = rootView.findViewById(id);
      if (indexview == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_recyclerindexview_tip;
      TextView tvRecyclerindexviewTip = rootView.findViewById(id);
      if (tvRecyclerindexviewTip == null) {
        break missingId;
      }

      id = R.id.tv_recyclerindexview_topc;
      TextView tvRecyclerindexviewTopc = rootView.findViewById(id);
      if (tvRecyclerindexviewTopc == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new ActivityCityListBinding((FrameLayout) rootView, indexview, listView,
          tvRecyclerindexviewTip, tvRecyclerindexviewTopc);
    }
    // getResourceName turns the ID left in id into its resource name, so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
