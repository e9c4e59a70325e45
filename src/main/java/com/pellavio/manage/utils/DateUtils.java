/*
 * Formats timestamps with a pattern and compares them by calendar day in the device's default time
 * zone; both comparisons reduce times to calendar fields first.
 */
package com.pellavio.manage.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化与比较
 */
public class DateUtils {

    public static String getDateString(String pattern, long time) {
        // Locale.CHINA fixes month and weekday names in the output whatever the device language.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    public static boolean isSameDay(Calendar c1, Calendar c2) {
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isSameDay(long time1, long time2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(time1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(time2);
        return isSameDay(c1, c2);
    }

    /**
     * 两个时间相差的自然天数（end所在日减start所在日），end早于start时为负
     */
    public static int betweenDay(long start, long end) {
        // Math.round absorbs days of 23 or 25 hours at daylight-saving changes; for example, a
        // start at 23:00 on one day and an end at 01:00 two days later give 2.
        return (int) Math.round((startOfDay(end) - startOfDay(start)) / (24d * 60 * 60 * 1000));
    }

    private static long startOfDay(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
