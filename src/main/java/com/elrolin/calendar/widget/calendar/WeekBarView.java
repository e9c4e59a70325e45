/*
 * Draws one row of seven weekday labels, Sunday first, splitting the view width into equal
 * columns. The parent sets the height when it is exact; otherwise the height is 30dp. Labels are
 * 12sp text, centred in their columns.
 */
package com.elrolin.calendar.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 星期栏：日 一 二 三 四 五 六，与月视图、周视图的 7 列对齐。
 */
public class WeekBarView extends View {

    private static final String[] WEEKS = {"日", "一", "二", "三", "四", "五", "六"};
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WeekBarView(Context context) {
        this(context, null);
    }

    public WeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only an EXACTLY spec is honoured; AT_MOST and UNSPECIFIED both fall back to 30dp, so the
        // height never follows the text size.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec)
                : (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer division leaves the remainder unused at the right edge, e.g. a width of 1080
        // gives 154 per column and leaves 2px over.
        int columnWidth = getWidth() / 7;
        for (int i = 0; i < WEEKS.length; i++) {
            // 周末用浅色
            mPaint.setColor(i == 0 || i == 6 ? Color.parseColor("#999999") : Color.parseColor("#333333"));
            // Centres each label horizontally inside its column.
            float x = i * columnWidth + (columnWidth - mPaint.measureText(WEEKS[i])) / 2f;
            // Baseline that centres the glyphs vertically: ascent is negative, so subtracting half
            // of ascent+descent puts the baseline below the midline.
            float y = getHeight() / 2f - (mPaint.ascent() + mPaint.descent()) / 2f;
            canvas.drawText(WEEKS[i], x, y, mPaint);
        }
    }
}
