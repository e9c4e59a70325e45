/*
 * Binds the dialog_content_repeat_day layout to one WheelVerticalView, select, and one TextView,
 * tvRightText, both under a ConstraintLayout root. inflate produces the view tree and hands it to
 * bind. bind looks up both views by id and throws if either is missing, so an instance always
 * holds both.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.wheel.WheelVerticalView;

public final class DialogContentRepeatDayBinding implements ViewBinding {

   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final WheelVerticalView select;

   @NonNull
   public final TextView tvRightText;

   private DialogContentRepeatDayBinding(@NonNull ConstraintLayout rootView,
       @NonNull WheelVerticalView select, @NonNull TextView tvRightText) {
     this.rootView = rootView;
     this.select = select;
     this.tvRightText = tvRightText;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static DialogContentRepeatDayBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogContentRepeatDayBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.dialog_content_repeat_day, parent, false);
     // With attachToParent true and a null parent, addView fails here with NullPointerException.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static DialogContentRepeatDayBinding bind(@NonNull View rootView) {
     int id;
     // select is looked up before tv_right_text, so when both are missing, only select is named in
     // the exception.
     missingId: {
       id = R.id.select;
       WheelVerticalView select = rootView.findViewById(id);
       if (select == null) {
         break missingId;
       }

       id = R.id.tv_right_text;
       TextView tvRightText = rootView.findViewById(id);
       if (tvRightText == null) {
         break missingId;
       }

       // The cast requires the root passed to bind to be a ConstraintLayout.
       return new DialogContentRepeatDayBinding((ConstraintLayout) rootView, select, tvRightText);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
