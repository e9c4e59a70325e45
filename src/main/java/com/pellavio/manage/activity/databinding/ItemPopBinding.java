/*
 * Binds item_pop, a LinearLayout root with a nested LinearLayout and nine TextViews, to typed
 * fields. inflate creates the views and passes the root to bind. bind checks ten child ids in a
 * fixed order, stops at the first missing one, and otherwise passes all eleven views to the
 * private constructor. Each field is final and set only there.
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

/**
 * Holds one reference per view, so callers reach a view directly with no further lookups.
 */
public final class ItemPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout personP;

  @NonNull
  public final TextView tvTicketCan;

  @NonNull
  public final TextView tvTicketChecked;

  @NonNull
  public final TextView tvTicketCount;

  @NonNull
  public final TextView tvTicketMoney;

  @NonNull
  public final TextView tvTicketName;

  @NonNull
  public final TextView tvTicketPhone;

  @NonNull
  public final TextView tvTicketPrice;

  @NonNull
  public final TextView tvTicketTime;

  @NonNull
  public final TextView tvTicketType;

  /**
   * Nine parameters share the type TextView, so arguments passed in the wrong order would still
   * compile. The order here must match the call in bind.
   */
  private ItemPopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout personP,
      @NonNull TextView tvTicketCan, @NonNull TextView tvTicketChecked,
      @NonNull TextView tvTicketCount, @NonNull TextView tvTicketMoney,
      @NonNull TextView tvTicketName, @NonNull TextView tvTicketPhone,
      @NonNull TextView tvTicketPrice, @NonNull TextView tvTicketTime,
      @NonNull TextView tvTicketType) {
    this.rootView = rootView;
    this.personP = personP;
    this.tvTicketCan = tvTicketCan;
    this.tvTicketChecked = tvTicketChecked;
    this.tvTicketCount = tvTicketCount;
    this.tvTicketMoney = tvTicketMoney;
    this.tvTicketName = tvTicketName;
    this.tvTicketPhone = tvTicketPhone;
    this.tvTicketPrice = tvTicketPrice;
    this.tvTicketTime = tvTicketTime;
    this.tvTicketType = tvTicketType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false. The result is detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, when non-null, only supplies layout params. Attaching happens by hand below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Order of checks: person_p, then the nine tv_ticket ids. If tv_ticketName and tv_ticketType
      // are both absent, the message names tv_ticketName.
      id = R.id.person_p;
      LinearLayout personP = rootView.findViewById(id);
      if (personP == null) {
        break missingId;
      }

      // These ids mix snake_case and camelCase, such as tv_ticketCan. R.id names must match the
      // XML exactly, or the lookup returns null.
      id = R.id.tv_ticketCan;
      TextView tvTicketCan = rootView.findViewById(id);
      if (tvTicketCan == null) {
        break missingId;
      }

      id = R.id.tv_ticketChecked;
      TextView tvTicketChecked = rootView.findViewById(id);
      if (tvTicketChecked == null) {
        break missingId;
      }

      id = R.id.tv_ticketCount;
      TextView tvTicketCount = rootView.findViewById(id);
      if (tvTicketCount == null) {
        break missingId;
      }

      id = R.id.tv_ticketMoney;
      TextView tvTicketMoney = rootView.findViewById(id);
      if (tvTicketMoney == null) {
        break missingId;
      }

      // Each check overwrites id before the lookup, so a break always leaves the id of the view
      // that was not found.
      id = R.id.tv_ticketName;
      TextView tvTicketName = rootView.findViewById(id);
      if (tvTicketName == null) {
        break missingId;
      }

      id = R.id.tv_ticketPhone;
      TextView tvTicketPhone = rootView.findViewById(id);
      if (tvTicketPhone == null) {
        break missingId;
      }

      id = R.id.tv_ticketPrice;
      TextView tvTicketPrice = rootView.findViewById(id);
      if (tvTicketPrice == null) {
        break missingId;
      }

      id = R.id.tv_ticketTime;
      TextView tvTicketTime = rootView.findViewById(id);
      if (tvTicketTime == null) {
        break missingId;
      }

      id = R.id.tv_ticketType;
      TextView tvTicketType = rootView.findViewById(id);
      if (tvTicketType == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null. A root that is not a LinearLayout
      // throws ClassCastException at this cast.
      return new ItemPopBinding((LinearLayout) rootView, personP, tvTicketCan, tvTicketChecked,
          tvTicketCount, tvTicketMoney, tvTicketName, tvTicketPhone, tvTicketPrice, tvTicketTime,
          tvTicketType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports one id per call. A layout missing several views shows only the first in check order,
    // and after that is added, the next run reports the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
