/*
 * Binds the activity_user_show_sale_detail layout. inflate builds the view tree and passes its
 * root to bind, which can also be called directly on an existing root. bind looks up eight
 * children by ID in a fixed order, casts the root to ConstraintLayout and passes everything to the
 * private constructor. The first missing child makes bind throw with that child's resource name,
 * so an instance never has a null field.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty;
import com.pellavio.manage.activity.R;

@SuppressWarnings("ALL")
public final class ActivityUserShowSaleDetailBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; no ID lookup finds it, and getRoot returns
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView audiUser;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final TextView incomeSum;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerViewEmpty rvShow;

  @NonNull
  public final TextView startCheck;

  @NonNull
  public final TextView ticketAmount;

  @NonNull
  public final TextView ticketSum;

  /**
   * Private, so instances come only from bind, which calls this after every lookup returned a
   * view.
   */
  private ActivityUserShowSaleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView audiUser, @NonNull FrameLayout bottomContainer,
      @NonNull TextView incomeSum, @NonNull TextView name, @NonNull RecyclerViewEmpty rvShow,
      @NonNull TextView startCheck, @NonNull TextView ticketAmount, @NonNull TextView ticketSum) {
    this.rootView = rootView;
    this.audiUser = audiUser;
    this.bottomContainer = bottomContainer;
    this.incomeSum = incomeSum;
    this.name = name;
    this.rvShow = rvShow;
    this.startCheck = startCheck;
    this.ticketAmount = ticketAmount;
    this.ticketSum = ticketSum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserShowSaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a binding whose root has no parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserShowSaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of parent, while parent
    // still provides layout params. If attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_user_show_sale_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserShowSaleDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // Each step stores its ID in id before searching, so a break leaves the failing ID there.
    // Checks stop at the first gap.
    missingId: {
      id = R.id.audi_user;
      TextView audiUser = rootView.findViewById(id);
      if (audiUser == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      FrameLayout bottomContainer = rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.income_sum;
      TextView incomeSum = rootView.findViewById(id);
      if (incomeSum == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rv_show;
      RecyclerViewEmpty rvShow = rootView.findViewById(id);
      if (rvShow == null) {
        break missingId;
      }

      id = R.id.start_check;
      TextView startCheck = rootView.findViewById(id);
      if (startCheck == null) {
        break missingId;
      }

      id = R.id.ticket_amount;
      TextView ticketAmount = rootView.findViewById(id);
      if (ticketAmount == null) {
        break missingId;
      }

      id = R.id.ticket_sum;
      TextView ticketSum = rootView.findViewById(id);
      if (ticketSum == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The unchecked cast here throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityUserShowSaleDetailBinding((ConstraintLayout) rootView, audiUser,
          bottomContainer, incomeSum, name, rvShow, startCheck, ticketAmount, ticketSum);
    }
    // getResourceName returns the full resource name; a missing ticket_sum gives a message ending
    // in ":id/ticket_sum".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
