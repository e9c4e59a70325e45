// Stand-in for MPAndroidChart v3.1.0's Transformer (com.github.mikephil.charting.utils): maps chart values to
// pixels (value matrix, then the touch matrix, then the content offset) and back.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

public class Transformer {

    protected final Matrix mMatrixValueToPx = new Matrix();
    protected final Matrix mMatrixOffset = new Matrix();
    protected final ViewPortHandler mViewPortHandler;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrix(float xMin, float xRange, float yMin, float yRange) {
        RectF content = mViewPortHandler.getContentRect();
        mMatrixValueToPx.reset();
        mMatrixValueToPx.postTranslate(-xMin, -yMin);
        // A zero xRange or yRange gives an infinite scale in this stub, whereas MPAndroidChart's
        // prepareMatrixValuePx sets such a scale to 0.
        mMatrixValueToPx.postScale(content.width() / xRange, -content.height() / yRange);
        mMatrixOffset.reset();
        mMatrixOffset.postTranslate(content.left, content.bottom);
    }

    public void pointValuesToPixel(float[] pts) {
        mMatrixValueToPx.mapPoints(pts);
        mViewPortHandler.getMatrixTouch().mapPoints(pts);
        mMatrixOffset.mapPoints(pts);
    }

    public void pixelsToValue(float[] pixels) {
        Matrix inv = new Matrix();
        mMatrixOffset.invert(inv);
        inv.mapPoints(pixels);
        mViewPortHandler.getMatrixTouch().invert(inv);
        inv.mapPoints(pixels);
        mMatrixValueToPx.invert(inv);
        inv.mapPoints(pixels);
    }
}
