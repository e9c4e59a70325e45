/*
 * Binds the activity_user_refund layout, whose root is a ConstraintLayout, to nine fields. They
 * are a back ImageView, the root itself as container, a PullRefreshLayout, a RecyclerViewEmpty,
 * and the search header views, which include an EditText and two icons. Every inflate call leads
 * to bind, and bind is the only way to reach the private constructor, so every instance has all
 * nine views set. Views are found by id beneath the root, and a missing one stops construction
 * with a NullPointerException that names it.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pullupdownrefresh.PullRefreshLayout;
import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty;
import com.pellavio.manage.activity.R;

public final class ActivityUserRefundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backMenu;

  /**
   * Always the same object as rootView; bind fills it by casting the root rather than by looking
   * up an id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final PullRefreshLayout pullRefresh;

  @NonNull
  public final RecyclerViewEmpty recycler;

  @NonNull
  public final LinearLayout searchHead;

  @NonNull
  public final ImageView searchIcons;

  @NonNull
  public final ImageView searchIconsClose;

  @NonNull
  public final EditText searchV;

  @NonNull
  public final LinearLayout topHead;

  private ActivityUserRefundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backMenu, @NonNull ConstraintLayout container,
      @NonNull PullRefreshLayout pullRefresh, @NonNull RecyclerViewEmpty recycler,
      @NonNull LinearLayout searchHead, @NonNull ImageView searchIcons,
      @NonNull ImageView searchIconsClose, @NonNull EditText searchV,
      @NonNull LinearLayout topHead) {
    this.rootView = rootView;
    this.backMenu = backMenu;
    this.container = container;
    this.pullRefresh = pullRefresh;
    this.recycler = recycler;
    this.searchHead = searchHead;
    this.searchIcons = searchIcons;
    this.searchIconsClose = searchIconsClose;
    this.searchV = searchV;
    this.topHead = topHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no layout params and stays detached until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent, when not null, only shapes the
    // root's layout params. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_user_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserRefundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.back_menu;
      ImageView backMenu = rootView.findViewById(id);
      if (backMenu == null) {
        break missingId;
      }

      // No new id is assigned before this step, and id still holds R.id.back_menu. A failed cast
      // therefore throws a ClassCastException directly and never reaches the missing-view message.
      ConstraintLayout container = (ConstraintLayout) rootView;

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
      EditText searchV = rootView.findViewById(id);
      if (searchV == null) {
        break missingId;
      }

      id = R.id.top_head;
      LinearLayout topHead = rootView.findViewById(id);
      if (topHead == null) {
        break missingId;
      }

      // rootView and container are passed as the same object, so getRoot() and container return
      // identical references.
      return new ActivityUserRefundBinding((ConstraintLayout) rootView, backMenu, container,
          pullRefresh, recycler, searchHead, searchIcons, searchIconsClose, searchV, topHead);
    }
    // The id left by the last assignment names the missing view. For example, if search_v is
    // absent, the message ends with the resource name for search_v and top_head is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
