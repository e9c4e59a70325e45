/*
 * Holds typed references to the views of the dialog_default layout, so callers reach the title,
 * content text, two buttons, separators, and the content and footer containers without repeated
 * lookups. Either inflate overload inflates the layout and passes its root to bind. bind finds
 * each required child by id in a fixed order and builds the instance through the private
 * constructor. It stops at the first absent child and throws with that id's resource name, so an
 * instance exists only when all eight children were found. Every field is final and set once.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;

public final class DialogDefaultBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomSep;

  @NonNull
  public final TextView btnCancle;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView content;

  @NonNull
  public final View contentSep;

  @NonNull
  public final TextView dailogTitle;

  @NonNull
  public final LinearLayout llContentDialog;

  @NonNull
  public final LinearLayout llFootDialog;

  private DialogDefaultBinding(@NonNull RelativeLayout rootView, @NonNull View bottomSep,
      @NonNull TextView btnCancle, @NonNull TextView btnOk, @NonNull TextView content,
      @NonNull View contentSep, @NonNull TextView dailogTitle,
      @NonNull LinearLayout llContentDialog, @NonNull LinearLayout llFootDialog) {
    this.rootView = rootView;
    this.bottomSep = bottomSep;
    this.btnCancle = btnCancle;
    this.btnOk = btnOk;
    this.content = content;
    this.contentSep = contentSep;
    this.dailogTitle = dailogTitle;
    this.llContentDialog = llContentDialog;
    this.llFootDialog = llFootDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and is not attached
    // anywhere; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach set LayoutInflater returns
    // the parent rather than the new root, and bind needs the root. The parent is still passed so
    // the root's layout parameters are built for that container.
    View root = inflater.inflate(R.layout.dialog_default, parent, false);
    // Attaching happens here by hand after inflation, so the binding's root is the very view just
    // added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDefaultBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below. id always holds
    // the id of the last lookup tried, which is the one that came back null.
    missingId: {
      id = R.id.bottom_sep;
      View bottomSep = rootView.findViewById(id);
      if (bottomSep == null) {
        break missingId;
      }

      id = R.id.btn_cancle;
      TextView btnCancle = rootView.findViewById(id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      // This id is read from com.zxing.core.R rather than the app's R class, so the lookup matches
      // whatever view in this layout carries that resource id.
      id = com.zxing.core.R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_sep;
      View contentSep = rootView.findViewById(id);
      if (contentSep == null) {
        break missingId;
      }

      id = R.id.dailogTitle;
      TextView dailogTitle = rootView.findViewById(id);
      if (dailogTitle == null) {
        break missingId;
      }

      id = R.id.ll_content_dialog;
      LinearLayout llContentDialog = rootView.findViewById(id);
      if (llContentDialog == null) {
        break missingId;
      }

      id = R.id.ll_foot_dialog;
      LinearLayout llFootDialog = rootView.findViewById(id);
      if (llFootDialog == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The cast expects the layout root to
      // be a RelativeLayout and raises ClassCastException otherwise.
      return new DialogDefaultBinding((RelativeLayout) rootView, bottomSep, btnCancle, btnOk,
          content, contentSep, dailogTitle, llContentDialog, llFootDialog);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message names the absent view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
