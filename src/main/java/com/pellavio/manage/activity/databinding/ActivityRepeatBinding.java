/*
 * Gives typed access to the five required views of the activity_repeat layout: an image, a custom
 * container, a SelectLitsView and two text views. The inflate methods create the view tree and
 * hand it to bind, which finds each view under the root and builds a holder whose fields are final
 * and set once. Views are checked in field-name order, so if several are absent only the first in
 * that order is reported.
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
import com.pellavio.manage.booking.view.SelectLitsView;

@SuppressWarnings("all")
public final class ActivityRepeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRightImage;

  @NonNull
  public final RelativeLayout layoutCustom;

  @NonNull
  public final SelectLitsView slvSelectLitsView;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final TextView tvRight;

  private ActivityRepeatBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRightImage,
      @NonNull RelativeLayout layoutCustom, @NonNull SelectLitsView slvSelectLitsView,
      @NonNull TextView tvLeftText, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.ivRightImage = ivRightImage;
    this.layoutCustom = layoutCustom;
    this.slvSelectLitsView = slvSelectLitsView;
    this.tvLeftText = tvLeftText;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_repeat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepeatBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_right_image;
      ImageView ivRightImage = rootView.findViewById(id);
      if (ivRightImage == null) {
        // Breaking out skips the return and leaves id holding R.id.iv_right_image, which the code
        // after the block turns into the resource name in the exception message.
        break missingId;
      }

      id = R.id.layout_custom;
      RelativeLayout layoutCustom = rootView.findViewById(id);
      if (layoutCustom == null) {
        break missingId;
      }

      id = R.id.slv_SelectLitsView;
      SelectLitsView slvSelectLitsView = rootView.findViewById(id);
      if (slvSelectLitsView == null) {
        break missingId;
      }

      id = R.id.tv_left_text;
      TextView tvLeftText = rootView.findViewById(id);
      if (tvLeftText == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      return new ActivityRepeatBinding((LinearLayout) rootView, ivRightImage, layoutCustom,
          slvSelectLitsView, tvLeftText, tvRight);
    }
    // Example: if iv_right_image and layout_custom are found but the SelectLitsView is not, id
    // still equals R.id.slv_SelectLitsView here and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
