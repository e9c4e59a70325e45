/*
 * Wraps the item_base_popup_view layout: a LinearLayout root with two TextView buttons, btnCancle
 * and btnSure, and a FrameLayout named dialogContent. inflate builds the tree, optionally attaches
 * it, and hands it to bind. bind resolves the three children by id and returns a binding whose
 * final fields hold them. bind can also wrap a popup view that was inflated elsewhere.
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

public final class ItemBasePopupViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancle;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final FrameLayout dialogContent;

  /**
   * btnCancle and btnSure are both TextViews, so their order in the call from bind is all that
   * keeps the two buttons from being swapped.
   */
  private ItemBasePopupViewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancle,
      @NonNull TextView btnSure, @NonNull FrameLayout dialogContent) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnSure = btnSure;
    this.dialogContent = dialogContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasePopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasePopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent supply layout params while still returning this
    // layout's root; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_base_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasePopupViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception naming its id.
    int id;
    missingId: {
      // The ids here are camel-case resource names, unlike the snake_case ids in the other
      // layouts; the field names match them exactly.
      id = R.id.btnCancle;
      TextView btnCancle = rootView.findViewById(id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btnSure;
      TextView btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.dialogContent;
      FrameLayout dialogContent = rootView.findViewById(id);
      if (dialogContent == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ItemBasePopupViewBinding((LinearLayout) rootView, btnCancle, btnSure,
          dialogContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
