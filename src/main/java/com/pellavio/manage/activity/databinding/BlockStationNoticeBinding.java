/*
 * Binds the block_station_notice layout: a FrameLayout root with a plain TextView and a
 * FlowTextView from the flowtextview library. Both inflate overloads end in bind, which fetches
 * the two children by ID and throws a NullPointerException naming the first one that is absent.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;

import uk.co.deanwild.flowtextview.FlowTextView;

public final class BlockStationNoticeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final FlowTextView tvNotice;

  private BlockStationNoticeBinding(@NonNull FrameLayout rootView, @NonNull TextView tvAdd,
      @NonNull FlowTextView tvNotice) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockStationNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockStationNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView attaches the root afterwards, so the
    // caller gets the binding for the new view, not the parent.
    View root = inflater.inflate(R.layout.block_station_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockStationNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      // The generic result of findViewById is assigned to FlowTextView, so a view with this ID but
      // of another type fails with ClassCastException rather than the missing-view message.
      FlowTextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      // This succeeds only if the layout root is a FrameLayout.
      return new BlockStationNoticeBinding((FrameLayout) rootView, tvAdd, tvNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
