/*
 * Gives typed access to the progress bar and load-more text inside the layout_classic_footer
 * layout, whose root is a ClassicLoadMoreFooterView. inflate builds the layout without attaching
 * it, adds it to the parent only when asked, then hands the root to bind. bind can also be called
 * directly on a view inflated elsewhere.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.refresh.footer.ClassicLoadMoreFooterView;

public final class LayoutClassicFooterBinding implements ViewBinding {
  @NonNull
  private final ClassicLoadMoreFooterView rootView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvLoadMore;

  private LayoutClassicFooterBinding(@NonNull ClassicLoadMoreFooterView rootView,
      @NonNull ProgressBar progressbar, @NonNull TextView tvLoadMore) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.tvLoadMore = tvLoadMore;
  }

  @Override
  @NonNull
  public ClassicLoadMoreFooterView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassicFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassicFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root, and leaves the
    // addView below as the only attach step.
    View root = inflater.inflate(R.layout.layout_classic_footer, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassicFooterBinding bind(@NonNull View rootView) {
    int id;
    // The progress bar is checked first, so a layout lacking both children reports progressbar.
    missingId: {
      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tvLoadMore;
      TextView tvLoadMore = rootView.findViewById(id);
      if (tvLoadMore == null) {
        break missingId;
      }

      // The root cast runs only after both children are found; a root that is not a
      // ClassicLoadMoreFooterView then fails with ClassCastException.
      return new LayoutClassicFooterBinding((ClassicLoadMoreFooterView) rootView, progressbar,
          tvLoadMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
