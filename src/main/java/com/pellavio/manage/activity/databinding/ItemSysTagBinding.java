/*
 * Binds the item_sys_tag layout, whose root is itself a CategoryCheckableTextView, so there are no
 * child lookups. The root and the tag field are the same object.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.CategoryCheckableTextView;

public final class ItemSysTagBinding implements ViewBinding {
  @NonNull
  private final CategoryCheckableTextView rootView;

  @NonNull
  public final CategoryCheckableTextView tag;

  private ItemSysTagBinding(@NonNull CategoryCheckableTextView rootView,
      @NonNull CategoryCheckableTextView tag) {
    this.rootView = rootView;
    this.tag = tag;
  }

  @Override
  @NonNull
  public CategoryCheckableTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSysTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSysTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sys_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSysTagBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so a null root is rejected here with a message
    // naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the tag itself, so no findViewById is needed; a root of any other type
    // throws ClassCastException.
    CategoryCheckableTextView tag = (CategoryCheckableTextView) rootView;

    return new ItemSysTagBinding((CategoryCheckableTextView) rootView, tag);
  }
}
