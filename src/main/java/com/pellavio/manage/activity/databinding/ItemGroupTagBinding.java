/*
 * Binds the item_group_tag layout: a LinearLayout root holding a LinearLayout space_lly, a
 * TagCloudViewSysTag tag_cloud_view and two TextViews, tag_group_name and tag_group_name_en.
 * inflate creates the layout and hands the root to bind. bind resolves the four ids in order and
 * stores them through the private constructor, or throws NullPointerException naming the first id
 * it cannot find.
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
import com.pellavio.manage.view.TagCloudViewSysTag;

public final class ItemGroupTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout spaceLly;

  @NonNull
  public final TagCloudViewSysTag tagCloudView;

  @NonNull
  public final TextView tagGroupName;

  @NonNull
  public final TextView tagGroupNameEn;

  private ItemGroupTagBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout spaceLly,
      @NonNull TagCloudViewSysTag tagCloudView, @NonNull TextView tagGroupName,
      @NonNull TextView tagGroupNameEn) {
    this.rootView = rootView;
    this.spaceLly = spaceLly;
    this.tagCloudView = tagCloudView;
    this.tagGroupName = tagGroupName;
    this.tagGroupNameEn = tagGroupNameEn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-based layout params while still
    // returning the root itself.
    View root = inflater.inflate(R.layout.item_group_tag, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With space_lly and tag_cloud_view found but tag_group_name missing, id is
    // R.id.tag_group_name at the break, and tag_group_name_en is never checked.
    missingId: {
      id = R.id.space_lly;
      LinearLayout spaceLly = rootView.findViewById(id);
      if (spaceLly == null) {
        break missingId;
      }

      id = R.id.tag_cloud_view;
      // Assigning the generic result to TagCloudViewSysTag casts it, so a view of another class
      // here throws ClassCastException.
      TagCloudViewSysTag tagCloudView = rootView.findViewById(id);
      if (tagCloudView == null) {
        break missingId;
      }

      id = R.id.tag_group_name;
      TextView tagGroupName = rootView.findViewById(id);
      if (tagGroupName == null) {
        break missingId;
      }

      id = R.id.tag_group_name_en;
      TextView tagGroupNameEn = rootView.findViewById(id);
      if (tagGroupNameEn == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root class throws ClassCastException.
      return new ItemGroupTagBinding((LinearLayout) rootView, spaceLly, tagCloudView, tagGroupName,
          tagGroupNameEn);
    }
    // Converts the int id to its resource name so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
