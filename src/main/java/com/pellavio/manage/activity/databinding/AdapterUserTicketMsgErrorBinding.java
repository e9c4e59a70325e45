/*
 * Keeps the views of the adapter_user_ticket_msg_error layout in final public fields: one
 * ImageView, seven TextViews, and the root again as parentN. Its fields are a subset of those in
 * AdapterUserTicketMsgBinding; icon_down, no_error_msg and un_bind_man are not looked up. Both
 * inflate methods build the tree and call bind, which checks eight ids in order. bind then either
 * builds the holder or throws a NullPointerException naming the first absent id.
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

public final class AdapterUserTicketMsgErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView isChecked;

  @NonNull
  public final TextView joinHisTime;

  @NonNull
  public final TextView joinHisTitle;

  @NonNull
  public final TextView orderPhone;

  /**
   * Set by casting the root in bind, so it is the same object getRoot returns.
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

  /**
   * Private so instances come only from bind, once all eight lookups are non-null.
   */
  private AdapterUserTicketMsgErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView isChecked, @NonNull TextView joinHisTime, @NonNull TextView joinHisTitle,
      @NonNull TextView orderPhone, @NonNull ConstraintLayout parentN,
      @NonNull TextView ticketBindSeat, @NonNull TextView ticketBindUser,
      @NonNull TextView ticketName, @NonNull TextView ticketNameType) {
    this.rootView = rootView;
    this.isChecked = isChecked;
    this.joinHisTime = joinHisTime;
    this.joinHisTitle = joinHisTitle;
    this.orderPhone = orderPhone;
    this.parentN = parentN;
    this.ticketBindSeat = ticketBindSeat;
    this.ticketBindUser = ticketBindUser;
    this.ticketName = ticketName;
    this.ticketNameType = ticketNameType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUserTicketMsgErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserTicketMsgErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent, if any, only provides the root's layout
    // params.
    View root = inflater.inflate(R.layout.adapter_user_ticket_msg_error, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserTicketMsgErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // With order_phone absent, is_checked, join_his_time and join_his_title are found first. The
      // break then leaves id equal to R.id.order_phone, so the message names order_phone.
      id = R.id.is_checked;
      // A view of the wrong class under this id throws ClassCastException here instead of the
      // missing-view error.
      ImageView isChecked = (ImageView) rootView.findViewById(id);
      if (isChecked == null) {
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

      // No id is set for this cast; a root that is not a ConstraintLayout fails here with
      // ClassCastException.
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

      return new AdapterUserTicketMsgErrorBinding((ConstraintLayout) rootView, isChecked,
          joinHisTime, joinHisTitle, orderPhone, parentN, ticketBindSeat, ticketBindUser, ticketName,
          ticketNameType);
    }
    // Converts the failed id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
