/*
 * Gives typed access to the views of the block_report_line layout: four line charts, two
 * horizontal scroll views and nested linear layouts. Callers either inflate the layout through one
 * of the inflate overloads, which end in bind, or pass an already inflated tree to bind directly.
 * bind resolves every view once, up front, so the public fields are filled before the object
 * exists and none of them is null afterwards. A layout that lacks one of the IDs fails at bind
 * time instead of at first use.
 */
package com.pellavio.manage.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.db.chart.view.LineChartView;
import com.pellavio.manage.activity.R;

public final class BlockReportLineBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is also the same object that bind stores in
   * llMain.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChartView linechart1;

  @NonNull
  public final LineChartView linechart2;

  @NonNull
  public final LineChartView linechart3;

  @NonNull
  public final LineChartView linechart4;

  /**
   * Not a child view: bind assigns the root itself here, so llMain and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llTop1;

  @NonNull
  public final LinearLayout llTop2;

  @NonNull
  public final HorizontalScrollView scrollView1;

  @NonNull
  public final HorizontalScrollView scrollView2;

  private BlockReportLineBinding(@NonNull LinearLayout rootView,
      @NonNull LineChartView linechart1, @NonNull LineChartView linechart2,
      @NonNull LineChartView linechart3, @NonNull LineChartView linechart4,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llTop1, @NonNull LinearLayout llTop2,
      @NonNull HorizontalScrollView scrollView1, @NonNull HorizontalScrollView scrollView2) {
    this.rootView = rootView;
    this.linechart1 = linechart1;
    this.linechart2 = linechart2;
    this.linechart3 = linechart3;
    this.linechart4 = linechart4;
    this.llMain = llMain;
    this.llTop1 = llTop1;
    this.llTop2 = llTop2;
    this.scrollView1 = scrollView1;
    this.scrollView2 = scrollView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockReportLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockReportLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can build layout params from it while
    // still returning the inflated view rather than the parent; the explicit addView then attaches
    // it. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.block_report_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockReportLineBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out of this block with id still
    // holding that view's ID, so no later lookup runs. For example, if linechart3 is absent,
    // linechart1 and linechart2 are found, id is R.id.linechart3, and the exception names that
    // resource.
    missingId: {
      id = R.id.linechart1;
      LineChartView linechart1 = rootView.findViewById(id);
      if (linechart1 == null) {
        break missingId;
      }

      id = R.id.linechart2;
      LineChartView linechart2 = rootView.findViewById(id);
      if (linechart2 == null) {
        break missingId;
      }

      id = R.id.linechart3;
      LineChartView linechart3 = rootView.findViewById(id);
      if (linechart3 == null) {
        break missingId;
      }

      id = R.id.linechart4;
      LineChartView linechart4 = rootView.findViewById(id);
      if (linechart4 == null) {
        break missingId;
      }

      // There is no lookup and no change to id here: the root must be a LinearLayout, or this cast
      // throws ClassCastException instead of the missing-view error.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.ll_top1;
      LinearLayout llTop1 = rootView.findViewById(id);
      if (llTop1 == null) {
        break missingId;
      }

      id = R.id.ll_top2;
      LinearLayout llTop2 = rootView.findViewById(id);
      if (llTop2 == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      HorizontalScrollView scrollView1 = rootView.findViewById(id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      HorizontalScrollView scrollView2 = rootView.findViewById(id);
      if (scrollView2 == null) {
        break missingId;
      }

      return new BlockReportLineBinding((LinearLayout) rootView, linechart1, linechart2, linechart3,
          linechart4, llMain, llTop1, llTop2, scrollView1, scrollView2);
    }
    // Reached only through a break; getResourceName turns the recorded int ID into a full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
