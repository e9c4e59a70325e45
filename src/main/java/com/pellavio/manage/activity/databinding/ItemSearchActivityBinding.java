/*
 * Holds the views of the item_search_activity layout: a NoScrollGridView, a NoScrollListView and a
 * tag TextView, with the LinearLayout root also exposed as llTag. inflate builds the tree and
 * calls bind. bind looks up the three children in order and throws naming the first absent ID, so
 * the holder is only built when every field is non-null.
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

import com.pellavio.libs.view.NoScrollGridView;
import com.pellavio.libs.view.NoScrollListView;
import com.pellavio.manage.activity.R;

public final class ItemSearchActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollGridView gvItem;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final NoScrollListView lvItem;

  @NonNull
  public final TextView tvTag;

  private ItemSearchActivityBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollGridView gvItem, @NonNull LinearLayout llTag,
      @NonNull NoScrollListView lvItem, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.gvItem = gvItem;
    this.llTag = llTag;
    this.lvItem = lvItem;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only provides layout params; attachToParent true requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      NoScrollGridView gvItem = rootView.findViewById(R.id.gv_item);
      if (gvItem == null) {
        id = R.id.gv_item;
        break missingId;
      }

      // Cast between the gvItem and lvItem lookups. If the root is not a LinearLayout this throws
      // ClassCastException even when gvItem was found.
      LinearLayout llTag = (LinearLayout) rootView;

      NoScrollListView lvItem = rootView.findViewById(R.id.lv_item);
      if (lvItem == null) {
        id = R.id.lv_item;
        break missingId;
      }

      TextView tvTag = rootView.findViewById(R.id.tv_tag);
      if (tvTag == null) {
        id = R.id.tv_tag;
        break missingId;
      }

      return new ItemSearchActivityBinding((LinearLayout) rootView, gvItem, llTag, lvItem, tvTag);
    }
    // For example, a tree with gv_item and lv_item but no tv_tag ends here with id equal to
    // R.id.tv_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
