/*
 * Checks LunarCalendarUtils' Gregorian-to-lunar conversion, leap months, lunar month lengths,
 * festival names and Chinese day and month labels, and CalendarUtils' arithmetic for the month
 * grid. It runs under Robolectric with a plain android Application, so the app's own Application
 * class is not used.
 */
package com.pellavio.manage.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elrolin.calendar.widget.calendar.CalendarUtils;
import com.elrolin.calendar.widget.calendar.LunarCalendarUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * 农历：公历换农历、闰月、月大小、节日与日子的写法，以及月历网格的公历计算。
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LunarCalendarTest {

    /**
     * Takes a Gregorian year, a 1-based month and a day, and wraps them in a Solar for the
     * conversion.
     */
    private static LunarCalendarUtils.Lunar lunar(int y, int m, int d) {
        return LunarCalendarUtils.solarToLunar(new LunarCalendarUtils.Solar(y, m, d));
    }

    @Test
    public void springFestivalAndLeapMonths() {
        LunarCalendarUtils.Lunar l = lunar(2024, 2, 10);
        assertEquals(2024, l.lunarYear);
        assertEquals(1, l.lunarMonth);
        assertEquals(1, l.lunarDay);
        assertFalse(l.isLeap);
        // getLunarHoliday takes the lunar year, month and day, so festivals are looked up on the
        // converted date.
        assertEquals("春节", LunarCalendarUtils.getLunarHoliday(l.lunarYear, l.lunarMonth, l.lunarDay));

        // 2023 年闰二月，闰二月初一是公历 3 月 22 日
        l = lunar(2023, 3, 22);
        assertEquals(2, l.lunarMonth);
        assertEquals(1, l.lunarDay);
        assertTrue(l.isLeap);
        // The first-day label of a leap month carries the 闰 prefix, unlike a normal month's label.
        assertEquals("闰二月", LunarCalendarUtils.getLunarFirstDayString(l.lunarMonth, l.isLeap));
        // leapMonth gives the leap month's number for a lunar year, and 0 when the year has none.
        assertEquals(2, LunarCalendarUtils.leapMonth(2023));
        assertEquals(0, LunarCalendarUtils.leapMonth(2024));
        assertEquals(6, LunarCalendarUtils.leapMonth(2025));

        // 2024 年除夕是公历 2025 年 1 月 28 日（腊月小，29 天）
        l = lunar(2025, 1, 28);
        assertEquals(2024, l.lunarYear);
        // This 腊月 has 29 days, so 除夕 falls on day 29; a lookup fixed on day 30 would miss it.
        assertEquals(29, LunarCalendarUtils.daysInLunarMonth(2024, 12));
        assertEquals("除夕", LunarCalendarUtils.getLunarHoliday(l.lunarYear, l.lunarMonth, l.lunarDay));
        assertEquals("中秋节", LunarCalendarUtils.getLunarHoliday(2025, 8, 15));
    }

    @Test
    public void dayNames() {
        assertEquals("初一", LunarCalendarUtils.getLunarDayString(1));
        assertEquals("初十", LunarCalendarUtils.getLunarDayString(10));
        assertEquals("十五", LunarCalendarUtils.getLunarDayString(15));
        assertEquals("二十", LunarCalendarUtils.getLunarDayString(20));
        assertEquals("廿三", LunarCalendarUtils.getLunarDayString(23));
        assertEquals("三十", LunarCalendarUtils.getLunarDayString(30));
        assertEquals("腊月", LunarCalendarUtils.getLunarFirstDayString(12, false));
    }

    @Test
    public void monthGrid() {
        // 2026 年 12 月 1 日是星期二：前面空两格，31 天共 5 行
        assertEquals(3, CalendarUtils.getFirstDayWeek(2026, 11));
        assertEquals(2, CalendarUtils.findDayOffset(CalendarUtils.getFirstDayWeek(2026, 11)));
        assertEquals(5, CalendarUtils.getMonthRows(2026, 11));
        // getMonthDays also takes a 0-based month: 1 is February of 2027, a common year.
        assertEquals(28, CalendarUtils.getMonthDays(2027, 1));
        // 2026 年 8 月 1 日星期六，31 天占 6 行
        assertEquals(6, CalendarUtils.getMonthRows(2026, 7));
        // Month 9 is October, so the holiday is on October 1st.
        assertEquals("国庆节", CalendarUtils.getHolidayFromSolar(2026, 9, 1));
        // 2026 年春节是 2 月 17 日：网格里那一格标为休息
        int[] cells = CalendarUtils.getInstance(null).getHolidays(2026, 2);
        assertEquals(1, cells[CalendarUtils.findDayOffset(CalendarUtils.getFirstDayWeek(2026, 1)) + 16]);
    }
}
