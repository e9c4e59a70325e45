// Stand-in for MPAndroidChart v3.1.0's XAxisRenderer (com.github.mikephil.charting.renderer): draws the X axis
// line, its grid lines and its labels.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer {

    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
        mLinePaint.setStyle(Paint.Style.STROKE);
    }

    private float[] pixelX() {
        float[] pts = new float[mXAxis.mEntries.length * 2];
        for (int i = 0; i < mXAxis.mEntries.length; i++) {
            pts[i * 2] = mXAxis.mEntries[i];
        }
        mTrans.pointValuesToPixel(pts);
        return pts;
    }

    public void renderGridLines(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) {
            return;
        }
        RectF content = mViewPortHandler.getContentRect();
        mLinePaint.setColor(mXAxis.getGridColor());
        // The width is fixed at 1 dp in this stub; MPAndroidChart uses the axis's own grid line
        // width.
        mLinePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mLinePaint.setPathEffect(mXAxis.getGridDashPathEffect());
        float[] pts = pixelX();
        for (int i = 0; i < pts.length; i += 2) {
            if (pts[i] >= content.left && pts[i] <= content.right) {
                c.drawLine(pts[i], content.top, pts[i], content.bottom, mLinePaint);
            }
        }
    }

    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawAxisLineEnabled()) {
            return;
        }
        RectF content = mViewPortHandler.getContentRect();
        // This stub draws the axis line in the grid color at 1 dp and only at top or bottom;
        // MPAndroidChart uses the axis line color and width and draws both lines for BOTH_SIDED.
        mLinePaint.setColor(mXAxis.getGridColor());
        mLinePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mLinePaint.setPathEffect(null);
        float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? content.bottom : content.top;
        c.drawLine(content.left, y, content.right, y, mLinePaint);
    }

    public void renderAxisLabels(Canvas c) {
        // This stub draws labels even when the axis has label drawing turned off; MPAndroidChart
        // also checks isDrawLabelsEnabled().
        if (!mXAxis.isEnabled()) {
            return;
        }
        RectF content = mViewPortHandler.getContentRect();
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float y = bottom ? content.bottom + mXAxis.getYOffset() : content.top - mXAxis.getYOffset();
        MPPointF anchor = new MPPointF(0.5f, bottom ? 0f : 1f);
        float[] pts = pixelX();
        for (int i = 0; i < mXAxis.mEntries.length; i++) {
            float x = pts[i * 2];
            if (x >= content.left - 1 && x <= content.right + 1) {
                // The angle is fixed at 0, so the axis's label rotation angle is ignored, unlike
                // in MPAndroidChart.
                drawLabel(c, mXAxis.getValueFormatter().getFormattedValue(mXAxis.mEntries[i]), x, y, anchor, 0f);
            }
        }
    }

    /** Draws the text so that its anchor point (fractions of its width and height) sits at x, y. */
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        if (formattedLabel == null) {
            return;
        }
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        float width = mAxisLabelPaint.measureText(formattedLabel);
        float height = fm.descent - fm.ascent;
        int save = c.save();
        c.rotate(angleDegrees, x, y);
        mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
        c.drawText(formattedLabel, x - width * anchor.x, y - fm.ascent - height * anchor.y, mAxisLabelPaint);
        c.restoreToCount(save);
    }
}
