/*
 * Binds the dialog_worning layout, a RelativeLayout root with an ImageView and one TextView.
 * inflate creates the tree, adds it to a parent only when asked, and calls bind on the root. bind
 * looks up both children in order and throws with the first absent id's name. Otherwise it stores
 * them in final fields.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;

public final class DialogWorningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView txt1;

  private DialogWorningBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageIcon,
      @NonNull TextView txt1) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, because it would then return the parent, and bind needs the
    // inflated RelativeLayout itself.
    View root = inflater.inflate(R.layout.dialog_worning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorningBinding bind(@NonNull View rootView) {
    int id;
    // image_icon is searched before txt1, so if both are absent the exception reports image_icon.
    missingId: {
      id = R.id.image_icon;
      ImageView imageIcon = rootView.findViewById(id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      // Both children exist. The root is cast to RelativeLayout, which throws ClassCastException
      // for any other root type.
      return new DialogWorningBinding((RelativeLayout) rootView, imageIcon, txt1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
