/*
 * Binds the activity_matter_head layout, whose root is a LinearLayout, to four typed fields: logo,
 * name, numStatus and type. Both inflate overloads end in bind, which looks up the four IDs in
 * order. It throws a NullPointerException naming the first missing ID, so a returned binding never
 * has a null field.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavio.manage.activity.R;

public final class ActivityMatterHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView numStatus;

  @NonNull
  public final TextView type;

  /**
   * The argument order must match the call in bind, which passes logo, name, numStatus and type in
   * field order.
   */
  private ActivityMatterHeadBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView logo,
      @NonNull TextView name, @NonNull TextView numStatus, @NonNull TextView type) {
    this.rootView = rootView;
    this.logo = logo;
    this.name = name;
    this.numStatus = numStatus;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatterHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached while a non-null parent still supplies layout params. Passing
   * true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityMatterHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_matter_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatterHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it identifies the missing view for the
    // message below.
    missingId: {
      id = R.id.logo;
      SimpleDraweeView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num_status;
      TextView numStatus = rootView.findViewById(id);
      if (numStatus == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityMatterHeadBinding((LinearLayout) rootView, logo, name, numStatus, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
