/*
 * Binds item_picture_browsing, a FrameLayout root holding a PhotoDraweeView and a ProgressWheel,
 * to typed fields. inflate creates the views and passes the root to bind, which looks up image and
 * progressWheel. pImg is the root itself, so pImg and getRoot return one object.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.photodraweeview.PhotoDraweeView;

public final class ItemPictureBrowsingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoDraweeView image;

  @NonNull
  public final FrameLayout pImg;

  @NonNull
  public final ProgressWheel progressWheel;

  private ItemPictureBrowsingBinding(@NonNull FrameLayout rootView,
      @NonNull PhotoDraweeView image, @NonNull FrameLayout pImg,
      @NonNull ProgressWheel progressWheel) {
    this.rootView = rootView;
    this.image = image;
    this.pImg = pImg;
    this.progressWheel = progressWheel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureBrowsingBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view whose root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureBrowsingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_picture_browsing, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. The view is added with addView, not
      // by the inflater.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureBrowsingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // findViewById casts to PhotoDraweeView. A plain view carrying this id throws
      // ClassCastException, not the missing-view error.
      id = R.id.image;
      PhotoDraweeView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // No lookup, so id still holds R.id.image if the next check fails. It is overwritten before
      // that check.
      FrameLayout pImg = (FrameLayout) rootView;

      // The id name progressWheel is camelCase and must match the XML exactly.
      id = R.id.progressWheel;
      ProgressWheel progressWheel = rootView.findViewById(id);
      if (progressWheel == null) {
        break missingId;
      }

      // The root is cast twice, once for pImg and once here, so both fields refer to the same
      // FrameLayout.
      return new ItemPictureBrowsingBinding((FrameLayout) rootView, image, pImg, progressWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
