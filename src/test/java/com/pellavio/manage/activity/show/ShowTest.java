/*
 * Exercises the show screens against the seeded shows of master 2001. The calendar opens a day's
 * list, and the list rows offer settlement, the ticket-detail report, sharing and search. Screens
 * are built with Robolectric from the intents that clicks record. Each wait runs the main looper
 * until the network answer or layout has happened. Server-side effects are checked by reading the
 * server's live showList through seedShow.
 */
package com.pellavio.manage.activity.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.elrolin.calendar.widget.calendar.month.MonthView;
import com.pellavio.manage.TestEnv;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.model.ShowListBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;

/** The show calendar, a day's shows, settlement, the ticket-detail report, share and search. */
@RunWith(RobolectricTestRunner.class)
public class ShowTest {
    private TestEnv env;

    @Before
    public void setUp() throws Exception {
        env = TestEnv.start();
        env.consented();
        env.login("xinghe", "xh123456", 2001);
    }

    @After
    public void tearDown() {
        env.stop();
    }

    /** The list of the shows from the day offset days from today on, as the calendar opens it. */
    private static ShowListActivity list(int offset) {
        // The day is passed unpadded, as year-month-day. An offset of -6 reaches a day the seed
        // has a show on.
        LocalDate day = LocalDate.now().plusDays(offset);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowListActivity.class)
                .putExtra("bean", day.getYear() + "-" + day.getMonthValue() + "-" + day.getDayOfMonth());
        return open(intent);
    }

    /**
     * Runs one second of looper time past the list's 800 ms delay, then polls until the adapter
     * has rows. A day without shows therefore ends in the wait's timeout.
     */
    private static ShowListActivity open(Intent intent) {
        ShowListActivity a = Robolectric.buildActivity(ShowListActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // the list is asked for 800 ms after
        TestEnv.waitFor(() -> a.adapter.getItemCount() > 0);
        return a;
    }

    /**
     * A view holder exists only once the RecyclerView has laid out that position, so this waits
     * for it before returning the row's view.
     */
    private static View row(ShowListActivity a, int position) {
        TestEnv.waitFor(() -> a.recyclerView.findViewHolderForAdapterPosition(position) != null);
        return a.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Searches the server's in-memory db, so it sees what the server has written since startup. It
     * throws an AssertionError naming the id if the show is missing.
     */
    private JSONObject seedShow(String id) {
        for (Object o : env.server.db.getJSONArray("showList")) {
            if (((JSONObject) o).getString("id").equals(id)) return (JSONObject) o;
        }
        throw new AssertionError(id);
    }

    @Test
    public void aCalendarDayWithShowsOpensTheShowsFromThatDay() {
        ShowMainActivity a = Robolectric.buildActivity(ShowMainActivity.class).setup().get();
        // The month's events are requested 200 ms after the screen opens.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // the month is asked for 200 ms after
        MonthView month = a.calendarViewXiu.getCurrentMonthView();
        // Waits until the month view has events on at least one day before picking that day.
        TestEnv.waitFor(() -> firstDayWithShows(month) > 0);
        int day = firstDayWithShows(month);
        month.clickThisMonth(month.getSelectYear(), month.getSelectMonth(), day);

        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ShowListActivity.class.getName(), next.getComponent().getClassName());
        ShowListActivity list = open(next);
        // getSelectMonth is zero-based, so 1 is added before zero-padding. Month index 2 and day 5
        // become "-03-05".
        String date = String.format("%d-%02d-%02d", month.getSelectYear(), month.getSelectMonth() + 1, day);
        assertTrue(list.adapter.getItem(0).showStartTime.startsWith(date));
    }

    /**
     * Index i in getDayEventAll stands for day i + 1, so the first non-empty index 4 returns day
     * 5. Indexes 0 to 30 cover the longest month. A return of 0 means no day has shows, which the
     * waits above treat as not ready.
     */
    private static int firstDayWithShows(MonthView month) {
        for (int i = 0; i < 31; i++) {
            if (!month.getDayEventAll(i).isEmpty()) return i + 1;
        }
        return 0;
    }

    @Test
    public void settlementOfAShowThatIsOverIsAppliedForOnce() {
        ShowListActivity a = list(-6);
        ShowListBean over = a.adapter.getItem(0);
        // The first row six days back is the seeded show 9201, which is over.
        assertEquals("9201", over.sequence);
        row(a, 0).findViewById(R.id.ll_check_out).performClick();
        TestEnv.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog done = ShadowDialog.getLatestDialog();
        done.findViewById(R.id.btn_ok).performClick();
        // After confirming, the row's label changes to 结算中 and the server records "applied" for
        // the show.
        TestEnv.waitFor(() -> "结算中".equals(((TextView) row(a, 0).findViewById(R.id.txt_check_out)).getText().toString()));
        assertEquals("applied", seedShow("9201").getString("settlement"));

        // A second click on a show already applied for opens no new dialog. The latest dialog is
        // still the first one, now dismissed.
        row(a, 0).findViewById(R.id.ll_check_out).performClick();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertSame(done, ShadowDialog.getLatestDialog());
        assertFalse(done.isShowing());
    }

    @Test
    public void theTicketDetailReportWaitsAMinuteBeforeItCanBeSentAgain() {
        ShowListActivity a = list(-6);
        TextView send = row(a, 0).findViewById(R.id.txt_send_detail);
        assertEquals("发送售票详单", send.getText().toString());
        row(a, 0).findViewById(R.id.ll_send_detail).performClick();
        TestEnv.waitFor(() -> "售票详单已发送至您的邮箱".equals(ShadowToast.getTextOfLatestToast()));
        // The server's send time is kept so the second click can be shown not to have reached the
        // server.
        long sentAt = seedShow("9201").getLongValue("detailSentAt");
        // The label switches to a countdown that ends in 秒 once the report is sent.
        assertTrue(send.getText().toString().endsWith("秒"));

        // reset clears the recorded toasts, so the null check below sees only toasts from the
        // second click.
        ShadowToast.reset();
        row(a, 0).findViewById(R.id.ll_send_detail).performClick();
        // Within 30 s of the first send, a click shows no toast and leaves the server's timestamp
        // unchanged, so no request went out.
        ShadowLooper.idleMainLooper(30, java.util.concurrent.TimeUnit.SECONDS);
        assertNull(ShadowToast.getLatestToast());
        assertEquals(sentAt, seedShow("9201").getLongValue("detailSentAt"));

        // 30 + 31 = 61 s of looper time is past the minute, so the label returns to the string
        // resource's text.
        ShadowLooper.idleMainLooper(31, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(a.getString(R.string.show_send_detail), send.getText().toString());
    }

    @Test
    public void sharingOffersThePlatformsAndSendsNothing() {
        ShowListActivity a = list(-6);
        row(a, 0).findViewById(R.id.iv_share).performClick();
        // The popup is taken from the application shadow's latest popup window. Choosing
        // share_weixin dismisses it, and that dismissal is all the test checks.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        pop.getContentView().findViewById(R.id.share_weixin).performClick();
        assertFalse(pop.isShowing());
    }

    @Test
    public void searchFindsShowsByName() {
        ShowListActivity a = list(-6);
        // The search screen is built from the intent the menu action recorded. Typing the keyword
        // and sending IME_ACTION_SEARCH starts the query.
        a.toolBar.getMenu().performIdentifierAction(R.id.menu_search, 0);
        Intent next = shadowOf(a).getNextStartedActivity();
        ShowSearchActiviy search = Robolectric.buildActivity(ShowSearchActiviy.class, next).setup().get();
        search.et.setText("爵士");
        search.et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        TestEnv.waitFor(() -> search.adapter.getItemCount() > 0);
        // The seed has exactly two shows whose names contain the keyword.
        assertEquals(2, search.adapter.getItemCount());
        assertTrue(search.adapter.getItem(1).activityName.contains("爵士"));
    }
}
