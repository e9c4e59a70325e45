/*
 * Handles touches on a bar/line chart. Dragging and zooming are left to the parent listener. A
 * single tap is changed so that it always selects the point under the finger.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket

import android.graphics.Matrix
import android.view.MotionEvent

import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.listener.BarLineChartTouchListener

/**
 * 销售曲线的触摸：拖动、缩放同折线图；点击总是选中所点的点（不会取消选中），标记始终显示
 */
class LineChartTouchListener(chart: BarLineChartBase, touchMatrix: Matrix, dragTriggerDistance: Float) :
    BarLineChartTouchListener(chart, touchMatrix, dragTriggerDistance) {

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        // Passing true also notifies the chart's selection listener. Tapping the point that is
        // already selected selects it again rather than clearing it.
        mChart.highlightValue(mChart.getHighlightByTouchPoint(e.x, e.y), true)
        return true
    }
}
