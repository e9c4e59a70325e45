/*
 * Binds the dialog_scroll_default layout, a FrameLayout root containing a RelativeLayout with id
 * root and a ScrollView alongside the title, content, buttons, separators and footer container.
 * inflate builds the tree and passes its outer root to bind. bind finds the nine required children
 * in a fixed order and throws naming the first absent id. Otherwise it stores them in final fields
 * through the private constructor.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;

public final class DialogScrollDefaultBinding implements ViewBinding {
  /**
   * The outer FrameLayout, returned by getRoot; it is a different view from the root field below.
   */
  @NonNull
  private final FrameLayout rootView;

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
  public final LinearLayout llFootDialog;

  /**
   * Despite its name this is not what getRoot returns. It is the RelativeLayout child with id
   * root, found inside the outer FrameLayout.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ScrollView scroll;

  private DialogScrollDefaultBinding(@NonNull FrameLayout rootView, @NonNull View bottomSep,
      @NonNull TextView btnCancle, @NonNull TextView btnOk, @NonNull TextView content,
      @NonNull View contentSep, @NonNull TextView dailogTitle, @NonNull LinearLayout llFootDialog,
      @NonNull RelativeLayout root, @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.bottomSep = bottomSep;
    this.btnCancle = btnCancle;
    this.btnOk = btnOk;
    this.content = content;
    this.contentSep = contentSep;
    this.dailogTitle = dailogTitle;
    this.llFootDialog = llFootDialog;
    this.root = root;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScrollDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScrollDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, since it would then return parent instead of the
    // new FrameLayout that bind must receive.
    View root = inflater.inflate(R.layout.dialog_scroll_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScrollDefaultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, then breaks out on null. The throw below therefore always
    // reports the child whose search failed.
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

      // This id is taken from com.zxing.core.R rather than the app's R class, and it matches
      // whichever view in this layout carries that resource id.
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

      id = R.id.ll_foot_dialog;
      LinearLayout llFootDialog = rootView.findViewById(id);
      if (llFootDialog == null) {
        break missingId;
      }

      // This lookup finds the inner RelativeLayout by its id; it is unrelated to the rootView
      // argument being searched.
      id = R.id.root;
      RelativeLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      // Reached only after all nine children are found. The outer root must be a FrameLayout or
      // the cast throws ClassCastException.
      return new DialogScrollDefaultBinding((FrameLayout) rootView, bottomSep, btnCancle, btnOk,
          content, contentSep, dailogTitle, llFootDialog, root, scroll);
    }
    // The failed id becomes its package:type/entry resource name so the message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
