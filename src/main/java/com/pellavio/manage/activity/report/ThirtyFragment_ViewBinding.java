/*
 * Binds ThirtyFragment's eight view fields to the views with the matching ids under a given root,
 * and clears them again on unbind.
 */
package com.pellavio.manage.activity.report;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.chart.view.LineChartView;
import com.pellavio.manage.activity.R;

public class ThirtyFragment_ViewBinding implements Unbinder {
  private ThirtyFragment target;

  /**
   * Each lookup fails with an exception if the id is missing or the view has another type, so the
   * layout must contain all eight views.
   */
  public ThirtyFragment_ViewBinding(ThirtyFragment target, View source) {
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
  public void unbind() {
    ThirtyFragment target = this.target;
    // unbind may run only once; a second call throws because target was already nulled.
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
