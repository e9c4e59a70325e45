// Stand-in for MPAndroidChart v3.1.0's ViewPortHandler (com.github.mikephil.charting.utils): the chart's content area
// and its touch matrix (zoom and pan along X), kept within bounds.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class ViewPortHandler {

    protected final Matrix mMatrixTouch = new Matrix();
    protected final RectF mContentRect = new RectF();
    protected float mChartWidth, mChartHeight;
    private float mMaxScaleX = Float.MAX_VALUE;
    private float mDragOffsetX;
    private final float[] values = new float[9];

    public Matrix getMatrixTouch() {
        return mMatrixTouch;
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    /**
     * This stub only stores the size and does not recompute the content rect until
     * restrainViewPort is called, unlike MPAndroidChart.
     */
    public void setChartDimens(float width, float height) {
        mChartWidth = width;
        mChartHeight = height;
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mContentRect.set(offsetLeft, offsetTop, mChartWidth - offsetRight, mChartHeight - offsetBottom);
    }

    /** How far, in dp, the content may be dragged past its left and right ends. */
    public void setDragOffsetX(float offset) {
        mDragOffsetX = Utils.convertDpToPixel(offset);
    }

    public float getDragOffsetX() {
        return mDragOffsetX;
    }

    public void setMaximumScaleX(float xScale) {
        mMaxScaleX = xScale == 0f ? Float.MAX_VALUE : xScale;
        limit(mMatrixTouch);
    }

    public float getScaleX() {
        mMatrixTouch.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public boolean isFullyZoomedOut() {
        return getScaleX() <= 1f;
    }

    /** Takes the given matrix as the touch matrix after bounding it, and writes the result back into it. */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        mMatrixTouch.set(newMatrix);
        limit(mMatrixTouch);
        if (invalidate) {
            chart.invalidate();
        }
        newMatrix.set(mMatrixTouch);
        return newMatrix;
    }

    private void limit(Matrix m) {
        m.getValues(values);
        float scaleX = Math.min(Math.max(1f, values[Matrix.MSCALE_X]), mMaxScaleX);
        float maxTrans = -mContentRect.width() * (scaleX - 1f);
        values[Matrix.MSCALE_X] = scaleX;
        values[Matrix.MTRANS_X] = Math.min(Math.max(values[Matrix.MTRANS_X], maxTrans - mDragOffsetX), mDragOffsetX);
        // This stub resets the Y scale and translation on every call, so no Y zoom or pan
        // survives, whereas MPAndroidChart bounds them instead.
        values[Matrix.MSCALE_Y] = 1f;
        values[Matrix.MTRANS_Y] = 0f;
        m.setValues(values);
    }
}
