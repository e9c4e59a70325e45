/*
 * Binds the activity_main_content layout, whose FrameLayout root holds the head area, the
 * background image, the greeting and session texts, a toolbar, the quick-check block and a list
 * view. inflate forwards the inflated root to bind. bind finds eleven children by id in a fixed
 * order and throws on the first one missing. No field aliases the root here: every public field
 * comes from a lookup. getRoot alone exposes the FrameLayout itself.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.MyToolBar;

public final class ActivityMainContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flHead;

  /**
   * A SimpleDraweeView is Fresco's image view; images are set on it through Fresco's drawee API.
   */
  @NonNull
  public final SimpleDraweeView homeBg;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout quickCheck;

  /**
   * The field name differs from its layout id, which is rv. Code that searches the layout must use
   * R.id.rv.
   */
  @NonNull
  public final RecyclerViewEmpty recyclerView;

  @NonNull
  public final FrameLayout rvMenus;

  @NonNull
  public final TextView showName;

  @NonNull
  public final TextView showSessions;

  @NonNull
  public final MyToolBar toolBar;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView userNameMain;

  /**
   * Parameters follow the same order as the lookups in bind, with the root first.
   */
  private ActivityMainContentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flHead,
      @NonNull SimpleDraweeView homeBg, @NonNull LinearLayout llHead,
      @NonNull LinearLayout quickCheck, @NonNull RecyclerViewEmpty recyclerView,
      @NonNull FrameLayout rvMenus, @NonNull TextView showName, @NonNull TextView showSessions,
      @NonNull MyToolBar toolBar, @NonNull TextView tvToday, @NonNull TextView userNameMain) {
    this.rootView = rootView;
    this.flHead = flHead;
    this.homeBg = homeBg;
    this.llHead = llHead;
    this.quickCheck = quickCheck;
    this.recyclerView = recyclerView;
    this.rvMenus = rvMenus;
    this.showName = showName;
    this.showSessions = showSessions;
    this.toolBar = toolBar;
    this.tvToday = tvToday;
    this.userNameMain = userNameMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only provides layout params. The root is added to parent below only when
    // attachToParent is true, so a null parent is allowed only when it is false.
    View root = inflater.inflate(R.layout.activity_main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so whenever a break leaves this block it names the view
    // that was not found.
    missingId: {
      id = R.id.fl_head;
      FrameLayout flHead = rootView.findViewById(id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.home_bg;
      SimpleDraweeView homeBg = rootView.findViewById(id);
      if (homeBg == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.quick_check;
      LinearLayout quickCheck = rootView.findViewById(id);
      if (quickCheck == null) {
        break missingId;
      }

      // The list is found under rv but stored as recyclerView. A layout that renames rv breaks
      // binding here, even though the field name is unchanged.
      id = R.id.rv;
      RecyclerViewEmpty recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_menus;
      FrameLayout rvMenus = rootView.findViewById(id);
      if (rvMenus == null) {
        break missingId;
      }

      id = R.id.show_name;
      TextView showName = rootView.findViewById(id);
      if (showName == null) {
        break missingId;
      }

      id = R.id.show_sessions;
      TextView showSessions = rootView.findViewById(id);
      if (showSessions == null) {
        break missingId;
      }

      // The same tool_bar id is used in activity_list. Each binding resolves it only within its
      // own tree, so the two toolbars are separate views.
      id = R.id.tool_bar;
      MyToolBar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = rootView.findViewById(id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.user_name_main;
      TextView userNameMain = rootView.findViewById(id);
      if (userNameMain == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only at this point, after all lookups succeed. A root of
      // another type throws ClassCastException instead of the missing-view exception.
      return new ActivityMainContentBinding((FrameLayout) rootView, flHead, homeBg, llHead,
          quickCheck, recyclerView, rvMenus, showName, showSessions, toolBar, tvToday,
          userNameMain);
    }
    // Example: if every lookup through show_sessions succeeds and tool_bar is missing, id is
    // R.id.tool_bar and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
