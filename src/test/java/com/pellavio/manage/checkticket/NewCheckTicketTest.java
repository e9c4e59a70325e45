package com.pellavio.manage.checkticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.pellavio.manage.TestEnv;
import com.pellavio.manage.activity.MainActivity;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.activity.checkticket.newCheckTicket.CheckTicketDBUtil;
import com.pellavio.manage.activity.checkticket.newCheckTicket.CheckUserTicketDialog;
import com.pellavio.manage.activity.checkticket.newCheckTicket.UserCheckTicketActivity;
import com.pellavio.manage.activity.checkticket.newCheckTicket.UserCheckTicketErrorDialog;
import com.pellavio.manage.activity.checkticket.newCheckTicket.UserCheckTicketPhoneFragment;
import com.pellavio.manage.activity.checkticket.newCheckTicket.UserCheckTicketQRFragment;
import com.pellavio.manage.activity.checkticket.newCheckTicket.UserShowActivity;
import com.pellavio.manage.activity.checkticket.newCheckTicket.UserShowCheckTicketHistory;
import com.pellavio.manage.activity.checkticket.newCheckTicket.UserShowDetailActivity;
import com.pellavio.manage.activity.checkticket.newCheckTicket.UserShowSearchActivity;
import com.pellavio.manage.model.UserTickerCheckUploadBeanV370;
import com.pellavio.manage.model.UserTicketItemMsgTicketsBean;
import com.pellavio.manage.model.UserTicketItemMsgTicketsBean_Table;
import com.pellavio.manage.network.DBHelper;
import com.pellavio.manage.utils.SPUtileBiz;
import com.pellavio.manage.view.dialog.DefaultDialog;
import com.pellavio.manage.view.dialog.LoadingDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * The newer ticket checker against the stand-in server: shows, detail with the ticket download,
 * checks by QR code and phone, online and offline, exit for re-entry, history, upload.
 */
@RunWith(RobolectricTestRunner.class)
public class NewCheckTicketTest {
    private static final int SHOW = 501;
    private static final int SESSION = 5011;

    private TestEnv env;
    private String sign;
    private Context ctx;
    private NetworkInfo network;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() {
        env = TestEnv.start().consented();
        sign = env.login("xinghe", "xh123456", 2001).session.sign;
        ctx = RuntimeEnvironment.getApplication();
    }

    /** The screens end as on a device, so none stays subscribed to the app's events for the next test. */
    @After
    public void tearDown() {
        for (ActivityController<?> c : screens) c.pause().stop().destroy();
        env.stop();
    }

    /** Job 1: my shows online, then from the local cache when offline; search by keyword. */
    @Test
    public void showsAreListedOnlineAndFromTheCacheOffline() {
        UserShowActivity list = openShows();
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("星河之夜·新年音乐会", list.getAdapter().getList().get(0).longTitle);

        openDetail(); // the detail keeps the show for offline use
        offline(true);
        UserShowActivity cached = openShows();
        waitUntil(() -> cached.getAdapter().getItemCount() == 1);
        assertEquals(SHOW, cached.getAdapter().getList().get(0).id);

        offline(false);
        list.findViewById(R.id.search_head).performClick();
        UserShowSearchActivity search = screen(UserShowSearchActivity.class, shadowOf(list).getNextStartedActivity());
        ((EditText) search.findViewById(R.id.search_v)).setText("民谣");
        search.findViewById(R.id.search_icons).performClick();
        waitUntil(() -> search.getAdapter().getItemCount() == 1 && search.getAdapter().getList().get(0).id == 502);
    }

    /** Job 1, paging: a short last page is added once, however often the list is scrolled to its end. */
    @Test
    public void aShortLastPageOfShowsIsAddedOnce() {
        List<Object> shows = env.server.db.getJSONArray("nckShows");
        for (int i = 0; i < 20; i++) {
            JSONObject more = (JSONObject) ((JSONObject) shows.get(1)).clone();
            more.put("id", 600 + i);
            shows.add(more);
        }
        UserShowActivity list = openShows();
        RecyclerView rows = list.findViewById(R.id.rv_show);
        waitUntil(() -> list.getAdapter().getItemCount() == 20);
        rows.scrollBy(0, 100_000);
        waitUntil(() -> list.getAdapter().getItemCount() == 22);
        rows.scrollBy(0, 100_000);
        int asked = list.getPageNo();
        waitUntil(() -> list.getPageNo() < asked);
        assertEquals(22, list.getAdapter().getItemCount());
    }

    /** Job 3: a turn of the screen with the check sheet open; the screen comes back with the sheet. */
    @Test
    public void theCheckScreenTurnsWithItsSheetOpen() {
        UserCheckTicketActivity check = openCheck(openDetail(), false);
        scan(check, "TK900101");
        UserCheckTicketActivity turned = (UserCheckTicketActivity) screens.get(screens.size() - 1).recreate().get();
        newDialog(turned, Collections.emptyList()).getView().findViewById(R.id.out_check).performClick();
        idle();
        assertFalse(turned.isFinishing());
    }

    /** Job 2: the detail downloads the sessions' tickets (zip); its sync brings a check made elsewhere into the counts. */
    @Test
    public void detailDownloadsTicketsAndShowsSessionCounts() {
        UserShowDetailActivity detail = openDetail();
        assertEquals(2, detail.getAdapter().getItemCount());
        assertEquals(1, localTickets(5012).size());

        assertTrue(checkElsewhere(900102, 1).getBooleanValue("success")); // at another gate
        sessionRow(detail).findViewById(R.id.tv_sync_btn).performClick();
        waitUntil(() -> localTicket(900102).checkCount == 1);
        waitUntil(() -> "1/1".equals(counts(sessionRow(detail), "VIP票"))); // remaining / checked
    }

    /** Job 3 by QR, online: only the chosen tickets of the order are checked; a checked ticket can't be chosen again. */
    @Test
    public void qrCheckOnlineChecksTheChosenTicketsOnce() {
        UserCheckTicketActivity check = openCheck(openDetail(), false);
        CheckUserTicketDialog dialog = scan(check, "TK900101");
        assertEquals(2, rows(dialog).getAdapter().getItemCount()); // the order's two tickets, both chosen
        tap(dialog, 900102);
        dialog.getView().findViewById(R.id.start_check).performClick();
        waitUntil(() -> "核销成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        waitUntil(() -> localTicket(900101).checkCount == 1);
        assertEquals(0, serverTicket(900101).getIntValue("noCheckCount"));
        assertEquals(1, serverTicket(900102).getIntValue("noCheckCount"));

        CheckUserTicketDialog again = scan(check, "TK900101");
        tap(again, 900102);
        tap(again, 900101);
        again.getView().findViewById(R.id.start_check).performClick();
        idle();
        assertEquals("请选中待验收的门票", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, serverTicket(900102).getIntValue("noCheckCount"));
    }

    /** Job 3 by phone, offline; then job 6: back online, the offline check is uploaded and counts on the server. */
    @Test
    public void phoneCheckOfflineIsUploadedWhenSwitchedOnline() {
        UserCheckTicketActivity check = openCheck(openDetail(), false);
        offline(true);
        check.findViewById(R.id.change_mode).performClick(); // 在线 -> 离线: confirm the warning
        clickDialogOk();
        assertFalse(SPUtileBiz.getInstance().getCheckTModel());

        UserCheckTicketPhoneFragment phone = (UserCheckTicketPhoneFragment) check.getTabFragment().get(1);
        EditText input = phone.requireView().findViewById(R.id.search_v);
        input.setText("13911110002");
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        CheckUserTicketDialog dialog = newDialog(check, Collections.emptyList());
        dialog.getView().findViewById(R.id.start_check).performClick();
        // the sheet closes (still offline, so it uploads nothing yet) and the ticket is stored as checked
        waitUntil(() -> "核销成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())) && localTicket(900201).checkCount == 1);
        assertEquals(2, serverTicket(900201).getIntValue("noCheckCount"));
        assertEquals(1, DBHelper.getInstance(false, UserTickerCheckUploadBeanV370.class).list().size());

        offline(false);
        check.findViewById(R.id.change_mode).performClick(); // 离线 -> 在线: uploads
        waitUntil(() -> serverTicket(900201).getIntValue("noCheckCount") == 1);
        assertTrue(SPUtileBiz.getInstance().getCheckTModel());
        waitUntil(() -> DBHelper.getInstance(false, UserTickerCheckUploadBeanV370.class).list().isEmpty());
    }

    /** The first sync of a show whose last session is not on sale closes its wait dialog. */
    @Test
    public void firstSyncClosesItsWaitDialogWhenTheLastSessionIsNotOnSale() {
        // the show's last session (加演场) is not on sale
        env.server.db.getJSONArray("nckShows").getJSONObject(0).getJSONArray("sessions").getJSONObject(1).put("isSellTicket", false);
        UserShowDetailActivity detail = openFirstShow();
        waitUntil(() -> localTickets(SESSION).size() == 4 && detail.getAdapter().getItemCount() == 2);
        List<Dialog> waits = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof LoadingDialog) waits.add(d);
        assertFalse(waits.isEmpty());
        for (Dialog d : waits) assertFalse(d.isShowing());
    }

    /** Job 4: a checked ticket leaves (exit) and may then be checked in once more. */
    @Test
    public void checkedTicketLeavesAndEntersAgain() {
        UserShowDetailActivity detail = openDetail();
        UserCheckTicketActivity check = openCheck(detail, false);
        scan(check, "TK900101").getView().findViewById(R.id.start_check).performClick();
        clickDialogOk(); // 批量核验 of the order's two tickets
        waitUntil(() -> localTicket(900101).checkCount == 1 && localTicket(900102).checkCount == 1);
        // only tickets the device knows to be inside can be chosen to leave
        waitUntil(() -> localTicket(900101).entranceStatus == 1 && localTicket(900102).entranceStatus == 1);

        UserCheckTicketActivity resume = openCheck(detail, true);
        CheckUserTicketDialog dialog = scan(resume, "TK900101");
        assertEquals(2, rows(dialog).getAdapter().getItemCount()); // both inside, none chosen yet
        tap(dialog, 900101);
        tap(dialog, 900102);
        dialog.getView().findViewById(R.id.start_check).performClick();
        idle();
        assertEquals("批量离场", ((DefaultDialog) ShadowDialog.getLatestDialog()).getDialogTitle());
        clickDialogOk();
        waitUntil(() -> "离场成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, serverTicket(900101).getIntValue("noCheckCount"));
        assertEquals(1, serverTicket(900102).getIntValue("noCheckCount"));
        assertTrue(checkElsewhere(900101, 1).getBooleanValue("success"));
    }

    /** Job 5: the session's check history shows the server's records. */
    @Test
    public void historyShowsTheSessionsChecks() {
        UserShowDetailActivity detail = openDetail();
        assertTrue(checkElsewhere(900102, 1).getBooleanValue("success"));
        assertTrue(checkElsewhere(900201, 2).getBooleanValue("success"));
        sessionRow(detail).findViewById(R.id.see_check_log).performClick();
        UserShowCheckTicketHistory history = screen(UserShowCheckTicketHistory.class, shadowOf(detail).getNextStartedActivity());
        waitUntil(() -> history.getAdapter().getItemCount() == 2);
    }

    /**
     * Rules of the check: an unknown code is not found; a ticket already checked elsewhere, or more checks than
     * remain, is refused by the server, and its message is shown next to what succeeded.
     */
    @Test
    public void unknownCodeSecondCheckAndMoreThanRemainAreRefused() {
        UserCheckTicketActivity check = openCheck(openDetail(), false);
        qrFragment(check).onCapResult(barcode("TK999999"));
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof DefaultDialog && ShadowDialog.getLatestDialog().isShowing()
                && "验证失败".equals(((DefaultDialog) ShadowDialog.getLatestDialog()).getDialogTitle()));

        CheckUserTicketDialog sheet = scan(check, "TK900201"); // two checks left, as this device knows
        assertTrue(checkElsewhere(900201, 1).getBooleanValue("success")); // meanwhile, at another gate
        sheet.getView().findViewById(R.id.start_check).performClick();
        assertTrue(errorDialogTexts().contains("有1张票验证失败\n核验数量超过剩余可核验数量(剩余1)"));
        assertEquals(1, serverTicket(900201).getIntValue("noCheckCount"));

        sheet = scan(check, "TK900101");
        assertTrue(checkElsewhere(900101, 1).getBooleanValue("success"));
        sheet.getView().findViewById(R.id.start_check).performClick();
        clickDialogOk(); // 批量核验
        List<String> shown = errorDialogTexts();
        assertTrue(shown.contains("有1张票验证失败\n门票已核验"));
        assertTrue(shown.contains("有1张票验证成功"));
        assertEquals(0, serverTicket(900102).getIntValue("noCheckCount"));
    }

    // --- the screens as the program joins them

    private <T extends Activity> T screen(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        screens.add(c);
        return c.get();
    }

    /** The main menu's 验票 item. */
    private UserShowActivity openShows() {
        MainActivity main = screen(MainActivity.class, null);
        RecyclerView menu = main.findViewById(R.id.recycler_view_data);
        layout(menu);
        View item = menu.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("验票", ((TextView) item.findViewById(R.id.tv_item)).getText().toString());
        item.findViewById(R.id.fl_item).performClick();
        return screen(UserShowActivity.class, shadowOf(main).getNextStartedActivity());
    }

    private UserShowDetailActivity openDetail() {
        UserShowDetailActivity detail = openFirstShow();
        waitUntil(() -> localTickets(SESSION).size() == 4 && localTickets(5012).size() == 1
                && detail.getAdapter().getItemCount() == 2);
        return detail;
    }

    /** The first show's detail, opened from the show list. */
    private UserShowDetailActivity openFirstShow() {
        UserShowActivity list = openShows();
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        RecyclerView rv = list.findViewById(R.id.rv_show);
        layout(rv);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_p).performClick();
        return screen(UserShowDetailActivity.class, shadowOf(list).getNextStartedActivity());
    }

    /** The row of the first session, opened, once its tickets are stored. */
    private View sessionRow(UserShowDetailActivity detail) {
        RecyclerView rv = detail.findViewById(R.id.show_detail);
        waitUntil(() -> {
            layout(rv);
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(0);
            return CheckTicketDBUtil.INSTANCE.getSessionMsgById(SHOW, SESSION) != null && h != null
                    && h.itemView.findViewById(R.id.start_check).getVisibility() == View.VISIBLE;
        });
        rv.getAdapter().notifyItemChanged(0);
        layout(rv);
        return rv.findViewHolderForAdapterPosition(0).itemView;
    }

    /** "remaining/checked" of a ticket type in a session row. */
    private static String counts(View row, String ticketName) {
        ViewGroup types = row.findViewById(R.id.ticket_p);
        for (int i = 0; i < types.getChildCount(); i++) {
            View t = types.getChildAt(i);
            TextView name = t.findViewById(R.id.ticket_name);
            if (name != null && ticketName.contentEquals(name.getText())) {
                return ((TextView) t.findViewById(R.id.ticket_num)).getText() + "/" + ((TextView) t.findViewById(R.id.check_num)).getText();
            }
        }
        return null;
    }

    private UserCheckTicketActivity openCheck(UserShowDetailActivity detail, boolean resume) {
        sessionRow(detail).findViewById(resume ? R.id.departure_confirmation : R.id.start_check).performClick();
        return screen(UserCheckTicketActivity.class, shadowOf(detail).getNextStartedActivity());
    }

    private static UserCheckTicketQRFragment qrFragment(UserCheckTicketActivity check) {
        return (UserCheckTicketQRFragment) check.getTabFragment().get(0);
    }

    /** The code read by the camera; returns the sheet it opens (the check or, for re-entry, the exit sheet). */
    private CheckUserTicketDialog scan(UserCheckTicketActivity check, String code) {
        List<Fragment> before = new ArrayList<>(check.getSupportFragmentManager().getFragments());
        qrFragment(check).onCapResult(barcode(code));
        return newDialog(check, before);
    }

    private static CheckUserTicketDialog newDialog(UserCheckTicketActivity check, List<Fragment> before) {
        AtomicReference<CheckUserTicketDialog> shown = new AtomicReference<>();
        waitUntil(() -> {
            for (Fragment f : check.getSupportFragmentManager().getFragments()) {
                if (f instanceof CheckUserTicketDialog && !before.contains(f) && f.getView() != null) shown.set((CheckUserTicketDialog) f);
            }
            return shown.get() != null;
        });
        return shown.get();
    }

    private static RecyclerView rows(CheckUserTicketDialog dialog) {
        RecyclerView rv = dialog.getView().findViewById(R.id.user_ticket_rv);
        layout(rv);
        return rv;
    }

    /** Taps the row of a ticket in the sheet (chooses it, or leaves it out). */
    @SuppressWarnings("unchecked")
    private static void tap(CheckUserTicketDialog dialog, int ticketCodeId) {
        RecyclerView rv = rows(dialog);
        List<UserTicketItemMsgTicketsBean> list = ((com.pellavio.manage.base.NewBaseRecycleAdapter<UserTicketItemMsgTicketsBean>) rv.getAdapter()).getList();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).ticketCodeId == ticketCodeId) {
                rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.parent_n).performClick();
                layout(rv);
                return;
            }
        }
        fail("no row of ticket " + ticketCodeId);
    }

    private static BarcodeResult barcode(String text) {
        return new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null);
    }

    /** The OK button of the DefaultDialog on top. */
    private static void clickDialogOk() {
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        idle();
    }

    /** The texts of the error dialog the online check shows, once it is up. */
    private static List<String> errorDialogTexts() {
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof UserCheckTicketErrorDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        layout(d.findViewById(R.id.error_rv));
        List<String> out = new ArrayList<>();
        texts(d.getWindow().getDecorView(), out);
        d.findViewById(R.id.sure_btn).performClick();
        return out;
    }

    private static void texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** A check at another gate (another device), straight to the server; answers its result for the ticket. */
    private JSONObject checkElsewhere(int ticketCodeId, int num) {
        JSONObject t = new JSONObject();
        t.put("ticketCodeId", ticketCodeId);
        t.put("checkNum", num);
        t.put("checkType", 1);
        JSONObject p = new JSONObject();
        p.put("activityId", SHOW);
        p.put("sessionId", SESSION);
        p.put("ticketCheckList", Collections.singletonList(t));
        return JSON.parseArray(env.call("/suapp/ticket/v2/checkTicket", p, sign).getString("result")).getJSONObject(0);
    }

    private JSONObject serverTicket(int ticketCodeId) {
        for (Object o : env.server.db.getJSONArray("nckOrders")) {
            for (Object t : ((JSONObject) o).getJSONArray("tickets")) {
                if (((JSONObject) t).getIntValue("ticketCodeId") == ticketCodeId) return (JSONObject) t;
            }
        }
        throw new AssertionError("no ticket " + ticketCodeId);
    }

    private static List<UserTicketItemMsgTicketsBean> localTickets(int sessionId) {
        return DBHelper.getInstance(false, UserTicketItemMsgTicketsBean.class)
                .forUser(UserTicketItemMsgTicketsBean_Table.userId)
                .is(false, UserTicketItemMsgTicketsBean_Table.sessionId.is(sessionId)).list();
    }

    private static UserTicketItemMsgTicketsBean localTicket(int ticketCodeId) {
        return DBHelper.getInstance(false, UserTicketItemMsgTicketsBean.class)
                .forUser(UserTicketItemMsgTicketsBean_Table.userId)
                .is(false, UserTicketItemMsgTicketsBean_Table.ticketCodeId.is(ticketCodeId)).one();
    }

    private void offline(boolean off) {
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (off) {
            network = cm.getActiveNetworkInfo();
            shadowOf(cm).setActiveNetworkInfo(null);
        } else {
            shadowOf(cm).setActiveNetworkInfo(network);
        }
    }

    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    /** Runs what is due on the main looper and lets its clock go on (delayed posts of the app). */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Runs the main looper while the background work (network, database) goes on, up to 10 s. */
    private static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("condition not reached in time");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
