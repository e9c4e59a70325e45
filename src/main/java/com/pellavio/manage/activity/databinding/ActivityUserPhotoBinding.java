/*
 * Binds the activity_user_photo layout, whose root is a FrameLayout, to three child views: a
 * CircleIndicator, a TextView and a MultiTouchViewPager. Both inflate overloads end in bind, which
 * looks up the three views by id in that order and builds the binding, or throws naming the first
 * id it could not find.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.photodraweeview.MultiTouchViewPager;

import me.relex.circleindicator.CircleIndicator;

public final class ActivityUserPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final TextView num;

  @NonNull
  public final MultiTouchViewPager viewPager;

  private ActivityUserPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull CircleIndicator indicator, @NonNull TextView num,
      @NonNull MultiTouchViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.num = num;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a break it holds the failing id. For example, with
    // indicator present but num absent, id is R.id.num and viewPager is never searched.
    missingId: {
      id = R.id.indicator;
      CircleIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.viewPager;
      MultiTouchViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with a ClassCastException, after all three
      // lookups have succeeded.
      return new ActivityUserPhotoBinding((FrameLayout) rootView, indicator, num, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
