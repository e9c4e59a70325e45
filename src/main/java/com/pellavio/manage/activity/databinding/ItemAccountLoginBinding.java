/*
 * Wraps the item_account_login layout, which repeats one account slot three times. Each slot has a
 * select ImageView, a RelativeLayout row, a SimpleDraweeView image and a name TextView. Slot n is
 * made of imageSelectN, rlAccountN, simpleAccountN and txtNameN. inflate builds the tree and calls
 * bind, which resolves all twelve children and passes them to the private constructor. The fields
 * are grouped by view kind rather than by slot, so code that works on one slot must pick the same
 * digit from each group.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavio.manage.activity.R;

public final class ItemAccountLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageSelect1;

  @NonNull
  public final ImageView imageSelect2;

  @NonNull
  public final ImageView imageSelect3;

  @NonNull
  public final RelativeLayout rlAccount1;

  @NonNull
  public final RelativeLayout rlAccount2;

  @NonNull
  public final RelativeLayout rlAccount3;

  @NonNull
  public final SimpleDraweeView simpleAccount1;

  @NonNull
  public final SimpleDraweeView simpleAccount2;

  @NonNull
  public final SimpleDraweeView simpleAccount3;

  @NonNull
  public final TextView txtName1;

  @NonNull
  public final TextView txtName2;

  @NonNull
  public final TextView txtName3;

  /**
   * Parameters come in groups of three that share a type, so the positional call in bind must keep
   * each slot's order; mixing up two would compile yet bind slot 2's views to slot 1's fields.
   */
  private ItemAccountLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageSelect1,
      @NonNull ImageView imageSelect2, @NonNull ImageView imageSelect3,
      @NonNull RelativeLayout rlAccount1, @NonNull RelativeLayout rlAccount2,
      @NonNull RelativeLayout rlAccount3, @NonNull SimpleDraweeView simpleAccount1,
      @NonNull SimpleDraweeView simpleAccount2, @NonNull SimpleDraweeView simpleAccount3,
      @NonNull TextView txtName1, @NonNull TextView txtName2, @NonNull TextView txtName3) {
    this.rootView = rootView;
    this.imageSelect1 = imageSelect1;
    this.imageSelect2 = imageSelect2;
    this.imageSelect3 = imageSelect3;
    this.rlAccount1 = rlAccount1;
    this.rlAccount2 = rlAccount2;
    this.rlAccount3 = rlAccount3;
    this.simpleAccount1 = simpleAccount1;
    this.simpleAccount2 = simpleAccount2;
    this.simpleAccount3 = simpleAccount3;
    this.txtName1 = txtName1;
    this.txtName2 = txtName2;
    this.txtName3 = txtName3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that the inflater returns the new root, not the
    // parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_account_login, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception naming its id.
    int id;
    missingId: {
      // Views are looked up group by group, all select images first, then rows, drawee views and
      // names; if image_select2 and txt_name1 were both missing, image_select2 would be reported
      // because it is tried earlier.
      id = R.id.image_select1;
      ImageView imageSelect1 = rootView.findViewById(id);
      if (imageSelect1 == null) {
        break missingId;
      }

      id = R.id.image_select2;
      ImageView imageSelect2 = rootView.findViewById(id);
      if (imageSelect2 == null) {
        break missingId;
      }

      id = R.id.image_select3;
      ImageView imageSelect3 = rootView.findViewById(id);
      if (imageSelect3 == null) {
        break missingId;
      }

      // Each rows' lookup goes through findViewById on the root, which also finds views nested
      // inside other rows, so the three slots must use distinct ids.
      id = R.id.rl_account1;
      RelativeLayout rlAccount1 = rootView.findViewById(id);
      if (rlAccount1 == null) {
        break missingId;
      }

      id = R.id.rl_account2;
      RelativeLayout rlAccount2 = rootView.findViewById(id);
      if (rlAccount2 == null) {
        break missingId;
      }

      id = R.id.rl_account3;
      RelativeLayout rlAccount3 = rootView.findViewById(id);
      if (rlAccount3 == null) {
        break missingId;
      }

      id = R.id.simple_account1;
      SimpleDraweeView simpleAccount1 = rootView.findViewById(id);
      if (simpleAccount1 == null) {
        break missingId;
      }

      id = R.id.simple_account2;
      SimpleDraweeView simpleAccount2 = rootView.findViewById(id);
      if (simpleAccount2 == null) {
        break missingId;
      }

      id = R.id.simple_account3;
      SimpleDraweeView simpleAccount3 = rootView.findViewById(id);
      if (simpleAccount3 == null) {
        break missingId;
      }

      id = R.id.txt_name1;
      TextView txtName1 = rootView.findViewById(id);
      if (txtName1 == null) {
        break missingId;
      }

      id = R.id.txt_name2;
      TextView txtName2 = rootView.findViewById(id);
      if (txtName2 == null) {
        break missingId;
      }

      id = R.id.txt_name3;
      TextView txtName3 = rootView.findViewById(id);
      if (txtName3 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root throws ClassCastException here after all
      // twelve lookups have succeeded.
      return new ItemAccountLoginBinding((LinearLayout) rootView, imageSelect1, imageSelect2,
          imageSelect3, rlAccount1, rlAccount2, rlAccount3, simpleAccount1, simpleAccount2,
          simpleAccount3, txtName1, txtName2, txtName3);
    }
    // Only reached via a break; id still holds the id that failed, and getResourceName turns it
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
