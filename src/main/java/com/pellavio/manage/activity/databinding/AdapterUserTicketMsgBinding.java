/*
 * Resolves the views of the adapter_user_ticket_msg layout once and keeps them in final public
 * fields: two ImageViews, nine TextViews, and the root again as parentN. The two inflate methods
 * create the tree from that layout and both finish in bind, which can also wrap a tree built
 * elsewhere. bind checks eleven ids in a fixed order and throws before any object is built, naming
 * the first id it cannot find. As a result, no field of a returned instance is null.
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

public final class AdapterUserTicketMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconDown;

  @NonNull
  public final ImageView isChecked;

  @NonNull
  public final TextView joinHisTime;

  @NonNull
  public final TextView joinHisTitle;

  @NonNull
  public final TextView noErrorMsg;

  @NonNull
  public final TextView orderPhone;

  /**
   * Filled by casting the root rather than by lookup, so it is the object getRoot returns.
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
   * Only bind calls this, after every lookup has succeeded.
   */
  private AdapterUserTicketMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconDown, @NonNull ImageView isChecked, @NonNull TextView joinHisTime,
      @NonNull TextView joinHisTitle, @NonNull TextView noErrorMsg, @NonNull TextView orderPhone,
      @NonNull ConstraintLayout parentN, @NonNull TextView ticketBindSeat,
      @NonNull TextView ticketBindUser, @NonNull TextView ticketName,
      @NonNull TextView ticketNameType, @NonNull TextView unBindMan) {
    this.rootView = rootView;
    this.iconDown = iconDown;
    this.isChecked = isChecked;
    this.joinHisTime = joinHisTime;
    this.joinHisTitle = joinHisTitle;
    this.noErrorMsg = noErrorMsg;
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
  public static AdapterUserTicketMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with false, so the attach branch in the three-argument form is not
    // taken.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserTicketMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true; parent only supplies layout params, and
    // the attach happens on the next lines.
    View root = inflater.inflate(R.layout.adapter_user_ticket_msg, parent, false);
    // parent must be non-null here, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserTicketMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first missing id in this order, from icon_down to un_bind_man. With
      // is_checked and no_error_msg both absent, only is_checked is reported, because the break
      // happens there.
      id = R.id.icon_down;
      // A view with this id but of another class throws ClassCastException here, not the
      // missing-view error.
      ImageView iconDown = (ImageView) rootView.findViewById(id);
      if (iconDown == null) {
        break missingId;
      }

      id = R.id.is_checked;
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

      id = R.id.no_error_msg;
      TextView noErrorMsg = (TextView) rootView.findViewById(id);
      if (noErrorMsg == null) {
        break missingId;
      }

      id = R.id.order_phone;
      TextView orderPhone = (TextView) rootView.findViewById(id);
      if (orderPhone == null) {
        break missingId;
      }

      // No id is assigned for this step, so if the root is not a ConstraintLayout the failure is a
      // ClassCastException, not the missing-view message.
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

      // The root is passed twice, as rootView and as parentN.
      return new AdapterUserTicketMsgBinding((ConstraintLayout) rootView, iconDown, isChecked,
          joinHisTime, joinHisTitle, noErrorMsg, orderPhone, parentN, ticketBindSeat,
          ticketBindUser, ticketName, ticketNameType, unBindMan);
    }
    // getResourceName restores the package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
