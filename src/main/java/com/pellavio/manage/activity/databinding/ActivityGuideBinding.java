/*
 * Binds the guide layout, whose root is a FrameLayout holding one ImageView. Every inflate
 * overload delegates to bind, which looks up that image once or throws when it is absent.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView logoIcon;

  private ActivityGuideBinding(@NonNull FrameLayout rootView, @NonNull ImageView logoIcon) {
    this.rootView = rootView;
    this.logoIcon = logoIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root is what gets bound, because inflate does not attach it and so returns it
    // directly.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The only possible failure inside this block is logo_icon being absent, so any break leaves
    // id set to R.id.logo_icon.
    missingId: {
      id = R.id.logo_icon;
      ImageView logoIcon = rootView.findViewById(id);
      if (logoIcon == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException instead of
      // producing the missing-view exception.
      return new ActivityGuideBinding((FrameLayout) rootView, logoIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
