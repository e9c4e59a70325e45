// Stand-in for MPAndroidChart v3.1.0's BarLineChartBase (com.github.mikephil.charting.charts): a chart with an X axis
// and left/right Y axes; lays out the content area, draws grid, axes and labels, and maps touches to values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

public abstract class BarLineChartBase extends Chart {

    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Transformer mTransformer = new Transformer(mViewPortHandler);
    protected XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mTransformer);
    private boolean mDragEnabled = true, mDragDecelerationEnabled = true, mScaleXEnabled = true, mScaleYEnabled = true;
    private boolean mDoubleTapToZoomEnabled = true, mPinchZoomEnabled, mDrawGridBackground, mDrawBorders;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mChartTouchListener = new BarLineChartTouchListener(this, mViewPortHandler.getMatrixTouch(), 3f);
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public boolean isDragDecelerationEnabled() {
        return mDragDecelerationEnabled;
    }

    public void setDragDecelerationEnabled(boolean enabled) {
        mDragDecelerationEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return mScaleXEnabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return mScaleYEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return mDoubleTapToZoomEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return mPinchZoomEnabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    /** Both axes share one transformer: the data all belongs to the left axis. */
    public Transformer getTransformer(YAxis.AxisDependency which) {
        // MPAndroidChart keeps separate left and right transformers, each built from its own axis
        // range, whereas here right-axis values are mapped with the left axis's range.
        return mTransformer;
    }

    /** The pixel position of the entry. */
    public MPPointF getPosition(Entry e, YAxis.AxisDependency axis) {
        prepare();
        float[] pts = {e.getX(), e.getY()};
        mTransformer.pointValuesToPixel(pts);
        return new MPPointF(pts[0], pts[1]);
    }

    /** The highlight of the entry nearest in X to the touched point, or null without data. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        // Sets are compared by X value alone, with the earliest set winning ties and no distance
        // limit, whereas MPAndroidChart's highlighter picks among the sets at the closest X by
        // pixel distance to the touch and returns null beyond its maximum highlight distance.
        if (!hasData()) {
            return null;
        }
        prepare();
        float[] pts = {x, y};
        mTransformer.pixelsToValue(pts);
        Highlight best = null;
        float bestDist = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSets().size(); i++) {
            Entry e = mData.getDataSets().get(i).getEntryForXValue(pts[0]);
            if (e != null && Math.abs(e.getX() - pts[0]) < bestDist) {
                bestDist = Math.abs(e.getX() - pts[0]);
                best = new Highlight(e.getX(), e.getY(), i);
            }
        }
        return best;
    }

    private Paint labelPaint(YAxis axis) {
        mPaint.setTextSize(axis.getTextSize());
        mPaint.setColor(axis.getTextColor());
        mPaint.setPathEffect(null);
        mPaint.setStyle(Paint.Style.FILL);
        return mPaint;
    }

    private float labelWidth(YAxis axis) {
        if (!axis.isEnabled()) {
            return 0f;
        }
        float w = 0f;
        for (float v : axis.mEntries) {
            w = Math.max(w, labelPaint(axis).measureText(axis.getValueFormatter().getFormattedValue(v)));
        }
        return w + axis.getXOffset() * 2;
    }

    /** Computes axis ranges, labels, the content area and the value-to-pixel matrix from the data and the view size. */
    protected void prepare() {
        if (!hasData() || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float[] b = mData.getBounds();
        mXAxis.calculate(b[0], b[1]);
        mAxisLeft.calculate(b[2], b[3]);
        mAxisRight.calculate(b[2], b[3]);
        mAxisLeft.computeLabels(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum);
        mAxisRight.computeLabels(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum);
        float min = Utils.convertDpToPixel(15f);
        float xLabels = 0f;
        if (mXAxis.isEnabled()) {
            mPaint.setTextSize(mXAxis.getTextSize());
            xLabels = mPaint.getFontSpacing() + mXAxis.getYOffset();
        }
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        mViewPortHandler.restrainViewPort(min + mExtraLeftOffset + labelWidth(mAxisLeft),
                min + (bottom ? 0 : xLabels),
                min + mExtraRightOffset + labelWidth(mAxisRight),
                min + mExtraBottomOffset + (bottom ? xLabels : 0));
        mTransformer.prepareMatrix(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum - mXAxis.mAxisMinimum,
                mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum);
        mViewPortHandler.refresh(mViewPortHandler.getMatrixTouch(), this, false);
        RectF content = mViewPortHandler.getContentRect();
        float[] visible = {content.left, 0, content.right, 0};
        mTransformer.pixelsToValue(visible);
        mXAxis.computeLabels(visible[0], visible[2]);
    }

    private void drawYAxis(Canvas c, YAxis axis, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        RectF content = mViewPortHandler.getContentRect();
        float[] pts = new float[axis.mEntries.length * 2];
        for (int i = 0; i < axis.mEntries.length; i++) {
            pts[i * 2 + 1] = axis.mEntries[i];
        }
        mTransformer.pointValuesToPixel(pts);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mPaint.setColor(axis.getGridColor());
        if (axis.isDrawGridLinesEnabled()) {
            mPaint.setPathEffect(axis.getGridDashPathEffect());
            for (int i = 1; i < pts.length; i += 2) {
                c.drawLine(content.left, pts[i], content.right, pts[i], mPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            mPaint.setPathEffect(null);
            float x = left ? content.left : content.right;
            c.drawLine(x, content.top, x, content.bottom, mPaint);
        }
        Paint p = labelPaint(axis);
        p.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float x = left ? content.left - axis.getXOffset() : content.right + axis.getXOffset();
        float center = (p.descent() + p.ascent()) / 2f;
        for (int i = 0; i < axis.mEntries.length; i++) {
            c.drawText(axis.getValueFormatter().getFormattedValue(axis.mEntries[i]), x, pts[i * 2 + 1] - center, p);
        }
    }

    @Override
    protected void drawChart(Canvas canvas) {
        // No legend and no value labels are drawn, and the layout in prepare leaves no room for a
        // legend, although MPAndroidChart draws both by default.
        prepare();
        RectF content = mViewPortHandler.getContentRect();
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, mPaint);
        }
        drawYAxis(canvas, mAxisLeft, true);
        drawYAxis(canvas, mAxisRight, false);
        mXAxisRenderer.renderGridLines(canvas);
        mXAxisRenderer.renderAxisLine(canvas);
        int save = canvas.save();
        canvas.clipRect(content);
        drawData(canvas);
        if (mIndicesToHighlight != null) {
            drawHighlighted(canvas, mIndicesToHighlight);
        }
        canvas.restoreToCount(save);
        mXAxisRenderer.renderAxisLabels(canvas);
        if (mDrawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setPathEffect(null);
            mPaint.setColor(Color.BLACK);
            canvas.drawRect(content, mPaint);
        }
    }

    /** Draws the data sets inside the content area. */
    protected abstract void drawData(Canvas canvas);

    /** Draws the highlight lines of the highlighted entry and records where it is drawn. */
    protected void drawHighlighted(Canvas canvas, Highlight h) {
        LineDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
        Entry e = entryFor(h);
        float[] pts = {e.getX(), e.getY()};
        mTransformer.pointValuesToPixel(pts);
        h.setDraw(pts[0], pts[1]);
        RectF content = mViewPortHandler.getContentRect();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(Utils.convertDpToPixel(0.5f));
        mPaint.setColor(set.getHighLightColor());
        mPaint.setPathEffect(set.getDashPathEffectHighlight());
        // The vertical line is always drawn, whereas MPAndroidChart draws it only when the set's
        // vertical highlight indicator is enabled.
        canvas.drawLine(pts[0], content.top, pts[0], content.bottom, mPaint);
        if (set.isHorizontalHighlightIndicatorEnabled()) {
            canvas.drawLine(content.left, pts[1], content.right, pts[1], mPaint);
        }
    }
}
