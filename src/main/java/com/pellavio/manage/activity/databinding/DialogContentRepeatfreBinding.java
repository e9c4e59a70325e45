/*
 * Binds the dialog_content_repeatfre layout, whose root view is itself the only bound widget, a
 * WheelVerticalView. bind does no child lookup. It casts the root and uses it for both rootView
 * and select, so getRoot() and select return the same object.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.wheel.WheelVerticalView;

public final class DialogContentRepeatfreBinding implements ViewBinding {

   @NonNull
   private final WheelVerticalView rootView;

   @NonNull
   public final WheelVerticalView select;

   private DialogContentRepeatfreBinding(@NonNull WheelVerticalView rootView,
       @NonNull WheelVerticalView select) {
     this.rootView = rootView;
     this.select = select;
   }

   @Override
   @NonNull
   public WheelVerticalView getRoot() {
     return rootView;
   }

   @NonNull
   public static DialogContentRepeatfreBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogContentRepeatfreBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.dialog_content_repeatfre, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static DialogContentRepeatfreBinding bind(@NonNull View rootView) {
     // No id lookup can fail here, so the only check is for a null root, reported under the name
     // rootView.
     if (rootView == null) {
       throw new NullPointerException("rootView");
     }

     // Throws ClassCastException if the view passed in is not a WheelVerticalView.
     return new DialogContentRepeatfreBinding((WheelVerticalView) rootView,
         (WheelVerticalView) rootView);
   }
}
