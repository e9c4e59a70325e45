/*
 * Binds view_select_item, a LinearLayout row holding an ImageView ivGougou, a TextView tvLeft and
 * a plain View viewLine. bind resolves those three in order and throws on the first one absent;
 * inflate creates the row and hands it to bind.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;

public final class ViewSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGougou;

  @NonNull
  public final TextView tvLeft;

  /**
   * Typed as a plain View, so callers can change only generic properties such as visibility
   * without a cast.
   */
  @NonNull
  public final View viewLine;

  private ViewSelectItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGougou,
      @NonNull TextView tvLeft, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivGougou = ivGougou;
    this.tvLeft = tvLeft;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivGougou is looked up first, so a row missing both it and tvLeft reports iv_gougou.
      id = R.id.iv_gougou;
      ImageView ivGougou = rootView.findViewById(id);
      if (ivGougou == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      // The ID is view_line_ with a trailing underscore, a different resource from the view_line
      // used by ViewIteamBinding.
      id = R.id.view_line_;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ViewSelectItemBinding((LinearLayout) rootView, ivGougou, tvLeft, viewLine);
    }
    // Reached only through a break, with id holding the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
