/*
 * Binds the activity_user_show_receivable layout. inflate creates the tree and calls bind; bind
 * can also take an existing root. bind finds six children by ID, uses the RelativeLayout root as
 * container, and passes them all to the private constructor. A missing child makes bind throw, so
 * a returned binding has every field set.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.TwoTextView;

@SuppressWarnings("ALL")
public final class ActivityUserShowReceivableBinding implements ViewBinding {
  /**
   * The same object as container: bind passes the cast root into both parameters.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * Taken from the root itself, not found by ID.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView name;

  @NonNull
  public final TwoTextView showKou;

  @NonNull
  public final TwoTextView showShou;

  @NonNull
  public final TwoTextView showYan;

  @NonNull
  public final TextView startCheck;

  /**
   * Called only by bind, after each lookup has returned a view.
   */
  private ActivityUserShowReceivableBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull RelativeLayout container,
      @NonNull TextView name, @NonNull TwoTextView showKou, @NonNull TwoTextView showShou,
      @NonNull TwoTextView showYan, @NonNull TextView startCheck) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.container = container;
    this.name = name;
    this.showKou = showKou;
    this.showShou = showShou;
    this.showYan = showYan;
    this.startCheck = startCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserShowReceivableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserShowReceivableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not parent, comes back, while still
    // taking layout params from parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_user_show_receivable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserShowReceivableBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // id always holds the ID of the most recent lookup, so the exception below names the first
    // view that was not found.
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

      // Cast rather than looked up, so there is no null check; a root of another type throws
      // ClassCastException before name is searched for.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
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

      id = R.id.start_check;
      TextView startCheck = rootView.findViewById(id);
      if (startCheck == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new ActivityUserShowReceivableBinding((RelativeLayout) rootView, bottomContainer,
          container, name, showKou, showShou, showYan, startCheck);
    }
    // The message ends in the full resource name, for example ":id/start_check" if that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
