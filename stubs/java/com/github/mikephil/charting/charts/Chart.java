// Stand-in for MPAndroidChart v3.1.0's Chart (com.github.mikephil.charting.charts): data, highlight, marker,
// touch listener, X animation and the no-data text of a chart view.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart extends View {

    protected LineData mData;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected ChartTouchListener<?> mChartTouchListener;
    protected Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected IMarker mMarker;
    protected boolean mDrawMarkers = true;
    protected Highlight mIndicesToHighlight;
    protected boolean mTouchEnabled = true;
    protected boolean mHighLightPerDragEnabled = true;
    protected float mDragDecelerationFrictionCoef = 0.9f;
    protected float mExtraLeftOffset, mExtraRightOffset, mExtraBottomOffset;
    protected float mPhaseX = 1f;
    private String mNoDataText = "No chart data available.";
    protected final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
    }

    public void setData(LineData data) {
        mData = data;
        mIndicesToHighlight = null;
        invalidate();
    }

    public LineData getData() {
        return mData;
    }

    protected boolean hasData() {
        return mData != null && mData.getEntryCount() > 0;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description desc) {
        mDescription = desc;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public boolean isDrawMarkers() {
        return mDrawMarkers;
    }

    public void setDrawMarkers(boolean enabled) {
        mDrawMarkers = enabled;
    }

    public IMarker getMarker() {
        return mMarker;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public ChartTouchListener<?> getOnTouchListener() {
        return mChartTouchListener;
    }

    public void setOnTouchListener(ChartTouchListener<?> l) {
        mChartTouchListener = l;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public boolean isHighlightPerDragEnabled() {
        return mHighLightPerDragEnabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighLightPerDragEnabled = enabled;
    }

    /** Extra space in dp left of the content. */
    public float getExtraLeftOffset() {
        return mExtraLeftOffset;
    }

    public void setExtraLeftOffset(float offset) {
        mExtraLeftOffset = Utils.convertDpToPixel(offset);
    }

    public float getExtraRightOffset() {
        return mExtraRightOffset;
    }

    public void setExtraRightOffset(float offset) {
        mExtraRightOffset = Utils.convertDpToPixel(offset);
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = Utils.convertDpToPixel(offset);
    }

    /** Reveals the lines from left to right over the given time. */
    public void animateX(int durationMillis) {
        // A plain ValueAnimator runs with the platform's default accelerate-decelerate
        // interpolator, while MPAndroidChart's animateX(int) uses linear easing, so this reveal
        // speeds up and then slows down.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            mPhaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** Highlights the value (null clears the highlight). */
    public void highlightValue(Highlight high, boolean callListener) {
        // callListener is ignored here, and no selection listener is ever called, whereas
        // MPAndroidChart passes the highlight to its OnChartValueSelectedListener when
        // callListener is true; a highlight whose entry cannot be found is dropped.
        mIndicesToHighlight = high == null || entryFor(high) == null ? null : high;
        invalidate();
    }

    protected Entry entryFor(Highlight h) {
        LineDataSet set = mData == null ? null : mData.getDataSetByIndex(h.getDataSetIndex());
        return set == null ? null : set.getEntryForXValue(h.getX());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mChartTouchListener == null || !hasData() || !mTouchEnabled) {
            return false;
        }
        return mChartTouchListener.onTouch(this, event);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!hasData()) {
            if (!TextUtils.isEmpty(mNoDataText)) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
            return;
        }
        drawChart(canvas);
        if (mDescription != null && mDescription.isEnabled() && !TextUtils.isEmpty(mDescription.getText())) {
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            p.setTextSize(mDescription.getTextSize());
            p.setColor(mDescription.getTextColor());
            p.setTextAlign(Paint.Align.RIGHT);
            // The offsets are measured from the view's edges only, while MPAndroidChart also
            // subtracts the content area's right and bottom offsets, so there the description sits
            // inside the axes.
            canvas.drawText(mDescription.getText(), getWidth() - mDescription.getXOffset(), getHeight() - mDescription.getYOffset(), p);
        }
        Highlight h = mIndicesToHighlight;
        Entry e = h == null ? null : entryFor(h);
        // Only the X position is checked against the content area, while MPAndroidChart skips the
        // marker when the point lies outside the content bounds in either direction.
        if (mMarker != null && mDrawMarkers && e != null && h.getDrawX() >= mViewPortHandler.getContentRect().left
                && h.getDrawX() <= mViewPortHandler.getContentRect().right) {
            mMarker.refreshContent(e, h);
            mMarker.draw(canvas, h.getDrawX(), h.getDrawY());
        }
    }

    /** Draws axes, lines and the highlight, and sets the highlight's draw position. */
    protected abstract void drawChart(Canvas canvas);
}
