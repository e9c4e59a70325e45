// Stand-in for MPAndroidChart v3.1.0's ChartTouchListener (com.github.mikephil.charting.listener): base of a chart's touch handling.
package com.github.mikephil.charting.listener;

import android.view.GestureDetector;
import android.view.View;

import com.github.mikephil.charting.charts.Chart;

public abstract class ChartTouchListener<T extends Chart> extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {

    protected final T mChart;
    protected final GestureDetector mGestureDetector;

    public ChartTouchListener(T chart) {
        mChart = chart;
        mGestureDetector = new GestureDetector(chart.getContext(), this);
    }
}
