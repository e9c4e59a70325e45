/*
 * Holds typed references to the views of the activity_user_show_detail layout, so callers can
 * reach them without repeated lookups. inflate builds the layout and passes its root to bind; a
 * caller that already has a root can call bind directly. bind finds thirteen children by ID and
 * casts the root itself to PullRefreshLayout. It then hands everything to the private constructor,
 * so an instance has a non-null value in every field. If any child is missing, bind throws instead
 * of returning a partial object.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.pullupdownrefresh.PullRefreshLayout;
import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty;
import com.pellavio.manage.activity.R;

@SuppressWarnings("ALL")
public final class ActivityUserShowDetailBinding implements ViewBinding {
  /**
   * The same object as pullRefresh, because bind passes the cast root for both; getRoot returns
   * it.
   */
  @NonNull
  private final PullRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backMenu;

  @NonNull
  public final View bgView;

  @NonNull
  public final TextView changeMode;

  @NonNull
  public final LinearLayout noteMsg;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it is the instance getRoot
   * returns.
   */
  @NonNull
  public final PullRefreshLayout pullRefresh;

  @NonNull
  public final TextView showDes;

  @NonNull
  public final RecyclerViewEmpty showDetail;

  @NonNull
  public final TextView showMan;

  @NonNull
  public final TextView showTime;

  @NonNull
  public final TextView showTitle;

  @NonNull
  public final View titleBg;

  @NonNull
  public final SimpleDraweeView topImage;

  @NonNull
  public final RelativeLayout topMenu;

  /**
   * Only bind calls this, and only after every lookup has returned a view, which is what makes
   * each field safe to read without a null check.
   */
  private ActivityUserShowDetailBinding(@NonNull PullRefreshLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView backMenu, @NonNull View bgView,
      @NonNull TextView changeMode, @NonNull LinearLayout noteMsg,
      @NonNull PullRefreshLayout pullRefresh, @NonNull TextView showDes,
      @NonNull RecyclerViewEmpty showDetail, @NonNull TextView showMan, @NonNull TextView showTime,
      @NonNull TextView showTitle, @NonNull View titleBg, @NonNull SimpleDraweeView topImage,
      @NonNull RelativeLayout topMenu) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backMenu = backMenu;
    this.bgView = bgView;
    this.changeMode = changeMode;
    this.noteMsg = noteMsg;
    this.pullRefresh = pullRefresh;
    this.showDes = showDes;
    this.showDetail = showDetail;
    this.showMan = showMan;
    this.showTime = showTime;
    this.showTitle = showTitle;
    this.titleBg = titleBg;
    this.topImage = topImage;
    this.topMenu = topMenu;
  }

  @Override
  @NonNull
  public PullRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserShowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, so the caller must attach getRoot() to the window or a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserShowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root rather than parent.
    // Passing parent still lets the inflater build layout params from it. If attachToParent is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_user_show_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserShowDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // id is overwritten before each lookup, so after a break it still holds the ID that failed.
    // The checks run in this order and stop at the first gap, so only that view is reported.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back_menu;
      ImageView backMenu = rootView.findViewById(id);
      if (backMenu == null) {
        break missingId;
      }

      id = R.id.bgView;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.change_mode;
      TextView changeMode = rootView.findViewById(id);
      if (changeMode == null) {
        break missingId;
      }

      id = R.id.note_msg;
      LinearLayout noteMsg = rootView.findViewById(id);
      if (noteMsg == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so there is no null check. A root of any other
      // type throws ClassCastException here, and the later lookups never run.
      PullRefreshLayout pullRefresh = (PullRefreshLayout) rootView;

      id = R.id.show_des;
      TextView showDes = rootView.findViewById(id);
      if (showDes == null) {
        break missingId;
      }

      id = R.id.show_detail;
      RecyclerViewEmpty showDetail = rootView.findViewById(id);
      if (showDetail == null) {
        break missingId;
      }

      id = R.id.show_man;
      TextView showMan = rootView.findViewById(id);
      if (showMan == null) {
        break missingId;
      }

      id = R.id.show_time;
      TextView showTime = rootView.findViewById(id);
      if (showTime == null) {
        break missingId;
      }

      id = R.id.show_title;
      TextView showTitle = rootView.findViewById(id);
      if (showTitle == null) {
        break missingId;
      }

      id = R.id.titleBg;
      View titleBg = rootView.findViewById(id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.top_image;
      SimpleDraweeView topImage = rootView.findViewById(id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.top_menu;
      RelativeLayout topMenu = rootView.findViewById(id);
      if (topMenu == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new ActivityUserShowDetailBinding((PullRefreshLayout) rootView, appBar, backMenu,
          bgView, changeMode, noteMsg, pullRefresh, showDes, showDetail, showMan, showTime,
          showTitle, titleBg, topImage, topMenu);
    }
    // getResourceName yields the full "package:type/entry" name, so a missing show_time gives a
    // message ending in ":id/show_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
