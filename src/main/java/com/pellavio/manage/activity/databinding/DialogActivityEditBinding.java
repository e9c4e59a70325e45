/*
 * Holds typed references to the views of the dialog_activity_edit layout, so callers can use them
 * without doing their own lookups. Both inflate overloads build the view tree and end in bind, and
 * a caller holding an already inflated root can call bind directly. bind looks up all eleven
 * children by id and calls the private constructor only when every one is found, so each public
 * field of an instance is non-null. getRoot returns the ConstraintLayout at the top of the layout.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.FourTextView;

public final class DialogActivityEditBinding implements ViewBinding {

   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final RadioButton add;

   @NonNull
   public final TextView confirm;

   @NonNull
   public final TextView desc;

   @NonNull
   public final EditText edit;

   @NonNull
   public final RadioGroup group;

   @NonNull
   public final FourTextView itemContent;

   @NonNull
   public final FourTextView itemTitle;

   @NonNull
   public final TextView num;

   @NonNull
   public final RadioButton reduce;

   @NonNull
   public final TextView title;

   @NonNull
   public final TextView type;

   private DialogActivityEditBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton add,
         @NonNull TextView confirm, @NonNull TextView desc, @NonNull EditText edit,
         @NonNull RadioGroup group, @NonNull FourTextView itemContent,
         @NonNull FourTextView itemTitle, @NonNull TextView num, @NonNull RadioButton reduce,
         @NonNull TextView title, @NonNull TextView type) {
     this.rootView = rootView;
     this.add = add;
     this.confirm = confirm;
     this.desc = desc;
     this.edit = edit;
     this.group = group;
     this.itemContent = itemContent;
     this.itemTitle = itemTitle;
     this.num = num;
     this.reduce = reduce;
     this.title = title;
     this.type = type;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static DialogActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogActivityEditBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The inflater is always called with false here, even when a parent is given. The parent
     // still supplies layout params for the root. With true, LayoutInflater would return the
     // parent instead of the layout's root, and the cast in bind would then apply to the parent.
     View root = inflater.inflate(R.layout.dialog_activity_edit, parent, false);
     // When attachToParent is true, parent must be non-null, or addView throws
     // NullPointerException.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static DialogActivityEditBinding bind(@NonNull View rootView) {
     // Holds the id of the lookup in progress, so that after a break the error can name the view
     // that was absent.
     int id;
     // Lookups run in a fixed order and the first null breaks out at once, so only one id is
     // reported. For example, if confirm and num are both missing, the message names confirm.
     missingId: {
       id = R.id.add;
       RadioButton add = rootView.findViewById(id);
       if (add == null) {
         break missingId;
       }

       id = R.id.confirm;
       TextView confirm = rootView.findViewById(id);
       if (confirm == null) {
         break missingId;
       }

       id = R.id.desc;
       TextView desc = rootView.findViewById(id);
       if (desc == null) {
         break missingId;
       }

       id = R.id.edit;
       EditText edit = rootView.findViewById(id);
       if (edit == null) {
         break missingId;
       }

       id = R.id.group;
       RadioGroup group = rootView.findViewById(id);
       if (group == null) {
         break missingId;
       }

       id = R.id.item_content;
       FourTextView itemContent = rootView.findViewById(id);
       if (itemContent == null) {
         break missingId;
       }

       id = R.id.item_title;
       FourTextView itemTitle = rootView.findViewById(id);
       if (itemTitle == null) {
         break missingId;
       }

       id = R.id.num;
       TextView num = rootView.findViewById(id);
       if (num == null) {
         break missingId;
       }

       id = R.id.reduce;
       RadioButton reduce = rootView.findViewById(id);
       if (reduce == null) {
         break missingId;
       }

       id = R.id.title;
       TextView title = rootView.findViewById(id);
       if (title == null) {
         break missingId;
       }

       id = R.id.type;
       TextView type = rootView.findViewById(id);
       if (type == null) {
         break missingId;
       }

       // Reached only when every lookup succeeded. The cast throws ClassCastException if the view
       // passed to bind is not a ConstraintLayout.
       return new DialogActivityEditBinding((ConstraintLayout) rootView, add, confirm, desc, edit,
           group, itemContent, itemTitle, num, reduce, title, type);
     }
     // Turns the numeric id into its resource name so the exception text is readable.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
