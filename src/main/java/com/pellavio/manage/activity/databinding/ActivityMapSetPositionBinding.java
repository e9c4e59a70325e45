/*
 * Binds the activity_map_set_position layout: a search field, back, cancel and OK texts, and a
 * SwipeToLoadLayout wrapping a list with a refresh header and a load-more footer. bind finds each
 * child by id in a fixed order. The header and footer are wrapped in their own bindings,
 * LayoutClassicHeaderBinding and LayoutRotateFooterBinding. The first missing id makes bind throw,
 * so a built instance has every view. The root is not aliased by any public field and is reached
 * only through getRoot.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty;
import com.pellavio.manage.activity.R;

public final class ActivityMapSetPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final FrameLayout flMain;

  /**
   * This is a nested binding, not a view; the footer's own views are reached through it.
   */
  @NonNull
  public final LayoutRotateFooterBinding swipeLoadMoreFooter;

  /**
   * This is also a nested binding object, built from the view found under swipe_refresh_header.
   */
  @NonNull
  public final LayoutClassicHeaderBinding swipeRefreshHeader;

  @NonNull
  public final RecyclerViewEmpty swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * Arguments arrive in lookup order, with the two nested bindings in the middle. They must stay
   * paired with their matching fields, because both are plain binding types the compiler cannot
   * tell apart by role.
   */
  private ActivityMapSetPositionBinding(@NonNull LinearLayout rootView, @NonNull EditText et,
      @NonNull FrameLayout flMain, @NonNull LayoutRotateFooterBinding swipeLoadMoreFooter,
      @NonNull LayoutClassicHeaderBinding swipeRefreshHeader,
      @NonNull RecyclerViewEmpty swipeTarget, @NonNull SwipeToLoadLayout swipeToLoadLayout,
      @NonNull TextView tvBack, @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.et = et;
    this.flMain = flMain;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
    this.tvBack = tvBack;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapSetPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapSetPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this step. If attachToParent is true, parent must be
    // non-null, because it is used to add the root below.
    View root = inflater.inflate(R.layout.activity_map_set_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapSetPositionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every break in this block carries the id of the failed lookup out to the exception code
    // below.
    missingId: {
      id = R.id.et;
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.fl_main;
      FrameLayout flMain = rootView.findViewById(id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.swipe_load_more_footer;
      // The footer is looked up as a plain View because its children are bound separately.
      View swipeLoadMoreFooter = rootView.findViewById(id);
      if (swipeLoadMoreFooter == null) {
        break missingId;
      }
      // The footer view is handed to LayoutRotateFooterBinding.bind, and the result is kept.
      // Whatever that call throws also ends this bind, before swipe_refresh_header is looked up.
      LayoutRotateFooterBinding binding_swipeLoadMoreFooter = LayoutRotateFooterBinding.bind(swipeLoadMoreFooter);

      id = R.id.swipe_refresh_header;
      View swipeRefreshHeader = rootView.findViewById(id);
      if (swipeRefreshHeader == null) {
        break missingId;
      }
      // As with the footer, the header view is handed to LayoutClassicHeaderBinding.bind, and the
      // result is stored in place of the raw view.
      LayoutClassicHeaderBinding binding_swipeRefreshHeader = LayoutClassicHeaderBinding.bind(swipeRefreshHeader);

      id = R.id.swipe_target;
      RecyclerViewEmpty swipeTarget = rootView.findViewById(id);
      if (swipeTarget == null) {
        break missingId;
      }

      // This id uses camel case, unlike the others, so code that looks it up must write
      // R.id.swipeToLoadLayout.
      id = R.id.swipeToLoadLayout;
      SwipeToLoadLayout swipeToLoadLayout = rootView.findViewById(id);
      if (swipeToLoadLayout == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup succeeds, so a root of
      // another type gives ClassCastException rather than the missing-view exception.
      return new ActivityMapSetPositionBinding((LinearLayout) rootView, et, flMain,
          binding_swipeLoadMoreFooter, binding_swipeRefreshHeader, swipeTarget, swipeToLoadLayout,
          tvBack, tvCancel, tvOk);
    }
    // Example: if the layout has et and fl_main but no swipe_load_more_footer, id is
    // R.id.swipe_load_more_footer and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
