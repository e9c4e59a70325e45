/*
 * Binds the item_today_show layout to typed fields: a drawee avatar, three plain divider-type
 * views, eight LinearLayouts and eight text views. inflate builds the tree and passes its root to
 * bind. bind looks up every child by id in a fixed order, except llRoot, which is the root itself.
 * It throws on the first missing id, naming it, and otherwise passes everything to the private
 * constructor, after which the fields never change.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavio.manage.activity.R;

public final class ItemTodayShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  /**
   * Typed as plain View, so any view class at line1, line2 and line3 satisfies bind.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout llAllTicket;

  @NonNull
  public final LinearLayout llAllTicketDes;

  @NonNull
  public final LinearLayout llOverTicket;

  @NonNull
  public final LinearLayout llOverTicketDes;

  /**
   * Refers to the same object as getRoot(); it is taken from the root by a cast, not looked up by
   * id.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSurplusTicket;

  @NonNull
  public final LinearLayout llSurplusTicketDes;

  @NonNull
  public final TextView tvAllTicket;

  @NonNull
  public final TextView tvArt;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOverTicket;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvSurplusTicket;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only once bind has checked every looked-up view.
   */
  private ItemTodayShowBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivAvatar, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull LinearLayout llAllTicket,
      @NonNull LinearLayout llAllTicketDes, @NonNull LinearLayout llOverTicket,
      @NonNull LinearLayout llOverTicketDes, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llSurplusTicket, @NonNull LinearLayout llSurplusTicketDes,
      @NonNull TextView tvAllTicket, @NonNull TextView tvArt, @NonNull TextView tvCheck,
      @NonNull TextView tvCode, @NonNull TextView tvDate, @NonNull TextView tvOverTicket,
      @NonNull TextView tvSite, @NonNull TextView tvSurplusTicket, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.llAllTicket = llAllTicket;
    this.llAllTicketDes = llAllTicketDes;
    this.llOverTicket = llOverTicket;
    this.llOverTicketDes = llOverTicketDes;
    this.llRoot = llRoot;
    this.llSurplusTicket = llSurplusTicket;
    this.llSurplusTicketDes = llSurplusTicketDes;
    this.tvAllTicket = tvAllTicket;
    this.tvArt = tvArt;
    this.tvCheck = tvCheck;
    this.tvCode = tvCode;
    this.tvDate = tvDate;
    this.tvOverTicket = tvOverTicket;
    this.tvSite = tvSite;
    this.tvSurplusTicket = tvSurplusTicket;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens on the next lines. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_today_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null breaks out of the labeled block with id set to the failed lookup, so only the
    // first missing view in this order is reported; with ll_over_ticket and tv_site both absent,
    // the message names ll_over_ticket.
    missingId: {
      id = R.id.iv_avatar;
      SimpleDraweeView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.ll_all_ticket;
      LinearLayout llAllTicket = rootView.findViewById(id);
      if (llAllTicket == null) {
        break missingId;
      }

      id = R.id.ll_all_ticket_des;
      LinearLayout llAllTicketDes = rootView.findViewById(id);
      if (llAllTicketDes == null) {
        break missingId;
      }

      id = R.id.ll_over_ticket;
      LinearLayout llOverTicket = rootView.findViewById(id);
      if (llOverTicket == null) {
        break missingId;
      }

      id = R.id.ll_over_ticket_des;
      LinearLayout llOverTicketDes = rootView.findViewById(id);
      if (llOverTicketDes == null) {
        break missingId;
      }

      // This cast sits between the lookups. A root that is not a LinearLayout throws
      // ClassCastException here, after the eight earlier lookups have passed but before the later
      // ones are checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_surplus_ticket;
      LinearLayout llSurplusTicket = rootView.findViewById(id);
      if (llSurplusTicket == null) {
        break missingId;
      }

      id = R.id.ll_surplus_ticket_des;
      LinearLayout llSurplusTicketDes = rootView.findViewById(id);
      if (llSurplusTicketDes == null) {
        break missingId;
      }

      id = R.id.tv_all_ticket;
      TextView tvAllTicket = rootView.findViewById(id);
      if (tvAllTicket == null) {
        break missingId;
      }

      id = R.id.tv_art;
      TextView tvArt = rootView.findViewById(id);
      if (tvArt == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_over_ticket;
      TextView tvOverTicket = rootView.findViewById(id);
      if (tvOverTicket == null) {
        break missingId;
      }

      id = R.id.tv_site;
      TextView tvSite = rootView.findViewById(id);
      if (tvSite == null) {
        break missingId;
      }

      id = R.id.tv_surplus_ticket;
      TextView tvSurplusTicket = rootView.findViewById(id);
      if (tvSurplusTicket == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time here, yielding the same object as llRoot, so getRoot() and
      // llRoot always agree.
      return new ItemTodayShowBinding((LinearLayout) rootView, ivAvatar, line1, line2, line3,
          llAllTicket, llAllTicketDes, llOverTicket, llOverTicketDes, llRoot, llSurplusTicket,
          llSurplusTicketDes, tvAllTicket, tvArt, tvCheck, tvCode, tvDate, tvOverTicket, tvSite,
          tvSurplusTicket, tvTitle);
    }
    // getResourceName gives the failed id in package:type/name form, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
