/*
 * Binds the dialog_content_end_date layout to three WheelVerticalView fields, found under the ids
 * viewDay, viewMonth and viewYear. A caller gets an instance through inflate or bind. bind is the
 * only path to the constructor, so the three wheel fields and the ConstraintLayout root are all
 * set once it returns.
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

public final class DialogContentEndDateBinding implements ViewBinding {

   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final WheelVerticalView viewDay;

   @NonNull
   public final WheelVerticalView viewMonth;

   @NonNull
   public final WheelVerticalView viewYear;

   private DialogContentEndDateBinding(@NonNull ConstraintLayout rootView,
       @NonNull WheelVerticalView viewDay, @NonNull WheelVerticalView viewMonth,
       @NonNull WheelVerticalView viewYear) {
     this.rootView = rootView;
     this.viewDay = viewDay;
     this.viewMonth = viewMonth;
     this.viewYear = viewYear;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static DialogContentEndDateBinding inflate(@NonNull LayoutInflater inflater) {
     // Same as inflate(inflater, null, false). The result is detached, and the caller must add
     // getRoot() to a container itself.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogContentEndDateBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.dialog_content_end_date, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static DialogContentEndDateBinding bind(@NonNull View rootView) {
     int id;
     // The three lookups run viewDay, viewMonth, viewYear. The first null ends the block and
     // leaves its id for the message.
     missingId: {
       id = R.id.viewDay;
       WheelVerticalView viewDay = rootView.findViewById(id);
       if (viewDay == null) {
         break missingId;
       }

       id = R.id.viewMonth;
       WheelVerticalView viewMonth = rootView.findViewById(id);
       if (viewMonth == null) {
         break missingId;
       }

       id = R.id.viewYear;
       WheelVerticalView viewYear = rootView.findViewById(id);
       if (viewYear == null) {
         break missingId;
       }

       return new DialogContentEndDateBinding((ConstraintLayout) rootView, viewDay, viewMonth,
           viewYear);
     }
     // getResourceName maps the int id back to its resource name for the message. It throws
     // Resources.NotFoundException if the id is unknown to these resources.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
