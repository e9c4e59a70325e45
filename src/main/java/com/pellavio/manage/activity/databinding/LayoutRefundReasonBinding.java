/*
 * Exposes the views of the layout_refund_reason layout, rooted in a RelativeLayout: a bottom line
 * view, cancel and confirm texts, an edit text and a title. Both inflate overloads end in bind.
 * bind resolves each child by id in the order bottom_line, cancel, confirm, edit, title, and
 * throws NullPointerException with the name of the first id it cannot find, so no public field is
 * ever null.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;

public final class LayoutRefundReasonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class carrying the bottom_line id binds here.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView title;

  private LayoutRefundReasonBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull TextView cancel, @NonNull TextView confirm, @NonNull EditText edit,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.cancel = cancel;
    this.confirm = confirm;
    this.edit = edit;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefundReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefundReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but does not attach; the addView below handles
    // that.
    View root = inflater.inflate(R.layout.layout_refund_reason, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefundReasonBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup. If, for instance, cancel is found but confirm is not,
    // id still holds R.id.confirm when the block is left.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's root is
      // another type.
      return new LayoutRefundReasonBinding((RelativeLayout) rootView, bottomLine, cancel, confirm,
          edit, title);
    }
    // Turns the numeric id into its package:id/entry name, so the message names the view, for
    // example one ending in ":id/edit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
