/*
 * Binds the item_edit layout, whose root is itself a TextView. The single field tvEdit and the
 * root are therefore the same view, and bind does no id lookup at all.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;

import java.util.Objects;

public final class ItemEditBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvEdit;

  private ItemEditBinding(@NonNull TextView rootView, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the TextView root itself, which bind relies on.
    View root = inflater.inflate(R.layout.item_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException whose message is rootView when given null, before any
    // cast.
    Objects.requireNonNull(rootView, "rootView");

    // The root is taken as tvEdit directly; a root that is not a TextView throws
    // ClassCastException.
    TextView tvEdit = (TextView) rootView;
    return new ItemEditBinding((TextView) rootView, tvEdit);
  }
}
