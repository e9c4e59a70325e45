/*
 * Parses a recurrence rule into public fields and expands it into occurrence start times. parse
 * resets every field, fills them from the NAME=VALUE parts, and throws InvalidFormatException at
 * the first bad part. expand walks whole periods of the rule's frequency from dtStart and lets
 * candidates pick the days inside each period. It then filters those days by dtStart, UNTIL, COUNT
 * and the requested range. Only DAILY, WEEKLY, MONTHLY and YEARLY expand; the other frequencies
 * parse but yield an empty list.
 */
package com.pellavio.manage.booking.calendar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * 重复规则（RFC 5545 RRULE），例如 FREQ=WEEKLY;INTERVAL=2;BYDAY=MO,WE;UNTIL=20261231T235900Z。
 * 未出现的部分：interval、count 为 0，数组为 null，until 为 null。
 */
public class EventRecurrence {

    /**
     * freq stores the 1-based position in FREQS, so FREQS[freq - 1] is its name.
     */
    public static final int SECONDLY = 1;
    public static final int MINUTELY = 2;
    public static final int HOURLY = 3;
    public static final int DAILY = 4;
    public static final int WEEKLY = 5;
    public static final int MONTHLY = 6;
    public static final int YEARLY = 7;

    /**
     * Single bits 16 to 22; SU << i is the day at index i of DAYS, e.g. WE is SU << 3.
     */
    public static final int SU = 0x010000;
    public static final int MO = 0x020000;
    public static final int TU = 0x040000;
    public static final int WE = 0x080000;
    public static final int TH = 0x100000;
    public static final int FR = 0x200000;
    public static final int SA = 0x400000;

    private static final String[] FREQS = {"SECONDLY", "MINUTELY", "HOURLY", "DAILY", "WEEKLY", "MONTHLY", "YEARLY"};
    private static final String[] DAYS = {"SU", "MO", "TU", "WE", "TH", "FR", "SA"};

    public int freq;
    public String until;
    public int count;
    public int interval;
    /**
     * The week start WEEKLY expansion uses to find where each week begins; MO when WKST is absent.
     */
    public int wkst = MO;
    /**
     * byday and bydayNum run in parallel, with bydayNum[i] the ordinal for byday[i] and 0 when
     * none was given. For example, BYDAY=MO,-1FR gives byday {MO, FR} and bydayNum {0, -1}.
     */
    public int[] byday;
    public int[] bydayNum;
    public int[] bymonthday;
    public int[] bymonth;

    public static class InvalidFormatException extends RuntimeException {
        public InvalidFormatException(String msg) {
            super(msg);
        }
    }

    /**
     * A parse that throws leaves filled the fields read before the bad part, with the rest still
     * reset.
     */
    public void parse(String recur) {
        freq = 0;
        until = null;
        count = 0;
        interval = 0;
        wkst = MO;
        byday = null;
        bydayNum = null;
        bymonthday = null;
        bymonth = null;
        if (recur == null) {
            throw new InvalidFormatException("空的重复规则");
        }
        // The prefix is matched case-insensitively; empty parts, such as one after a trailing
        // semicolon, are skipped.
        if (recur.toUpperCase(Locale.US).startsWith("RRULE:")) {
            recur = recur.substring(6);
        }
        Set<String> seen = new HashSet<>();
        for (String part : recur.split(";")) {
            if (part.length() == 0) {
                continue;
            }
            int eq = part.indexOf('=');
            // Rejects a part with no "=" (eq is -1), no name ("=5") or no value ("COUNT=").
            if (eq <= 0 || eq == part.length() - 1) {
                throw new InvalidFormatException("错误的规则片段: " + part);
            }
            String name = part.substring(0, eq).toUpperCase(Locale.US);
            String value = part.substring(eq + 1).toUpperCase(Locale.US);
            // Each name may appear once; a second FREQ throws even with the same value.
            if (!seen.add(name)) {
                throw new InvalidFormatException("重复的规则片段: " + name);
            }
            switch (name) {
                case "FREQ":
                    // indexOf gives -1 for an unknown name, so freq becomes 0 and is rejected.
                    freq = indexOf(FREQS, value) + 1;
                    if (freq == 0) {
                        throw new InvalidFormatException("错误的 FREQ: " + value);
                    }
                    break;
                case "UNTIL":
                    // Accepts a date (20261231) or a date-time with an optional trailing Z
                    // (20261231T235900Z); expand parses it with the matching pattern.
                    if (!value.matches("\\d{8}(T\\d{6}Z?)?")) {
                        throw new InvalidFormatException("错误的 UNTIL: " + value);
                    }
                    until = value;
                    break;
                case "COUNT":
                    // COUNT and INTERVAL must be integers of at least 1, and a leading plus is
                    // allowed.
                    count = positive(value, name);
                    break;
                case "INTERVAL":
                    interval = positive(value, name);
                    break;
                case "WKST":
                    wkst = dayConst(value);
                    break;
                case "BYDAY":
                    String[] days = value.split(",");
                    byday = new int[days.length];
                    bydayNum = new int[days.length];
                    for (int i = 0; i < days.length; i++) {
                        String d = days[i];
                        if (d.length() < 2) {
                            throw new InvalidFormatException("错误的 BYDAY: " + value);
                        }
                        // The last two letters are the weekday and any prefix is the signed
                        // ordinal. "2TU" gives TU with 2, "-1FR" gives FR with -1, and "+3MO"
                        // gives MO with 3; an ordinal of 0 is rejected.
                        byday[i] = dayConst(d.substring(d.length() - 2));
                        String num = d.substring(0, d.length() - 2);
                        if (num.length() > 0) {
                            bydayNum[i] = number(num, -53, 53, name);
                            if (bydayNum[i] == 0) {
                                throw new InvalidFormatException("错误的 BYDAY: " + value);
                            }
                        }
                    }
                    break;
                case "BYMONTHDAY":
                    // Days run -31..31 without 0; negative days count back from the month's end.
                    bymonthday = list(value, -31, 31, name);
                    break;
                case "BYMONTH":
                    bymonth = list(value, 1, 12, name);
                    break;
                case "BYSECOND":
                case "BYMINUTE":
                case "BYHOUR":
                case "BYYEARDAY":
                case "BYWEEKNO":
                case "BYSETPOS":
                    // Checked with the same non-zero range rule as the other lists.
                    list(value, -366, 366, name);
                    break;
                default:
                    // Unknown names throw unless they start with X-, which are accepted and
                    // skipped.
                    if (!name.startsWith("X-")) {
                        throw new InvalidFormatException("未知的规则片段: " + name);
                    }
            }
        }
        // Checked after all parts, so FREQ may appear anywhere in the rule.
        if (freq == 0) {
            throw new InvalidFormatException("缺少 FREQ");
        }
    }

    /**
     * 从首次开始时间 dtStart 起展开，返回开始时间落在 [rangeStart, rangeEnd) 内的各次开始时间（升序），最多 max 个。
     * 时刻取 dtStart 的时分秒；UNTIL 按本地时间理解，与结束重复页面的写法一致。
     */
    public List<Long> expand(long dtStart, long rangeStart, long rangeEnd, int max) {
        List<Long> result = new ArrayList<>();
        // Without UNTIL the rule sets no upper limit.
        long untilMillis = Long.MAX_VALUE;
        if (until != null) {
            try {
                String pattern = until.length() == 8 ? "yyyyMMdd" : until.endsWith("Z") ? "yyyyMMdd'T'HHmmss'Z'" : "yyyyMMdd'T'HHmmss";
                // If parsing fails, the error is only printed and no UNTIL limit applies.
                untilMillis = new SimpleDateFormat(pattern, Locale.US).parse(until).getTime();
                if (until.length() == 8) {
                    // A date-only UNTIL covers that whole day: midnight plus one day minus 1 ms.
                    untilMillis += 24L * 3600 * 1000 - 1;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // end is exclusive, so adding 1 ms keeps an occurrence exactly at UNTIL. For example,
        // UNTIL at 10:00:00.000 gives end 10:00:00.001, so a 10:00 start still counts.
        long end = Math.min(rangeEnd, untilMillis == Long.MAX_VALUE ? Long.MAX_VALUE : untilMillis + 1);
        // An absent INTERVAL (0) means every period.
        int step = Math.max(1, interval);
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(dtStart);
        int produced = 0;
        // 连续若干周期都没有日期时（如 2 月 30 日）也要能停下
        for (int period = 0, empty = 0; empty < 1000 && result.size() < max; period++) {
            // Each period starts from a fresh copy of dtStart and so keeps its time of day.
            Calendar p = (Calendar) start.clone();
            switch (freq) {
                case DAILY:
                    p.add(Calendar.DAY_OF_MONTH, period * step);
                    break;
                case WEEKLY:
                    // Steps back to the week start before adding whole weeks. For example, with
                    // dtStart on a Wednesday and WKST=MO, back = (4 - 2 + 7) % 7 = 2, so period 0
                    // begins on Monday; with INTERVAL=2, period 1 begins 14 - 2 = 12 days after
                    // dtStart.
                    int back = (p.get(Calendar.DAY_OF_WEEK) - dayOfWeek(wkst) + 7) % 7;
                    p.add(Calendar.DAY_OF_MONTH, period * step * 7 - back);
                    break;
                case MONTHLY:
                    // inMonth expects the first of the month, so the day is set to 1 before adding
                    // months.
                    p.set(Calendar.DAY_OF_MONTH, 1);
                    p.add(Calendar.MONTH, period * step);
                    break;
                case YEARLY:
                    // Yearly periods start on 1 January; candidates then sets the month for each
                    // wanted month.
                    p.set(Calendar.DAY_OF_YEAR, 1);
                    p.add(Calendar.YEAR, period * step);
                    break;
                default:
                    // SECONDLY, MINUTELY, HOURLY and freq 0 produce no occurrences.
                    return result;
            }
            // Period starts only grow, so once one starts at or after end, no later one can add an
            // occurrence.
            if (p.getTimeInMillis() >= end) {
                break;
            }
            List<Calendar> candidates = candidates(p, start);
            if (candidates.isEmpty()) {
                empty++;
                continue;
            }
            empty = 0;
            for (Calendar c : candidates) {
                long t = c.getTimeInMillis();
                // Candidates before dtStart, such as earlier days of the first week or month, are
                // skipped and do not count toward COUNT.
                if (t < dtStart) {
                    continue;
                }
                // COUNT counts from dtStart, including occurrences before rangeStart that are not
                // returned. For example, COUNT=3 with rangeStart after the second occurrence
                // returns only the third.
                if (t >= end || count > 0 && produced >= count) {
                    return result;
                }
                produced++;
                // The max check is needed because one period can hold several candidates.
                if (t >= rangeStart && result.size() < max) {
                    result.add(t);
                }
            }
        }
        return result;
    }

    /**
     * 一个周期（日、周、月、年）里按 BY 规则得出的日期，升序。
     */
    private List<Calendar> candidates(Calendar period, Calendar start) {
        List<Calendar> days = new ArrayList<>();
        switch (freq) {
            case DAILY:
                // DAILY has one candidate, the period's own day, which is filtered below by
                // BYMONTH, BYMONTHDAY and BYDAY.
                days.add(period);
                break;
            case WEEKLY:
                for (int i = 0; i < 7; i++) {
                    Calendar c = (Calendar) period.clone();
                    c.add(Calendar.DAY_OF_MONTH, i);
                    // Without BYDAY a week keeps only dtStart's weekday; with it, it keeps every
                    // listed weekday, and ordinals are ignored.
                    if (byday == null ? c.get(Calendar.DAY_OF_WEEK) == start.get(Calendar.DAY_OF_WEEK) : hasDay(c)) {
                        days.add(c);
                    }
                }
                // Weeks are filtered by BYMONTH only, so a week crossing a month boundary keeps
                // just the days in listed months.
                return filterMonth(days);
            case MONTHLY:
                days.addAll(inMonth(period, start));
                break;
            case YEARLY:
                for (int m = 0; m < 12; m++) {
                    // Without BYMONTH only dtStart's month is used. Calendar months are 0-based
                    // while BYMONTH is 1-based, hence m + 1.
                    if (bymonth == null ? m != start.get(Calendar.MONTH) : !contains(bymonth, m + 1)) {
                        continue;
                    }
                    Calendar month = (Calendar) period.clone();
                    month.set(Calendar.MONTH, m);
                    days.addAll(inMonth(month, start));
                }
                // Months are visited in order, so the list stays ascending, and BYMONTH was
                // already applied in the loop.
                return days;
        }
        List<Calendar> out = new ArrayList<>();
        for (Calendar c : filterMonth(days)) {
            // Only DAILY is filtered here. A day passes when BYMONTHDAY is absent or lists it,
            // counting negatives from the month's end, and when BYDAY is absent or holds its
            // weekday. MONTHLY candidates only go through filterMonth.
            if (freq == DAILY && (bymonthday != null && !contains(bymonthday, c.get(Calendar.DAY_OF_MONTH))
                    && !contains(bymonthday, c.get(Calendar.DAY_OF_MONTH) - c.getActualMaximum(Calendar.DAY_OF_MONTH) - 1)
                    || byday != null && !hasDay(c))) {
                continue;
            }
            out.add(c);
        }
        return out;
    }

    /**
     * month 为该月 1 日。按 BYMONTHDAY（负数从月末数起）或 BYDAY（可带序号，如 2TU、-1FR）取日，都没有时取首次的日号。
     */
    private List<Calendar> inMonth(Calendar month, Calendar start) {
        List<Calendar> days = new ArrayList<>();
        int max = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= max; d++) {
            Calendar c = (Calendar) month.clone();
            c.set(Calendar.DAY_OF_MONTH, d);
            boolean take;
            if (bymonthday != null) {
                // d - max - 1 is the day counted from the end: in a 30-day month, day 30 is -1 and
                // day 1 is -30.
                take = contains(bymonthday, d) || contains(bymonthday, d - max - 1);
                // With both lists, a day must match BYMONTHDAY and fall on a BYDAY weekday;
                // ordinals are not checked in that case.
                if (take && byday != null) {
                    take = hasDay(c);
                }
            } else if (byday != null) {
                take = false;
                // nth and nthFromEnd give this weekday's place in the month. For day 9 of a 31-day
                // month, nth = 8 / 7 + 1 = 2 and nthFromEnd = -((31 - 9) / 7 + 1) = -4, so a
                // Tuesday there matches 2TU or -4TU.
                int nth = (d - 1) / 7 + 1;
                int nthFromEnd = -((max - d) / 7 + 1);
                for (int i = 0; i < byday.length; i++) {
                    if (dayOfWeek(byday[i]) == c.get(Calendar.DAY_OF_WEEK)
                            && (bydayNum[i] == 0 || bydayNum[i] == nth || bydayNum[i] == nthFromEnd)) {
                        take = true;
                    }
                }
            } else {
                // With neither list the month keeps dtStart's day number, so a start on the 31st
                // gives nothing in shorter months.
                take = d == start.get(Calendar.DAY_OF_MONTH);
            }
            if (take) {
                days.add(c);
            }
        }
        return days;
    }

    private List<Calendar> filterMonth(List<Calendar> days) {
        if (bymonth == null) {
            return days;
        }
        List<Calendar> out = new ArrayList<>();
        for (Calendar c : days) {
            if (contains(bymonth, c.get(Calendar.MONTH) + 1)) {
                out.add(c);
            }
        }
        return out;
    }

    /**
     * Matches the weekday only; ordinals in bydayNum are not consulted.
     */
    private boolean hasDay(Calendar c) {
        for (int d : byday) {
            if (dayOfWeek(d) == c.get(Calendar.DAY_OF_WEEK)) {
                return true;
            }
        }
        return false;
    }

    private static int dayOfWeek(int dayConst) {
        // The bit position minus 16 is the index in DAYS, and Calendar.SUNDAY is 1. For example,
        // MO (bit 17) gives 17 - 16 + 1 = 2, which is Calendar.MONDAY.
        return Integer.numberOfTrailingZeros(dayConst) - 16 + Calendar.SUNDAY;
    }

    private static boolean contains(int[] list, int value) {
        for (int i : list) {
            if (i == value) {
                return true;
            }
        }
        return false;
    }

    private static int indexOf(String[] list, String value) {
        for (int i = 0; i < list.length; i++) {
            if (list[i].equals(value)) {
                return i;
            }
        }
        return -1;
    }

    private static int dayConst(String day) {
        int i = indexOf(DAYS, day);
        if (i < 0) {
            throw new InvalidFormatException("错误的星期: " + day);
        }
        return SU << i;
    }

    private static int positive(String value, String name) {
        return number(value, 1, Integer.MAX_VALUE, name);
    }

    private static int number(String value, int min, int max, String name) {
        try {
            int n = Integer.parseInt(value.startsWith("+") ? value.substring(1) : value);
            if (n < min || n > max) {
                throw new InvalidFormatException("超出范围的 " + name + ": " + value);
            }
            return n;
        } catch (NumberFormatException e) {
            throw new InvalidFormatException("错误的 " + name + ": " + value);
        }
    }

    /**
     * Values are comma-separated, and each must parse, lie in range and be non-zero. For example,
     * BYMONTH=1,13 throws on 13.
     */
    private static int[] list(String value, int min, int max, String name) {
        String[] parts = value.split(",");
        int[] out = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            out[i] = number(parts[i], min, max, name);
            if (out[i] == 0) {
                throw new InvalidFormatException("错误的 " + name + ": " + value);
            }
        }
        return out;
    }
}
