/*
 * Shared base for a seven-column day grid view. It builds the paints and the two small round
 * badges once, and reads colours, text sizes and show flags from the CalendarView styleable.
 * onMeasure sizes the columns and rows, and a single tap becomes a call to doClickAction with the
 * tap's pixel position. Subclasses supply the row counts used in measuring and the hit-testing for
 * taps, and they use the protected fields. Callers set the selected date with setSelectYearMonth
 * and the per-day events with setEventDayList; only the latter triggers a redraw.
 */
package com.elrolin.calendar.widget.calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.elrolin.calendar.library.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 月视图和周视图的基类：7 列的网格，画笔、颜色、行列尺寸、选中日期与每天的事件，点击交给 doClickAction。
 * 高度固定时行高为高度除以最多行数，否则用默认行高乘实际行数。
 */
public abstract class BaseCalendarView extends View {

    protected int mSelYear, mSelMonth, mSelDay;
    protected int mCurrYear, mCurrMonth, mCurrDay;
    /**
     * One slot per cell of a six-row, seven-column grid (42 cells); nothing in this class fills
     * it.
     */
    protected int[] mHolidays = new int[42];
    protected Paint mPaint;
    protected Paint mLunarPaint;
    protected int mNormalDayColor, mSelectDayColor, mSelectBGColor, mCurrentDayColor, mLastOrNextMonthTextColor;
    protected int mLunarTextColor, mHolidayTextColor, mHintCircleColor, mHintCircleOtherColor;
    /**
     * Column size, row size and selection circle size are set in onMeasure, in pixels;
     * mCircleRadius is a fixed 2dp set once in init.
     */
    protected int mColumnSize, mRowSize, mSelectCircleSize, mCircleRadius;
    /**
     * 事件提示点在行内的纵向位置（占行高的比例）
     */
    protected float pointOffset = 0.9f;
    protected boolean mIsShowLunar, mIsShowHolidayHint, mIsShowHint;
    protected Bitmap mRestBitmap, mWorkBitmap;
    /**
     * 每天（从 0 起）的事件
     */
    protected List<ArrayList<Event>> mEventDayList;

    /**
     * 56dp, converted once in init; it is the row height whenever the parent does not fix the
     * height.
     */
    private int mDefaultRowSize;
    private GestureDetector mGestureDetector;

    public BaseCalendarView(Context context) {
        this(context, null);
    }

    public BaseCalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The detector passes only a completed single tap to doClickAction; drags and flings reach
        // no handler here.
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down lets the detector keep receiving the gesture.
                // onTouchEvent hands its result back to the view, and a false on ACTION_DOWN would
                // stop the following events, so onSingleTapUp would never fire.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                doClickAction((int) e.getX(), (int) e.getY());
                return true;
            }
        });
        // Attributes are read only here; recycle() runs after init returns, so init and initAttrs
        // must not keep the TypedArray.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        init(array);
        array.recycle();
    }

    protected void init(TypedArray array) {
        // Paints, default sizes and badges are made only on the first call, so a subclass calling
        // init again with another array only rereads the attributes.
        if (mPaint == null) {
            mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mLunarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mDefaultRowSize = dp(56);
            mCircleRadius = dp(2);
            // Badges are built once at a fixed 12dp and reused for every draw.
            mRestBitmap = badge("休", Color.parseColor("#3A7BF6"));
            mWorkBitmap = badge("班", Color.parseColor("#ED6D64"));
        }
        initAttrs(array);
    }

    protected void initAttrs(TypedArray array) {
        mIsShowLunar = array.getBoolean(R.styleable.CalendarView_month_show_lunar, false);
        mIsShowHolidayHint = array.getBoolean(R.styleable.CalendarView_month_show_holiday_hint, false);
        mIsShowHint = array.getBoolean(R.styleable.CalendarView_month_show_task_hint, true);
        mNormalDayColor = array.getColor(R.styleable.CalendarView_month_normal_text_color, Color.parseColor("#333333"));
        mSelectDayColor = array.getColor(R.styleable.CalendarView_month_selected_text_color, Color.WHITE);
        mSelectBGColor = array.getColor(R.styleable.CalendarView_month_selected_circle_color, Color.parseColor("#3A7BF6"));
        mCurrentDayColor = array.getColor(R.styleable.CalendarView_month_today_text_color, Color.parseColor("#3A7BF6"));
        mLastOrNextMonthTextColor = array.getColor(R.styleable.CalendarView_month_last_or_next_month_text_color, Color.parseColor("#CCCCCC"));
        mLunarTextColor = array.getColor(R.styleable.CalendarView_month_lunar_text_color, Color.parseColor("#999999"));
        mHolidayTextColor = array.getColor(R.styleable.CalendarView_month_holiday_color, Color.parseColor("#ED6D64"));
        mHintCircleColor = array.getColor(R.styleable.CalendarView_month_hint_circle_color, Color.parseColor("#ED6D64"));
        mHintCircleOtherColor = array.getColor(R.styleable.CalendarView_month_hint_circle_other_color, Color.parseColor("#FBAE37"));
        // Text sizes are in pixels; the defaults are 16sp for day numbers and 10sp for lunar text,
        // scaled by the user's font setting.
        mPaint.setTextSize(array.getDimensionPixelSize(R.styleable.CalendarView_month_day_text_size, sp(16)));
        mLunarPaint.setTextSize(array.getDimensionPixelSize(R.styleable.CalendarView_month_lunar_text_size, sp(10)));
    }

    private int dp(float value) {
        // The cast truncates, e.g. 2dp at density 2.75 is 5.5 and becomes 5 pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private int sp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    private Bitmap badge(String text, int color) {
        int size = dp(12);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        // Draws a filled circle across the whole square, then the character in white at three
        // quarters of the square's size.
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(size * 0.75f);
        // The x start centres the measured text width. The baseline sits at the middle minus half
        // of ascent plus descent, and because ascent is negative this centres the glyphs
        // vertically rather than their baseline.
        canvas.drawText(text, (size - paint.measureText(text)) / 2f, size / 2f - (paint.ascent() + paint.descent()) / 2f, paint);
        return bitmap;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height;
        // Integer division drops the remainder, e.g. a width of 1080 gives columns of 154 pixels
        // with 2 pixels unused.
        mColumnSize = width / 7;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
            // With a fixed height the rows share it evenly by the maximum row count, e.g. 900 / 6
            // = 150 pixels, whatever the month's actual rows.
            mRowSize = height / getMaxRowNum();
        } else {
            mRowSize = mDefaultRowSize;
            // Otherwise the view grows with the rows actually shown; Math.max keeps at least one
            // row, so the height never measures zero.
            height = mRowSize * Math.max(1, getActualRowNum());
        }
        // The selection circle is 45% of the smaller cell side, e.g. min(154, 150) * 0.45 = 67
        // pixels.
        mSelectCircleSize = (int) (Math.min(mColumnSize, mRowSize) * 0.45f);
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event);
    }

    public void setSelectYearMonth(int year, int month, int day) {
        // Only stores the date; nothing here redraws, so the view keeps showing the old state
        // until something invalidates it.
        mSelYear = year;
        mSelMonth = month;
        mSelDay = day;
    }

    public int getSelectYear() {
        return mSelYear;
    }

    public int getSelectMonth() {
        return mSelMonth;
    }

    public int getSelectDay() {
        return mSelDay;
    }

    /**
     * 设置每天的事件，下标为第几天（从 0 起）
     */
    public void setEventDayList(List<ArrayList<Event>> eventDayList) {
        mEventDayList = eventDayList;
        invalidate();
    }

    /**
     * 第 index 天（从 0 起）的事件，没有时为空表
     */
    public ArrayList<Event> getDayEvents(int index) {
        // An index out of range, a missing list or a null day all give a fresh empty list, so
        // callers can iterate without checks; adding to that list changes nothing stored here.
        if (mEventDayList != null && index >= 0 && index < mEventDayList.size() && mEventDayList.get(index) != null) {
            return mEventDayList.get(index);
        }
        return new ArrayList<>();
    }

    protected abstract int getMaxRowNum();

    protected abstract int getActualRowNum();

    protected abstract void doClickAction(int x, int y);
}
