/*
 * Wraps the adapter_user_ticket_msg_error_title layout, whose root must be a ConstraintLayout
 * containing a TextView with id top_title. Both inflate methods build the tree from that layout
 * and hand it to bind, which looks up top_title once and stores it in a final field.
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

public final class AdapterUserTicketMsgErrorTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView topTitle;

  private AdapterUserTicketMsgErrorTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUserTicketMsgErrorTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserTicketMsgErrorTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the next lines attach only on request, and then
    // need a non-null parent.
    View root = inflater.inflate(R.layout.adapter_user_ticket_msg_error_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserTicketMsgErrorTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.top_title;
      TextView topTitle = (TextView) rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException, not the missing-view error.
      return new AdapterUserTicketMsgErrorTitleBinding((ConstraintLayout) rootView, topTitle);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
