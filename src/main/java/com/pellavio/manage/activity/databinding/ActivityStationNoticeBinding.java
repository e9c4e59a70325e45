/*
 * Binds the R.layout.activity_station_notice layout. It exposes a LinearLayout root together with
 * an EditText, a MyToolBar and a TextView, each found by id. inflate builds the layout, optionally
 * adds its root to a parent, and passes that root to bind. bind checks the three ids in order and
 * throws a NullPointerException naming the first one that is absent.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.MyToolBar;

public final class ActivityStationNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNotice;

  @NonNull
  public final MyToolBar toolBar;

  @NonNull
  public final TextView tvNum;

  private ActivityStationNoticeBinding(@NonNull LinearLayout rootView, @NonNull EditText etNotice,
      @NonNull MyToolBar toolBar, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.etNotice = etNotice;
    this.toolBar = toolBar;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStationNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStationNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that inflate returns the layout root itself; a true attachToParent
    // then needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_station_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStationNoticeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If et_notice and tool_bar are found but tv_num is not, id holds R.id.tv_num at the break,
    // and the message names tv_num.
    missingId: {
      id = R.id.et_notice;
      EditText etNotice = rootView.findViewById(id);
      if (etNotice == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      MyToolBar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException even when
      // all three children were found.
      return new ActivityStationNoticeBinding((LinearLayout) rootView, etNotice, toolBar, tvNum);
    }
    // getResourceName converts the stored id into its package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
