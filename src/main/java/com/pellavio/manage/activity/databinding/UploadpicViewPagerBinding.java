/*
 * Binds the uploadpic_view_pager tree to typed fields. inflate creates it from that layout, and
 * bind finds the circle indicator, toolbar and multi-touch pager by ID and stores them with the
 * root FrameLayout. The indicator and pager are only located here; this class does not connect the
 * indicator to the pager.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.MyToolBar;
import com.pellavio.manage.view.photodraweeview.MultiTouchViewPager;

import me.relex.circleindicator.CircleIndicator;

public final class UploadpicViewPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final MyToolBar toolBar;

  @NonNull
  public final MultiTouchViewPager viewPager;

  private UploadpicViewPagerBinding(@NonNull FrameLayout rootView,
      @NonNull CircleIndicator indicator, @NonNull MyToolBar toolBar,
      @NonNull MultiTouchViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadpicViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadpicViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root for bind. Attachment follows
    // only when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.uploadpic_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadpicViewPagerBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path names the missing view. For example, a tree
    // without viewPager fails at the third check, after indicator and tool_bar were found.
    int id;
    missingId: {
      id = R.id.indicator;
      CircleIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      MyToolBar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      MultiTouchViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new UploadpicViewPagerBinding((FrameLayout) rootView, indicator, toolBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
