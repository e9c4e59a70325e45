/*
 * Holds typed references to the views of the dialog_icon_default layout: a title, content text, a
 * centre ImageView, two buttons, two separators, and the content and footer containers. inflate
 * builds the view tree and always hands its root to bind. bind looks up the nine required children
 * one after another and throws on the first that is absent. Otherwise it passes all of them to the
 * private constructor, whose final fields never change afterwards.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;

public final class DialogIconDefaultBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot, which declares RelativeLayout rather than plain View so
   * callers need no cast.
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
  public final ImageView centerIcon;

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

  private DialogIconDefaultBinding(@NonNull RelativeLayout rootView, @NonNull View bottomSep,
      @NonNull TextView btnCancle, @NonNull TextView btnOk, @NonNull ImageView centerIcon,
      @NonNull TextView content, @NonNull View contentSep, @NonNull TextView dailogTitle,
      @NonNull LinearLayout llContentDialog, @NonNull LinearLayout llFootDialog) {
    this.rootView = rootView;
    this.bottomSep = bottomSep;
    this.btnCancle = btnCancle;
    this.btnOk = btnOk;
    this.centerIcon = centerIcon;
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
  public static DialogIconDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout parameters and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIconDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater: with attach set it would return parent
    // instead of the inflated root that bind requires, while passing parent still yields matching
    // layout parameters.
    View root = inflater.inflate(R.layout.dialog_icon_default, parent, false);
    // Adding by hand keeps root as the inflated view, so getRoot on the result is the child just
    // placed in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIconDefaultBinding bind(@NonNull View rootView) {
    int id;
    // The label gives every failed lookup one exit; because id is reassigned before each search,
    // on exit it names exactly the child that was not found.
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

      // The icon lookup sits between btn_ok and content. A layout lacking both center_icon and
      // content therefore reports center_icon, the first of the two checked.
      id = R.id.center_icon;
      ImageView centerIcon = rootView.findViewById(id);
      if (centerIcon == null) {
        break missingId;
      }

      // This id comes from com.zxing.core.R, not the app's R, and the lookup matches whichever
      // view in the layout carries that resource id.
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

      // Runs only after all nine lookups succeed. The cast assumes a RelativeLayout root and
      // throws ClassCastException for any other root type.
      return new DialogIconDefaultBinding((RelativeLayout) rootView, bottomSep, btnCancle, btnOk,
          centerIcon, content, contentSep, dailogTitle, llContentDialog, llFootDialog);
    }
    // The id is turned into its full resource name (package:type/entry) so the exception message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
