/*
 * Binds the activity_user_refund_detail layout, whose root is a ConstraintLayout, to nine child
 * views. These are three TextViews, two plain Views, a back ImageView, an ImageView found under a
 * library id, a PullRefreshLayout and a RecyclerViewEmpty. The inflate overloads defer to bind,
 * which resolves each view in a fixed order and builds the binding only when all nine are found. A
 * missing view stops the process with a NullPointerException that names the first absent id.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pullupdownrefresh.PullRefreshLayout;
import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty;
import com.pellavio.manage.activity.R;

public final class ActivityUserRefundDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView batch;

  /**
   * Typed only as View, so a view of any class under bgAgree satisfies bind.
   */
  @NonNull
  public final View bgAgree;

  @NonNull
  public final View bgRefuse;

  /**
   * Despite the name, this holds an ImageView resolved through the library's container id, not the
   * root layout.
   */
  @NonNull
  public final ImageView container;

  @NonNull
  public final TextView number;

  @NonNull
  public final PullRefreshLayout pullRefresh;

  @NonNull
  public final RecyclerViewEmpty recycler;

  @NonNull
  public final TextView showTitle;

  private ActivityUserRefundDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView batch, @NonNull View bgAgree,
      @NonNull View bgRefuse, @NonNull ImageView container, @NonNull TextView number,
      @NonNull PullRefreshLayout pullRefresh, @NonNull RecyclerViewEmpty recycler,
      @NonNull TextView showTitle) {
    this.rootView = rootView;
    this.back = back;
    this.batch = batch;
    this.bgAgree = bgAgree;
    this.bgRefuse = bgRefuse;
    this.container = container;
    this.number = number;
    this.pullRefresh = pullRefresh;
    this.recycler = recycler;
    this.showTitle = showTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, if any, only supplies layout params. addView below
    // attaches when asked and throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_user_refund_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserRefundDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each findViewById, so a break leaves it at the first failed lookup.
    // For example, with bgRefuse missing, id is R.id.bgRefuse and the five later lookups never
    // run.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.batch;
      TextView batch = rootView.findViewById(id);
      if (batch == null) {
        break missingId;
      }

      id = R.id.bgAgree;
      View bgAgree = rootView.findViewById(id);
      if (bgAgree == null) {
        break missingId;
      }

      id = R.id.bgRefuse;
      View bgRefuse = rootView.findViewById(id);
      if (bgRefuse == null) {
        break missingId;
      }

      // This id comes from the com.pellavio.libs R class, not the app's own, so the layout must
      // use that library's container id for the lookup to succeed; the view found there must be an
      // ImageView.
      id = com.pellavio.libs.R.id.container;
      ImageView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.pullRefresh;
      PullRefreshLayout pullRefresh = rootView.findViewById(id);
      if (pullRefresh == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerViewEmpty recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.show_title;
      TextView showTitle = rootView.findViewById(id);
      if (showTitle == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout; a root of another class throws a
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityUserRefundDetailBinding((ConstraintLayout) rootView, back, batch, bgAgree,
          bgRefuse, container, number, pullRefresh, recycler, showTitle);
    }
    // Builds the message from the resource name of the id held at the break. For example, if
    // show_title is missing, the message is the prefix followed by its package:id/show_title name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
