/*
 * Binds item_professionbrand_itsartists, a LinearLayout root with two TextViews and a Fresco
 * SimpleDraweeView, to typed fields. Both inflate overloads end in bind. bind finds
 * artist_delete_btn, artist_name_tv and iv_avatar in that order, then calls the private
 * constructor, or throws naming the first id that was not found.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavio.manage.activity.R;

/**
 * The fields are public and final, set once in the constructor.
 */
public final class ItemProfessionbrandItsartistsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView artistDeleteBtn;

  @NonNull
  public final TextView artistNameTv;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  private ItemProfessionbrandItsartistsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView artistDeleteBtn, @NonNull TextView artistNameTv,
      @NonNull SimpleDraweeView ivAvatar) {
    this.rootView = rootView;
    this.artistDeleteBtn = artistDeleteBtn;
    this.artistNameTv = artistNameTv;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfessionbrandItsartistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfessionbrandItsartistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true, the root is added to parent below,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.item_professionbrand_itsartists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfessionbrandItsartistsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // artist_delete_btn is typed as TextView, so the XML view with this id must be a TextView or
      // subclass. Otherwise the assignment throws ClassCastException.
      id = R.id.artist_delete_btn;
      TextView artistDeleteBtn = rootView.findViewById(id);
      if (artistDeleteBtn == null) {
        break missingId;
      }

      id = R.id.artist_name_tv;
      TextView artistNameTv = rootView.findViewById(id);
      if (artistNameTv == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The local is a SimpleDraweeView, so a plain ImageView with id iv_avatar throws
      // ClassCastException here, not the missing-view error.
      SimpleDraweeView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed.
      return new ItemProfessionbrandItsartistsBinding((LinearLayout) rootView, artistDeleteBtn,
          artistNameTv, ivAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If only iv_avatar is missing, id holds R.id.iv_avatar, and the message ends in
    // :id/iv_avatar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
