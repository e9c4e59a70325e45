/*
 * Binds the dialog_content_time_select layout to two WheelVerticalView fields, hour and minutes,
 * under a ConstraintLayout root. Both inflate overloads finish in bind. bind finds the two wheels
 * by id and builds the binding only when both exist; otherwise it throws a NullPointerException
 * naming the missing id.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.wheel.WheelVerticalView;

public final class DialogContentTimeSelectBinding implements ViewBinding {

   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final WheelVerticalView hour;

   @NonNull
   public final WheelVerticalView minutes;

   /**
    * Reachable only from bind, after both wheels were found non-null.
    */
   private DialogContentTimeSelectBinding(@NonNull ConstraintLayout rootView,
       @NonNull WheelVerticalView hour, @NonNull WheelVerticalView minutes) {
     this.rootView = rootView;
     this.hour = hour;
     this.minutes = minutes;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static DialogContentTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
     // With no parent given, the returned root is not attached anywhere.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogContentTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.dialog_content_time_select, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static DialogContentTimeSelectBinding bind(@NonNull View rootView) {
     int id;
     // hour is checked first. If hour is absent, minutes is never looked up and the message names
     // hour.
     missingId: {
       id = R.id.hour;
       WheelVerticalView hour = rootView.findViewById(id);
       if (hour == null) {
         break missingId;
       }

       id = R.id.minutes;
       WheelVerticalView minutes = rootView.findViewById(id);
       if (minutes == null) {
         break missingId;
       }

       // The caller's root must be a ConstraintLayout for this cast to succeed.
       return new DialogContentTimeSelectBinding((ConstraintLayout) rootView, hour, minutes);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
