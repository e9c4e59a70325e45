/*
 * Binds the dialog_content_date_hour layout to three WheelVerticalView children, looked up under
 * the ids date, hour and minutes. inflate creates the view tree and passes it to bind. bind builds
 * the binding only when all three wheels are found under the ConstraintLayout root, and throws
 * otherwise.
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

public final class DialogContentDateHourBinding implements ViewBinding {

   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final WheelVerticalView date;

   @NonNull
   public final WheelVerticalView hour;

   @NonNull
   public final WheelVerticalView minutes;

   private DialogContentDateHourBinding(@NonNull ConstraintLayout rootView,
       @NonNull WheelVerticalView date, @NonNull WheelVerticalView hour,
       @NonNull WheelVerticalView minutes) {
     this.rootView = rootView;
     this.date = date;
     this.hour = hour;
     this.minutes = minutes;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static DialogContentDateHourBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogContentDateHourBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent, when given, shapes the root's layout params. Adding the view is left to the
     // check below, so bind always receives the inflated root.
     View root = inflater.inflate(R.layout.dialog_content_date_hour, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static DialogContentDateHourBinding bind(@NonNull View rootView) {
     int id;
     // A break skips the constructor call and falls through to the error below, with id still set
     // to the wheel that failed. For example, a layout lacking minutes reports that name after
     // date and hour succeeded.
     missingId: {
       id = R.id.date;
       WheelVerticalView date = rootView.findViewById(id);
       if (date == null) {
         break missingId;
       }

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

       return new DialogContentDateHourBinding((ConstraintLayout) rootView, date, hour, minutes);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
