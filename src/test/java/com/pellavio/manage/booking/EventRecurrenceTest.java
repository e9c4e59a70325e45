/*
 * Checks EventRecurrence in two steps: parse turns a rule string into public fields (freq,
 * interval, byday with bydayNum, bymonth, bymonthday, until), and expand turns a rule plus the
 * series' start time into concrete times inside a window. The expand helper runs both steps and
 * formats each millisecond result back to "yyyy-MM-dd HH:mm" text, so each case compares readable
 * times. Inputs and results are read and written in the JVM's default time zone.
 */
package com.pellavio.manage.booking;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.pellavio.manage.booking.calendar.EventRecurrence;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 重复规则：解析界面写出的规则，并按规则展开出每次的日期。
 */
public class EventRecurrenceTest {

    /**
     * One formatter both parses the inputs and formats the results, so the round trip uses the
     * same zone and minute precision.
     */
    private static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    private static long at(String time) throws Exception {
        return DAY.parse(time).getTime();
    }

    /**
     * start anchors the series, and from and to bound the window; every case passes 100 as
     * expand's last argument, well above any expected count.
     */
    private static List<String> expand(String rule, String start, String from, String to) throws Exception {
        EventRecurrence r = new EventRecurrence();
        r.parse(rule);
        List<String> days = new ArrayList<>();
        for (long t : r.expand(at(start), at(from), at(to), 100)) {
            days.add(DAY.format(t));
        }
        return days;
    }

    @Test
    public void parsesTheRulesTheScreensWrite() {
        EventRecurrence r = new EventRecurrence();
        // A numbered weekday such as 2TU is split across two parallel arrays: byday holds the
        // weekday and bydayNum holds its ordinal 2. UNTIL stays as the raw string.
        r.parse("FREQ=MONTHLY;INTERVAL=2;BYDAY=2TU;UNTIL=20271231T235900Z");
        assertEquals(EventRecurrence.MONTHLY, r.freq);
        assertEquals(2, r.interval);
        assertArrayEquals(new int[]{EventRecurrence.TU}, r.byday);
        assertArrayEquals(new int[]{2}, r.bydayNum);
        assertEquals("20271231T235900Z", r.until);
        assertNull(r.bymonthday);

        // Reparsing the same object must reset what the new rule lacks: interval falls back to 0
        // (not 1) and until falls back to null, so parse never merges with the previous rule.
        r.parse("FREQ=YEARLY;BYMONTH=1,6");
        assertEquals(0, r.interval);
        assertArrayEquals(new int[]{1, 6}, r.bymonth);
        assertNull(r.until);

        r.parse("FREQ=WEEKLY;INTERVAL=1;BYDAY=SU,SA");
        // The weekdays are compared as raw ints, so renumbering the weekday constants changes what
        // this assertion expects.
        assertArrayEquals(new int[]{65536, 4194304}, r.byday);
    }

    @Test(expected = EventRecurrence.InvalidFormatException.class)
    public void refusesARuleWithoutFrequency() {
        // Without FREQ the whole rule is refused, even though its other parts are valid.
        new EventRecurrence().parse("INTERVAL=2;BYDAY=MO");
    }

    @Test(expected = EventRecurrence.InvalidFormatException.class)
    public void refusesABadWeekday() {
        // One unknown weekday code fails the whole parse.
        new EventRecurrence().parse("FREQ=WEEKLY;BYDAY=XX");
    }

    @Test
    public void everyOtherWeekOnMondayAndWednesday() throws Exception {
        // The window opens on 12-01, but nothing before the 12-14 anchor is produced. INTERVAL=2
        // skips the week of 12-21, which leaves Monday and Wednesday of 12-14 and of 12-28.
        assertEquals(List.of("2026-12-14 09:00", "2026-12-16 09:00", "2026-12-28 09:00", "2026-12-30 09:00"),
                expand("FREQ=WEEKLY;INTERVAL=2;BYDAY=MO,WE", "2026-12-14 09:00", "2026-12-01 00:00", "2027-01-04 00:00"));
    }

    @Test
    public void secondTuesdayAndLastDayOfMonth() throws Exception {
        // The time of day comes from start (10:00), but the day comes from 2TU, the second
        // Tuesday: 12-08, 01-12, 02-09. Start itself (12-01, a Tuesday but the first one) is not
        // an occurrence.
        assertEquals(List.of("2026-12-08 10:00", "2027-01-12 10:00", "2027-02-09 10:00"),
                expand("FREQ=MONTHLY;INTERVAL=1;BYDAY=2TU", "2026-12-01 10:00", "2026-12-01 00:00", "2027-03-01 00:00"));
        // BYMONTHDAY=-1 counts from the month's end: 01-31, 02-28 (2027 is not a leap year),
        // 03-31.
        assertEquals(List.of("2027-01-31 10:00", "2027-02-28 10:00", "2027-03-31 10:00"),
                expand("FREQ=MONTHLY;BYMONTHDAY=-1", "2027-01-31 10:00", "2027-01-01 00:00", "2027-04-01 00:00"));
    }

    @Test
    public void monthlyOnThe31stSkipsShortMonths() throws Exception {
        // Without BYMONTHDAY, the start's day 31 is kept. February and April have no 31st, so they
        // are skipped rather than moved to their last day.
        assertEquals(List.of("2027-01-31 08:00", "2027-03-31 08:00"),
                expand("FREQ=MONTHLY;INTERVAL=1", "2027-01-31 08:00", "2027-01-01 00:00", "2027-04-30 00:00"));
    }

    @Test
    public void yearlyInChosenMonthsUntilTheEndDate() throws Exception {
        // BYMONTH=1,6 with the start's day 5 gives January and June of each year. UNTIL stops the
        // list after 2027-01-05, though the window runs to 2030.
        assertEquals(List.of("2026-01-05 18:00", "2026-06-05 18:00", "2027-01-05 18:00"),
                expand("FREQ=YEARLY;INTERVAL=1;BYMONTH=1,6;UNTIL=20270301T000000Z", "2026-01-05 18:00", "2025-01-01 00:00", "2030-01-01 00:00"));
    }

    @Test
    public void dailyWithCountAndInterval() throws Exception {
        // COUNT=3 with INTERVAL=3 gives the 14th, 17th and 20th, then stops although the window
        // spans a year.
        assertEquals(List.of("2026-12-14 07:30", "2026-12-17 07:30", "2026-12-20 07:30"),
                expand("FREQ=DAILY;INTERVAL=3;COUNT=3", "2026-12-14 07:30", "2026-12-01 00:00", "2027-12-01 00:00"));
    }
}
