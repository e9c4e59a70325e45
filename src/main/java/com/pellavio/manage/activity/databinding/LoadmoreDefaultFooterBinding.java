package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;

/**
 * A view binding for {@link android.widget.LinearLayout} layout with id R.layout.loadmore_default_footer and Java class
 * com.pellavio.manage.activity.databinding.LoadmoreDefaultFooterBinding.
 * use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #inflate(LayoutInflater)}
 * @hide
 */
public final class LoadmoreDefaultFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loadmoreDefaultFooterProgressbar;

  @NonNull
  public final TextView loadmoreDefaultFooterTv;

  private LoadmoreDefaultFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loadmoreDefaultFooterProgressbar,
      @NonNull TextView loadmoreDefaultFooterTv) {
    this.rootView = rootView;
    this.loadmoreDefaultFooterProgressbar = loadmoreDefaultFooterProgressbar;
    this.loadmoreDefaultFooterTv = loadmoreDefaultFooterTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view binding from the given layout inflater. The containing
   * view will not be initialized.
   * <p>
   * @param inflater The LayoutInflater used to inflate the view.
   */
  @NonNull
  public static LoadmoreDefaultFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view binding from the given layout inflater and the given
   * parent ViewGroup. If `attachToParent` argument is true, this function will add the inflated
   * view to the given parent. Otherwise, the parent is just used to configure the layout
   * parameters of the inflated view.
   * <p>
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent The container view used for configuration.
   * @param attachToParent Whether view is added to the parent container.
   */
  @NonNull
  public static LoadmoreDefaultFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate. The parent only provides layout params unless attachToParent asks for
    // addView.
    View view = inflater.inflate(R.layout.loadmore_default_footer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the given view to a new view binding, without inflating the container.
   * <p>
   * @param rootView The view to attempt to bind to.
   *
   * @throws NullPointerException if any required views are `null`, which should not occur if using ViewBinding in a normal way.
   */
  @NonNull
  public static LoadmoreDefaultFooterBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id reported in the exception.
    int id;
    missingId: {
      // Ids are checked in order, and the first missing one is reported. If both are absent, only
      // the progress bar id appears in the message.
      id = R.id.loadmore_default_footer_progressbar;
      ProgressBar loadmoreDefaultFooterProgressbar = rootView.findViewById(R.id.loadmore_default_footer_progressbar);
      if (loadmoreDefaultFooterProgressbar == null) {
        break missingId;
      }

      // Overwrites id so a failure at this step reports the text view's id instead.
      id = R.id.loadmore_default_footer_tv;
      TextView loadmoreDefaultFooterTv = rootView.findViewById(R.id.loadmore_default_footer_tv);
      if (loadmoreDefaultFooterTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise a ClassCastException is thrown.
      return new LoadmoreDefaultFooterBinding((LinearLayout) rootView,
          loadmoreDefaultFooterProgressbar, loadmoreDefaultFooterTv);
    }
    // Runs only after a break, when id holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
