/*
 * Two flows through CreateEventActivity. The first sets a title on a new event starting on a
 * Monday at 09:00 and picks 每周 in RepeatActivity. It hands RepeatActivity's result back with
 * receiveResult, because the two activities are built separately. It then saves and checks both
 * the server's rule and the weekly expansion in the phone calendar. The second syncs server
 * events, opens one occurrence of the weekly meeting for editing and deletes from that occurrence
 * on, which cuts the series with an UNTIL.
 */
package com.pellavio.manage.booking.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.elrolin.calendar.widget.calendar.Event;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.booking.CalendarTestSupport;
import com.pellavio.manage.booking.bean.EventBean;
import com.pellavio.manage.booking.view.SelectItem;
import com.pellavio.manage.utils.CalendarUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 3: create a repeating event and see it on each day its rule gives; delete a meeting from one
 * occurrence on.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateEventActivityTest extends CalendarTestSupport {

    @Test
    public void aWeeklyEventShowsOnEveryMonday() {
        // 2027-03-01 is a Monday, so start is 09:00 on a Monday.
        long start = day(2027, 3, 1) + 9 * 3600000L;
        CreateEventActivity create = Robolectric.buildActivity(CreateEventActivity.class,
                new Intent().putExtra("start_time_Millis", start)).setup().get();
        ((EditText) create.findViewById(R.id.et_title)).setText("乐队排练");

        create.findViewById(R.id.item_repeat).performClick();
        // The click starts RepeatActivity through an intent; that intent is captured so the same
        // one can carry the result back.
        Intent toRepeat = shadowOf(create).getNextStartedActivity();
        RepeatActivity repeat = Robolectric.buildActivity(RepeatActivity.class, toRepeat).setup().get();
        // findText returns the text's own view, so the loop climbs parents up to the SelectItem
        // that handles the click.
        View item = findText(repeat.getWindow().getDecorView(), "每周");
        while (!(item instanceof SelectItem)) item = (View) item.getParent();
        item.performClick();
        // Choosing an option sets the result and finishes RepeatActivity at once.
        assertTrue(repeat.isFinishing());
        shadowOf(create).receiveResult(toRepeat, shadowOf(repeat).getResultCode(), shadowOf(repeat).getResultIntent());

        // Saves through the view whose text is 完成.
        findText(create.getWindow().getDecorView(), "完成").performClick();
        waitFor(create::isFinishing);
        JSONObject saved = serverEvent("乐队排练");
        // A bare FREQ=WEEKLY has no BYDAY or INTERVAL, so the weekday comes from the start time.
        assertEquals("FREQ=WEEKLY", saved.getString("repeatRule"));
        assertEquals(start, saved.getLongValue("startTime"));

        List<ArrayList<Event>> march = Event.groupByDay(Event.loadSeries(app), day(2027, 3, 1), 31);
        for (int d = 1; d <= 31; d++) {
            // The Mondays of March 2027 are the 1st, 8th, 15th, 22nd and 29th, the days where d %
            // 7 == 1. Every other day must be empty of this event.
            boolean monday = d % 7 == 1;
            assertEquals("3月" + d + "日", monday, !march.get(d - 1).isEmpty() && "乐队排练".equals(march.get(d - 1).get(0).title));
        }
    }

    @Test
    public void deletingFromOneMeetingOnKeepsTheEarlierOnes() {
        // A one-element array lets the anonymous listener set a flag the test can poll.
        boolean[] synced = new boolean[1];
        // Syncs the server's events into the phone calendar before the series is read.
        CalendarUtils.UpdateEventData(app, new CalendarUtils.OnUpdateEventDataListener() {
            @Override
            public void onSuccess(String msg, List<EventBean> eventBeans) {
                synced[0] = true;
            }

            @Override
            public void onFail(Object msg) {
            }
        });
        waitFor(() -> synced[0]);
        // 像日程列表那样，从 12-21 那次例会打开编辑
        Event meeting = Event.groupByDay(Event.loadSeries(app), day(2026, 12, 21), 1).get(0).get(0);
        CreateEventActivity edit = Robolectric.buildActivity(CreateEventActivity.class,
                new Intent().putExtra("from_event_bean", EventBean.convert(meeting))).setup().get();
        // The bottom button opens a popup. pop_two and then OK in the dialog delete this
        // occurrence and the ones after it.
        edit.findViewById(R.id.btn_bottom).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.pop_two).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        waitFor(edit::isFinishing);

        // The server's rule gains an UNTIL on 12-21, which ends the series there.
        assertTrue(serverEvent("每周例会").getString("repeatRule").contains(";UNTIL=20261221T095959Z"));
        List<ArrayList<Event>> december = Event.groupByDay(Event.loadSeries(app), day(2026, 12, 1), 31);
        // Indexes are 0-based: 6 and 13 are the 7th and 14th, which keep their meeting. 20 and 27
        // (the 21st and 28th) lose it.
        assertEquals(1, december.get(6).size());
        assertEquals(1, december.get(13).size());
        assertTrue(december.get(20).isEmpty());
        assertTrue(december.get(27).isEmpty());
    }
}
