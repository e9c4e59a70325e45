/*
 * Wraps the layout_classic_header layout, rooted in a ClassicRefreshHeaderView, with typed
 * references to its arrow image, progress bar and refresh text. inflate creates the view tree and
 * optionally attaches it before calling bind. bind resolves the three children by id in the order
 * ivArrow, progressbar, tvRefresh, and throws NullPointerException naming the first one missing.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.refresh.header.ClassicRefreshHeaderView;

public final class LayoutClassicHeaderBinding implements ViewBinding {
  /**
   * Stored as the concrete header view type, so callers of getRoot need no cast.
   */
  @NonNull
  private final ClassicRefreshHeaderView rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvRefresh;

  private LayoutClassicHeaderBinding(@NonNull ClassicRefreshHeaderView rootView,
      @NonNull ImageView ivArrow, @NonNull ProgressBar progressbar, @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.progressbar = progressbar;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public ClassicRefreshHeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassicHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassicHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params; false defers attaching to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.layout_classic_header, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassicHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and leaves id at the failed lookup. For example, if ivArrow is
    // found but progressbar is not, the message names progressbar.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      // The cast needs the root to be a ClassicRefreshHeaderView, otherwise ClassCastException is
      // thrown after the lookups succeed.
      return new LayoutClassicHeaderBinding((ClassicRefreshHeaderView) rootView, ivArrow,
          progressbar, tvRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
