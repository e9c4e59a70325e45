/*
 * Binds the dialog_check_ticket_new layout, rooted in a ConstraintLayout, to eleven fields: seven
 * TextViews, a plain View, a LinearLayout, a RecyclerView and a FrameLayout. The inflate overloads
 * only create the view tree and hand it to bind. bind finds each child by id and builds the
 * binding only after all of them are present, so code holding an instance can use any field
 * without null checks.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;

public final class DialogCheckTicketNewBinding implements ViewBinding {

   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final TextView checkEd;

   /**
    * Typed as a plain View, so callers get only the generic View API through this field. bind
    * accepts any view class that carries the liens id.
    */
   @NonNull
   public final View liens;

   @NonNull
   public final LinearLayout msgNum;

   @NonNull
   public final TextView outCheck;

   @NonNull
   public final TextView sessionName;

   @NonNull
   public final TextView showTime;

   @NonNull
   public final TextView startCheck;

   @NonNull
   public final TextView totleTicketNum;

   @NonNull
   public final TextView unCheck;

   @NonNull
   public final RecyclerView userTicketRv;

   @NonNull
   public final FrameLayout userTicketRvP;

   private DialogCheckTicketNewBinding(@NonNull ConstraintLayout rootView,
       @NonNull TextView checkEd, @NonNull View liens, @NonNull LinearLayout msgNum,
       @NonNull TextView outCheck, @NonNull TextView sessionName, @NonNull TextView showTime,
       @NonNull TextView startCheck, @NonNull TextView totleTicketNum, @NonNull TextView unCheck,
       @NonNull RecyclerView userTicketRv, @NonNull FrameLayout userTicketRvP) {
     this.rootView = rootView;
     this.checkEd = checkEd;
     this.liens = liens;
     this.msgNum = msgNum;
     this.outCheck = outCheck;
     this.sessionName = sessionName;
     this.showTime = showTime;
     this.startCheck = startCheck;
     this.totleTicketNum = totleTicketNum;
     this.unCheck = unCheck;
     this.userTicketRv = userTicketRv;
     this.userTicketRvP = userTicketRvP;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static DialogCheckTicketNewBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogCheckTicketNewBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot is always false at this call, so the returned view is the layout's own root.
     // With true, LayoutInflater would return the parent, and the cast in bind would be applied to
     // the parent.
     View root = inflater.inflate(R.layout.dialog_check_ticket_new, parent, false);
     // addView is called on parent without a null check, so attachToParent true requires a
     // non-null parent.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static DialogCheckTicketNewBinding bind(@NonNull View rootView) {
     int id;
     // findViewById searches the root and all of its descendants, so the children may sit at any
     // depth in the layout. The eleven lookups run in field order and stop at the first null.
     missingId: {
       id = R.id.check_ed;
       TextView checkEd = rootView.findViewById(id);
       if (checkEd == null) {
         break missingId;
       }

       id = R.id.liens;
       View liens = rootView.findViewById(id);
       if (liens == null) {
         break missingId;
       }

       id = R.id.msg_num;
       LinearLayout msgNum = rootView.findViewById(id);
       if (msgNum == null) {
         break missingId;
       }

       id = R.id.out_check;
       TextView outCheck = rootView.findViewById(id);
       if (outCheck == null) {
         break missingId;
       }

       id = R.id.session_name;
       TextView sessionName = rootView.findViewById(id);
       if (sessionName == null) {
         break missingId;
       }

       id = R.id.show_time;
       TextView showTime = rootView.findViewById(id);
       if (showTime == null) {
         break missingId;
       }

       id = R.id.start_check;
       TextView startCheck = rootView.findViewById(id);
       if (startCheck == null) {
         break missingId;
       }

       id = R.id.totle_ticket_num;
       TextView totleTicketNum = rootView.findViewById(id);
       if (totleTicketNum == null) {
         break missingId;
       }

       id = R.id.un_check;
       TextView unCheck = rootView.findViewById(id);
       if (unCheck == null) {
         break missingId;
       }

       id = R.id.user_ticket_rv;
       RecyclerView userTicketRv = rootView.findViewById(id);
       if (userTicketRv == null) {
         break missingId;
       }

       id = R.id.user_ticket_rv_p;
       FrameLayout userTicketRvP = rootView.findViewById(id);
       if (userTicketRvP == null) {
         break missingId;
       }

       // Every local here has been checked against null, which is what lets the constructor
       // parameters and the public fields carry @NonNull.
       return new DialogCheckTicketNewBinding((ConstraintLayout) rootView, checkEd, liens, msgNum,
           outCheck, sessionName, showTime, startCheck, totleTicketNum, unCheck, userTicketRv,
           userTicketRvP);
     }
     // Only the first missing id reaches this point. For example, if msg_num and un_check are both
     // absent, the message names msg_num, because the block is left right after the msg_num
     // lookup.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
