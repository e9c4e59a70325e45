/*
 * Binds the activity_picture_browsing layout: a ConstraintLayout root with a FrameLayout under
 * R.id.layoutOver and the app's MultiTouchViewPager under R.id.viewpager. inflate parses the
 * layout and hands the root to bind. bind looks up both IDs, throws a NullPointerException naming
 * the first one absent, and otherwise returns a binding with both fields set.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.photodraweeview.MultiTouchViewPager;

public final class ActivityPictureBrowsingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutOver;

  @NonNull
  public final MultiTouchViewPager viewpager;

  private ActivityPictureBrowsingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutOver, @NonNull MultiTouchViewPager viewpager) {
    this.rootView = rootView;
    this.layoutOver = layoutOver;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureBrowsingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated unattached. With attachToParent true, the parent must be non-null
   * because it receives addView.
   */
  @NonNull
  public static ActivityPictureBrowsingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_picture_browsing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureBrowsingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If layoutOver is missing, the break happens while id equals R.id.layoutOver, so viewpager is
    // never checked and the message names layoutOver.
    missingId: {
      id = R.id.layoutOver;
      FrameLayout layoutOver = rootView.findViewById(id);
      if (layoutOver == null) {
        break missingId;
      }

      id = R.id.viewpager;
      MultiTouchViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityPictureBrowsingBinding((ConstraintLayout) rootView, layoutOver, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
