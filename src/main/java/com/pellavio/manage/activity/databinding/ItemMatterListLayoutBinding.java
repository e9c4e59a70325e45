/*
 * Binds item_matter_list_layout to typed fields, including a nested ActivityMatterHeadBinding for
 * the included head view. bind walks the ids in a fixed order. It hands the head view to
 * ActivityMatterHeadBinding.bind before continuing with the remaining lookups, and it uses the
 * root itself as itemP. Any lookup that returns null ends the walk, and the id held at that moment
 * is reported.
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

public final class ItemMatterListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detail;

  /**
   * Unlike the other fields, this is a binding object. Its views are reached through head, not
   * directly.
   */
  @NonNull
  public final ActivityMatterHeadBinding head;

  @NonNull
  public final LinearLayout itemP;

  @NonNull
  public final LinearLayout itemPC;

  @NonNull
  public final TextView mContent;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView statusM;

  private ItemMatterListLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView detail,
      @NonNull ActivityMatterHeadBinding head, @NonNull LinearLayout itemP,
      @NonNull LinearLayout itemPC, @NonNull TextView mContent, @NonNull TextView mTitle,
      @NonNull TextView statusM) {
    this.rootView = rootView;
    this.detail = detail;
    this.head = head;
    this.itemP = itemP;
    this.itemPC = itemPC;
    this.mContent = mContent;
    this.mTitle = mTitle;
    this.statusM = statusM;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatterListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatterListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_matter_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatterListLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.detail;
      TextView detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      // head is first found as a plain View so its absence is caught here with this file's error.
      // Only a found view is passed on to the nested bind.
      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // ActivityMatterHeadBinding.bind receives the head view as its root, so its own lookups
      // start from there, not from rootView.
      ActivityMatterHeadBinding binding_head = ActivityMatterHeadBinding.bind(head);

      // itemP is the root cast, not a lookup, so id keeps R.id.head until the next assignment.
      LinearLayout itemP = (LinearLayout) rootView;

      // If item_p_c, m_content and status_m are all missing, only item_p_c is reported, because
      // the walk stops at the first null.
      id = R.id.item_p_c;
      LinearLayout itemPC = rootView.findViewById(id);
      if (itemPC == null) {
        break missingId;
      }

      id = R.id.m_content;
      TextView mContent = rootView.findViewById(id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.m_title;
      TextView mTitle = rootView.findViewById(id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.status_m;
      TextView statusM = rootView.findViewById(id);
      if (statusM == null) {
        break missingId;
      }

      // The constructor call passes binding_head, not the raw head view, so the head field exposes
      // the nested binding.
      return new ItemMatterListLayoutBinding((LinearLayout) rootView, detail, binding_head, itemP,
          itemPC, mContent, mTitle, statusM);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. id then names the view that was missing, for example the
    // message ends in :id/m_title if m_title alone is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
