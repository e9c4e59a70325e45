/*
 * Syncs server events through UpdateEventData, waits on the listener's flag, then searches 例会
 * through the keyboard's search action. Each day in the result must hold only the weekly meeting,
 * and the word must be stored in the history list under search_booking_key.
 */
package com.pellavio.manage.booking.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.booking.CalendarTestSupport;
import com.pellavio.manage.booking.bean.EventBean;
import com.pellavio.manage.booking.bean.EventListBean;
import com.pellavio.manage.booking.adapter.EventListAdapter;
import com.pellavio.manage.utils.CalendarUtils;
import com.pellavio.manage.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Job 4: search my events by a word of the title, the word kept in the search history.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchBookingActivityTest extends CalendarTestSupport {

    @Test
    public void findsTheMeetingsAndKeepsTheWord() {
        // A one-element array lets the anonymous listener set a flag the test polls.
        boolean[] synced = new boolean[1];
        CalendarUtils.UpdateEventData(app, new CalendarUtils.OnUpdateEventDataListener() {
            @Override
            public void onSuccess(String msg, List<EventBean> eventBeans) {
                synced[0] = true;
            }

            @Override
            public void onFail(Object msg) {
            }
        });
        // The search must wait for the sync to finish, or it could run on an empty calendar.
        waitFor(() -> synced[0]);
        SearchBookingActivity search = Robolectric.buildActivity(SearchBookingActivity.class).setup().get();
        EditText field = search.findViewById(R.id.et_search);
        field.setText("例会");
        // The search runs on the IME search action, not on text changes, so setText alone finds
        // nothing.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        // The results list is looked up inside layout_main_search.
        RecyclerView days = ((ViewGroup) search.findViewById(R.id.layout_main_search)).findViewById(R.id.swipe_target);
        List<EventListBean> found = ((EventListAdapter) days.getAdapter()).getList();
        assertFalse(found.isEmpty());
        // Each result row is one day. It must hold the meeting alone, so days with other events,
        // such as the rehearsal, contribute no extra entries.
        for (EventListBean day : found) {
            assertEquals(1, day.getEventBeans().size());
            assertEquals("每周例会", day.getEventBeans().get(0).getTitle());
        }
        // The history is read back through SPUtil from the same activity's preferences.
        assertTrue(new SPUtil(search).getList("search_booking_key", String.class).contains("例会"));
    }
}
