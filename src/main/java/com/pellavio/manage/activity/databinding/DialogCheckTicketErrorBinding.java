/*
 * Binds the dialog_check_ticket_error layout, whose root is a RelativeLayout, to four typed
 * fields: a RecyclerView, an ImageView and two TextViews. Instances come only from bind, called
 * directly or through either inflate overload. bind checks every child before it constructs the
 * binding, so none of the fields is ever null.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;

public final class DialogCheckTicketErrorBinding implements ViewBinding {

   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final RecyclerView errorRv;

   @NonNull
   public final ImageView imageIcon;

   @NonNull
   public final TextView sureBtn;

   @NonNull
   public final TextView txt1;

   private DialogCheckTicketErrorBinding(@NonNull RelativeLayout rootView,
       @NonNull RecyclerView errorRv, @NonNull ImageView imageIcon, @NonNull TextView sureBtn,
       @NonNull TextView txt1) {
     this.rootView = rootView;
     this.errorRv = errorRv;
     this.imageIcon = imageIcon;
     this.sureBtn = sureBtn;
     this.txt1 = txt1;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static DialogCheckTicketErrorBinding inflate(@NonNull LayoutInflater inflater) {
     // With no parent, the inflater has no container to build layout params from, so the root's
     // layout_ attributes are ignored. The result is detached until the caller adds it somewhere.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogCheckTicketErrorBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.dialog_check_ticket_error, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static DialogCheckTicketErrorBinding bind(@NonNull View rootView) {
     int id;
     // The checks run in the order error_rv, image_icon, sure_btn, txt1. If image_icon is the
     // first one absent, id still holds its value when the block is left, so that is the name
     // reported.
     missingId: {
       id = R.id.error_rv;
       RecyclerView errorRv = rootView.findViewById(id);
       if (errorRv == null) {
         break missingId;
       }

       id = R.id.image_icon;
       ImageView imageIcon = rootView.findViewById(id);
       if (imageIcon == null) {
         break missingId;
       }

       id = R.id.sure_btn;
       TextView sureBtn = rootView.findViewById(id);
       if (sureBtn == null) {
         break missingId;
       }

       id = R.id.txt1;
       TextView txt1 = rootView.findViewById(id);
       if (txt1 == null) {
         break missingId;
       }

       // The root passed in must itself be a RelativeLayout. Otherwise this cast throws
       // ClassCastException even though every child was found.
       return new DialogCheckTicketErrorBinding((RelativeLayout) rootView, errorRv, imageIcon,
           sureBtn, txt1);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
