/*
 * Draws a month grid of day numbers with optional spill-over days from the neighbouring months, a
 * "今" marker for today, event dots, lunar or holiday text and rest/work badges, and turns taps
 * into month callbacks. setSelectYearMonth fixes the row count (actRows) that sizes everything
 * else. onDraw rebuilds the mDaysText and mHolidayOrLunarText grids on every pass, and
 * doClickAction reads mDaysText from the latest draw to map a tapped cell back to a date. A tap on
 * a current-month day stores the click, notifies both listeners, reselects the month and redraws
 * with a selection circle.
 */
package com.elrolin.calendar.widget.calendar.month;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.elrolin.calendar.widget.calendar.BaseCalendarView;
import com.elrolin.calendar.widget.calendar.CalendarUtils;
import com.elrolin.calendar.widget.calendar.Event;
import com.elrolin.calendar.widget.calendar.LunarCalendarUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.joda.time.DateTime;

public class MonthViewClickSelect extends BaseCalendarView {
    private OnMonthClickListener mDateClickListener;

    private boolean isNeedPreNext = true;
    /**
     * When true, days before today are greyed, get no selection circle or event dot, and ignore
     * taps.
     */
    private boolean isDealLastPast = false;

    /**
     * Cell count of the grid, recomputed as actRows * 7 by setSelectYearMonth; 42 holds only until
     * the first selection.
     */
    private int totalMonthDays = 42;
    /**
     * Day number shown in each cell during the last draw, neighbour-month days included; a cell
     * stays 0 when nothing was drawn there, e.g. with isNeedPreNext off.
     */
    private int[][] mDaysText;

    /**
     * Set by clickThisMonth and zeroed by resetClickSelectStyle; only mClickDay is read when
     * drawing, matched against the day text.
     */
    private int mClickYear;
    private int mClickMonth;
    private int mClickDay;

    //点击日期所在的行
    private int mWeekRow;
    //节日或农历文字
    private String[][] mHolidayOrLunarText;
    //事项提示点是否按事项类型区分颜色
    private boolean isEventPoint = false;
    /**
     * Rows the selected month needs, from CalendarUtils.getMonthRows; 0 until setSelectYearMonth
     * first runs.
     */
    private int actRows = 0;
    //是否已点击选中日期
    private boolean clickDayActivity = false;
    private OnMonthClickRefresh onMonthClickRefresh;

    public MonthViewClickSelect(Context context) {
        super(context);
    }

    public MonthViewClickSelect(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MonthViewClickSelect(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(TypedArray array) {
        super.init(array);
        // Defaults the selection to the current year and 0-based month.
        Calendar calendar = Calendar.getInstance();
        int selYear = calendar.get(Calendar.YEAR);
        int selMonth = calendar.get(Calendar.MONTH);
        init(array, selYear, selMonth);
    }

    public void setEventPoint(boolean eventPoint) {
        isEventPoint = eventPoint;
    }

    public void setNeedPreNext(boolean NeedPreNext) {
        isNeedPreNext = NeedPreNext;
    }

    public void setTodaylastPast(boolean DealLastPast) {
        isDealLastPast = DealLastPast;
    }

    public void init(TypedArray array, int selYear, int selMonth) {
        initAttrs(array);
        mSelYear = selYear;
        mSelMonth = selMonth;
        // Holidays are requested with a 1-based month because mSelMonth is 0-based like
        // Calendar.MONTH.
        mHolidays = CalendarUtils.getInstance(getContext()).getHolidays(mSelYear, mSelMonth + 1);
        initMonth();
    }

    private void initMonth() {
        Calendar calendar = Calendar.getInstance();
        mCurrYear = calendar.get(Calendar.YEAR);
        mCurrMonth = calendar.get(Calendar.MONTH);
        mCurrDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Before any tap the selected day is today's day of month; after a tap mSelDay is kept so
        // the tapped day survives a re-init.
        if (!clickDayActivity) {
            setSelectYearMonth(mSelYear, mSelMonth, mCurrDay);
        } else {
            setSelectYearMonth(mSelYear, mSelMonth, mSelDay);
        }
    }

    @Override
    public void setSelectYearMonth(int year, int month, int day) {
        super.setSelectYearMonth(year, month, day);
        actRows = CalendarUtils.getMonthRows(mSelYear, mSelMonth);
        // E.g. a month needing 5 rows gives 35 cells; requestLayout lets the view be remeasured
        // for the new row count.
        totalMonthDays = actRows * 7;
        requestLayout();
    }


    @Override
    protected int getMaxRowNum() {
        return 6;
    }

    @Override
    protected int getActualRowNum() {
        return actRows;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Grids are reallocated each pass so values from a previously shown month never linger;
        // the order below matters because drawThisMonth returns the selected cell for
        // drawLunarText, which also reads the holiday text the three day passes fill in.
        clearData();

        drawLastMonth(canvas);

        int[] position = drawThisMonth(canvas);

        drawNextMonth(canvas);

        drawHintCircle(canvas);

        drawLunarText(canvas, position);

        drawHoliday(canvas);
    }

    private void clearData() {
        mDaysText = new int[actRows][7];
        mHolidayOrLunarText = new String[actRows][7];
    }

    /**
     * 绘制上一月
     */
    private void drawLastMonth(Canvas canvas) {
        //绘制上一月数字
        if (!isNeedPreNext) return;
        int year, month;
        // January (0) wraps to December (11) of the previous year.
        if (mSelMonth == 0) {
            year = mSelYear - 1;
            month = 11;
        } else {
            year = mSelYear;
            month = mSelMonth - 1;
        }
        mPaint.setColor(mLastOrNextMonthTextColor);
        int days = CalendarUtils.getMonthDays(year, month);
        String text;
        int firstDayOfWeek = CalendarUtils.getFirstDayWeek(mSelYear, mSelMonth);
        // startPos is the number of leading cells before day 1 of the selected month.
        int startPos = CalendarUtils.findDayOffset(firstDayOfWeek);
        //绘制上个月日期
        for (int i = 0; i < startPos; i++) {
            // E.g. a 31-day previous month with startPos 3 yields 29, 30 and 31 in columns 0 to 2.
            mDaysText[0][i] = days - startPos + i + 1;
            text = String.valueOf(mDaysText[0][i]);
            // x centres the text in its column; y sets the baseline half of (ascent + descent)
            // below the row's middle so the glyphs sit vertically centred.
            canvas.drawText(text, (int) (i * mColumnSize + (mColumnSize - mPaint.measureText(text)) / 2f), (int) (mRowSize / 2 - (mPaint.ascent() + mPaint.descent()) / 2f), mPaint);
            mHolidayOrLunarText[0][i] = CalendarUtils.getHolidayFromSolar(year, month, mDaysText[0][i]);
        }
    }

    /**
     * 绘制本月
     */
    private int[] drawThisMonth(Canvas canvas) {
        int[] result = new int[2];
        int monthDays = CalendarUtils.getMonthDays(mSelYear, mSelMonth);
        int firstDayOfWeek = CalendarUtils.getFirstDayWeek(mSelYear, mSelMonth);
        int startPos = CalendarUtils.findDayOffset(firstDayOfWeek);
        String text;
        int row;
        int column;
        for (int i = 0; i < monthDays; i++) {
            //i+startPos偏移开始位置
            column = (i + startPos) % 7;
            row = (i + startPos) / 7;
            //过去的日期置灰
            boolean isBackColor = dealLastPast(mSelYear, mSelMonth, i + 1);
            mDaysText[row][column] = i + 1;
            text = String.valueOf(mDaysText[row][column]);
            int x = (int) (column * mColumnSize + (mColumnSize - mPaint.measureText(text)) / 2f);
            int y = (int) (row * mRowSize + mRowSize / 2 - (mPaint.ascent() + mPaint.descent()) / 2f);
            if (clickDayActivity && text.equals(String.valueOf(mClickDay))) {
                int left = column * mColumnSize;
                int top = row * mRowSize;
                int right = left + mColumnSize;
                int bottom = top + mRowSize;
                //绘制选定
                mPaint.setColor(mSelectBGColor);
                // Past days, when greyed, keep no selection circle even if clicked.
                if (!isBackColor) {
                    canvas.drawCircle((left + right) / 2, (top + bottom) / 2, mSelectCircleSize, mPaint);
                }
                // 1-based row of the selected day, returned by getWeekRow.
                mWeekRow = row + 1;
            }
            //绘制今天
            if (text.equals(String.valueOf(mCurrDay)) && mCurrMonth == mSelMonth && mCurrYear == mSelYear) {
                text = "今";
                mPaint.setColor(mCurrentDayColor);
                x = (int) (column * mColumnSize + (mColumnSize - mPaint.measureText(text)) / 2f);
                y = (int) (row * mRowSize + mRowSize / 2 - (mPaint.ascent() + mPaint.descent()) / 2f);
            } else if (clickDayActivity && text.equals(String.valueOf(mClickDay))) {
                //选定点击位置
                result[0] = row;
                result[1] = column;
                mPaint.setColor(mSelectDayColor);
            } else {
                mPaint.setColor(isBackColor ? mLastOrNextMonthTextColor : mNormalDayColor);
            }
            canvas.drawText(text, x, y, mPaint);
            // Solar holiday text for the cell, later preferred by drawLunarText over lunar text.
            mHolidayOrLunarText[row][column] = CalendarUtils.getHolidayFromSolar(mSelYear, mSelMonth, mDaysText[row][column]);
        }
        return result;
    }

    /**
     * 处理过去的日期
     */
    private boolean dealLastPast(int year, int month, int day) {
        // Compares the values CalendarUtils.getTimeMillies gives for today and for the given date,
        // so today itself is never past; any exception is printed and the day counts as not past.
        try {
            if (isDealLastPast) {
                //今天以前的日期不显示，但是今天可以显示
                DateTime dt = new DateTime();
                // Joda months are 1-based, so one is subtracted to match the 0-based months passed
                // in.
                long today = CalendarUtils.getTimeMillies(dt.getYear(), dt.getMonthOfYear() - 1, dt.getDayOfMonth());
                long thisDay = CalendarUtils.getTimeMillies(year, month, day);
                if (thisDay < today) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 绘制下一个月
     */
    private void drawNextMonth(Canvas canvas) {
        //绘制下一月数字
        if (!isNeedPreNext) return;
        mPaint.setColor(mLastOrNextMonthTextColor);
        int monthDays = CalendarUtils.getMonthDays(mSelYear, mSelMonth);
        int firstDayOfWeek = CalendarUtils.getFirstDayWeek(mSelYear, mSelMonth);
        int startPos = CalendarUtils.findDayOffset(firstDayOfWeek);
        // Column of the month's last day; next-month days start in the column right after it.
        int lastLeft = CalendarUtils.findDayOffset(CalendarUtils.getDayWeek(mSelYear, mSelMonth, monthDays));
        // E.g. 35 cells, a 30-day month and startPos 2 leave 3 next-month days.
        int distance = totalMonthDays - (monthDays + startPos);
        // Next-month days are placed only in the last row.
        int row = actRows - 1;
        int year = mSelYear, month = mSelMonth + 1;
        if (month == 12) {
            month = 0;
            year++;
        }
        for (int i = 0; i < distance; i++) {
            int column = i + lastLeft + 1;
            try {
                mDaysText[row][column] = i + 1;
                mHolidayOrLunarText[row][column] = CalendarUtils.getHolidayFromSolar(year, month, mDaysText[row][column]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String text = String.valueOf(mDaysText[row][column]);
            canvas.drawText(text, (int) (column * mColumnSize + (mColumnSize - mPaint.measureText(text)) / 2f), (int) (row * mRowSize + mRowSize / 2 - (mPaint.ascent() + mPaint.descent()) / 2f), mPaint);
        }
    }

    /**
     * 绘制农历
     */
    private void drawLunarText(Canvas canvas, int[] pos) {
        //绘制农历
        if (mIsShowLunar) {
            int i;
            int firstDayOfWeek = CalendarUtils.getFirstDayWeek(mSelYear, mSelMonth);
            int startPos = CalendarUtils.findDayOffset(firstDayOfWeek);
            int row;
            int column;
            boolean isShangYearDate = false;
            int year;
            int month;
            int day;
            int monthDays;
            // When getFirstDayWeek returns 1 the walk starts in the selected month at day startPos
            // + 1; otherwise it starts at the first leading cell of the previous month, e.g. a
            // 30-day previous month with startPos 3 starts on day 28.
            if (CalendarUtils.getFirstDayWeek(mSelYear, mSelMonth) == 1) {
                year = mSelYear;
                month = mSelMonth + 1;
                day = startPos + 2 - 1;
                monthDays = CalendarUtils.getMonthDays(year, mSelMonth);
            } else {
                if (mSelMonth == 0) {
                    year = mSelYear - 1;
                    month = 11;
                } else {
                    year = mSelYear;
                    month = mSelMonth - 1;
                }
                day = CalendarUtils.getMonthDays(year, month) - startPos + 2 - 1;
                monthDays = CalendarUtils.getMonthDays(year, month);
                // Converted to a 1-based month for LunarCalendarUtils.Solar.
                month = month + 1;
            }
            // Only cell (0,0) is converted; later cells advance lunarDay and the solar day in step
            // instead of converting each one.
            LunarCalendarUtils.Lunar lunar = LunarCalendarUtils.solarToLunar(new LunarCalendarUtils.Solar(year, month, day));
            int lunarDay = lunar.lunarDay;
            int lunarLeapMonth = LunarCalendarUtils.leapMonth(lunar.lunarYear);
            int lunarMonthDays = LunarCalendarUtils.daysInMonth(lunar.lunarYear, lunar.lunarMonth, lunar.isLeap);
            for (i = 0; i < totalMonthDays; i++) {
                column = i % 7;
                row = i / 7;
                // Lunar month rollover. Month 12 wraps to month 1 of the next lunar year. A
                // leap month follows the ordinary month of the same number, and the month number
                // advances after it.
                if (lunarDay > lunarMonthDays) {
                    boolean notYearEnd = true;
                    if (lunar.lunarMonth == 12) {
                        notYearEnd = false;
                        lunar.lunarMonth = 1;
                        lunar.lunarYear = lunar.lunarYear + 1;
                        lunar.isLeap = false;
                        lunarLeapMonth = LunarCalendarUtils.leapMonth(lunar.lunarYear);
                        lunarMonthDays = LunarCalendarUtils.daysInLunarMonth(lunar.lunarYear, lunar.lunarMonth);
                    }
                    //闰月
                    if (notYearEnd && lunar.lunarMonth == lunarLeapMonth && !lunar.isLeap) {
                        lunar.isLeap = true;
                        lunarMonthDays = LunarCalendarUtils.daysInMonth(lunar.lunarYear, lunar.lunarMonth, lunar.isLeap);
                    } else if (notYearEnd) {
                        lunar.lunarMonth++;
                        lunar.isLeap = false;
                        //今年未结束，下一个月
                        lunarMonthDays = LunarCalendarUtils.daysInLunarMonth(lunar.lunarYear, lunar.lunarMonth);
                    }
                    lunarDay = 1;
                }
                // Solar rollover. isShangYearDate marks that the walk has left its starting solar
                // month, after which year and month stay one month behind the walk, and it is used
                // when the "初一" date is recomputed.
                if (day > monthDays) {
                    //公历进入下一个月
                    day = 1;
                    if (isShangYearDate) {
                        month = month + 1;
                        if (month == 13) {
                            month = 1;
                            year = year + 1;
                        }
                    }
                    isShangYearDate = true;
                    // month is 1-based here while getMonthDays takes a 0-based month, so passing
                    // month gives the length of the month just entered; December wraps to January
                    // (0) of year + 1.
                    monthDays = month == 12 ? CalendarUtils.getMonthDays(year + 1, 0) : CalendarUtils.getMonthDays(year, month);
                }
                // A first-row number of at least 23 or a number of at most 14 from row 4 on marks
                // a neighbour-month cell, which gets the lunar colour instead of the holiday
                // colour.
                if ((row == 0 && mDaysText[row][column] >= 23) || (row >= 4 && mDaysText[row][column] <= 14)) {
                    mLunarPaint.setColor(mLunarTextColor);
                } else {
                    mLunarPaint.setColor(mHolidayTextColor);
                }
                // Text priority is solar holiday, then lunar holiday, then the plain lunar day,
                // which always uses the lunar colour.
                String text = mHolidayOrLunarText[row][column];
                if ("".equals(text)) {
                    text = LunarCalendarUtils.getLunarHoliday(lunar.lunarYear, lunar.lunarMonth, lunarDay);
                }
                if ("".equals(text)) {
                    text = LunarCalendarUtils.getLunarDayString(lunarDay);
                    mLunarPaint.setColor(mLunarTextColor);
                }
                // The first day of a lunar month shows the month name instead; the solar date is
                // rebuilt by undoing the one-month lag once the walk has left its starting month,
                // then converted again to learn the month and whether it is leap.
                if ("初一".equals(text)) {
                    int solarYear = year;
                    int solarMonth = month;
                    if (isShangYearDate) {
                        solarMonth = solarMonth + 1;
                        if (solarMonth == 13) {
                            solarMonth = 1;
                            solarYear = solarYear + 1;
                        }
                    }
                    LunarCalendarUtils.Lunar lunar1 = LunarCalendarUtils.solarToLunar(new LunarCalendarUtils.Solar(solarYear, solarMonth, day));
                    text = LunarCalendarUtils.getLunarFirstDayString(lunar1.lunarMonth, lunar1.isLeap);
                }
                // The lunar text of the selected cell takes the selection colour.
                if (pos[0] == row && pos[1] == column) {
                    mLunarPaint.setColor(mSelectDayColor);
                }
                // 0.72 of the row height puts the lunar line below the day number.
                canvas.drawText(text, (int) (column * mColumnSize + (mColumnSize - mLunarPaint.measureText(text)) / 2f), (int) (row * mRowSize + mRowSize * 0.72 - (mLunarPaint.ascent() + mLunarPaint.descent()) / 2f), mLunarPaint);
                lunarDay = lunarDay + 1;
                day = day + 1;
            }
        }
    }

    /**
     * 绘制节日标志
     */
    private void drawHoliday(Canvas canvas) {
        if (mIsShowHolidayHint) {
            //绘制节假日标志
            Rect src = new Rect(0, 0, mRestBitmap.getWidth(), mRestBitmap.getHeight());
            Rect dst = new Rect();
            int margin = (int) (mSelectCircleSize / 2.5);
            for (int i = 0; i < mHolidays.length; i++) {
                int column = i % 7;
                int row = i / 7;
                dst.set(
                        mColumnSize * (column + 1) - mRestBitmap.getWidth() - margin,
                        row * mRowSize + margin,
                        mColumnSize * (column + 1) - margin,
                        row * mRowSize + mRestBitmap.getHeight() + margin
                );
                if (mHolidays[i] == 1) {
                    //休
                    canvas.drawBitmap(mRestBitmap, src, dst, null);
                } else if (mHolidays[i] == 2) {
                    //班
                    canvas.drawBitmap(mWorkBitmap, src, dst, null);
                }
            }
        }
    }

    private void drawHintCircle(Canvas canvas) {
        int row;
        int column;
        if (mIsShowHint) {
            int monthDays = CalendarUtils.getMonthDays(mSelYear, mSelMonth);
            // Dots are drawn only when the list holds exactly one entry per day of the month, the
            // shape setHintData builds.
            if (mEventDayList != null &&
                    mEventDayList.size() > 0 && mEventDayList.size() == monthDays) {
                //绘制事项提示
                if (isEventPoint) {
                    mPaint.setColor(mHintCircleOtherColor);
                } else {
                    mPaint.setColor(mHintCircleColor);
                }
                int firstWeekDay = CalendarUtils.getFirstDayWeek(mSelYear, mSelMonth);
                int offset = CalendarUtils.findDayOffset(firstWeekDay);
                for (int i = 0; i < monthDays; i++) {
                    //过滤之前的日期
                    boolean isBackColor = dealLastPast(mSelYear, mSelMonth, i + 1);
                    if (isBackColor) {
                        continue;
                    }
                    ArrayList<Event> events = mEventDayList.get(i);
                    if (events == null || events.size() == 0) {
                        continue;
                    }
                    // The first event whose CUSTOM_APP_URI contains eventLock":1 sets
                    // mHintCircleColor and stops the scan; otherwise the dot uses
                    // mHintCircleOtherColor.
                    if (isEventPoint) {
                        for (Event event : events) {
                            if (!TextUtils.isEmpty(event.CUSTOM_APP_URI) && event.CUSTOM_APP_URI.contains("eventLock\":1")) {
                                mPaint.setColor(mHintCircleColor);
                                break;
                            }
                            mPaint.setColor(mHintCircleOtherColor);
                        }
                    }
                    column = (i + offset) % 7;
                    row = (i + offset) / 7;
                    // pointOffset is the fraction of the row height at which the dot sits.
                    canvas.drawCircle((float) (column * mColumnSize + mColumnSize * 0.5), row * mRowSize + mRowSize * pointOffset, mCircleRadius, mPaint);
                }
            }
        }
    }

    @Override
    protected void doClickAction(int x, int y) {
        //点击外面范围外
        if (y > getHeight()) {
            return;
        }
        // E.g. with mRowSize 100 a tap at y 250 maps to row 2.
        int row = y / mRowSize;
        int column = x / mColumnSize;
        // Keeps a tap on the right edge inside column 6.
        column = Math.min(column, 6);
        // These carry the selected year and 0-based month into clickThisMonth.
        int startDayOfWeek = mSelYear;
        int endDayOfWeek = mSelMonth;
        // Row 0 shows current-month days of at most 7, so a number of 23 or more there is a
        // previous-month day.
        if (row == 0 && mDaysText[row][column] >= 23) {
            int year, month;
            if (mSelMonth == 0) {
                year = mSelYear - 1;
                month = 11;
            } else {
                year = mSelYear;
                month = mSelMonth - 1;
            }
            if (isNeedPreNext) {
                if (mDateClickListener != null) {
                    mDateClickListener.onClickLastMonth(year, month, mDaysText[row][column], null, this);
                }
            }
        } else {
            int monthDays = CalendarUtils.getMonthDays(mSelYear, mSelMonth);
            int firstDayOfWeek = CalendarUtils.getFirstDayWeek(mSelYear, mSelMonth);
            int offset = CalendarUtils.findDayOffset(firstDayOfWeek);
            int distance = totalMonthDays - monthDays - offset;
            // Next-month cells hold numbers from 1 to distance in row 4 or later, e.g. distance 3
            // covers 1 to 3 in the last row.
            if (mDaysText[row][column] <= distance && row >= 4) {
                int year, month;
                if (mSelMonth == 11) {
                    year = mSelYear + 1;
                    month = 0;
                } else {
                    year = mSelYear;
                    month = mSelMonth + 1;
                }
                if (isNeedPreNext) {
                    if (mDateClickListener != null) {
                        mDateClickListener.onClickNextMonth(year, month, mDaysText[row][column], null, this);
                    }
                }
            } else {
                // A 0 cell was never drawn, such as a spill-over cell with isNeedPreNext off, and
                // is ignored.
                if (mDaysText[row][column] > 0) {
                    clickThisMonth(startDayOfWeek, endDayOfWeek, mDaysText[row][column]);
                }
            }
        }
    }

    public void clickThisMonth(int startDayOfWeek, int endDayOfWeek, int day) {
        // Taps on greyed past days do nothing.
        boolean isBackColor = dealLastPast(startDayOfWeek, endDayOfWeek, day);
        if (isBackColor) {
            return;
        }

        clickDayActivity = true;

        this.mClickYear = startDayOfWeek;
        this.mClickMonth = endDayOfWeek;
        this.mClickDay = day;

        if (mDateClickListener != null) {
            // Events are fetched by 0-based day index.
            mDateClickListener.onClickThisMonth(startDayOfWeek, endDayOfWeek, day, getDayEvents(day - 1), this);
        }

        if (onMonthClickRefresh != null) {
            onMonthClickRefresh.onMonthClickRefresh(startDayOfWeek, endDayOfWeek, day, this);
        }

        // Reselecting recomputes rows and requests layout before the redraw.
        setSelectYearMonth(startDayOfWeek, endDayOfWeek, day);
        invalidate();
    }

    /**
     * Clears the selection so the next draw shows no circle and a later re-init falls back to
     * today's day.
     */
    public void resetClickSelectStyle() {
        mClickYear = 0;
        mClickMonth = 0;
        mClickDay = 0;
        clickDayActivity = false;
        invalidate();
    }

    public void setClickActivity(boolean flag) {
        // Changes only the flag; the stored click day is left as it was.
        clickDayActivity = flag;
    }

    public int getRowSize() {
        return mRowSize;
    }

    public int getRows() {
        // Recomputed from CalendarUtils rather than read from actRows.
        return CalendarUtils.getMonthRows(mSelYear, mSelMonth);
    }

    public int getWeekRow() {
        return mWeekRow;
    }

    public void setOnDateClickListener(OnMonthClickListener listener) {
        mDateClickListener = listener;
    }

    public void setOnDateClickRefreshListener(OnMonthClickRefresh listener) {
        this.onMonthClickRefresh = listener;
    }

    /**
     * Turns "2017-07-03" into 20170703; entries that do not split into three parts are skipped,
     * non-numeric parts throw NumberFormatException, and the reversed order is harmless since only
     * membership is used.
     */
    private List<Integer> dealData(List<String> data) {
        List<Integer> dealData = new ArrayList<>();
        for (int i = data.size() - 1; i >= 0; i--) {
            String[] date = data.get(i).split("-");
            if (date.length == 3) {
                dealData.add(Integer.parseInt(date[0]) * 10000 + Integer.parseInt(date[1]) * 100 + Integer.parseInt(date[2]));
            }
        }
        return dealData;
    }

    /**
     * 设置指示标，有事项的
     */
    public void setHintData(List<String> data) {
        // The list is always replaced, so null or empty data leaves it empty and drawHintCircle
        // draws nothing.
        mEventDayList = new ArrayList<>();
        if (data != null && data.size() > 0) {
            //将2017-07-03规整成一串数字
            List<Integer> listNumber = dealData(data);
            //20170703
            //获取当前月的天数
            int days = CalendarUtils.getMonthDays(mSelYear, mSelMonth);
            // E.g. July 2017 (mSelMonth 6) gives 20170701; adding i yields each later day of the
            // month.
            int start = mSelYear * 10000 + (mSelMonth + 1) * 100 + 1;
            for (int i = 0; i < days; i++) {
                ArrayList<Event> events = new ArrayList<>();
                if (listNumber.contains(start + i)) {
                    // A bare Event marks the day as having something, which is enough for a dot.
                    events.add(new Event());
                }
                mEventDayList.add(events);
            }
        }
        invalidate();
    }

}
