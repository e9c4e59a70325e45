/*
 * Wraps the view_input_dialog layout, whose LinearLayout root holds cancel, submit and title
 * TextViews, a content TextView and the EditText inputV. Callers reach every child through the
 * final fields after either inflate overload or after bind on an existing view, and bind throws
 * rather than return a partly filled binding.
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

public final class ViewInputDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final EditText inputV;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  private ViewInputDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView content, @NonNull EditText inputV, @NonNull TextView submit,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.inputV = inputV;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_input_dialog, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the returned root pointing at this layout rather than at
      // parent; parent must be non-null in this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before testing its result, so whichever break is taken, the throw
    // below reports the first child in this order that findViewById did not return.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // This ID comes from com.zxing.core.R, not from the app's R like the others; findViewById
      // still searches rootView's tree for it.
      id = com.zxing.core.R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.input_v;
      EditText inputV = rootView.findViewById(id);
      if (inputV == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ViewInputDialogBinding((LinearLayout) rootView, cancel, content, inputV, submit,
          title);
    }
    // getResourceName turns the ID into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
