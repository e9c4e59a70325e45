/*
 * Binds the item_search_history layout, a LinearLayout root holding a delete ImageView, a
 * LinearLayout named line, a FrameLayout and two text views. inflate creates the tree and
 * delegates to bind. bind resolves the five children in a fixed order and returns a holder only
 * when all exist; otherwise it throws with the first missing ID's name. Callers can also bind an
 * already inflated row directly.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout line;

  /**
   * Typed as FrameLayout. The assignment from findViewById in bind casts to this type, so a view
   * with ll_history of another type throws ClassCastException.
   */
  @NonNull
  public final FrameLayout llHistory;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvHistoryTag;

  private ItemSearchHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull LinearLayout line, @NonNull FrameLayout llHistory, @NonNull TextView tvHistory,
      @NonNull TextView tvHistoryTag) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.line = line;
    this.llHistory = llHistory;
    this.tvHistory = tvHistory;
    this.tvHistoryTag = tvHistoryTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the item root. Attaching by hand below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order; with iv_delete and line both missing, the thrown message names
      // iv_delete only.
      ImageView ivDelete = rootView.findViewById(R.id.iv_delete);
      if (ivDelete == null) {
        id = R.id.iv_delete;
        break missingId;
      }

      LinearLayout line = rootView.findViewById(R.id.line);
      if (line == null) {
        id = R.id.line;
        break missingId;
      }

      FrameLayout llHistory = rootView.findViewById(R.id.ll_history);
      if (llHistory == null) {
        id = R.id.ll_history;
        break missingId;
      }

      TextView tvHistory = rootView.findViewById(R.id.tv_history);
      if (tvHistory == null) {
        id = R.id.tv_history;
        break missingId;
      }

      TextView tvHistoryTag = rootView.findViewById(R.id.tv_history_tag);
      if (tvHistoryTag == null) {
        id = R.id.tv_history_tag;
        break missingId;
      }

      // The LinearLayout cast is checked only here, after all five lookups succeed.
      return new ItemSearchHistoryBinding((LinearLayout) rootView, ivDelete, line, llHistory,
          tvHistory, tvHistoryTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
