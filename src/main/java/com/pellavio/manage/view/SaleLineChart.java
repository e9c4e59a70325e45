/*
 * A LineChart that refuses highlights at chosen x values by filtering them before the library's
 * highlightValue runs.
 */
package com.pellavio.manage.view;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售曲线：x 值在 hideHighs 中的点（曲线两端的补位点）不会被选中高亮
 */
public class SaleLineChart extends LineChart {

    public final List<Float> hideHighs = new ArrayList<>();

    public SaleLineChart(Context context) {
        super(context);
    }

    public SaleLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void highlightValue(Highlight high, boolean callListener) {
        // The match is on the boxed Float, so x must equal a listed value exactly. A refused
        // highlight leaves the current highlight in place and does not call the listener. A null
        // highlight still reaches the library unchanged.
        if (high != null && hideHighs.contains(high.getX())) {
            return;
        }
        super.highlightValue(high, callListener);
    }
}
