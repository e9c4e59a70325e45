/*
 * Binds the dialog_content_time_start_end_select layout to four WheelVerticalView fields, found by
 * the ids endHour, endMinutes, startHour and startMinutes. bind is the single point that creates
 * instances. It resolves each wheel under the ConstraintLayout root, throws on the first one
 * missing, and otherwise passes all four to the private constructor. The inflate overloads only
 * produce the view tree for bind.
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

public final class DialogContentTimeStartEndSelectBinding implements ViewBinding {

   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final WheelVerticalView endHour;

   @NonNull
   public final WheelVerticalView endMinutes;

   @NonNull
   public final WheelVerticalView startHour;

   @NonNull
   public final WheelVerticalView startMinutes;

   /**
    * Parameters are ordered with end before start, matching the field order. Because arguments are
    * positional, the call in bind must keep endHour and endMinutes ahead of startHour and
    * startMinutes.
    */
   private DialogContentTimeStartEndSelectBinding(@NonNull ConstraintLayout rootView,
       @NonNull WheelVerticalView endHour, @NonNull WheelVerticalView endMinutes,
       @NonNull WheelVerticalView startHour, @NonNull WheelVerticalView startMinutes) {
     this.rootView = rootView;
     this.endHour = endHour;
     this.endMinutes = endMinutes;
     this.startHour = startHour;
     this.startMinutes = startMinutes;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static DialogContentTimeStartEndSelectBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogContentTimeStartEndSelectBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.dialog_content_time_start_end_select, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static DialogContentTimeStartEndSelectBinding bind(@NonNull View rootView) {
     int id;
     // Lookups run endHour, endMinutes, startHour, startMinutes. For example, with startHour and
     // startMinutes both missing, two lookups succeed, the third breaks out, and the message names
     // startHour.
     missingId: {
       id = R.id.endHour;
       WheelVerticalView endHour = rootView.findViewById(id);
       if (endHour == null) {
         break missingId;
       }

       id = R.id.endMinutes;
       WheelVerticalView endMinutes = rootView.findViewById(id);
       if (endMinutes == null) {
         break missingId;
       }

       id = R.id.startHour;
       WheelVerticalView startHour = rootView.findViewById(id);
       if (startHour == null) {
         break missingId;
       }

       id = R.id.startMinutes;
       WheelVerticalView startMinutes = rootView.findViewById(id);
       if (startMinutes == null) {
         break missingId;
       }

       return new DialogContentTimeStartEndSelectBinding((ConstraintLayout) rootView, endHour,
           endMinutes, startHour, startMinutes);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
