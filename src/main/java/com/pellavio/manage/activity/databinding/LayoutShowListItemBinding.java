/*
 * Binds the layout_show_list_item layout, rooted in a LinearLayout, to its three ticket text views
 * for name, number and type. Both inflate overloads end in bind, which looks each text view up by
 * id and throws NullPointerException naming the first one it cannot find. bind can also take a
 * root inflated elsewhere, as long as it carries those three ids.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;

public final class LayoutShowListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtTicketName;

  @NonNull
  public final TextView txtTicketNum;

  @NonNull
  public final TextView txtTicketType;

  /**
   * Private, so the only way to obtain an instance is through bind, after all three views were
   * found.
   */
  private LayoutShowListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView txtTicketName,
      @NonNull TextView txtTicketNum, @NonNull TextView txtTicketType) {
    this.rootView = rootView;
    this.txtTicketName = txtTicketName;
    this.txtTicketNum = txtTicketNum;
    this.txtTicketType = txtTicketType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShowListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates using the parent for the root's layout params without attaching; attachment is the
    // explicit step below.
    View root = inflater.inflate(R.layout.layout_show_list_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShowListItemBinding bind(@NonNull View rootView) {
    int id;
    // The order is name, number, type, so a layout lacking txt_ticket_num and txt_ticket_type
    // reports txt_ticket_num.
    missingId: {
      id = R.id.txt_ticket_name;
      TextView txtTicketName = rootView.findViewById(id);
      if (txtTicketName == null) {
        break missingId;
      }

      id = R.id.txt_ticket_num;
      TextView txtTicketNum = rootView.findViewById(id);
      if (txtTicketNum == null) {
        break missingId;
      }

      id = R.id.txt_ticket_type;
      TextView txtTicketType = rootView.findViewById(id);
      if (txtTicketType == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // view type.
      return new LayoutShowListItemBinding((LinearLayout) rootView, txtTicketName, txtTicketNum,
          txtTicketType);
    }
    // id still holds the lookup that failed; getResourceName turns it into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
