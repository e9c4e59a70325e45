/*
 * Binds the fifteen child views of the activity_ticket_check_history layout to typed fields under
 * a CoordinatorLayout root. inflate creates the tree without attaching it and passes it to bind.
 * bind looks up each child by id in a fixed order and stops at the first missing one, throwing a
 * NullPointerException with that id's resource name. Otherwise it builds a holder whose fields
 * stay fixed for its lifetime. Callers use getRoot to place the tree and the public fields to read
 * or change individual views.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty;
import com.pellavio.manage.activity.R;

public final class ActivityTicketCheckHistoryBinding implements ViewBinding {
  /**
   * Root of the bound tree; callers reach it only through getRoot, typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView btnSync;

  @NonNull
  public final LinearLayout noteMsg;

  @NonNull
  public final LinearLayout searchHead;

  @NonNull
  public final ImageView searchIcons;

  @NonNull
  public final ImageView searchIconsClose;

  @NonNull
  public final EditText searchV;

  @NonNull
  public final TextView sessionName;

  @NonNull
  public final TextView sessionTime;

  @NonNull
  public final TextView showDes;

  @NonNull
  public final RecyclerViewEmpty showDetail;

  @NonNull
  public final TextView showTitle;

  @NonNull
  public final TextView syncMsg;

  @NonNull
  public final LinearLayout syncStatusP;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Private; argument order matches the lookup order in bind, and all fifteen views plus the root
   * must be non-null.
   */
  private ActivityTicketCheckHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView btnSync, @NonNull LinearLayout noteMsg,
      @NonNull LinearLayout searchHead, @NonNull ImageView searchIcons,
      @NonNull ImageView searchIconsClose, @NonNull EditText searchV,
      @NonNull TextView sessionName, @NonNull TextView sessionTime, @NonNull TextView showDes,
      @NonNull RecyclerViewEmpty showDetail, @NonNull TextView showTitle,
      @NonNull TextView syncMsg, @NonNull LinearLayout syncStatusP,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnSync = btnSync;
    this.noteMsg = noteMsg;
    this.searchHead = searchHead;
    this.searchIcons = searchIcons;
    this.searchIconsClose = searchIconsClose;
    this.searchV = searchV;
    this.sessionName = sessionName;
    this.sessionTime = sessionTime;
    this.showDes = showDes;
    this.showDetail = showDetail;
    this.showTitle = showTitle;
    this.syncMsg = syncMsg;
    this.syncStatusP = syncStatusP;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree; the caller must place getRoot() itself, for example as the activity
   * content.
   */
  @NonNull
  public static ActivityTicketCheckHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets inflation build layout params for that container. Attaching then needs a
   * non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ActivityTicketCheckHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root, which bind requires; with true it would
    // return the parent instead.
    View root = inflater.inflate(R.layout.activity_ticket_check_history, parent, false);
    // Attaching after inflation and before bind means bind sees the same tree whether or not it
    // was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains these ids, not only one from inflate. findViewById
   * searches the whole subtree, so nested children such as those inside the app bar are found.
   */
  @NonNull
  public static ActivityTicketCheckHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null result breaks out here, skipping the remaining lookups. If both search_v and
    // sync_msg are missing, only search_v is reported because it is checked first.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_sync;
      TextView btnSync = rootView.findViewById(id);
      if (btnSync == null) {
        break missingId;
      }

      id = R.id.note_msg;
      LinearLayout noteMsg = rootView.findViewById(id);
      if (noteMsg == null) {
        break missingId;
      }

      id = R.id.search_head;
      LinearLayout searchHead = rootView.findViewById(id);
      if (searchHead == null) {
        break missingId;
      }

      id = R.id.search_icons;
      ImageView searchIcons = rootView.findViewById(id);
      if (searchIcons == null) {
        break missingId;
      }

      id = R.id.search_icons_close;
      ImageView searchIconsClose = rootView.findViewById(id);
      if (searchIconsClose == null) {
        break missingId;
      }

      id = R.id.search_v;
      EditText searchV = rootView.findViewById(id);
      if (searchV == null) {
        break missingId;
      }

      id = R.id.session_name;
      TextView sessionName = rootView.findViewById(id);
      if (sessionName == null) {
        break missingId;
      }

      id = R.id.session_time;
      TextView sessionTime = rootView.findViewById(id);
      if (sessionTime == null) {
        break missingId;
      }

      id = R.id.show_des;
      TextView showDes = rootView.findViewById(id);
      if (showDes == null) {
        break missingId;
      }

      id = R.id.show_detail;
      RecyclerViewEmpty showDetail = rootView.findViewById(id);
      if (showDetail == null) {
        break missingId;
      }

      id = R.id.show_title;
      TextView showTitle = rootView.findViewById(id);
      if (showTitle == null) {
        break missingId;
      }

      id = R.id.sync_msg;
      TextView syncMsg = rootView.findViewById(id);
      if (syncMsg == null) {
        break missingId;
      }

      id = R.id.sync_status_p;
      LinearLayout syncStatusP = rootView.findViewById(id);
      if (syncStatusP == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups succeed; the cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new ActivityTicketCheckHistoryBinding((CoordinatorLayout) rootView, appBar, btnSync,
          noteMsg, searchHead, searchIcons, searchIconsClose, searchV, sessionName, sessionTime,
          showDes, showDetail, showTitle, syncMsg, syncStatusP, toolbarLayout);
    }
    // id holds the id of the lookup that returned null, and its resource name makes the failure
    // traceable to the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
