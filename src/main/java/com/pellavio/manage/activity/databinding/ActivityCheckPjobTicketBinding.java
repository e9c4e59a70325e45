/*
 * Binds the activity_check_pjob_ticket layout, a RelativeLayout root with an ImageView, a
 * THMagicTab, a FrameLayout and a ViewPager2, into final fields. inflate builds the tree and
 * passes it to bind, which resolves the children by ID and throws, naming the first absent one.
 * llMain is not looked up but taken from the root, so llMain and getRoot() return the same object.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.THMagicTab;

public final class ActivityCheckPjobTicketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final THMagicTab tabSlide;

  @NonNull
  public final FrameLayout tabSlideContainer;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityCheckPjobTicketBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeBtn, @NonNull RelativeLayout llMain, @NonNull THMagicTab tabSlide,
      @NonNull FrameLayout tabSlideContainer, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.llMain = llMain;
    this.tabSlide = tabSlide;
    this.tabSlideContainer = tabSlideContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckPjobTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckPjobTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment is done by hand only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_check_pjob_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckPjobTicketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // close_btn is checked before llMain is taken, so a missing close_btn throws before the root
      // is cast.
      id = R.id.close_btn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so this step cannot break out of the block;
      // it still needs a RelativeLayout root, or ClassCastException is thrown.
      RelativeLayout llMain = (RelativeLayout) rootView;

      id = R.id.tab_slide;
      THMagicTab tabSlide = rootView.findViewById(id);
      if (tabSlide == null) {
        break missingId;
      }

      id = R.id.tab_slide_container;
      FrameLayout tabSlideContainer = rootView.findViewById(id);
      if (tabSlideContainer == null) {
        break missingId;
      }

      // The result is assigned to ViewPager2, unlike the ViewPager in ActivityCheckTicketBinding;
      // a view of any other class under view_pager would throw ClassCastException at this
      // assignment.
      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityCheckPjobTicketBinding((RelativeLayout) rootView, closeBtn, llMain,
          tabSlide, tabSlideContainer, viewPager);
    }
    // Only a failed close_btn, tab_slide, tab_slide_container or view_pager lookup reaches here,
    // with id naming it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
