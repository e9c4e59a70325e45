/*
 * Binds the activity_set_pwd layout. It finds a password EditText, a toolbar and two TextViews
 * under the inflated root and keeps them as final public fields. bind looks them up in the order
 * et_pwd, tool_bar, tv_hint, tv_next and throws a NullPointerException naming the first one that
 * is missing.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.MyToolBar;

public final class ActivitySetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final MyToolBar toolBar;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNext;

  private ActivitySetPwdBinding(@NonNull LinearLayout rootView, @NonNull EditText etPwd,
      @NonNull MyToolBar toolBar, @NonNull TextView tvHint, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.etPwd = etPwd;
    this.toolBar = toolBar;
    this.tvHint = tvHint;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attaching, leaving the root's
    // layout_* attributes unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, and addView below attaches it only on request;
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_set_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPwdBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each findViewById, so leaving this block early means id names the
    // missing view used in the exception.
    missingId: {
      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      MyToolBar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the top of the layout; any other type throws
      // ClassCastException.
      return new ActivitySetPwdBinding((LinearLayout) rootView, etPwd, toolBar, tvHint, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
