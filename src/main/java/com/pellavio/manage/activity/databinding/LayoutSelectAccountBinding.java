/*
 * Gives typed references to the views of the layout_select_account layout, rooted in a
 * RelativeLayout: a login button, an icon image, a list view and two text views. inflate builds
 * the tree, optionally attaches it to a parent, and hands the root to bind. bind finds the five
 * children by id in the order btn_login, image_icon, listView, text2, txt1, and throws
 * NullPointerException naming the first one absent.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;

/**
 * Instances exist only after bind has found every child, since the constructor is private.
 */
public final class LayoutSelectAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView txt1;

  private LayoutSelectAccountBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull ImageView imageIcon, @NonNull ListView listView, @NonNull TextView text2,
      @NonNull TextView txt1) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.imageIcon = imageIcon;
    this.listView = listView;
    this.text2 = text2;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used so the root receives layout params; false stops the inflater from
    // attaching, which the explicit addView below does instead.
    View root = inflater.inflate(R.layout.layout_select_account, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectAccountBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the single throw after it, with id naming
    // that lookup.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = rootView.findViewById(id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, otherwise it throws ClassCastException once all
      // lookups succeed.
      return new LayoutSelectAccountBinding((RelativeLayout) rootView, btnLogin, imageIcon,
          listView, text2, txt1);
    }
    // Produces the full resource name of id, for example one ending in ":id/listView" when the
    // list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
