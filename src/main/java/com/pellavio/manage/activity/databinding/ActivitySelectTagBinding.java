/*
 * Binds the activity_select_tag layout. inflate builds the view tree and hands it to bind, which
 * finds four required child views by ID and keeps them, with the root, in final fields, so callers
 * reach them without repeated findViewById calls. Lookup stops at the first ID that is not found
 * and throws a NullPointerException naming that resource, so a layout that drops or renames one of
 * these views fails at bind time.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.MyToolBar;

public final class ActivitySelectTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomRly;

  @NonNull
  public final Button finishBtn;

  @NonNull
  public final RecyclerViewEmpty recyclerView;

  @NonNull
  public final MyToolBar toolBar;

  private ActivitySelectTagBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomRly, @NonNull Button finishBtn,
      @NonNull RecyclerViewEmpty recyclerView, @NonNull MyToolBar toolBar) {
    this.rootView = rootView;
    this.bottomRly = bottomRly;
    this.finishBtn = finishBtn;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout_* attributes on the layout's top-level view are not
    // turned into LayoutParams, so the caller must supply them or accept defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand, so attaching happens only
    // when asked; with attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_select_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTagBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this labeled block leaves id holding the
    // first missing view, and the order of lookups decides which error is reported.
    missingId: {
      id = R.id.bottom_rly;
      RelativeLayout bottomRly = rootView.findViewById(id);
      if (bottomRly == null) {
        break missingId;
      }

      id = R.id.finish_btn;
      Button finishBtn = rootView.findViewById(id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerViewEmpty recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      MyToolBar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new ActivitySelectTagBinding((RelativeLayout) rootView, bottomRly, finishBtn,
          recyclerView, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
