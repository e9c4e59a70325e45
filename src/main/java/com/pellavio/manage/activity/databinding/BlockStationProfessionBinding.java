/*
 * Binds the block_station_profession layout, a FrameLayout holding two LinearLayouts, a
 * TagCloudView from this app's view package and an add text view. Callers get an instance from
 * inflate or bind. bind resolves all four children in one pass, so a binding either has every
 * field set or is never returned. The root reference stays private and is reached through getRoot.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.TagCloudView;

public final class BlockStationProfessionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llStyle;

  @NonNull
  public final TagCloudView tagCloud;

  @NonNull
  public final TextView tvAdd;

  private BlockStationProfessionBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llStyle,
      @NonNull TagCloudView tagCloud, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llStyle = llStyle;
    this.tagCloud = tagCloud;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockStationProfessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockStationProfessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false followed by addView, the inflater returns the new view rather than the
    // parent, so bind always receives the block's own root.
    View root = inflater.inflate(R.layout.block_station_profession, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockStationProfessionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // There are four lookups, in the order ll_content, ll_style, tag_cloud, tv_add. With all four
    // present, the block falls through to the return. With any one missing, id keeps that child's
    // ID and control jumps past the return to the throw.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_style;
      LinearLayout llStyle = rootView.findViewById(id);
      if (llStyle == null) {
        break missingId;
      }

      id = R.id.tag_cloud;
      TagCloudView tagCloud = rootView.findViewById(id);
      if (tagCloud == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      return new BlockStationProfessionBinding((FrameLayout) rootView, llContent, llStyle,
          tagCloud, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
