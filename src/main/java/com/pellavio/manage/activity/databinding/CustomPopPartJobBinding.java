/*
 * Binds the custom_pop_part_job layout: a RelativeLayout root holding text views, an ImageView, a
 * Fresco SimpleDraweeView background, LinearLayouts and a nested RelativeLayout. inflate creates
 * the tree and forwards it to bind. bind resolves eleven children by ID and fills pRl with the
 * root itself, which gives twelve public fields. A binding is returned only once every child is
 * found; otherwise the first absent ID is reported by name.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavio.manage.activity.R;

public final class CustomPopPartJobBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView clickH;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final SimpleDraweeView ivBg;

  @NonNull
  public final LinearLayout noIs;

  /**
   * Alias of the private root: bind casts the root into this field rather than searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout pRl;

  @NonNull
  public final TextView showTitle;

  /**
   * Typed as RelativeLayout, so a view with this ID but of another type makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout userIcon;

  @NonNull
  public final TextView userMsg;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhone;

  private CustomPopPartJobBinding(@NonNull RelativeLayout rootView, @NonNull TextView button,
      @NonNull TextView clickH, @NonNull ImageView icon, @NonNull LinearLayout item,
      @NonNull SimpleDraweeView ivBg, @NonNull LinearLayout noIs, @NonNull RelativeLayout pRl,
      @NonNull TextView showTitle, @NonNull RelativeLayout userIcon, @NonNull TextView userMsg,
      @NonNull TextView userName, @NonNull TextView userPhone) {
    this.rootView = rootView;
    this.button = button;
    this.clickH = clickH;
    this.icon = icon;
    this.item = item;
    this.ivBg = ivBg;
    this.noIs = noIs;
    this.pRl = pRl;
    this.showTitle = showTitle;
    this.userIcon = userIcon;
    this.userMsg = userMsg;
    this.userName = userName;
    this.userPhone = userPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPopPartJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPopPartJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but attach false, so it returns the new
    // RelativeLayout itself. addView attaches it when requested, and a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.custom_pop_part_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPopPartJobBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Eleven lookups run in the order button, click_h, icon, item, iv_bg, no_is, show_title,
    // user_icon, user_msg, user_name, user_phone, and the first null breaks out. If only user_msg
    // is absent, eight lookups succeed first, user_name and user_phone are never searched, and the
    // message names user_msg.
    missingId: {
      id = R.id.button;
      TextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.click_h;
      TextView clickH = rootView.findViewById(id);
      if (clickH == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item;
      LinearLayout item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      SimpleDraweeView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.no_is;
      LinearLayout noIs = rootView.findViewById(id);
      if (noIs == null) {
        break missingId;
      }

      // id is left at R.id.no_is here, which does no harm because every later lookup overwrites it
      // before any break.
      RelativeLayout pRl = (RelativeLayout) rootView;

      id = R.id.show_title;
      TextView showTitle = rootView.findViewById(id);
      if (showTitle == null) {
        break missingId;
      }

      id = R.id.user_icon;
      RelativeLayout userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_msg;
      TextView userMsg = rootView.findViewById(id);
      if (userMsg == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_phone;
      TextView userPhone = rootView.findViewById(id);
      if (userPhone == null) {
        break missingId;
      }

      return new CustomPopPartJobBinding((RelativeLayout) rootView, button, clickH, icon, item,
          ivBg, noIs, pRl, showTitle, userIcon, userMsg, userName, userPhone);
    }
    // Reached only by a break, so id always names a view for which findViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
