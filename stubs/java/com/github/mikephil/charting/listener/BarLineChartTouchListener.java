// Stand-in for MPAndroidChart v3.1.0's BarLineChartTouchListener (com.github.mikephil.charting.listener): tap and
// drag highlight values, drag pans a zoomed chart, two fingers zoom along X, a double tap zooms in.
package com.github.mikephil.charting.listener;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.highlight.Highlight;

public class BarLineChartTouchListener extends ChartTouchListener<BarLineChartBase> {

    private static final int NONE = 0, DRAG = 1, ZOOM = 2, HIGHLIGHT = 3;

    protected Matrix mMatrix;
    protected final Matrix mSavedMatrix = new Matrix();
    private final float mDragTriggerDist;
    private int mTouchMode = NONE;
    private float mStartX, mStartY, mSavedDist, mMidX;
    private Highlight mLastHighlighted;

    public BarLineChartTouchListener(BarLineChartBase chart, Matrix touchMatrix, float dragTriggerDistance) {
        super(chart);
        mMatrix = touchMatrix;
        mDragTriggerDist = dragTriggerDistance;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        mGestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mSavedMatrix.set(mMatrix);
                mStartX = event.getX();
                mStartY = event.getY();
                mTouchMode = NONE;
                if (mChart.getParent() != null && mChart.isDragEnabled()) {
                    mChart.getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() >= 2 && (mChart.isScaleXEnabled() || mChart.isPinchZoomEnabled())) {
                    mSavedDist = Math.abs(event.getX(0) - event.getX(1));
                    if (mSavedDist > 10f) {
                        mSavedMatrix.set(mMatrix);
                        mMidX = (event.getX(0) + event.getX(1)) / 2f;
                        mTouchMode = ZOOM;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - mStartX;
                if (mTouchMode == ZOOM && event.getPointerCount() >= 2) {
                    float scale = Math.abs(event.getX(0) - event.getX(1)) / mSavedDist;
                    mMatrix.set(mSavedMatrix);
                    // Y scale stays 1 even with pinch zoom on, whereas the library then scales
                    // both axes.
                    mMatrix.postScale(scale, 1f, mMidX - mChart.getViewPortHandler().getContentRect().left, 0f);
                } else if (mTouchMode == DRAG) {
                    mMatrix.set(mSavedMatrix);
                    // Panning moves only along X here, while the library's drag also translates by
                    // the vertical distance.
                    mMatrix.postTranslate(dx, 0f);
                } else if (mTouchMode == HIGHLIGHT) {
                    highlight(event, false);
                } else if (mTouchMode == NONE && Math.hypot(dx, event.getY() - mStartY) > mDragTriggerDist) {
                    if (mChart.isDragEnabled() && !mChart.getViewPortHandler().isFullyZoomedOut()) {
                        mTouchMode = DRAG;
                    } else if (mChart.isHighlightPerDragEnabled()) {
                        mTouchMode = HIGHLIGHT;
                        highlight(event, false);
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouchMode = NONE;
                if (mChart.getParent() != null) {
                    mChart.getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            default:
                break;
        }
        mMatrix = mChart.getViewPortHandler().refresh(mMatrix, mChart, true);
        return true;
    }

    private void highlight(MotionEvent e, boolean toggle) {
        Highlight h = mChart.getHighlightByTouchPoint(e.getX(), e.getY());
        if (h == null || (toggle && h.equalTo(mLastHighlighted))) {
            h = null;
        }
        mLastHighlighted = h;
        mChart.highlightValue(h, true);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        highlight(e, true);
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (mChart.isDoubleTapToZoomEnabled() && mChart.isScaleXEnabled()) {
            // Zooms X only and only when X scaling is on; the library's double tap zooms each axis
            // by 1.4 where that axis's scaling is enabled.
            mMatrix.postScale(1.4f, 1f, e.getX() - mChart.getViewPortHandler().getContentRect().left, 0f);
            mMatrix = mChart.getViewPortHandler().refresh(mMatrix, mChart, true);
        }
        return true;
    }
}
