/*
 * Holds typed views for the layout_refund_batch layout: a RelativeLayout root containing a radio
 * group, agree and refuse radio buttons, an edit text, title and subtitle texts, and a confirm
 * text. inflate builds the tree, attaching it to the parent only when asked, and passes the root
 * to bind. bind checks all seven children by id in declaration order, resolving container through
 * a different resource class from the rest. It throws NullPointerException with the full resource
 * name of the first child missing.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;

/**
 * Only bind creates instances, and it does so after every child lookup has succeeded.
 */
public final class LayoutRefundBatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton agree;

  @NonNull
  public final TextView confirm;

  /**
   * Found by an id from the library resource class, unlike every other field here.
   */
  @NonNull
  public final RadioGroup container;

  @NonNull
  public final EditText edit;

  @NonNull
  public final RadioButton refuse;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private LayoutRefundBatchBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton agree,
      @NonNull TextView confirm, @NonNull RadioGroup container, @NonNull EditText edit,
      @NonNull RadioButton refuse, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.agree = agree;
    this.confirm = confirm;
    this.container = container;
    this.edit = edit;
    this.refuse = refuse;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefundBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefundBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's layout params only; false keeps attaching in the explicit
    // step below.
    View root = inflater.inflate(R.layout.layout_refund_batch, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefundBatchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run agree, confirm, container, edit, refuse, subtitle, title, and the first null one
    // ends the block.
    missingId: {
      id = R.id.agree;
      RadioButton agree = rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      // container is resolved through com.pellavio.libs.R rather than this module's R, so the id
      // must exist under that resource class and be the one used in the layout.
      id = com.pellavio.libs.R.id.container;
      RadioGroup container = rootView.findViewById(id);
      // A miss here reports the library id's resource name, because id was taken from that class.
      if (container == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.refuse;
      RadioButton refuse = rootView.findViewById(id);
      if (refuse == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all the
      // lookups pass.
      return new LayoutRefundBatchBinding((RelativeLayout) rootView, agree, confirm, container,
          edit, refuse, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
