// Stand-in replacing WilliamChart 2.2's com.db.chart.view.LineChartView (written for this project; the rest of the
// served williamchart stays in use): draws each LineSet over ChartView and adds showAllTooltip, which the app calls
// and the served class lacks. This class file takes the place of the AAR's one at build time.
package com.db.chart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.db.chart.model.ChartEntry;
import com.db.chart.model.ChartSet;
import com.db.chart.model.LineSet;
import com.db.chart.model.Point;

import java.util.ArrayList;

public class LineChartView extends ChartView {

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mClickableRadius;
    private int mTipLayout, mTipTextId, mTipColor, mTipWidthDp;
    private boolean mTipCorrectPos, mTipsPending;

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineChartView(Context context) {
        super(context);
        init();
    }

    private void init() {
        setOrientation(Orientation.VERTICAL);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mFillPaint.setStyle(Paint.Style.FILL);
        mClickableRadius = 25 * getResources().getDisplayMetrics().density;
    }

    public LineChartView setClickablePointRadius(float radius) {
        mClickableRadius = radius;
        return this;
    }

    /**
     * Once the data is laid out, shows above every point a tooltip made from tooltipLayoutRes
     * whose TextView valueTextViewId shows the value in the given color; widthDp is the tooltip's
     * width and correctPosition keeps the tooltips inside the chart.
     */
    public void showAllTooltip(int tooltipLayoutRes, int valueTextViewId, int color, boolean correctPosition, int widthDp) {
        mTipLayout = tooltipLayoutRes;
        mTipTextId = valueTextViewId;
        mTipColor = color;
        mTipCorrectPos = correctPosition;
        mTipWidthDp = widthDp;
        mTipsPending = true;
    }

    private void showTooltips() {
        ArrayList<ChartSet> data = getData();
        int width = (int) (mTipWidthDp * getResources().getDisplayMetrics().density);
        for (int i = 0; i < data.size(); i++) {
            ArrayList<Rect> areas = getEntriesArea(i);
            for (int j = 0; j < areas.size() && j < data.get(i).size(); j++) {
                Tooltip tip = new Tooltip(getContext(), mTipLayout, mTipTextId);
                TextView text = tip.findViewById(mTipTextId);
                if (text != null) {
                    text.setTextColor(mTipColor);
                }
                tip.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                tip.setDimensions(width, tip.getMeasuredHeight());
                tip.setVerticalAlignment(Tooltip.Alignment.BOTTOM_TOP);
                tip.setHorizontalAlignment(Tooltip.Alignment.CENTER);
                tip.prepare(areas.get(j), data.get(i).getValue(j));
                showTooltip(tip, mTipCorrectPos);
            }
        }
    }

    @Override
    public void onDrawChart(Canvas canvas, ArrayList<ChartSet> data) {
        for (ChartSet set : data) {
            LineSet line = (LineSet) set;
            if (!line.isVisible() || line.size() == 0) {
                continue;
            }
            int alpha = (int) (line.getAlpha() * 255);
            Path path = linePath(line);
            if (line.hasFill() || line.hasGradientFill()) {
                Path fill = new Path(path);
                ChartEntry last = line.getEntry(line.getEnd() - 1);
                fill.lineTo(last.getX(), getInnerChartBottom());
                fill.lineTo(line.getEntry(line.getBegin()).getX(), getInnerChartBottom());
                fill.close();
                if (line.hasGradientFill()) {
                    mFillPaint.setShader(new LinearGradient(getInnerChartLeft(), getInnerChartTop(), getInnerChartLeft(),
                            getInnerChartBottom(), line.getGradientColors(), line.getGradientPositions(), Shader.TileMode.MIRROR));
                } else {
                    mFillPaint.setShader(null);
                    mFillPaint.setColor(line.getFillColor());
                }
                mFillPaint.setAlpha(alpha);
                canvas.drawPath(fill, mFillPaint);
            }
            mLinePaint.setColor(line.getColor());
            mLinePaint.setAlpha(alpha);
            mLinePaint.setStrokeWidth(line.getThickness());
            mLinePaint.setPathEffect(line.isDashed() ? new DashPathEffect(line.getDashedIntervals(), line.getDashedPhase()) : null);
            if (line.hasShadow()) {
                int[] c = line.getShadowColor();
                mLinePaint.setShadowLayer(line.getShadowRadius(), line.getShadowDx(), line.getShadowDy(), Color.argb(c[0], c[1], c[2], c[3]));
            } else {
                mLinePaint.clearShadowLayer();
            }
            canvas.drawPath(path, mLinePaint);
            drawPoints(canvas, line, alpha);
        }
        // The tooltips are built only once, on the first draw that has data, and are posted so
        // that they are made after this draw pass rather than during it; another showAllTooltip
        // call arms one more round.
        if (mTipsPending && !data.isEmpty()) {
            mTipsPending = false;
            post(this::showTooltips);
        }
    }

    /** Straight segments, or for a smooth set curves with their control points at the segment's middle. */
    private static Path linePath(LineSet line) {
        Path path = new Path();
        for (int i = line.getBegin(); i < line.getEnd(); i++) {
            ChartEntry e = line.getEntry(i);
            if (i == line.getBegin()) {
                path.moveTo(e.getX(), e.getY());
            } else if (line.isSmooth()) {
                ChartEntry p = line.getEntry(i - 1);
                float mid = (p.getX() + e.getX()) / 2f;
                path.cubicTo(mid, p.getY(), mid, e.getY(), e.getX(), e.getY());
            } else {
                path.lineTo(e.getX(), e.getY());
            }
        }
        return path;
    }

    private void drawPoints(Canvas canvas, LineSet line, int alpha) {
        for (int i = line.getBegin(); i < line.getEnd(); i++) {
            Point p = (Point) line.getEntry(i);
            if (!p.isVisible()) {
                continue;
            }
            Drawable d = p.getDrawable();
            if (d != null) {
                int w = d.getIntrinsicWidth() / 2, h = d.getIntrinsicHeight() / 2;
                d.setBounds((int) p.getX() - w, (int) p.getY() - h, (int) p.getX() + w, (int) p.getY() + h);
                d.draw(canvas);
                continue;
            }
            mDotsPaint.setStyle(Paint.Style.FILL);
            mDotsPaint.setColor(p.getColor());
            mDotsPaint.setAlpha(alpha);
            canvas.drawCircle(p.getX(), p.getY(), p.getRadius(), mDotsPaint);
            if (p.hasStroke()) {
                mDotsPaint.setStyle(Paint.Style.STROKE);
                mDotsPaint.setStrokeWidth(p.getStrokeThickness());
                mDotsPaint.setColor(p.getStrokeColor());
                mDotsPaint.setAlpha(alpha);
                canvas.drawCircle(p.getX(), p.getY(), p.getRadius(), mDotsPaint);
            }
        }
    }

    /** A square of the clickable radius around every point. */
    @Override
    public ArrayList<ArrayList<Region>> defineRegions(ArrayList<ChartSet> data) {
        ArrayList<ArrayList<Region>> result = new ArrayList<>(data.size());
        for (ChartSet set : data) {
            ArrayList<Region> regions = new ArrayList<>(set.size());
            for (ChartEntry e : set.getEntries()) {
                regions.add(new Region((int) (e.getX() - mClickableRadius), (int) (e.getY() - mClickableRadius),
                        (int) (e.getX() + mClickableRadius), (int) (e.getY() + mClickableRadius)));
            }
            result.add(regions);
        }
        return result;
    }
}
