/*
 * Date arithmetic for the month grids, using java.util.Calendar in the device's default time zone.
 * Most methods are static and keep no state. The one instance from getInstance only caches the
 * rest-day marks of each month's 42-cell grid, so each month is worked out once. Rest days come
 * from fixed solar dates, a formula for Qingming, and lunar dates converted with
 * LunarCalendarUtils.
 */
package com.elrolin.calendar.widget.calendar;

import android.content.Context;
import android.util.SparseArray;

import java.util.Calendar;

/**
 * 月历的日期计算。月份参数除 getHolidays 外都从 0 开始；一周从星期日开始。
 */
public class CalendarUtils {

    /**
     * 月历可翻的月数，当前月在正中
     */
    public static final int defaultMonthCount = 500;

    private static CalendarUtils sUtils;

    /**
     * Cache keyed by year * 100 + month (1-based), e.g. October 2024 is 202410; the arrays are
     * returned shared, so callers must not change them.
     */
    private final SparseArray<int[]> mHolidays = new SparseArray<>();

    private CalendarUtils() {
    }

    /**
     * Lazy singleton; synchronized so that two first calls cannot build two instances.
     */
    public static synchronized CalendarUtils getInstance(Context context) {
        if (sUtils == null) {
            sUtils = new CalendarUtils();
        }
        return sUtils;
    }

    /**
     * 某月网格（6 行 × 7 列，第一格为该月第一周的星期日）里每格的休息标记：1 为法定节假日，0 为无。
     * 只含日期固定可算的节日（元旦、春节三天、清明、劳动节、端午、中秋、国庆三天），调休上班日逐年公布，无法推算。
     *
     * @param month 从 1 开始
     */
    public int[] getHolidays(int year, int month) {
        int key = year * 100 + month;
        int[] cells = mHolidays.get(key);
        if (cells == null) {
            cells = new int[42];
            Calendar c = Calendar.getInstance();
            // clear() zeroes the time fields, so the day stepping starts at midnight.
            c.clear();
            c.set(year, month - 1, 1);
            // Steps back to the Sunday that starts the first week: if the 1st is a Tuesday
            // (DAY_OF_WEEK 3), the offset of 2 moves back two days.
            c.add(Calendar.DAY_OF_MONTH, -findDayOffset(c.get(Calendar.DAY_OF_WEEK)));
            // Marks 42 consecutive days from that Sunday; the last cells fall in the next month.
            for (int i = 0; i < cells.length; i++) {
                // Calendar months are 0-based, so one is added for isRestDay, which takes 1-based
                // months.
                if (isRestDay(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH))) {
                    cells[i] = 1;
                }
                c.add(Calendar.DAY_OF_MONTH, 1);
            }
            mHolidays.put(key, cells);
        }
        return cells;
    }

    private static boolean isRestDay(int year, int month, int day) {
        int md = month * 100 + day;
        // month * 100 + day packs the date into one number: 101 is 1 January, 501 and 502 are 1–2
        // May, and 1001–1003 are 1–3 October.
        if (md == 101 || md == 501 || md == 502 || (md >= 1001 && md <= 1003)) {
            return true;
        }
        // 清明：21 世纪公式 [Y×0.2422+4.81]−[Y/4]
        int y = year % 100;
        // Only the last two digits of the year are used, e.g. for 2024: 24 * 0.2422 + 4.81 =
        // 10.62, truncated to 10, minus 24 / 4 = 6, gives 4 April.
        if (month == 4 && day == (int) (y * 0.2422 + 4.81) - y / 4) {
            return true;
        }
        LunarCalendarUtils.Lunar lunar = LunarCalendarUtils.solarToLunar(new LunarCalendarUtils.Solar(year, month, day));
        // A day in a leap lunar month has the same month and day numbers as the regular month, so
        // leap months are excluded to keep festivals from matching twice.
        if (lunar.isLeap) {
            return false;
        }
        int lmd = lunar.lunarMonth * 100 + lunar.lunarDay;
        // Lunar 1/1 to 1/3, 5/5 and 8/15 are rest days.
        return lmd == 101 || lmd == 102 || lmd == 103 || lmd == 505 || lmd == 815;
    }

    public static int getMonthDays(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        // The month here is 0-based, e.g. getMonthDays(2024, 1) is February with 29 days.
        c.set(year, month, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 该月 1 日是星期几（Calendar.DAY_OF_WEEK，星期日为 1）
     */
    public static int getFirstDayWeek(int year, int month) {
        return getDayWeek(year, month, 1);
    }

    public static int getDayWeek(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day);
        return c.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * 星期几在一周里的列号，星期日为第 0 列
     */
    public static int findDayOffset(int dayOfWeek) {
        // Calendar.SUNDAY is 1, so Sunday gives column 0 and Saturday column 6.
        return dayOfWeek - Calendar.SUNDAY;
    }

    public static int getMonthRows(int year, int month) {
        int cells = findDayOffset(getFirstDayWeek(year, month)) + getMonthDays(year, month);
        // Rounds up to whole weeks: a 31-day month starting on Saturday needs 6 + 31 = 37 cells,
        // and (37 + 6) / 7 = 6 rows; a 28-day February starting on Sunday gives 4.
        return (cells + 6) / 7;
    }

    /**
     * 公历节日名，没有时为空串
     */
    public static String getHolidayFromSolar(int year, int month, int day) {
        // The month is 0-based and is shifted to 1-based before packing, so (9, 1) gives 1001.
        switch ((month + 1) * 100 + day) {
            case 101:
                return "元旦";
            case 214:
                return "情人节";
            case 308:
                return "妇女节";
            case 312:
                return "植树节";
            case 401:
                return "愚人节";
            case 501:
                return "劳动节";
            case 504:
                return "青年节";
            case 601:
                return "儿童节";
            case 701:
                return "建党节";
            case 801:
                return "建军节";
            case 910:
                return "教师节";
            case 1001:
                return "国庆节";
            case 1225:
                return "圣诞节";
            default:
                return "";
        }
    }

    /**
     * 该日 0 点的毫秒数
     */
    public static long getTimeMillies(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        // Returns local midnight; a day past the month's end rolls into the next month, which
        // getEventTimeStr relies on with day + 1.
        c.clear();
        c.set(year, month, day);
        return c.getTimeInMillis();
    }
}
