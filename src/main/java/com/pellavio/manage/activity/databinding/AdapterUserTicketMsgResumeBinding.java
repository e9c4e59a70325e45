/*
 * Holds the views of adapter_user_ticket_msg_resume: one ImageView, eight TextViews, and the root
 * repeated as parentN, all final once built. The inflate methods create the tree and pass it to
 * bind; bind may also wrap a tree the caller already has. bind walks nine ids in order. It then
 * either constructs the holder or throws a NullPointerException carrying the name of the first
 * absent id.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;

public final class AdapterUserTicketMsgResumeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconDown;

  @NonNull
  public final TextView joinHisTime;

  @NonNull
  public final TextView joinHisTitle;

  @NonNull
  public final TextView orderPhone;

  /**
   * Filled by casting the root in bind, not by a lookup, so it matches getRoot.
   */
  @NonNull
  public final ConstraintLayout parentN;

  @NonNull
  public final TextView ticketBindSeat;

  @NonNull
  public final TextView ticketBindUser;

  @NonNull
  public final TextView ticketName;

  @NonNull
  public final TextView ticketNameType;

  @NonNull
  public final TextView unBindMan;

  /**
   * Private so only bind builds instances, after all nine lookups succeed.
   */
  private AdapterUserTicketMsgResumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconDown, @NonNull TextView joinHisTime, @NonNull TextView joinHisTitle,
      @NonNull TextView orderPhone, @NonNull ConstraintLayout parentN,
      @NonNull TextView ticketBindSeat, @NonNull TextView ticketBindUser,
      @NonNull TextView ticketName, @NonNull TextView ticketNameType, @NonNull TextView unBindMan) {
    this.rootView = rootView;
    this.iconDown = iconDown;
    this.joinHisTime = joinHisTime;
    this.joinHisTitle = joinHisTitle;
    this.orderPhone = orderPhone;
    this.parentN = parentN;
    this.ticketBindSeat = ticketBindSeat;
    this.ticketBindUser = ticketBindUser;
    this.ticketName = ticketName;
    this.ticketNameType = ticketNameType;
    this.unBindMan = unBindMan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUserTicketMsgResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserTicketMsgResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here; parent only shapes the root's layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.adapter_user_ticket_msg_resume, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserTicketMsgResumeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // If only un_bind_man is missing, eight lookups succeed and the break leaves id equal to
      // R.id.un_bind_man, the last id checked.
      id = R.id.icon_down;
      // A view of another class under this id throws ClassCastException here, not the missing-view
      // error.
      ImageView iconDown = (ImageView) rootView.findViewById(id);
      if (iconDown == null) {
        break missingId;
      }

      id = R.id.join_his_time;
      TextView joinHisTime = (TextView) rootView.findViewById(id);
      if (joinHisTime == null) {
        break missingId;
      }

      id = R.id.join_his_title;
      TextView joinHisTitle = (TextView) rootView.findViewById(id);
      if (joinHisTitle == null) {
        break missingId;
      }

      id = R.id.order_phone;
      TextView orderPhone = (TextView) rootView.findViewById(id);
      if (orderPhone == null) {
        break missingId;
      }

      // No id is set for this cast, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout parentN = (ConstraintLayout) rootView;

      id = R.id.ticket_bind_seat;
      TextView ticketBindSeat = (TextView) rootView.findViewById(id);
      if (ticketBindSeat == null) {
        break missingId;
      }

      id = R.id.ticket_bind_user;
      TextView ticketBindUser = (TextView) rootView.findViewById(id);
      if (ticketBindUser == null) {
        break missingId;
      }

      id = R.id.ticket_name;
      TextView ticketName = (TextView) rootView.findViewById(id);
      if (ticketName == null) {
        break missingId;
      }

      id = R.id.ticket_name_type;
      TextView ticketNameType = (TextView) rootView.findViewById(id);
      if (ticketNameType == null) {
        break missingId;
      }

      id = R.id.un_bind_man;
      TextView unBindMan = (TextView) rootView.findViewById(id);
      if (unBindMan == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as parentN.
      return new AdapterUserTicketMsgResumeBinding((ConstraintLayout) rootView, iconDown,
          joinHisTime, joinHisTitle, orderPhone, parentN, ticketBindSeat, ticketBindUser, ticketName,
          ticketNameType, unBindMan);
    }
    // getResourceName maps the failed id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
