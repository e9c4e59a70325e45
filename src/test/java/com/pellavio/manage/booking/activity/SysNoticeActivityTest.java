/*
 * Opens SysNoticeActivity, waits for three notices and taps the newest. The tap must start
 * EventActivity, which is then built from that very intent. The test reads the day's event list,
 * pages the week calendar back one week and taps a day column, which must switch the list to that
 * day.
 */
package com.pellavio.manage.booking.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrolin.calendar.widget.calendar.week.WeekCalendarView;
import com.elrolin.calendar.widget.calendar.week.WeekView;
import com.pellavio.manage.TestEnv;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.booking.CalendarTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 5: the system notices, an event notice opening its day; job 2: that day's and week's events.
 */
@RunWith(RobolectricTestRunner.class)
public class SysNoticeActivityTest extends CalendarTestSupport {

    /**
     * Waits until the row is bound, then reads its event_title text.
     */
    private static String title(RecyclerView list, int position) {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.event_title)).getText().toString();
    }

    @Test
    public void anEventNoticeOpensThatDaysEvents() {
        SysNoticeActivity notices = Robolectric.buildActivity(SysNoticeActivity.class).setup().get();
        RecyclerView list = notices.findViewById(R.id.swipe_target);
        // The notices load in the background, so the count is polled.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // 最新的一条是王芳建的例会（2026-12-21）
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(notices).getNextStartedActivity();
        // The started activity is matched by its class name.
        assertEquals(EventActivity.class.getName(), next.getComponent().getClassName());

        // Built from the captured intent, so it opens on the notice's day.
        EventActivity day = Robolectric.buildActivity(EventActivity.class, next).setup().get();
        RecyclerView events = day.findViewById(R.id.recyclerView);
        waitFor(() -> events.getAdapter().getItemCount() == 1);
        assertEquals("每周例会", title(events, 0));

        // 上一周的星期五（12-18）是彩排
        WeekCalendarView weeks = day.findViewById(R.id.wcv_WeekCalendarView);
        // One page back is the previous week.
        weeks.setCurrentItem(weeks.getCurrentItem() - 1);
        // The new page is laid out after the swap; the tap below needs its width.
        waitFor(() -> weeks.getCurrentWeekView() != null && weeks.getCurrentWeekView().getWidth() > 0);
        WeekView week = weeks.getCurrentWeekView();
        // 5.5 / 7 of the width is the centre of the sixth column (index 5), the Friday of a week
        // starting on Sunday.
        TestEnv.tap(week, week.getWidth() / 7f * 5.5f, week.getHeight() / 2f);
        // The list reloads for the tapped day asynchronously, so both count and title are polled.
        waitFor(() -> events.getAdapter().getItemCount() == 1 && "年终演出彩排".equals(title(events, 0)));
    }
}
