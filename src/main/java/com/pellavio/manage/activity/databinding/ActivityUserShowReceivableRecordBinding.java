/*
 * Binds the activity_user_show_receivable_record layout. inflate builds the view tree and passes
 * its root to bind, which can also be used on a root the caller already holds. bind finds eight
 * children by ID in a fixed order and stops at the first one that is missing, throwing with its
 * resource name. The FrameLayout root is not searched for; it is cast only when the binding is
 * built.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.TwoTextView;

@SuppressWarnings("ALL")
public final class ActivityUserShowReceivableRecordBinding implements ViewBinding {
  /**
   * The view passed to bind, kept only so getRoot can return it; bind assigns it no ID.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout oneContainer;

  @NonNull
  public final TwoTextView showDetail;

  @NonNull
  public final TwoTextView showKou;

  @NonNull
  public final TwoTextView showShou;

  @NonNull
  public final TwoTextView showYan;

  @NonNull
  public final LinearLayout threeContainer;

  @NonNull
  public final LinearLayout twoContainer;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after all eight
   * lookups succeed.
   */
  private ActivityUserShowReceivableRecordBinding(@NonNull FrameLayout rootView,
      @NonNull TextView name, @NonNull LinearLayout oneContainer,
      @NonNull TwoTextView showDetail, @NonNull TwoTextView showKou,
      @NonNull TwoTextView showShou, @NonNull TwoTextView showYan,
      @NonNull LinearLayout threeContainer, @NonNull LinearLayout twoContainer) {
    this.rootView = rootView;
    this.name = name;
    this.oneContainer = oneContainer;
    this.showDetail = showDetail;
    this.showKou = showKou;
    this.showShou = showShou;
    this.showYan = showYan;
    this.threeContainer = threeContainer;
    this.twoContainer = twoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserShowReceivableRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent; attaching it is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserShowReceivableRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, and parent only supplies
    // layout params. attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_user_show_receivable_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserShowReceivableRecordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // id is updated before every findViewById, so a break leaves it set to the failing ID. Later
    // views are not checked once one is missing.
    missingId: {
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.oneContainer;
      LinearLayout oneContainer = rootView.findViewById(id);
      if (oneContainer == null) {
        break missingId;
      }

      id = R.id.show_detail;
      TwoTextView showDetail = rootView.findViewById(id);
      if (showDetail == null) {
        break missingId;
      }

      id = R.id.show_kou;
      TwoTextView showKou = rootView.findViewById(id);
      if (showKou == null) {
        break missingId;
      }

      id = R.id.show_shou;
      TwoTextView showShou = rootView.findViewById(id);
      if (showShou == null) {
        break missingId;
      }

      id = R.id.show_yan;
      TwoTextView showYan = rootView.findViewById(id);
      if (showYan == null) {
        break missingId;
      }

      id = R.id.threeContainer;
      LinearLayout threeContainer = rootView.findViewById(id);
      if (threeContainer == null) {
        break missingId;
      }

      id = R.id.twoContainer;
      LinearLayout twoContainer = rootView.findViewById(id);
      if (twoContainer == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups, so a root that is not a FrameLayout
      // throws ClassCastException rather than the missing-view exception.
      return new ActivityUserShowReceivableRecordBinding((FrameLayout) rootView, name, oneContainer,
          showDetail, showKou, showShou, showYan, threeContainer, twoContainer);
    }
    // getResourceName expands the ID to its full name; a missing twoContainer yields a message
    // ending in ":id/twoContainer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
