// Stand-in for MPAndroidChart v3.1.0's LineChart (com.github.mikephil.charting.charts): draws each LineDataSet as a
// line (straight, stepped or bezier), with its fill, circles and values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Utils;

public class LineChart extends BarLineChartBase {

    private final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas c) {
        RectF content = mViewPortHandler.getContentRect();
        for (LineDataSet set : mData.getDataSets()) {
            // Only the X animation phase is applied here; the library's line renderer also
            // multiplies each y by the Y phase, which this code ignores.
            int count = (int) Math.ceil(set.getEntryCount() * mPhaseX);
            if (count == 0) {
                continue;
            }
            float[] p = new float[count * 2];
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                p[i * 2] = e.getX();
                p[i * 2 + 1] = e.getY();
            }
            mTransformer.pointValuesToPixel(p);
            Path line = linePath(set.getMode(), p);

            if (set.isDrawFilledEnabled() && count > 1) {
                float min = mAxisLeft.mAxisMinimum, max = mAxisLeft.mAxisMaximum;
                float[] base = {0f, min >= 0 ? min : max <= 0 ? max : 0f};
                mTransformer.pointValuesToPixel(base);
                Path fill = new Path(line);
                fill.lineTo(p[p.length - 2], base[1]);
                fill.lineTo(p[0], base[1]);
                fill.close();
                Drawable drawable = set.getFillDrawable();
                int save = c.save();
                c.clipPath(fill);
                if (drawable != null) {
                    drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                    drawable.draw(c);
                } else {
                    // With no fill drawable, the line's own color is used at alpha 0x55; the
                    // library instead fills with the data set's separate fill color (setFillColor)
                    // at its fill alpha.
                    c.drawColor((set.getColor() & 0x00ffffff) | 0x55000000);
                }
                c.restoreToCount(save);
            }

            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setColor(set.getColor());
            mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
            c.drawPath(line, mRenderPaint);

            mRenderPaint.setStyle(Paint.Style.FILL);
            // Circles are a fixed 4 dp with a 2 dp hole here, whereas the library takes both sizes
            // from the data set's circle radius and circle hole radius settings.
            float radius = Utils.convertDpToPixel(4f);
            ValueFormatter formatter = new ValueFormatter();
            for (int i = 0; i < p.length; i += 2) {
                if (set.isDrawCirclesEnabled()) {
                    mRenderPaint.setColor(set.getCircleColor());
                    c.drawCircle(p[i], p[i + 1], radius, mRenderPaint);
                    if (set.isDrawCircleHoleEnabled()) {
                        mRenderPaint.setColor(set.getCircleHoleColor());
                        c.drawCircle(p[i], p[i + 1], radius / 2f, mRenderPaint);
                    }
                }
                if (set.isDrawValuesEnabled()) {
                    mRenderPaint.setColor(set.getValueTextColor());
                    mRenderPaint.setTextSize(Utils.convertDpToPixel(9f));
                    mRenderPaint.setTextAlign(Paint.Align.CENTER);
                    c.drawText(formatter.getFormattedValue(set.getEntryForIndex(i / 2).getY()), p[i], p[i + 1] - radius * 1.5f, mRenderPaint);
                }
            }
        }
    }

    /** The line through the pixel points p (x, y pairs) in the given mode. */
    private static Path linePath(LineDataSet.Mode mode, float[] p) {
        Path path = new Path();
        path.moveTo(p[0], p[1]);
        int n = p.length / 2;
        for (int i = 1; i < n; i++) {
            float px = p[i * 2 - 2], py = p[i * 2 - 1], x = p[i * 2], y = p[i * 2 + 1];
            switch (mode) {
                case STEPPED:
                    path.lineTo(x, py);
                    path.lineTo(x, y);
                    break;
                case HORIZONTAL_BEZIER:
                    float mid = (px + x) / 2f;
                    path.cubicTo(mid, py, mid, y, x, y);
                    break;
                case CUBIC_BEZIER:
                    int before = Math.max(0, i - 2), after = Math.min(n - 1, i + 1);
                    float intensity = 0.2f;
                    path.cubicTo(px + (x - p[before * 2]) * intensity, py + (y - p[before * 2 + 1]) * intensity,
                            x - (p[after * 2] - px) * intensity, y - (p[after * 2 + 1] - py) * intensity, x, y);
                    break;
                default:
                    path.lineTo(x, y);
                    break;
            }
        }
        return path;
    }
}
