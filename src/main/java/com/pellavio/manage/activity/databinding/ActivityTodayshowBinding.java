/*
 * Binds the views of the activity_todayshow layout under a RelativeLayout root. bind takes flMain
 * straight from the root, then looks up three required children by id and throws a
 * NullPointerException naming the first absent one. getRoot and flMain therefore return the same
 * object.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.libs.view.loadview.LoadingView;
import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.cptr.PtrClassicFrameLayout;

public final class ActivityTodayshowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root; never looked up by id.
   */
  @NonNull
  public final RelativeLayout flMain;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerViewEmpty recyclerView;

  @NonNull
  public final PtrClassicFrameLayout testRecyclerViewFrame;

  /**
   * Only bind calls this, so every field has been checked for null or taken from the root.
   */
  private ActivityTodayshowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flMain, @NonNull LoadingView loadingView,
      @NonNull RecyclerViewEmpty recyclerView,
      @NonNull PtrClassicFrameLayout testRecyclerViewFrame) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.testRecyclerViewFrame = testRecyclerViewFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodayshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodayshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the layout root as the view handed to bind.
    View root = inflater.inflate(R.layout.activity_todayshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast happens first, so a non-RelativeLayout root throws ClassCastException before any
   * child lookup.
   */
  @NonNull
  public static ActivityTodayshowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No id check is needed because the root itself is used, so the lookup order starts at
      // loading_view.
      RelativeLayout flMain = (RelativeLayout) rootView;

      id = R.id.loading_view;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerViewEmpty recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Checked last, so it is reported only when loading_view and recyclerView are both present.
      id = R.id.test_recycler_view_frame;
      PtrClassicFrameLayout testRecyclerViewFrame = rootView.findViewById(id);
      if (testRecyclerViewFrame == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as flMain.
      return new ActivityTodayshowBinding((RelativeLayout) rootView, flMain, loadingView,
          recyclerView, testRecyclerViewFrame);
    }
    // The resource name of the failing id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
