/*
 * Fills the fragment's eight view fields from a root view and clears them again. The constructor
 * looks up each ID as a required view of the stated type and assigns it to the target. unbind sets
 * every one of those fields back to null.
 */
package com.pellavio.manage.activity.report;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.chart.view.LineChartView;
import com.pellavio.manage.activity.R;

public class FourteenFragment_ViewBinding implements Unbinder {
  private FourteenFragment target;

  /**
   * findRequiredViewAsType throws if an ID is missing from source or names a view of another type.
   * The layout must therefore contain every view listed here.
   */
  @UiThread
  public FourteenFragment_ViewBinding(FourteenFragment target, View source) {
    this.target = target;

    target.linechart1 = Utils.findRequiredViewAsType(source, R.id.linechart1, "field 'linechart1'", LineChartView.class);
    target.linechart2 = Utils.findRequiredViewAsType(source, R.id.linechart2, "field 'linechart2'", LineChartView.class);
    target.linechart3 = Utils.findRequiredViewAsType(source, R.id.linechart3, "field 'linechart3'", LineChartView.class);
    target.linechart4 = Utils.findRequiredViewAsType(source, R.id.linechart4, "field 'linechart4'", LineChartView.class);
    target.scrollView1 = Utils.findRequiredViewAsType(source, R.id.scrollView1, "field 'scrollView1'", HorizontalScrollView.class);
    target.scrollView2 = Utils.findRequiredViewAsType(source, R.id.scrollView2, "field 'scrollView2'", HorizontalScrollView.class);
    target.llTop1 = Utils.findRequiredViewAsType(source, R.id.ll_top1, "field 'llTop1'", LinearLayout.class);
    target.llTop2 = Utils.findRequiredViewAsType(source, R.id.ll_top2, "field 'llTop2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once. this.target is cleared before the fields are nulled.
    FourteenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linechart1 = null;
    target.linechart2 = null;
    target.linechart3 = null;
    target.linechart4 = null;
    target.scrollView1 = null;
    target.scrollView2 = null;
    target.llTop1 = null;
    target.llTop2 = null;
  }
}
