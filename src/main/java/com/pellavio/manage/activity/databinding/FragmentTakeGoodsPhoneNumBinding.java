/*
 * Binds a RelativeLayout-rooted search layout: an EditText under id et, a search_head
 * LinearLayout, two ImageViews for search_icons and search_icons_close, and a txt_emtpy TextView,
 * with ps standing for the root itself. Callers get either a detached tree or one added to a given
 * parent, and bind returns a binding with every field set or throws. Lookups run in field order,
 * and the first absent id is reported by its resource name in a NullPointerException.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;

public final class FragmentTakeGoodsPhoneNumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText et;

  /**
   * Same object as the root view; no id lookup produces it.
   */
  @NonNull
  public final RelativeLayout ps;

  @NonNull
  public final LinearLayout searchHead;

  @NonNull
  public final ImageView searchIcons;

  @NonNull
  public final ImageView searchIconsClose;

  @NonNull
  public final TextView txtEmtpy;

  private FragmentTakeGoodsPhoneNumBinding(@NonNull RelativeLayout rootView, @NonNull EditText et,
      @NonNull RelativeLayout ps, @NonNull LinearLayout searchHead,
      @NonNull ImageView searchIcons, @NonNull ImageView searchIconsClose,
      @NonNull TextView txtEmtpy) {
    this.rootView = rootView;
    this.et = et;
    this.ps = ps;
    this.searchHead = searchHead;
    this.searchIcons = searchIcons;
    this.searchIconsClose = searchIconsClose;
    this.txtEmtpy = txtEmtpy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTakeGoodsPhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakeGoodsPhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_take_goods_phone_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTakeGoodsPhoneNumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et;
      // Unlike the et lookup in the phone-number layout binding, this one casts to EditText, so a
      // plain TextView with this id fails with ClassCastException.
      EditText et = (EditText) rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      // The root is reused for ps without a lookup, so id still holds R.id.et and this step cannot
      // fail as a missing view.
      RelativeLayout ps = (RelativeLayout) rootView;

      id = R.id.search_head;
      LinearLayout searchHead = (LinearLayout) rootView.findViewById(id);
      if (searchHead == null) {
        break missingId;
      }

      id = R.id.search_icons;
      ImageView searchIcons = (ImageView) rootView.findViewById(id);
      if (searchIcons == null) {
        break missingId;
      }

      id = R.id.search_icons_close;
      ImageView searchIconsClose = (ImageView) rootView.findViewById(id);
      if (searchIconsClose == null) {
        break missingId;
      }

      id = R.id.txt_emtpy;
      TextView txtEmtpy = (TextView) rootView.findViewById(id);
      if (txtEmtpy == null) {
        break missingId;
      }

      // All six views are known to be non-null here, which is what lets every field carry
      // @NonNull.
      return new FragmentTakeGoodsPhoneNumBinding((RelativeLayout) rootView, et, ps, searchHead,
          searchIcons, searchIconsClose, txtEmtpy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
