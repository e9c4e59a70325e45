/*
 * Binds the activity_qr_code layout: a LinearLayout root holding an ImageView under R.id.iv_code,
 * the app's toolbar and a hint TextView. bind looks up those three IDs in order and throws a
 * NullPointerException naming the first one missing. The root view itself also fills the tempName
 * field.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.MyToolBar;

public final class ActivityQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCode;

  /**
   * Refers to the same object that getRoot returns, since bind stores the root view here rather
   * than looking up a child.
   */
  @NonNull
  public final LinearLayout tempName;

  @NonNull
  public final MyToolBar toolBar;

  @NonNull
  public final TextView tvHint;

  private ActivityQrCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCode,
      @NonNull LinearLayout tempName, @NonNull MyToolBar toolBar, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.tempName = tempName;
    this.toolBar = toolBar;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_code;
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      // No lookup and no null check happen here: the root passed to bind is used directly, cast to
      // LinearLayout. A root of any other class fails here with ClassCastException, before toolBar
      // is looked up.
      LinearLayout tempName = (LinearLayout) rootView;

      id = R.id.tool_bar;
      MyToolBar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      return new ActivityQrCodeBinding((LinearLayout) rootView, ivCode, tempName, toolBar, tvHint);
    }
    // Converts the int ID to its resource name, so the exception message shows a readable name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
