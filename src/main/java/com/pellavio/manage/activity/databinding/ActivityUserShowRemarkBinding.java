/*
 * Binds the activity_user_show_remark layout: inflate creates the tree and calls bind, which finds
 * three required children by ID under a FrameLayout root and throws with the ID of the first one
 * it cannot find.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;

@SuppressWarnings("ALL")
public final class ActivityUserShowRemarkBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it from its argument after all three lookups succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView text;

  private ActivityUserShowRemarkBinding(@NonNull FrameLayout rootView, @NonNull EditText edit,
      @NonNull TextView num, @NonNull TextView text) {
    this.rootView = rootView;
    this.edit = edit;
    this.num = num;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserShowRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserShowRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root; parent, if given, only
    // supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_show_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserShowRemarkBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // id holds the most recent ID, so the exception names the first missing view.
    missingId: {
      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      // This ID is read from butterknife.R rather than this module's R, so the lookup matches
      // whichever view carries that resource ID.
      id = butterknife.R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ActivityUserShowRemarkBinding((FrameLayout) rootView, edit, num, text);
    }
    // A missing num gives a message ending in ":id/num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
