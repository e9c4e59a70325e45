/*
 * Binds the views of the activity_station_upload layout to typed fields. inflate creates the tree
 * and passes it to bind. bind looks up each required child by id and throws a NullPointerException
 * naming the first one it cannot find. The root LinearLayout is stored both as the private root
 * and as the public llMain field.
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

import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.MyToolBar;

public final class ActivityStationUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other fields, llMain is the root view itself and is not looked up by id.
   */
  @NonNull
  public final LinearLayout btnLly;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerViewEmpty recyclerView;

  @NonNull
  public final TextView selectorAllBtn;

  @NonNull
  public final MyToolBar toolBar;

  @NonNull
  public final TextView uploadBtn;

  /**
   * Callers receive instances only through bind, so every field is non-null here.
   */
  private ActivityStationUploadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnLly,
      @NonNull TextView deleteBtn, @NonNull View line, @NonNull LinearLayout llMain,
      @NonNull RecyclerViewEmpty recyclerView, @NonNull TextView selectorAllBtn,
      @NonNull MyToolBar toolBar, @NonNull TextView uploadBtn) {
    this.rootView = rootView;
    this.btnLly = btnLly;
    this.deleteBtn = deleteBtn;
    this.line = line;
    this.llMain = llMain;
    this.recyclerView = recyclerView;
    this.selectorAllBtn = selectorAllBtn;
    this.toolBar = toolBar;
    this.uploadBtn = uploadBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStationUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true and a null parent, the addView call below throws.
   */
  @NonNull
  public static ActivityStationUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches separately, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_station_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child lookup stops at the first null, which leaves id set to that missing view's id for
   * the error message.
   */
  @NonNull
  public static ActivityStationUploadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_lly;
      LinearLayout btnLly = rootView.findViewById(id);
      if (btnLly == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      TextView deleteBtn = rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // llMain needs no id check because it is the root passed in, so a layout without that id
      // still binds.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerViewEmpty recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selector_all_btn;
      TextView selectorAllBtn = rootView.findViewById(id);
      if (selectorAllBtn == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      MyToolBar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.upload_btn;
      TextView uploadBtn = rootView.findViewById(id);
      if (uploadBtn == null) {
        break missingId;
      }

      // rootView is cast twice, for the root and for llMain, so both fields refer to the same
      // object; a non-LinearLayout root throws ClassCastException.
      return new ActivityStationUploadBinding((LinearLayout) rootView, btnLly, deleteBtn, line,
          llMain, recyclerView, selectorAllBtn, toolBar, uploadBtn);
    }
    // getResourceName turns the failing id into a readable name such as the package, type and
    // entry of the view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
