/*
 * Drives CalendarActivity under Robolectric using the inherited helpers app, phone, day, waitFor
 * and serverEvent. Each test opens the activity and waits until three event series are loaded. It
 * then scrolls the month list to a chosen month and reads that month's texts, per-day events or
 * drawn text. The import test seeds the phone provider before opening, so the phone's event exists
 * when the activity reads the calendar.
 */
package com.pellavio.manage.booking.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.elrolin.calendar.widget.calendar.CalendarListView;
import com.elrolin.calendar.widget.calendar.CalendarUtils;
import com.elrolin.calendar.widget.calendar.Event;
import com.elrolin.calendar.widget.calendar.model.CalendarListViewHolder;
import com.elrolin.calendar.widget.calendar.month.MonthViewClickSelect;
import com.pellavio.manage.TestEnv;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.booking.CalendarTestSupport;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 1: the month calendar of my events, with their dots, counts and lunar dates, a tapped day's
 * events, and the import of the phone's own calendar events.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarActivityTest extends CalendarTestSupport {

    private CalendarActivity open() {
        // Opens with OPEN_MODE 0 and returns only once the loaded series number three, as the
        // seeded data has.
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class, new Intent().putExtra("OPEN_MODE", 0)).setup().get();
        waitFor(() -> Event.loadSeries(app).size() == 3);
        return activity;
    }

    private static CalendarListViewHolder month(CalendarListView list, int year, int month) {
        DateTime now = new DateTime();
        // The month list is centred on the current month at defaultMonthCount / 2, with one item
        // per month. The month is 1-based like getMonthOfYear. If today were in 2026-05, December
        // 2026 would be centre + 0 + 7. The position therefore depends on the real clock.
        int position = CalendarUtils.defaultMonthCount / 2 + (year - now.getYear()) * 12 + month - now.getMonthOfYear();
        list.scrollToPosition(position);
        // The scroll lays items out later, so the holder is polled until it is bound.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return (CalendarListViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void monthShowsMyEventsAndATappedDayListsThem() {
        CalendarActivity activity = open();
        CalendarListViewHolder holder = month(activity.findViewById(R.id.calendarList), 2026, 12);
        assertEquals("2026年12月", holder.monthYear.getText().toString());
        // 18 日的彩排已锁定；例会在每个星期一：7、14、21、28 日
        assertEquals("锁定 1", holder.monthLockEvent.getText().toString());
        assertEquals("未锁定 4", holder.monthUnLockEvent.getText().toString());
        MonthViewClickSelect monthView = holder.monthView;
        // getDayEvents takes a 0-based day index: 17 is the 18th.
        assertEquals("年终演出彩排", monthView.getDayEvents(17).get(0).title);
        for (int day = 1; day <= 31; day++) {
            // The Mondays of December 2026 are the 7th, 14th, 21st and 28th, exactly the days
            // divisible by 7. The 18th has one event, but its title is different, so it fails the
            // Monday check as it should.
            boolean monday = day % 7 == 0;
            assertEquals("day " + day, monday, monthView.getDayEvents(day - 1).size() == 1 && "每周例会".equals(monthView.getDayEvents(day - 1).get(0).title));
        }

        // 先画出来（日期格在绘制时排好），再点 18 日
        monthView.draw(new Canvas(Bitmap.createBitmap(monthView.getWidth(), monthView.getHeight(), Bitmap.Config.ARGB_8888)));
        // Two blank cells + 17 puts the 18th at cell 19: column 19 % 7 = 5 and row 19 / 7 = 2.
        int cell = CalendarUtils.findDayOffset(CalendarUtils.getFirstDayWeek(2026, 11)) + 17;
        int column = monthView.getWidth() / 7;
        // Taps the centre of that cell, using the view's own row height.
        TestEnv.tap(monthView, cell % 7 * column + column / 2f, cell / 7 * monthView.getRowSize() + monthView.getRowSize() / 2f);
        // The day's list opens in a PopupWindow, which the application shadow tracks.
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        assertEquals("12月18日", ((TextView) pop.getContentView().findViewById(R.id.data_str)).getText().toString());
        RecyclerView events = pop.getContentView().findViewById(R.id.item_event);
        // Only the rehearsal falls on the 18th, so the popup lists one event.
        assertEquals(1, events.getAdapter().getItemCount());
    }

    @Test
    public void importsThePhonesOwnEvents() {
        // The event starts at 15:00 on that day.
        long start = day(2027, 2, 3) + 15 * 3600000L;
        // With rrule null the event stores a DTEND. It belongs to the provider's calendar 99, not
        // to the app's calendar.
        long phoneId = phone.addPhoneEvent("牙医复诊", start, start + 3600000L, null);
        CalendarActivity activity = open();
        // Importing needs two steps: the import button, then OK in the confirmation dialog.
        activity.ibtn_import.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        waitFor(() -> serverEvent("牙医复诊") != null);
        JSONObject imported = serverEvent("牙医复诊");
        // appEventId carries the phone row's id as a string, which ties the server's record to the
        // phone event.
        assertEquals(String.valueOf(phoneId), imported.getString("appEventId"));
        assertEquals(start, imported.getLongValue("startTime"));
        // 导入后重新同步：本机日历里本应用的事件多了这一条
        waitFor(() -> Event.loadSeries(app).size() == 4);
        // A one-day grouping returns one list, for 02-03; the imported event is its first entry.
        assertEquals("牙医复诊", Event.groupByDay(Event.loadSeries(app), day(2027, 2, 3), 1).get(0).get(0).title);
    }

    @Test
    public void lunarLabelsFollowTheLeapMonthIntoTheNextLunarMonth() {
        CalendarActivity activity = open();
        // 2025 年 8 月从闰六月初三（7 月 27 日）排起，六行 42 格
        MonthViewClickSelect monthView = month(activity.findViewById(R.id.calendarList), 2025, 8).monthView;
        // The Canvas subclass only records each drawText call, so the test can read the labels
        // without real drawing.
        List<String> drawn = new ArrayList<>();
        monthView.draw(new Canvas(Bitmap.createBitmap(monthView.getWidth(), monthView.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text);
            }
        });
        // 农历文字最后画，一格一个
        List<String> lunar = drawn.subList(drawn.size() - 42, drawn.size());
        // 2025-08-01 sits at cell 5, so cell 5 + d - 1 is August d. Cell 27 is 08-23, the first
        // day of the seventh lunar month, and it shows the month name instead of 初一.
        assertEquals("七月", lunar.get(5 + 22));
        // Cell 33 is 08-29, the seventh day of that lunar month.
        assertEquals("七夕", lunar.get(5 + 28));
        // The last cell, 5 + 36, is 09-06, the fifteenth of the seventh lunar month; the grid runs
        // past August's end.
        assertEquals("中元节", lunar.get(41));
    }
}
