/*
 * Loads the app's own events from the Android calendar provider as one record per series, then
 * expands those records into dated occurrences on demand. loadSeries fills startMillis, endMillis
 * and dtStart from each provider row. occurrences and groupByDay cut the series to a time window
 * and expand repeating ones with EventRecurrence; each occurrence is a copy with a shifted start
 * and end. Instances are Parcelable so they can be passed between components, and getEventTimeStr
 * formats an occurrence for a chosen day.
 */
package com.elrolin.calendar.widget.calendar;

import android.content.Context;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.CalendarContract;
import android.text.TextUtils;

import com.pellavio.manage.booking.calendar.EventRecurrence;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 本机日历（CalendarContract）里本应用写入的一个事件的一次发生。startMillis/endMillis 为这一次的起止，
 * dtStart 为重复事件首次的开始，rrule 为重复规则，CUSTOM_APP_URI 保存服务端事件的 JSON。
 */
public class Event implements Parcelable {

    private static final long DAY = 24L * 3600 * 1000;

    public long id;
    public String title;
    public String description;
    public long startMillis;
    public long endMillis;
    public boolean allDay;
    public String rrule;
    public long dtStart;
    public String CUSTOM_APP_URI;

    public Event() {
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them, so a new field needs the
     * same position in both.
     */
    protected Event(Parcel in) {
        id = in.readLong();
        title = in.readString();
        description = in.readString();
        startMillis = in.readLong();
        endMillis = in.readLong();
        allDay = in.readInt() == 1;
        rrule = in.readString();
        dtStart = in.readLong();
        CUSTOM_APP_URI = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeLong(startMillis);
        dest.writeLong(endMillis);
        dest.writeInt(allDay ? 1 : 0);
        dest.writeString(rrule);
        dest.writeLong(dtStart);
        dest.writeString(CUSTOM_APP_URI);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Event> CREATOR = new Creator<Event>() {
        @Override
        public Event createFromParcel(Parcel in) {
            return new Event(in);
        }

        @Override
        public Event[] newArray(int size) {
            return new Event[size];
        }
    };

    /**
     * Copies every field and moves the start while keeping this record's duration, e.g. a one-hour
     * series moved to a 9:00 start ends at 10:00.
     */
    private Event occurrence(long start) {
        Event e = new Event();
        e.id = id;
        e.title = title;
        e.description = description;
        e.allDay = allDay;
        e.rrule = rrule;
        e.dtStart = dtStart;
        e.CUSTOM_APP_URI = CUSTOM_APP_URI;
        e.startMillis = start;
        e.endMillis = start + (endMillis - startMillis);
        return e;
    }

    /**
     * 读出本应用写入本机日历的全部事件（每个重复事件一条，起止为首次）。没有日历权限或没有日历时为空表。
     */
    public static List<Event> loadSeries(Context context) {
        List<Event> list = new ArrayList<>();
        String[] projection = {CalendarContract.Events._ID, CalendarContract.Events.TITLE,
                CalendarContract.Events.DESCRIPTION, CalendarContract.Events.DTSTART, CalendarContract.Events.DTEND,
                CalendarContract.Events.DURATION, CalendarContract.Events.ALL_DAY, CalendarContract.Events.RRULE,
                CalendarContract.Events.CUSTOM_APP_URI};
        // Selects only rows whose CUSTOM_APP_PACKAGE is this app's package and that are not marked
        // deleted, sorted by DTSTART. Try-with-resources closes the cursor, and a null cursor is
        // skipped.
        try (Cursor c = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI, projection,
                CalendarContract.Events.CUSTOM_APP_PACKAGE + "=? AND " + CalendarContract.Events.DELETED + "=0",
                new String[]{context.getPackageName()}, CalendarContract.Events.DTSTART)) {
            while (c != null && c.moveToNext()) {
                Event e = new Event();
                // Column indexes follow the order of projection.
                e.id = c.getLong(0);
                e.title = c.getString(1);
                e.description = c.getString(2);
                e.allDay = c.getInt(6) == 1;
                long start = c.getLong(3);
                // Repeating rows leave DTEND empty and store DURATION instead, so when DTEND is
                // null the duration is parsed from that text.
                long duration = c.isNull(4) ? parseDuration(c.getString(5)) : c.getLong(4) - start;
                // e.g. in UTC+8 a day stored as 00:00 UTC is 08:00 local; subtracting the 8-hour
                // offset gives local 00:00.
                if (e.allDay) {
                    // 全天事件按 UTC 0 点存放，换成本地当天 0 点
                    start -= TimeZone.getDefault().getOffset(start);
                }
                e.rrule = c.getString(7);
                e.CUSTOM_APP_URI = c.getString(8);
                // For a series, dtStart and the first occurrence both begin at the series start.
                e.dtStart = start;
                e.startMillis = start;
                // A negative duration is clamped to zero, giving an instant event.
                e.endMillis = start + Math.max(0, duration);
                list.add(e);
            }
        } catch (SecurityException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * RFC 5545 的时长，如 P3600S、PT1H30M、P1D、P2W
     */
    public static long parseDuration(String duration) {
        if (TextUtils.isEmpty(duration)) {
            return 0;
        }
        long seconds = 0;
        long number = 0;
        // Digits build up a number, and the next letter multiplies it by its unit and resets it,
        // so P, T and any other letter only reset it; e.g. PT1H30M gives 1 * 3600 + 30 * 60 = 5400
        // seconds.
        for (char ch : duration.toUpperCase(Locale.US).toCharArray()) {
            if (Character.isDigit(ch)) {
                number = number * 10 + (ch - '0');
                continue;
            }
            switch (ch) {
                case 'W':
                    seconds += number * 7 * 86400;
                    break;
                case 'D':
                    seconds += number * 86400;
                    break;
                case 'H':
                    seconds += number * 3600;
                    break;
                case 'M':
                    seconds += number * 60;
                    break;
                case 'S':
                    seconds += number;
                    break;
            }
            number = 0;
        }
        // A leading minus makes the whole duration negative, and the seconds are turned into
        // milliseconds, e.g. 5400 becomes 5,400,000.
        return (duration.startsWith("-") ? -seconds : seconds) * 1000;
    }

    /**
     * 与 [begin, end) 有交集的各次发生，按开始时间排序
     */
    public static List<Event> occurrences(List<Event> series, long begin, long end) {
        List<Event> list = new ArrayList<>();
        for (Event e : series) {
            // The series record's duration is applied to every occurrence.
            long duration = e.endMillis - e.startMillis;
            if (TextUtils.isEmpty(e.rrule)) {
                if (overlaps(e.startMillis, e.endMillis, begin, end)) {
                    // Non-repeating events are copied too, so callers never share the series
                    // object.
                    list.add(e.occurrence(e.startMillis));
                }
                continue;
            }
            EventRecurrence recurrence = new EventRecurrence();
            try {
                // A rule that can't be parsed drops only that series.
                recurrence.parse(e.rrule);
            } catch (EventRecurrence.InvalidFormatException ex) {
                ex.printStackTrace();
                continue;
            }
            // Expansion starts one duration before begin, so occurrences that start earlier but
            // still run into the window are produced too; overlaps then drops those that end
            // before it.
            for (long start : recurrence.expand(e.dtStart, begin - duration, end, Integer.MAX_VALUE)) {
                if (overlaps(start, start + duration, begin, end)) {
                    list.add(e.occurrence(start));
                }
            }
        }
        // Each series was expanded separately, so the combined list is sorted by start here.
        Collections.sort(list, (a, b) -> Long.compare(a.startMillis, b.startMillis));
        return list;
    }

    private static boolean overlaps(long start, long end, long begin, long rangeEnd) {
        // Tests whether [start, end) intersects [begin, rangeEnd). The second test keeps
        // zero-length events that start exactly at begin, e.g. a 0-minute event at 00:00 on the
        // 1st, which end > begin alone would drop.
        return start < rangeEnd && (end > begin || start >= begin);
    }

    /**
     * 从 firstDay 那天 0 点起连续 days 天，每天一张当天有发生的事件表
     */
    public static List<ArrayList<Event>> groupByDay(List<Event> series, long firstDay, int days) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(firstDay);
        // Day boundaries come from Calendar, so a 23- or 25-hour day around a clock change is cut
        // correctly; days + 1 bounds frame days intervals.
        long[] bounds = new long[days + 1];
        for (int i = 0; i <= days; i++) {
            bounds[i] = c.getTimeInMillis();
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        List<ArrayList<Event>> result = new ArrayList<>();
        for (int i = 0; i < days; i++) {
            result.add(new ArrayList<>());
        }
        for (Event e : occurrences(series, bounds[0], bounds[days])) {
            // An occurrence spanning several days is added to each day it touches; one ending
            // exactly at midnight is not added to the next day.
            for (int i = 0; i < days; i++) {
                if (overlaps(e.startMillis, e.endMillis, bounds[i], bounds[i + 1])) {
                    result.get(i).add(e);
                }
            }
        }
        return result;
    }

    /**
     * 重复事件在这一次之后的下一次，不重复或已是最后一次时为 null
     */
    public static Event loadRepeatNextEvent(Context context, Event event) {
        if (event == null || TextUtils.isEmpty(event.rrule)) {
            return null;
        }
        EventRecurrence recurrence = new EventRecurrence();
        try {
            recurrence.parse(event.rrule);
        } catch (EventRecurrence.InvalidFormatException e) {
            e.printStackTrace();
            return null;
        }
        // Asks for one start strictly after this occurrence's start, expanding from dtStart with
        // no upper limit.
        List<Long> next = recurrence.expand(event.dtStart, event.startMillis + 1, Long.MAX_VALUE, 1);
        return next.isEmpty() ? null : event.occurrence(next.get(0));
    }

    /**
     * 在选中的那天显示的时间：全天、"09:00 - 10:00"，跨天时不在当天的一端带上日期
     */
    public String getEventTimeStr(int year, int month, int day) {
        // The month is 0-based, and day + 1 rolls over at the month's end, so dayEnd is always the
        // next local midnight.
        long dayStart = CalendarUtils.getTimeMillies(year, month, day);
        long dayEnd = CalendarUtils.getTimeMillies(year, month, day + 1);
        // An occurrence covering the whole selected day also shows as all-day, e.g. the middle day
        // of a three-day event.
        if (allDay || startMillis <= dayStart && endMillis >= dayEnd) {
            return "全天";
        }
        // The end is tested against dayEnd + 1, so an end exactly at the next midnight still
        // prints as a bare time, e.g. 23:00 - 00:00.
        return format(startMillis, dayStart, dayEnd) + " - " + format(endMillis, dayStart, dayEnd + 1);
    }

    private static String format(long time, long dayStart, long dayEnd) {
        // A time outside the selected day also carries its month and day, and each call builds a
        // formatter in the default time zone.
        String pattern = time >= dayStart && time < dayEnd ? "HH:mm" : "MM月dd日 HH:mm";
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }
}
