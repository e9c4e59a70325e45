/*
 * Wraps the inflated activity_check_main layout, whose root must be a LinearLayout, and exposes
 * its twenty-two named child views as final fields so callers need no lookups of their own. Either
 * inflate overload builds the view tree and hands it to bind. bind finds every child by ID in a
 * fixed order and passes them all, with the root, to the private constructor. bind either returns
 * a complete instance or throws, so every field of a constructed binding is non-null, and the
 * class holds no other state.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.libs.view.NoScrollListView;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.MyToolBar;

public final class ActivityCheckMainBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type is the concrete LinearLayout
   * rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAnime;

  @NonNull
  public final FrameLayout flIv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView ivAnime1;

  @NonNull
  public final ImageView ivAnime2;

  @NonNull
  public final ImageView ivAnime3;

  @NonNull
  public final ImageView ivAnime4;

  @NonNull
  public final ImageView ivAnime5;

  @NonNull
  public final ImageView ivSync;

  @NonNull
  public final LinearLayout llSync;

  /**
   * Named recyclerView but typed NoScrollListView; the name follows the layout ID
   * R.id.recyclerView, and callers get the list view class.
   */
  @NonNull
  public final NoScrollListView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MyToolBar toolBar;

  @NonNull
  public final TextView tvCheckHint;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvSyncTime;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is already known to
   * be non-null.
   */
  private ActivityCheckMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAnime,
      @NonNull FrameLayout flIv, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView iv5,
      @NonNull ImageView ivAnime1, @NonNull ImageView ivAnime2, @NonNull ImageView ivAnime3,
      @NonNull ImageView ivAnime4, @NonNull ImageView ivAnime5, @NonNull ImageView ivSync,
      @NonNull LinearLayout llSync, @NonNull NoScrollListView recyclerView,
      @NonNull ScrollView scrollView, @NonNull MyToolBar toolBar, @NonNull TextView tvCheckHint,
      @NonNull TextView tvDownload, @NonNull TextView tvHistory, @NonNull TextView tvList,
      @NonNull TextView tvSyncTime) {
    this.rootView = rootView;
    this.flAnime = flAnime;
    this.flIv = flIv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.ivAnime1 = ivAnime1;
    this.ivAnime2 = ivAnime2;
    this.ivAnime3 = ivAnime3;
    this.ivAnime4 = ivAnime4;
    this.ivAnime5 = ivAnime5;
    this.ivSync = ivSync;
    this.llSync = llSync;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.toolBar = toolBar;
    this.tvCheckHint = tvCheckHint;
    this.tvDownload = tvDownload;
    this.tvHistory = tvHistory;
    this.tvList = tvList;
    this.tvSyncTime = tvSyncTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, so no cast is needed to use it as a LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityCheckMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller must add getRoot() to a container or set it as
    // content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so attachment happens only below and only on request;
    // when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_check_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks every child, so inflate also throws if the inflated layout lacks any required
    // view.
    return bind(root);
  }

  @NonNull
  public static ActivityCheckMainBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so when a break leaves the block it names
    // the first view that was not found, and later IDs are never looked up.
    int id;
    // The label has the same name as the String declared below; Java keeps labels and variables in
    // separate namespaces, so the two do not clash.
    missingId: {
      // Lookups follow the constructor's parameter order: in a tree lacking both fl_iv and
      // iv_sync, the check at fl_iv breaks first and the exception reports fl_iv only.
      id = R.id.fl_anime;
      FrameLayout flAnime = rootView.findViewById(id);
      if (flAnime == null) {
        break missingId;
      }

      id = R.id.fl_iv;
      FrameLayout flIv = rootView.findViewById(id);
      if (flIv == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_5;
      ImageView iv5 = rootView.findViewById(id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv_anime1;
      ImageView ivAnime1 = rootView.findViewById(id);
      if (ivAnime1 == null) {
        break missingId;
      }

      id = R.id.iv_anime2;
      ImageView ivAnime2 = rootView.findViewById(id);
      if (ivAnime2 == null) {
        break missingId;
      }

      id = R.id.iv_anime3;
      ImageView ivAnime3 = rootView.findViewById(id);
      if (ivAnime3 == null) {
        break missingId;
      }

      id = R.id.iv_anime4;
      ImageView ivAnime4 = rootView.findViewById(id);
      if (ivAnime4 == null) {
        break missingId;
      }

      id = R.id.iv_anime5;
      ImageView ivAnime5 = rootView.findViewById(id);
      if (ivAnime5 == null) {
        break missingId;
      }

      id = R.id.iv_sync;
      ImageView ivSync = rootView.findViewById(id);
      if (ivSync == null) {
        break missingId;
      }

      id = R.id.ll_sync;
      LinearLayout llSync = rootView.findViewById(id);
      if (llSync == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      NoScrollListView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      MyToolBar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_check_hint;
      TextView tvCheckHint = rootView.findViewById(id);
      if (tvCheckHint == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_list;
      TextView tvList = rootView.findViewById(id);
      if (tvList == null) {
        break missingId;
      }

      id = R.id.tv_sync_time;
      TextView tvSyncTime = rootView.findViewById(id);
      if (tvSyncTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new ActivityCheckMainBinding((LinearLayout) rootView, flAnime, flIv, iv1, iv2, iv3,
          iv4, iv5, ivAnime1, ivAnime2, ivAnime3, ivAnime4, ivAnime5, ivSync, llSync, recyclerView,
          scrollView, toolBar, tvCheckHint, tvDownload, tvHistory, tvList, tvSyncTime);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
