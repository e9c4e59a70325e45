/*
 * Wraps one inflated adapter_show_settlement_item tree and keeps twelve views found by id, plus
 * the root again as parentN, in final public fields. Callers reach those views without repeated
 * lookups. Both inflate methods build the tree from that layout and finish in bind; a tree built
 * elsewhere can also be handed straight to bind. bind resolves every view once, in a fixed order.
 * It then either builds the holder or throws a NullPointerException naming the first id it could
 * not find, so no field of a returned instance is null.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.ThreeTextView;

public final class AdapterShowSettlementItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier bottomBarrier;

  /**
   * Typed only as View, so bind accepts any view class under bottom_space without a cast.
   */
  @NonNull
  public final View bottomSpace;

  @NonNull
  public final ImageView iconDown;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout parentN;

  @NonNull
  public final SimpleDraweeView postShow;

  @NonNull
  public final TextView seeCheckLog;

  @NonNull
  public final TextView showArea;

  @NonNull
  public final TextView showName;

  @NonNull
  public final ThreeTextView showSessionDetail;

  @NonNull
  public final View showSessionDetailBg;

  @NonNull
  public final TextView showTag;

  @NonNull
  public final TextView showTime;

  @NonNull
  public final TextView startCheck;

  /**
   * Private so instances come only from bind, after every lookup has returned non-null.
   */
  private AdapterShowSettlementItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull View bottomSpace, @NonNull ImageView iconDown,
      @NonNull ConstraintLayout parentN, @NonNull SimpleDraweeView postShow,
      @NonNull TextView seeCheckLog, @NonNull TextView showArea, @NonNull TextView showName,
      @NonNull ThreeTextView showSessionDetail, @NonNull View showSessionDetailBg,
      @NonNull TextView showTag, @NonNull TextView showTime, @NonNull TextView startCheck) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.bottomSpace = bottomSpace;
    this.iconDown = iconDown;
    this.parentN = parentN;
    this.postShow = postShow;
    this.seeCheckLog = seeCheckLog;
    this.showArea = showArea;
    this.showName = showName;
    this.showSessionDetail = showSessionDetail;
    this.showSessionDetailBg = showSessionDetailBg;
    this.showTag = showTag;
    this.showTime = showTime;
    this.startCheck = startCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShowSettlementItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is attached nowhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShowSettlementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater only uses parent to create layout params for the root;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.adapter_show_settlement_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShowSettlementItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_barrier;
      // findViewById also checks rootView itself; a view found with the wrong class throws
      // ClassCastException here rather than reaching the missing-view message.
      Barrier bottomBarrier = (Barrier) rootView.findViewById(id);
      if (bottomBarrier == null) {
        break missingId;
      }

      // Each step writes id before its lookup. For example, if show_name is absent while the views
      // before it exist, the block is left with id still holding R.id.show_name, and the message
      // names show_name.
      id = R.id.bottom_space;
      View bottomSpace = rootView.findViewById(id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.icon_down;
      ImageView iconDown = (ImageView) rootView.findViewById(id);
      if (iconDown == null) {
        break missingId;
      }

      // A cast of the root, not a lookup, so id is not changed; a root that is not a
      // ConstraintLayout fails here with ClassCastException, after the first three lookups
      // succeed.
      ConstraintLayout parentN = (ConstraintLayout) rootView;

      id = R.id.post_show;
      SimpleDraweeView postShow = (SimpleDraweeView) rootView.findViewById(id);
      if (postShow == null) {
        break missingId;
      }

      id = R.id.see_check_log;
      TextView seeCheckLog = (TextView) rootView.findViewById(id);
      if (seeCheckLog == null) {
        break missingId;
      }

      id = R.id.show_area;
      TextView showArea = (TextView) rootView.findViewById(id);
      if (showArea == null) {
        break missingId;
      }

      id = R.id.show_name;
      TextView showName = (TextView) rootView.findViewById(id);
      if (showName == null) {
        break missingId;
      }

      id = R.id.show_session_detail;
      ThreeTextView showSessionDetail = (ThreeTextView) rootView.findViewById(id);
      if (showSessionDetail == null) {
        break missingId;
      }

      id = R.id.show_session_detail_bg;
      View showSessionDetailBg = rootView.findViewById(id);
      if (showSessionDetailBg == null) {
        break missingId;
      }

      id = R.id.show_tag;
      TextView showTag = (TextView) rootView.findViewById(id);
      if (showTag == null) {
        break missingId;
      }

      id = R.id.show_time;
      TextView showTime = (TextView) rootView.findViewById(id);
      if (showTime == null) {
        break missingId;
      }

      id = R.id.start_check;
      TextView startCheck = (TextView) rootView.findViewById(id);
      if (startCheck == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null.
      return new AdapterShowSettlementItemBinding((ConstraintLayout) rootView, bottomBarrier,
          bottomSpace, iconDown, parentN, postShow, seeCheckLog, showArea, showName,
          showSessionDetail, showSessionDetailBg, showTag, showTime, startCheck);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
