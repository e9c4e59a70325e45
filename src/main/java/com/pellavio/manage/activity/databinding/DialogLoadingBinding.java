/*
 * Binds the dialog_loading layout, a RelativeLayout root holding a text view for the message and a
 * Lottie animation view. inflate builds the view tree and hands its root to bind. bind looks up
 * both children by id and throws, naming the first one it could not find. Otherwise it wraps both
 * in a new instance whose fields never change.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pellavio.manage.activity.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final LottieAnimationView zanAnimation;

  private DialogLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogContent, @NonNull LottieAnimationView zanAnimation) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.zanAnimation = zanAnimation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because LayoutInflater returns the parent when attaching and
    // bind must receive the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    // dialog_content is checked before zan_animation, so when both are absent the exception names
    // dialog_content.
    missingId: {
      id = R.id.dialog_content;
      TextView dialogContent = rootView.findViewById(id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.zan_animation;
      LottieAnimationView zanAnimation = rootView.findViewById(id);
      if (zanAnimation == null) {
        break missingId;
      }

      // Both children were found. The root is cast to RelativeLayout, and any other root type
      // raises ClassCastException here.
      return new DialogLoadingBinding((RelativeLayout) rootView, dialogContent, zanAnimation);
    }
    // Converts the numeric id of the failed lookup into its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
