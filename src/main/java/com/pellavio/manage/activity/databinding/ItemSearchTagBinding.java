/*
 * Wraps the item_search_tag layout, a LinearLayout root with a nested LinearLayout named line and
 * the tvTagItem text view. inflate inflates the layout and calls bind, which finds both children
 * in order and throws naming the first missing one.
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

public final class ItemSearchTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView tvTagItem;

  private ItemSearchTagBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout line,
      @NonNull TextView tvTagItem) {
    this.rootView = rootView;
    this.line = line;
    this.tvTagItem = tvTagItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; a true attachToParent with a null
    // parent reaches addView on null.
    View root = inflater.inflate(R.layout.item_search_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTagBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Checked first, so if both children are absent the exception names line, not tv_tag_item.
      LinearLayout line = rootView.findViewById(R.id.line);
      if (line == null) {
        id = R.id.line;
        break missingId;
      }

      TextView tvTagItem = rootView.findViewById(R.id.tv_tag_item);
      if (tvTagItem == null) {
        id = R.id.tv_tag_item;
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-view exception.
      return new ItemSearchTagBinding((LinearLayout) rootView, line, tvTagItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
