/*
 * Binds the item_session_check layout, whose root is a FrameLayout wrapping an inner LinearLayout
 * llRoot and three text views: sessionBtn, sessionDown and sessionName. inflate creates the tree
 * and forwards it to bind. bind finds each child in the listed order and builds the holder only
 * when all four are found; otherwise it throws with the first missing ID. getRoot returns the
 * outer FrameLayout, not llRoot.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;

public final class ItemSessionCheckBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child looked up by ll_root, distinct from the FrameLayout root returned by getRoot.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView sessionBtn;

  @NonNull
  public final TextView sessionDown;

  @NonNull
  public final TextView sessionName;

  private ItemSessionCheckBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull TextView sessionBtn, @NonNull TextView sessionDown, @NonNull TextView sessionName) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.sessionBtn = sessionBtn;
    this.sessionDown = sessionDown;
    this.sessionName = sessionName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; attaching is done below by hand, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_session_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionCheckBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Looked up before the text views, so a layout missing ll_root fails naming it even if the
      // text views are absent too.
      LinearLayout llRoot = rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        id = R.id.ll_root;
        break missingId;
      }

      TextView sessionBtn = rootView.findViewById(R.id.session_btn);
      if (sessionBtn == null) {
        id = R.id.session_btn;
        break missingId;
      }

      TextView sessionDown = rootView.findViewById(R.id.session_down);
      if (sessionDown == null) {
        id = R.id.session_down;
        break missingId;
      }

      TextView sessionName = rootView.findViewById(R.id.session_name);
      if (sessionName == null) {
        id = R.id.session_name;
        break missingId;
      }

      // The root must be a FrameLayout; a root of another type throws ClassCastException here.
      return new ItemSessionCheckBinding((FrameLayout) rootView, llRoot, sessionBtn, sessionDown,
          sessionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
