/*
 * Binds the activity_code_pic_over layout, a ConstraintLayout root with an ImageView, a TextView
 * and a TopBarEmptyView, into final fields. inflate builds the tree and bind resolves the three
 * children by ID, returning a full binding or throwing for the first one that is missing.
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

import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.TopBarEmptyView;

public final class ActivityCodePicOverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Holds a TextView despite the iv prefix, matching the view found under R.id.ivDownload.
   */
  @NonNull
  public final TextView ivDownload;

  @NonNull
  public final TopBarEmptyView topEmpty;

  private ActivityCodePicOverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView ivDownload, @NonNull TopBarEmptyView topEmpty) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDownload = ivDownload;
    this.topEmpty = topEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodePicOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodePicOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment happens below only on request, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.activity_code_pic_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodePicOverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The lookup is assigned to a TextView, so a view of another class under this ID would throw
      // ClassCastException here rather than produce the missing-view message.
      id = R.id.ivDownload;
      TextView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.topEmpty;
      TopBarEmptyView topEmpty = rootView.findViewById(id);
      if (topEmpty == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, otherwise ClassCastException is thrown.
      return new ActivityCodePicOverBinding((ConstraintLayout) rootView, ivBack, ivDownload,
          topEmpty);
    }
    // Reached only through a break, with id naming the first of ivBack, ivDownload or topEmpty
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
