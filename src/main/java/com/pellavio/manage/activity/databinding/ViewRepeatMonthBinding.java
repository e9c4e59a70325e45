/*
 * Binds view_repeat_month, a LinearLayout root holding a RecyclerView, a SelectLitsView and a
 * WhichWeekView, the last two being app views from other packages. bind finds them in that order
 * and throws on the first missing one, so all three fields are non-null on every instance; inflate
 * only builds the tree and delegates to bind.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.booking.view.SelectLitsView;
import com.pellavio.manage.view.dialog.WhichWeekView;

public final class ViewRepeatMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRecyclerView;

  /**
   * The views under these IDs must really be a SelectLitsView and a WhichWeekView, since
   * findViewById's result is assigned to these types without a check and a mismatch throws
   * ClassCastException.
   */
  @NonNull
  public final SelectLitsView slvSelectLitsView;

  @NonNull
  public final WhichWeekView wwvWhichWeekView;

  private ViewRepeatMonthBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRecyclerView, @NonNull SelectLitsView slvSelectLitsView,
      @NonNull WhichWeekView wwvWhichWeekView) {
    this.rootView = rootView;
    this.rvRecyclerView = rvRecyclerView;
    this.slvSelectLitsView = slvSelectLitsView;
    this.wwvWhichWeekView = wwvWhichWeekView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRepeatMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRepeatMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards means root is always this layout's own top view,
    // whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.view_repeat_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRepeatMonthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv_RecyclerView is also looked up by ViewRepeatYearBinding; each binding searches only its
      // own rootView.
      id = R.id.rv_RecyclerView;
      RecyclerView rvRecyclerView = rootView.findViewById(id);
      if (rvRecyclerView == null) {
        break missingId;
      }

      id = R.id.slv_SelectLitsView;
      SelectLitsView slvSelectLitsView = rootView.findViewById(id);
      if (slvSelectLitsView == null) {
        break missingId;
      }

      id = R.id.wwv_WhichWeekView;
      WhichWeekView wwvWhichWeekView = rootView.findViewById(id);
      if (wwvWhichWeekView == null) {
        break missingId;
      }

      return new ViewRepeatMonthBinding((LinearLayout) rootView, rvRecyclerView, slvSelectLitsView,
          wwvWhichWeekView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
