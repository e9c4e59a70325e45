/*
 * Draws one row of seven days starting at mStartDate. Each day shows its number or a today marker,
 * then a solar holiday, lunar holiday or lunar day text, and a dot when the day has events. The
 * selection lives in the inherited mSelYear, mSelMonth and mSelDay and is mapped back to a column
 * when needed. A tap picks a column, updates the static selectIndex and notifies the listener.
 */
package com.elrolin.calendar.widget.calendar.week;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;

import com.elrolin.calendar.widget.calendar.BaseCalendarView;
import com.elrolin.calendar.widget.calendar.CalendarUtils;
import com.elrolin.calendar.widget.calendar.LunarCalendarUtils;
import com.elrolin.calendar.widget.calendar.OnCalendarClickListener;

import org.joda.time.DateTime;

/**
 * 一周（星期日起）的日期行：日期、农历或节日、事件提示点，选中日画圆。
 */
public class WeekView extends BaseCalendarView {

    /**
     * 选中日期在一周中的列（0 为星期日），翻周时新的一周选中同一列
     */
    public static int selectIndex = -1;

    private DateTime mStartDate;
    private OnCalendarClickListener mListener;

    /**
     * Today's date is captured once here, with a 0-based month to match the inherited fields.
     */
    public WeekView(Context context, TypedArray array, DateTime startDate) {
        super(context);
        initAttrs(array);
        mStartDate = startDate;
        DateTime today = new DateTime();
        mCurrYear = today.getYear();
        mCurrMonth = today.getMonthOfYear() - 1;
        mCurrDay = today.getDayOfMonth();
    }

    public DateTime getStartDate() {
        return mStartDate;
    }

    void setOnCalendarClickListener(OnCalendarClickListener listener) {
        mListener = listener;
    }

    /**
     * 选中日期所在的列，不在本周时为 -1
     */
    int getSelectColumn() {
        // Compares each of the seven dates with the selection, converting Joda's month to 0-based
        // to match mSelMonth.
        for (int i = 0; i < 7; i++) {
            DateTime d = mStartDate.plusDays(i);
            if (d.getYear() == mSelYear && d.getMonthOfYear() - 1 == mSelMonth && d.getDayOfMonth() == mSelDay) {
                return i;
            }
        }
        return -1;
    }

    void selectColumn(int column) {
        DateTime d = mStartDate.plusDays(column);
        // Shared across all weeks, so the pager can select the same weekday again after a page
        // turn.
        selectIndex = column;
        setSelectYearMonth(d.getYear(), d.getMonthOfYear() - 1, d.getDayOfMonth());
        invalidate();
    }

    @Override
    protected int getMaxRowNum() {
        return 1;
    }

    @Override
    protected int getActualRowNum() {
        return 1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Computed once per draw, so the circle and the colours follow the stored selected date.
        int selected = getSelectColumn();
        for (int i = 0; i < 7; i++) {
            DateTime d = mStartDate.plusDays(i);
            int year = d.getYear(), month = d.getMonthOfYear() - 1, day = d.getDayOfMonth();
            float centerX = i * mColumnSize + mColumnSize / 2f;
            String text = String.valueOf(day);
            if (i == selected) {
                mPaint.setColor(mSelectBGColor);
                // The circle is drawn before the text so that the text appears on top of it.
                canvas.drawCircle(centerX, mRowSize / 2f, mSelectCircleSize, mPaint);
            }
            boolean today = year == mCurrYear && month == mCurrMonth && day == mCurrDay;
            if (today) {
                text = "今";
            }
            // Colour priority: selected over today over normal.
            mPaint.setColor(i == selected ? mSelectDayColor : today ? mCurrentDayColor : mNormalDayColor);
            canvas.drawText(text, centerX - mPaint.measureText(text) / 2f, mRowSize / 2f - (mPaint.ascent() + mPaint.descent()) / 2f, mPaint);
            String lunarText = CalendarUtils.getHolidayFromSolar(year, month, day);
            LunarCalendarUtils.Lunar lunar = LunarCalendarUtils.solarToLunar(new LunarCalendarUtils.Solar(year, month + 1, day));
            // A lunar holiday is used only when there is no solar holiday.
            if ("".equals(lunarText)) {
                lunarText = LunarCalendarUtils.getLunarHoliday(lunar.lunarYear, lunar.lunarMonth, lunar.lunarDay);
            }
            // The colour is chosen before the fallback below, so only real holidays get the
            // holiday colour.
            mLunarPaint.setColor("".equals(lunarText) ? mLunarTextColor : mHolidayTextColor);
            if ("".equals(lunarText)) {
                // The first lunar day shows the month name, taking the leap flag into account;
                // other days show the day name.
                lunarText = lunar.lunarDay == 1 ? LunarCalendarUtils.getLunarFirstDayString(lunar.lunarMonth, lunar.isLeap)
                        : LunarCalendarUtils.getLunarDayString(lunar.lunarDay);
            }
            if (i == selected) {
                mLunarPaint.setColor(mSelectDayColor);
            }
            // The lunar line sits lower in the row, centred at 72% of the row height.
            canvas.drawText(lunarText, centerX - mLunarPaint.measureText(lunarText) / 2f,
                    mRowSize * 0.72f - (mLunarPaint.ascent() + mLunarPaint.descent()) / 2f, mLunarPaint);
            if (mIsShowHint && !getDayEvents(i).isEmpty()) {
                mPaint.setColor(mHintCircleColor);
                canvas.drawCircle(centerX, mRowSize * pointOffset, mCircleRadius, mPaint);
            }
        }
    }

    @Override
    protected void doClickAction(int x, int y) {
        // Ignores taps before layout (column width 0) and taps below the view.
        if (mColumnSize <= 0 || y > getHeight()) {
            return;
        }
        // Clamps to the last column, so a tap in the leftover pixels right of the seven columns
        // still picks Saturday; e.g. column 154 and x=1080 give 7, which is clamped to 6.
        int column = Math.min(x / mColumnSize, 6);
        selectColumn(column);
        if (mListener != null) {
            mListener.onClickDate(mSelYear, mSelMonth, mSelDay, getDayEvents(column));
        }
    }
}
