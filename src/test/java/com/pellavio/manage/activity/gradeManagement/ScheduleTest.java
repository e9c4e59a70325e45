/*
 * Exercises the schedule screens reached from CalendarActivity's schedule menu, using the TestEnv
 * server's db both for fixtures and for checking what was written. setUp signs in, installs
 * PhoneCalendarProvider under the calendar authority, grants calendar permissions and opens the
 * calendar. It then waits until the event list is saved in SPUtil under event_json. The helpers
 * chain together: menu clicks a popup entry, open builds the screen after checking the Intent, row
 * forces a layout, matters and detail walk from list to matter, and input fills the latest dialog.
 * operate calls the itemOperation endpoint directly to test the server's rules without the UI.
 */
package com.pellavio.manage.activity.gradeManagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.pellavio.manage.TestEnv;
import com.pellavio.manage.activity.BookingProcess.TourFailedActivity;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.booking.PhoneCalendarProvider;
import com.pellavio.manage.booking.activity.CalendarActivity;
import com.pellavio.manage.model.event.PayEvent;
import com.pellavio.manage.utils.SPUtil;
import com.pellavio.manage.utils.payUtils.PayUtil;
import com.pellavio.manage.view.wheel.AbstractWheel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Schedules of the venue "星河剧场" (xinghe, master 2001), opened from the calendar's menu: requests
 * received and sent, a request's operations and deposit, the tour plans, and the general settings.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {
    private TestEnv env;
    private String sign;
    private CalendarActivity calendar;

    @Before
    public void setUp() {
        env = TestEnv.start();
        env.consented();
        // The session sign is kept because operate sends it with every direct call.
        sign = env.login("xinghe", "xh123456", 2001).session.sign;
        // the phone's calendar, which the app fills with my events
        Robolectric.setupContentProvider(PhoneCalendarProvider.class, CalendarContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        calendar = Robolectric.buildActivity(CalendarActivity.class, new Intent().putExtra("OPEN_MODE", 0)).setup().get();
        // Tests start with the event list stored.
        // aMatterOpensBeforeTheCalendarsEventListHasArrived removes it again to cover the other
        // case.
        TestEnv.waitFor(() -> !new SPUtil(calendar).getValue("event_json", "").isEmpty());
    }

    @After
    public void tearDown() {
        env.stop();
    }

    /** The calendar's schedule menu: 1 received, 2 sent, 3 tour plans (a venue's menu). */
    private Intent menu(int item) {
        // The click shows a popup, whose content is taken from the application's latest popup
        // window. item picks pop_one, pop_two or pop_three by index item - 1, so item 3 clicks
        // pop_three, and any item outside 1..3 throws ArrayIndexOutOfBoundsException.
        calendar.findViewById(R.id.schedule_manager).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(new int[]{R.id.pop_one, R.id.pop_two, R.id.pop_three}[item - 1]).performClick();
        // Returns and removes the calendar's next started Intent, which is null if the click
        // started nothing.
        return shadowOf(calendar).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Checking the target first makes a wrong navigation fail here, naming both classes. A
        // null Intent fails here with NullPointerException.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static View row(RecyclerView list, int position) {
        // Waits until the adapter holds more than position items. The list is then measured and
        // laid out at 1080 by 20000 pixels, so rows far below the first screen also get holders;
        // without this layout findViewHolderForAdapterPosition returns null for rows not yet laid
        // out.
        TestEnv.waitFor(() -> list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        // Throws NullPointerException if id is absent from view, and ClassCastException if it is
        // not a TextView.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The matters with the party named, from the schedule list of the menu item given. */
    private MatterMainActivity matters(int item, String party) {
        ScheduleMainActivity schedules = open(ScheduleMainActivity.class, menu(item));
        // The loop has no upper bound, so a party that is missing ends in row's wait for a
        // position the adapter never reaches, not in an assertion.
        for (int i = 0; ; i++) {
            if (text(row(schedules.mRecy, i), R.id.user_name).equals(party)) {
                // row is called again to get the view to click, since each call lays the list out
                // afresh.
                row(schedules.mRecy, i).performClick();
                return open(MatterMainActivity.class, shadowOf(schedules).getNextStartedActivity());
            }
        }
    }

    private static MatterDetailActivity detail(Activity from, View click) {
        // The wait on a non-empty status marks the detail as loaded, so callers read status,
        // panels and buttons without waiting again.
        click.performClick();
        MatterDetailActivity detail = open(MatterDetailActivity.class, shadowOf(from).getNextStartedActivity());
        TestEnv.waitFor(() -> !text(detail.getWindow().getDecorView(), R.id.status).isEmpty());
        return detail;
    }

    /** Types text in the input dialog the screen opened and submits it. */
    private static void input(String text) {
        // Takes the latest dialog shown anywhere, so input must be called right after the click
        // that opens the input dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input_v)).setText(text);
        dialog.findViewById(R.id.submit).performClick();
    }

    private JSONObject matter(int id) {
        // A linear search of the db's scheduleMatters by id. It throws AssertionError carrying the
        // id if none matches.
        for (Object o : env.server.db.getJSONArray("scheduleMatters")) {
            if (((JSONObject) o).getIntValue("id") == id) return (JSONObject) o;
        }
        throw new AssertionError(id);
    }

    private JSONObject operate(int id, int status, String deposit) {
        JSONObject p = new JSONObject();
        // id and status go out as strings and deposit exactly as given, so a value such as 99.5
        // reaches the server's own parsing unchanged.
        p.put("id", "" + id);
        p.put("status", "" + status);
        p.put("deposit", deposit);
        // Returns the server's JSON reply, whose state and msg fields the tests read.
        return env.call("/suapp/reserve/itemOperation", p, sign);
    }

    @Test
    public void receivedAndSentSchedulesListTheirPartiesAndTheMattersOfOne() {
        // Item 1 of the menu opens the received schedules.
        MatterMainActivity matters = matters(1, "林川");
        assertEquals("1条待处理事项", text(row(matters.mRecy, 0), R.id.num_status));
        assertEquals("艺人", text(row(matters.mRecy, 0), R.id.type));
        View first = row(matters.mRecy, 0);
        assertEquals("林川钢琴独奏会 上海站", text(first, R.id.m_title));
        assertEquals("2027-02-19 14:00-17:00 等2个时段", text(first, R.id.m_content));
        assertEquals("等待审批", text(first, R.id.status_m));

        ScheduleMainActivity sent = open(ScheduleMainActivity.class, menu(2));
        List<String> parties = new ArrayList<>();
        // The first four rows of the sent list are compared in order, so the order of the list is
        // part of what is asserted.
        for (int i = 0; i < 4; i++) parties.add(text(row(sent.mRecy, i), R.id.user_name));
        assertEquals(List.of("锦城艺术中心", "北辰音乐厅", "南山Livehouse", "北岸音乐节"), parties);
        assertEquals("1条待处理事项", text(row(sent.mRecy, 3), R.id.num_status));
    }

    @Test
    public void acceptingWithADepositLeavesTheMatterAwaitingPayment() {
        MatterMainActivity matters = matters(1, "林川");
        MatterDetailActivity detail = detail(matters, row(matters.mRecy, 0).findViewById(R.id.item_p_c));
        assertEquals("等待审批", text(detail.getWindow().getDecorView(), R.id.status));
        assertEquals(View.VISIBLE, detail.mBottomP.getVisibility());

        detail.findViewById(R.id.btn_ty).performClick();
        // The deposit of 3000 typed into the dialog is later read back from matter 5002 as an
        // integer.
        input("3000");
        // On success the detail finishes itself. The matter list behind it is read next, so it
        // must already show the new state of the row.
        TestEnv.waitFor(detail::isFinishing);
        assertEquals("已确认该次预定", ShadowToast.getTextOfLatestToast());
        assertEquals("等待支付", text(row(matters.mRecy, 0), R.id.status_m));
        assertEquals(3000, matter(5002).getIntValue("deposit"));
    }

    @Test
    public void refusingAReceivedOrCancellingASentMatterClosesIt() {
        MatterMainActivity received = matters(1, "青柠乐队");
        MatterDetailActivity detail = detail(received, row(received.mRecy, 0).findViewById(R.id.item_p_c));
        detail.findViewById(R.id.btn_jj).performClick();
        input("档期冲突");
        TestEnv.waitFor(detail::isFinishing);
        assertEquals("已拒绝", ShadowToast.getTextOfLatestToast());
        // The refused received matter shows one state in the list and another in its reopened
        // detail. The detail also carries the reason typed above.
        assertEquals("已取消", text(row(received.mRecy, 0), R.id.status_m));
        MatterDetailActivity again = detail(received, row(received.mRecy, 0).findViewById(R.id.item_p_c));
        assertEquals("已拒绝", text(again.getWindow().getDecorView(), R.id.status));
        assertEquals("拒绝原因：档期冲突", text(again.getWindow().getDecorView(), R.id.status_msg));
        // A closed matter's detail hides the mBottomPS operation panel.
        assertEquals(View.GONE, again.mBottomPS.getVisibility());

        MatterMainActivity sent = matters(2, "南山Livehouse");
        MatterDetailActivity mine = detail(sent, row(sent.mRecy, 0).findViewById(R.id.item_p_c));
        mine.findViewById(R.id.user_cancel).performClick();
        input("乐队行程调整");
        TestEnv.waitFor(mine::isFinishing);
        assertEquals("已取消", text(row(sent.mRecy, 0), R.id.status_m));
        // Cancelling a sent matter is stored on the server as closed set to cancel.
        assertEquals("cancel", matter(5005).getString("closed"));
    }

    @Test
    public void aSentMatterIsMarkedInTheCalendarAndTheOtherPartyCalled() {
        MatterMainActivity sent = matters(2, "南山Livehouse");
        MatterDetailActivity detail = detail(sent, row(sent.mRecy, 0).findViewById(R.id.item_p_c));
        detail.findViewById(R.id.user_sign).performClick();
        // The wait is on the toast, because the marking completes only after the server has been
        // called.
        TestEnv.waitFor(() -> "已将该申请标记为了日历中的待定事件".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject event = null;
        // Keeps the last event for matter 5005. If none was written, event stays null and the next
        // line throws NullPointerException.
        for (Object o : env.server.db.getJSONArray("calendarEvents")) {
            if ("5005".equals(((JSONObject) o).getString("itemDetailId"))) event = (JSONObject) o;
        }
        assertEquals(2001, event.getIntValue("ownerId"));
        // A marked event has eventLock 0, while accepting a matter writes its events with
        // eventLock 1, as operationsFollowTheRequestsStateAndWhoseItIs counts.
        assertEquals(0, event.getIntValue("eventLock"));
        // The marked event is also merged into the locally stored event_json.
        assertTrue(new SPUtil(detail).getValue("event_json", "").contains("\"itemDetailId\":\"5005\""));

        // The click only shows a dialog titled with the number. Submitting it starts an
        // ACTION_DIAL Intent, which opens the dialer and places no call itself.
        detail.findViewById(R.id.telephone).performClick();
        Dialog call = ShadowDialog.getLatestDialog();
        assertEquals("075566663003", ((TextView) call.findViewById(R.id.title)).getText().toString());
        call.findViewById(R.id.submit).performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:075566663003", dial.getDataString());
    }

    public static class PayResults {
        public final List<PayEvent> events = new ArrayList<>();

        @Subscribe
        public void onEvent(PayEvent event) {
            events.add(event);
        }
    }

    @Test
    public void payingTheDepositComesBackUnpaidWithTheStandInPayService() {
        MatterMainActivity sent = matters(2, "北岸音乐节");
        MatterDetailActivity detail = detail(sent, row(sent.mRecy, 0).findViewById(R.id.item_p_c));
        assertEquals("等待支付定金", text(detail.getWindow().getDecorView(), R.id.pay_type));
        assertEquals("¥5000", text(detail.getWindow().getDecorView(), R.id.pay_money));
        // The mWXp route is hidden, and the event below reports the Alipay pay type.
        assertEquals(View.GONE, detail.mWXp.getVisibility());
        PayResults results = new PayResults();
        EventBus.getDefault().register(results);
        // The subscriber is removed in finally, so a failed wait does not leave it on the default
        // bus for later tests.
        try {
            detail.findViewById(R.id.btn_ty).performClick();
            TestEnv.waitFor(() -> !results.events.isEmpty());
        } finally {
            EventBus.getDefault().unregister(results);
        }
        assertEquals(PayUtil.PayType.Alipay, results.events.get(0).payType);
        assertFalse(results.events.get(0).payFlag);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // The order is stored with ALIPAY as its platform even though paid stays false.
        JSONObject order = env.server.db.getJSONArray("scheduleOrders").getJSONObject(0);
        assertEquals("ALIPAY", order.getString("payPlatName"));
        assertFalse(order.getBooleanValue("paid"));

        Dialog prompt = ShadowDialog.getLatestDialog();
        // Dismissing the failure prompt leaves the detail showing the same state, and the server
        // status of matter 5001 remains 2.
        prompt.findViewById(R.id.button).performClick();
        assertFalse(prompt.isShowing());
        assertEquals("等待支付", text(detail.getWindow().getDecorView(), R.id.status));
        assertEquals(2, matter(5001).getIntValue("status"));
    }

    @Test
    public void tourPlansShowEachCitysRequestAndOpenTheRequestsInThatState() {
        TourPlanActivity tours = open(TourPlanActivity.class, menu(3));
        assertEquals("2027星河巡演", text(row(tours.mRecy, 0), R.id.tour_plan_title));
        // Row 0 holds the plan title, so the city rows start at row 1.
        assertEquals("北京站 · 等待支付", text(row(tours.mRecy, 1), R.id.tour_plan_name));
        assertEquals("深圳站 · 等待审批", text(row(tours.mRecy, 3), R.id.tour_plan_name));

        row(tours.mRecy, 1).performClick();
        RelevantMatterActivity requests = open(RelevantMatterActivity.class, shadowOf(tours).getNextStartedActivity());
        View request = row(requests.mRecy, 0);
        // Only one request is listed: the one for the city that was clicked.
        assertEquals(1, requests.mRecy.getAdapter().getItemCount());
        assertEquals("北辰音乐厅", text(request, R.id.user_name));
        assertEquals("等待支付", text(request, R.id.jd));
        request.performClick();
        // A request is identified to the next screen by its id, sent as the MATTER_ID string
        // extra.
        assertEquals("5007", shadowOf(requests).getNextStartedActivity().getStringExtra("MATTER_ID"));

        assertEquals("成都站 · 已拒绝", text(row(tours.mRecy, 2), R.id.tour_plan_name));
        row(tours.mRecy, 2).performClick();
        // A city in the refused state opens TourFailedActivity, not the request list.
        Intent failed = shadowOf(tours).getNextStartedActivity();
        assertEquals(TourFailedActivity.class.getName(), failed.getComponent().getClassName());
        // A missing extra would give getIntExtra's default of 0, so 601 shows the id was really
        // passed.
        assertEquals(601, failed.getIntExtra("BOOKING_ID", 0));
        // the tour screen shows each city in the same state as the plans, with its request's venue and time
        RecyclerView cities = open(TourFailedActivity.class, failed).findViewById(R.id.swipe_target);
        assertEquals("等待支付", text(row(cities, 0), R.id.status));
        assertEquals("北辰音乐厅", text(row(cities, 0), R.id.field_name));
        assertEquals("2027-03-06 19:30-22:00", text(row(cities, 0), R.id.time));
        assertEquals("已拒绝", text(row(cities, 1), R.id.status));
        assertEquals("等待审批", text(row(cities, 2), R.id.status));
    }

    @Test
    public void aReceivedMatterOpensTheOtherRequestsForTheSameDay() {
        MatterMainActivity matters = matters(1, "林川");
        MatterDetailActivity detail = detail(matters, row(matters.mRecy, 0).findViewById(R.id.item_p_c));
        // mOtherMore becomes visible only once the same-day requests have loaded, so the click
        // waits for it.
        TestEnv.waitFor(() -> detail.mOtherMore.getVisibility() == View.VISIBLE);
        RelevantMatterActivity others = open(RelevantMatterActivity.class, click(detail, R.id.other));
        View other = row(others.mRecy, 0);
        assertEquals(1, others.mRecy.getAdapter().getItemCount());
        assertEquals("青柠乐队 春季专场", text(other, R.id.title));
        assertEquals("2027-02-20 19:00-22:00", text(other, R.id.dq));
    }

    @Test
    public void aMatterOpensBeforeTheCalendarsEventListHasArrived() {
        // as on a phone where the calendar's event list has not come yet
        new SPUtil(calendar).remove("event_json");
        MatterMainActivity matters = matters(1, "林川");
        MatterDetailActivity detail = detail(matters, row(matters.mRecy, 0).findViewById(R.id.item_p_c));
        assertEquals("等待审批", text(detail.getWindow().getDecorView(), R.id.status));
        // The detail still lists the two periods of the matter without the stored event list.
        assertEquals(2, detail.mRecy.getAdapter().getCount());
    }

    private static Intent click(Activity a, int id) {
        // Returns the Intent the click started, or null if it started none.
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void generalSettingsKeepTheChosenTimeRange() {
        CurrencySetting settings = Robolectric.buildActivity(CurrencySetting.class).setup().get();
        pickTime(settings, R.id.start_time, 7, 5);
        pickTime(settings, R.id.end_time, 22, 30);
        // A pick of hour 7 and minute 5 shows as 07:05, so both fields are padded to two digits.
        assertEquals("07:05", settings.mStartTimeS.getText().toString());
        assertEquals("22:30", settings.mEndTimeS.getText().toString());
    }

    /**
     * Clicks row to show the wheel dialog, sets the hour and minute wheels by item index and
     * confirms with btnSure. The index gives the value only if each wheel's first item is 0.
     */
    private static void pickTime(CurrencySetting settings, int row, int hour, int minute) {
        settings.findViewById(row).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AbstractWheel) dialog.findViewById(R.id.hour)).setCurrentItem(hour);
        ((AbstractWheel) dialog.findViewById(R.id.minutes)).setCurrentItem(minute);
        dialog.findViewById(R.id.btnSure).performClick();
    }

    @Test
    public void operationsFollowTheRequestsStateAndWhoseItIs() {
        // These two operations are refused for this account with the messages asserted, because
        // each one belongs to the other party of its matter.
        assertEquals("只有被预定方可以确认预定", operate(5005, 1, "0").getString("msg"));
        assertEquals("只有预定方可以取消预定", operate(5003, 3, "0").getString("msg"));

        // Once status 2 succeeds on 5003, a later status 1 is refused, and the server keeps the
        // matter at status 4.
        assertEquals("1", operate(5003, 2, "0").getString("state"));
        JSONObject accept = operate(5003, 1, "1000");
        assertEquals("该预定已拒绝，不能再确认", accept.getString("msg"));
        assertEquals(4, matter(5003).getIntValue("status"));

        // A fractional deposit is rejected but 0.0 is accepted, so the rule checks the value for a
        // whole number, not the text for a decimal point.
        assertEquals("定金请填写整数金额", operate(5002, 1, "99.5").getString("msg"));
        assertEquals("1", operate(5002, 1, "0.0").getString("state"));
        assertEquals(3, matter(5002).getIntValue("status"));
        // Counts events of matter 5002 that are locked for owner 2001. Accepting it locks two,
        // matching the two periods of its row in the received list.
        int locked = 0;
        for (Object o : env.server.db.getJSONArray("calendarEvents")) {
            JSONObject e = (JSONObject) o;
            if ("5002".equals(e.getString("itemDetailId")) && e.getIntValue("ownerId") == 2001 && e.getIntValue("eventLock") == 1) locked++;
        }
        assertEquals(2, locked);
        // After an accepted operation on 5002, status 2 is refused.
        assertEquals("该预定已确认，不能拒绝", operate(5002, 2, "0").getString("msg"));
    }
}
