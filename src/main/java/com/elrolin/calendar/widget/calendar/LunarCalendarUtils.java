/*
 * Converts Gregorian dates to Chinese lunar dates and answers questions about lunar months through
 * ICU's ChineseCalendar. Every calendar here runs in UTC, so a date set at midnight maps to the
 * same day on both sides with no time-zone shift. Year numbers move between ICU's extended year
 * and this class's convention through EPOCH_OFFSET. The string helpers turn lunar numbers into the
 * Chinese day, month and festival names.
 */
package com.elrolin.calendar.widget.calendar;

import android.icu.util.ChineseCalendar;
import android.icu.util.TimeZone;

import java.util.GregorianCalendar;

/**
 * 农历（阴历）换算，由 ICU 的 ChineseCalendar 按天文算法推得。
 * 农历年以其正月初一所在的公历年表示，月份从 1 开始。
 */
public class LunarCalendarUtils {

    /**
     * Added to a lunar year to get ICU's EXTENDED_YEAR and subtracted on the way back; both
     * directions must use the same value.
     */
    private static final int EPOCH_OFFSET = 2637;
    /**
     * Tens prefixes, indexed by day / 10 in getLunarDayString.
     */
    private static final String[] DAY_TENS = {"初", "十", "廿", "三"};
    private static final String[] NUMBERS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    /**
     * Month names for months 1 to 12, indexed by month - 1.
     */
    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};

    public static class Solar {
        public int solarYear;
        public int solarMonth;
        public int solarDay;

        public Solar(int solarYear, int solarMonth, int solarDay) {
            this.solarYear = solarYear;
            this.solarMonth = solarMonth;
            this.solarDay = solarDay;
        }
    }

    public static class Lunar {
        public boolean isLeap;
        public int lunarDay;
        public int lunarMonth;
        public int lunarYear;
    }

    private static ChineseCalendar newCalendar() {
        return new ChineseCalendar(TimeZone.getTimeZone("UTC"));
    }

    /**
     * @param solar 月份从 1 开始；超出当月天数的日子顺延到下月
     */
    public static Lunar solarToLunar(Solar solar) {
        // Midnight UTC of the given day; GregorianCalendar is lenient, so day 32 rolls into the
        // next month.
        GregorianCalendar g = new GregorianCalendar(java.util.TimeZone.getTimeZone("UTC"));
        g.clear();
        g.set(solar.solarYear, solar.solarMonth - 1, solar.solarDay);
        ChineseCalendar cc = newCalendar();
        cc.setTimeInMillis(g.getTimeInMillis());
        Lunar lunar = new Lunar();
        lunar.lunarYear = cc.get(ChineseCalendar.EXTENDED_YEAR) - EPOCH_OFFSET;
        // ICU months are 0-based. A leap month has the same MONTH as the month it follows and is
        // told apart only by IS_LEAP_MONTH.
        lunar.lunarMonth = cc.get(ChineseCalendar.MONTH) + 1;
        lunar.lunarDay = cc.get(ChineseCalendar.DAY_OF_MONTH);
        lunar.isLeap = cc.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
        return lunar;
    }

    private static ChineseCalendar monthStart(int lunarYear, int month, boolean isLeap) {
        ChineseCalendar cc = newCalendar();
        // clear() drops the current time before the fields are set, so the result is the first day
        // of that month.
        cc.clear();
        cc.set(ChineseCalendar.EXTENDED_YEAR, lunarYear + EPOCH_OFFSET);
        cc.set(ChineseCalendar.MONTH, month - 1);
        cc.set(ChineseCalendar.IS_LEAP_MONTH, isLeap ? 1 : 0);
        cc.set(ChineseCalendar.DAY_OF_MONTH, 1);
        return cc;
    }

    /**
     * 该农历年的闰月月份，无闰月时为 0
     */
    public static int leapMonth(int lunarYear) {
        // Scans from the first month of the year, one month per step, until the extended year
        // changes; stepping passes through a leap month, so a leap fourth month returns 4.
        ChineseCalendar cc = monthStart(lunarYear, 1, false);
        int extendedYear = cc.get(ChineseCalendar.EXTENDED_YEAR);
        while (cc.get(ChineseCalendar.EXTENDED_YEAR) == extendedYear) {
            if (cc.get(ChineseCalendar.IS_LEAP_MONTH) == 1) {
                return cc.get(ChineseCalendar.MONTH) + 1;
            }
            cc.add(ChineseCalendar.MONTH, 1);
        }
        return 0;
    }

    /**
     * 农历某月（isLeap 为闰月）的天数：29 或 30
     */
    public static int daysInMonth(int lunarYear, int month, boolean isLeap) {
        // The actual maximum of DAY_OF_MONTH in that month is its length.
        return monthStart(lunarYear, month, isLeap).getActualMaximum(ChineseCalendar.DAY_OF_MONTH);
    }

    /**
     * 农历某月（非闰月）的天数
     */
    public static int daysInLunarMonth(int lunarYear, int month) {
        return daysInMonth(lunarYear, month, false);
    }

    /**
     * 农历节日名，没有时为空串
     */
    public static String getLunarHoliday(int lunarYear, int lunarMonth, int lunarDay) {
        switch (lunarMonth * 100 + lunarDay) {
            case 101:
                return "春节";
            case 115:
                return "元宵节";
            case 505:
                return "端午节";
            case 707:
                return "七夕";
            case 715:
                return "中元节";
            case 815:
                return "中秋节";
            case 909:
                return "重阳节";
            case 1208:
                return "腊八节";
            case 1223:
                return "小年";
            default:
                // Only the twelfth month is measured; its last day, the 29th or 30th depending on
                // the year, gives 除夕.
                if (lunarMonth == 12 && lunarDay == daysInLunarMonth(lunarYear, 12)) {
                    return "除夕";
                }
                return "";
        }
    }

    /**
     * 农历日的写法：初一…初十、十一…二十、廿一…廿九、三十
     */
    public static String getLunarDayString(int day) {
        // 10, 20 and 30 are special cases because the general rule would give 十十 for day 10.
        if (day == 10) {
            return "初十";
        }
        if (day == 20) {
            return "二十";
        }
        if (day == 30) {
            return "三十";
        }
        // The day must be 1 to 30: 5 gives 初 + 五, 15 gives 十五, and 23 gives DAY_TENS[2] +
        // NUMBERS[2], i.e. 廿三.
        return DAY_TENS[day / 10] + NUMBERS[(day - 1) % 10];
    }

    /**
     * 初一显示的月名，如“正月”“闰四月”“腊月”
     */
    public static String getLunarFirstDayString(int month, boolean isLeap) {
        // month runs 1 to 12, e.g. (4, true) gives 闰四月 and (12, false) gives 腊月.
        return (isLeap ? "闰" : "") + MONTHS[month - 1] + "月";
    }
}
