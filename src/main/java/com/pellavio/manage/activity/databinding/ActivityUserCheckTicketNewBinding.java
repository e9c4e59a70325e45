/*
 * Wraps the inflated activity_user_check_ticket_new layout, whose root is a ConstraintLayout, and
 * exposes seven of its child views as final fields so callers avoid repeated lookups. Callers
 * either inflate the layout through one of the two inflate overloads or pass an existing root to
 * bind. Both paths end in bind, which resolves every child by id and then either builds the
 * binding through the private constructor or throws. The fields are set once and never change, so
 * one instance matches the view tree it was built from.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.THMagicTab;

public final class ActivityUserCheckTicketNewBinding implements ViewBinding {
  /**
   * Held privately and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeMode;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView offlineMode;

  /**
   * bind needs the view under tab_slide to be a THMagicTab; a view of another class under that id
   * fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final THMagicTab tabSlide;

  @NonNull
  public final FrameLayout tabSlideP;

  @NonNull
  public final LinearLayout topMenu;

  @NonNull
  public final ViewPager2 viewVp;

  private ActivityUserCheckTicketNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeMode, @NonNull ImageView closeBtn, @NonNull TextView offlineMode,
      @NonNull THMagicTab tabSlide, @NonNull FrameLayout tabSlideP,
      @NonNull LinearLayout topMenu, @NonNull ViewPager2 viewVp) {
    this.rootView = rootView;
    this.changeMode = changeMode;
    this.closeBtn = closeBtn;
    this.offlineMode = offlineMode;
    this.tabSlide = tabSlide;
    this.tabSlideP = tabSlideP;
    this.topMenu = topMenu;
    this.viewVp = viewVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserCheckTicketNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCheckTicketNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater uses parent only to build layout params, and any
    // attaching is done separately by addView. If attachToParent is true while parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_check_ticket_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserCheckTicketNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view that
    // was not found, and the later lookups are skipped.
    missingId: {
      id = R.id.change_mode;
      TextView changeMode = rootView.findViewById(id);
      if (changeMode == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.offline_mode;
      TextView offlineMode = rootView.findViewById(id);
      if (offlineMode == null) {
        break missingId;
      }

      id = R.id.tab_slide;
      THMagicTab tabSlide = rootView.findViewById(id);
      if (tabSlide == null) {
        break missingId;
      }

      id = R.id.tab_slide_p;
      FrameLayout tabSlideP = rootView.findViewById(id);
      if (tabSlideP == null) {
        break missingId;
      }

      id = R.id.top_menu;
      LinearLayout topMenu = rootView.findViewById(id);
      if (topMenu == null) {
        break missingId;
      }

      id = R.id.view_vp;
      ViewPager2 viewVp = rootView.findViewById(id);
      if (viewVp == null) {
        break missingId;
      }

      // The cast needs the root itself to be a ConstraintLayout; any other root throws a
      // ClassCastException even when all seven children exist.
      return new ActivityUserCheckTicketNewBinding((ConstraintLayout) rootView, changeMode,
          closeBtn, offlineMode, tabSlide, tabSlideP, topMenu, viewVp);
    }
    // Reached only through a break. For example, if offline_mode is absent, change_mode and
    // close_btn are still found, and the message is the prefix followed by the
    // package:id/offline_mode name that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
