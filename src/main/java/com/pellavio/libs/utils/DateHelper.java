/*
 * Formats and parses dates with SimpleDateFormat patterns in the China locale, plus a converter
 * between two patterns that returns the input unchanged when it fails.
 */
package com.pellavio.libs.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期与字符串互转
 */
public class DateHelper {

    public static final String date_broken_day = "yyyy-MM-dd";
    public static final String date_broken_hours = "yyyy-MM-dd HH:mm";
    public static final String date_sprit_days = "MM/dd";
    public static final String date_session_pop = "MM月dd日";
    public static final String date_session_pops = "HH:mm";

    private static final DateHelper instance = new DateHelper();

    public static DateHelper getInstance() {
        return instance;
    }

    public String getDataStringByDateFormat(String format, Date date) {
        // A new formatter is created per call because SimpleDateFormat is not thread-safe and must
        // not be shared across threads.
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    /**
     * 按格式解析，无法解析时为null
     */
    public Date getDate(String format, String date) {
        try {
            // Parses from the start of the string, and any trailing text after a match is ignored.
            return new SimpleDateFormat(format, Locale.CHINA).parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 把fromFormat格式的日期字符串转为toFormat格式，无法解析时原样返回
     */
    public String stringDateToStringData(String fromFormat, String toFormat, String date) {
        Date d = getDate(fromFormat, date);
        // E.g. converting from date_broken_day to date_sprit_days turns a yyyy-MM-dd string into
        // MM/dd; unparsable input comes back unchanged.
        return d == null ? date : getDataStringByDateFormat(toFormat, d);
    }
}
