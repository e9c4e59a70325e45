/*
 * Binds a LinearLayout-rooted layout with seven views found by id (emp_p, image_empty,
 * search_head, search_icons, search_icons_close, search_v and txt_emtpy), plus patentV, which is
 * the root itself. Inflation gives a detached tree or one added to a given parent. bind resolves
 * the looked-up views in declaration order before building the binding. A missing view ends bind
 * with a NullPointerException naming the first id found absent, so later gaps only show once that
 * one is present.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;

public final class FragmentUserTicketPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout empP;

  @NonNull
  public final ImageView imageEmpty;

  /**
   * Refers to the same view as rootView; bind takes it from the root, not by id.
   */
  @NonNull
  public final LinearLayout patentV;

  @NonNull
  public final LinearLayout searchHead;

  @NonNull
  public final ImageView searchIcons;

  @NonNull
  public final ImageView searchIconsClose;

  @NonNull
  public final EditText searchV;

  @NonNull
  public final TextView txtEmtpy;

  private FragmentUserTicketPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout empP, @NonNull ImageView imageEmpty, @NonNull LinearLayout patentV,
      @NonNull LinearLayout searchHead, @NonNull ImageView searchIcons,
      @NonNull ImageView searchIconsClose, @NonNull EditText searchV, @NonNull TextView txtEmtpy) {
    this.rootView = rootView;
    this.empP = empP;
    this.imageEmpty = imageEmpty;
    this.patentV = patentV;
    this.searchHead = searchHead;
    this.searchIcons = searchIcons;
    this.searchIconsClose = searchIconsClose;
    this.searchV = searchV;
    this.txtEmtpy = txtEmtpy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserTicketPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserTicketPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout parameters; the root is added below only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_ticket_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserTicketPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.emp_p;
      LinearLayout empP = (LinearLayout) rootView.findViewById(id);
      if (empP == null) {
        break missingId;
      }

      id = R.id.image_empty;
      ImageView imageEmpty = (ImageView) rootView.findViewById(id);
      if (imageEmpty == null) {
        break missingId;
      }

      // This cast of the root sits between lookups: it changes no id, and a root of another type
      // fails here with ClassCastException after emp_p and image_empty were found.
      LinearLayout patentV = (LinearLayout) rootView;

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

      id = R.id.search_v;
      EditText searchV = (EditText) rootView.findViewById(id);
      if (searchV == null) {
        break missingId;
      }

      id = R.id.txt_emtpy;
      TextView txtEmtpy = (TextView) rootView.findViewById(id);
      if (txtEmtpy == null) {
        break missingId;
      }

      return new FragmentUserTicketPhoneBinding((LinearLayout) rootView, empP, imageEmpty, patentV,
          searchHead, searchIcons, searchIconsClose, searchV, txtEmtpy);
    }
    // For example, a layout lacking both search_icons and txt_emtpy stops at search_icons, since
    // id is set just before each lookup and the first failed check leaves the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
