/*
 * Binds the activity_user_refund_item layout, whose root is a ConstraintLayout, to 23 child views.
 * Of these, 22 are TextViews, many of them in pairs such as orderTime and orderTimeText, and one
 * is a RecyclerView named images. The two inflate overloads and direct bind calls all pass through
 * bind, which looks up each view by id in field order. It returns a fully populated binding or
 * throws on the first miss. The fields are final and set once by the private constructor, so a new
 * root needs a new binding.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class ActivityUserRefundItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView charge;

  @NonNull
  public final TextView chargeText;

  /**
   * The only child that is not a TextView; bind requires the view under R.id.images to be a
   * RecyclerView or a subclass of it.
   */
  @NonNull
  public final RecyclerView images;

  @NonNull
  public final TextView moreImage;

  @NonNull
  public final TextView name;

  /**
   * Looked up as R.id.nameDesc, the only camel-case id among this item's ids; the others, such as
   * name_text behind nameText, are single words or snake case.
   */
  @NonNull
  public final TextView nameDesc;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView orderAmount;

  @NonNull
  public final TextView orderAmountText;

  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView orderTimeText;

  @NonNull
  public final TextView refundReason;

  @NonNull
  public final TextView refundReasonText;

  @NonNull
  public final TextView refuse;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView ticketNo;

  @NonNull
  public final TextView ticketNumber;

  @NonNull
  public final TextView ticketNumberText;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeText;

  /**
   * Receives every view already resolved, in the same order as the lookups in bind and the field
   * declarations.
   */
  private ActivityUserRefundItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agree, @NonNull TextView charge, @NonNull TextView chargeText,
      @NonNull RecyclerView images, @NonNull TextView moreImage, @NonNull TextView name,
      @NonNull TextView nameDesc, @NonNull TextView nameText, @NonNull TextView orderAmount,
      @NonNull TextView orderAmountText, @NonNull TextView orderNoText,
      @NonNull TextView orderTime, @NonNull TextView orderTimeText,
      @NonNull TextView refundReason, @NonNull TextView refundReasonText,
      @NonNull TextView refuse, @NonNull TextView startTime, @NonNull TextView startTimeText,
      @NonNull TextView ticketNo, @NonNull TextView ticketNumber,
      @NonNull TextView ticketNumberText, @NonNull TextView time, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.agree = agree;
    this.charge = charge;
    this.chargeText = chargeText;
    this.images = images;
    this.moreImage = moreImage;
    this.name = name;
    this.nameDesc = nameDesc;
    this.nameText = nameText;
    this.orderAmount = orderAmount;
    this.orderAmountText = orderAmountText;
    this.orderNoText = orderNoText;
    this.orderTime = orderTime;
    this.orderTimeText = orderTimeText;
    this.refundReason = refundReason;
    this.refundReasonText = refundReasonText;
    this.refuse = refuse;
    this.startTime = startTime;
    this.startTimeText = startTimeText;
    this.ticketNo = ticketNo;
    this.ticketNumber = ticketNumber;
    this.ticketNumberText = ticketNumberText;
    this.time = time;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserRefundItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserRefundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only provides layout params. Attaching is done by addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_refund_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserRefundItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. Each step assigns it, searches rootView and its
    // descendants, and breaks out on null, so the value left in id always names the first missing
    // view and no later view is searched.
    missingId: {
      id = R.id.agree;
      TextView agree = rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.charge;
      TextView charge = rootView.findViewById(id);
      if (charge == null) {
        break missingId;
      }

      id = R.id.charge_text;
      TextView chargeText = rootView.findViewById(id);
      if (chargeText == null) {
        break missingId;
      }

      id = R.id.images;
      RecyclerView images = rootView.findViewById(id);
      if (images == null) {
        break missingId;
      }

      id = R.id.more_image;
      TextView moreImage = rootView.findViewById(id);
      if (moreImage == null) {
        break missingId;
      }

      // name, nameDesc and nameText are three separate ids. bind requires every one of the 23 ids,
      // whatever fields a caller later reads.
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameDesc;
      TextView nameDesc = rootView.findViewById(id);
      if (nameDesc == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.order_amount;
      TextView orderAmount = rootView.findViewById(id);
      if (orderAmount == null) {
        break missingId;
      }

      id = R.id.order_amount_text;
      TextView orderAmountText = rootView.findViewById(id);
      if (orderAmountText == null) {
        break missingId;
      }

      id = R.id.order_no_text;
      TextView orderNoText = rootView.findViewById(id);
      if (orderNoText == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = rootView.findViewById(id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.order_time_text;
      TextView orderTimeText = rootView.findViewById(id);
      if (orderTimeText == null) {
        break missingId;
      }

      id = R.id.refund_reason;
      TextView refundReason = rootView.findViewById(id);
      if (refundReason == null) {
        break missingId;
      }

      id = R.id.refund_reason_text;
      TextView refundReasonText = rootView.findViewById(id);
      if (refundReasonText == null) {
        break missingId;
      }

      id = R.id.refuse;
      TextView refuse = rootView.findViewById(id);
      if (refuse == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.start_time_text;
      TextView startTimeText = rootView.findViewById(id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.ticket_no;
      TextView ticketNo = rootView.findViewById(id);
      if (ticketNo == null) {
        break missingId;
      }

      id = R.id.ticket_number;
      TextView ticketNumber = rootView.findViewById(id);
      if (ticketNumber == null) {
        break missingId;
      }

      id = R.id.ticket_number_text;
      TextView ticketNumberText = rootView.findViewById(id);
      if (ticketNumberText == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // This is the last lookup. If only time_text is absent, the 22 earlier views are found and
      // the exception message ends with the resource name for time_text.
      id = R.id.time_text;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // shows up as a ClassCastException here rather than earlier.
      return new ActivityUserRefundItemBinding((ConstraintLayout) rootView, agree, charge,
          chargeText, images, moreImage, name, nameDesc, nameText, orderAmount, orderAmountText,
          orderNoText, orderTime, orderTimeText, refundReason, refundReasonText, refuse, startTime,
          startTimeText, ticketNo, ticketNumber, ticketNumberText, time, timeText);
    }
    // getResourceName returns id in package:type/entry form, and concat appends it to the fixed
    // prefix to make the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
