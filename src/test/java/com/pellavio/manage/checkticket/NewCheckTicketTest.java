package com.pellavio.manage.checkticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.activity.checkticket.newCheckTicket.CheckTicketDBUtil;
import com.pellavio.manage.activity.checkticket.newCheckTicket.CheckUserTicketDialog;
import com.pellavio.manage.activity.checkticket.newCheckTicket.NewPostApi;
import com.pellavio.manage.activity.checkticket.newCheckTicket.ResumeUserTicketDialog;
import com.pellavio.manage.activity.checkticket.newCheckTicket.UserCheckTicketActivity;
import com.pellavio.manage.activity.checkticket.newCheckTicket.UserCheckTicketPhoneFragment;
import com.pellavio.manage.activity.checkticket.newCheckTicket.UserCheckTicketQRFragment;
import com.pellavio.manage.activity.checkticket.newCheckTicket.UserShowActivity;
import com.pellavio.manage.activity.checkticket.newCheckTicket.UserShowCheckTicketHistory;
import com.pellavio.manage.activity.checkticket.newCheckTicket.UserShowDetailActivity;
import com.pellavio.manage.activity.checkticket.newCheckTicket.UserShowSearchActivity;
import com.pellavio.manage.constant.Constants;
import com.pellavio.manage.model.UserCheckOnlineResponseBean;
import com.pellavio.manage.model.UserTickerCheckUploadBeanV370;
import com.pellavio.manage.model.UserTicketItemMsgTicketsBean;
import com.pellavio.manage.model.UserTicketItemMsgTicketsBean_Table;
import com.pellavio.manage.model.UserTicketOnlineTicketBean;
import com.pellavio.manage.network.ApiParams;
import com.pellavio.manage.network.DBHelper;
import com.pellavio.manage.network.newApi.ApiHelper;
import com.pellavio.manage.utils.SPUtileBiz;
import com.pellavio.manage.view.dialog.DefaultDialog;
import com.tencent.mmkv.MMKV;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.soloader.SoLoader;
import com.raizlabs.android.dbflow.config.FlowManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * The newer ticket checker against the stand-in server: shows, detail with the ticket download,
 * checks by QR code and phone, online and offline, exit for re-entry, history, upload.
 */
@RunWith(RobolectricTestRunner.class)
public class NewCheckTicketTest {
    private static final int SHOW = 501;
    private static final int SESSION = 5011;

    private StubServer server;
    private Context ctx;
    private NetworkInfo network;

    @Before
    public void setUp() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        MMKV.initialize(ctx); // as ThirdSDKUtils.init does once the privacy terms are accepted
        SoLoader.setInTestMode(); // Fresco's native loader has no library folder under Robolectric
        Fresco.initialize(ctx);
        FlowManager.init(ctx);
        server = StubServer.start(0, new File("stubs/server/seed"));
        String host = "http://127.0.0.1:" + server.port();
        Constants.SERVER_MAIN = host;
        Constants.SERVER_UPLOAD = host + "/upload";
        Constants.SERVER_IMG = host + "/files/";
        ApiParams params = new ApiParams();
        params.put("name", "xinghe");
        params.put("password", "xh123456");
        params.put("loginType", 1);
        AtomicReference<String> result = new AtomicReference<>();
        ApiHelper.post(ctx, "/suapp/user/login/v2", params, body -> result.set(body.result));
        waitUntil(() -> result.get() != null);
        JSONObject session = JSON.parseObject(result.get()).getJSONObject("session");
        SPUtileBiz.getInstance().saveUserSign(session.getString("sign"));
        SPUtileBiz.getInstance().saveUserID(session.getIntValue("userId"));
        SPUtileBiz.getInstance().saveCheckTModel(true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Job 1: my shows online, then from the local cache when offline; search by keyword. */
    @Test
    public void showsAreListedOnlineAndFromTheCacheOffline() {
        UserShowActivity list = Robolectric.buildActivity(UserShowActivity.class).setup().get();
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("星河之夜·新年音乐会", list.getAdapter().getList().get(0).longTitle);

        openDetail(); // the detail keeps the show for offline use
        offline(true);
        UserShowActivity cached = Robolectric.buildActivity(UserShowActivity.class).setup().get();
        waitUntil(() -> cached.getAdapter().getItemCount() == 1);
        assertEquals(SHOW, cached.getAdapter().getList().get(0).id);

        offline(false);
        UserShowSearchActivity search = Robolectric.buildActivity(UserShowSearchActivity.class).setup().get();
        EditText key = search.findViewById(R.id.search_v);
        key.setText("民谣");
        search.findViewById(R.id.search_icons).performClick();
        waitUntil(() -> search.getAdapter().getItemCount() == 1 && search.getAdapter().getList().get(0).id == 502);
    }

    /** Job 2: the detail lists the sessions and downloads their tickets (zip) for offline checking. */
    @Test
    public void detailDownloadsTheTicketsOfItsSessions() {
        UserShowDetailActivity detail = openDetail();
        assertEquals(2, detail.getAdapter().getItemCount());
        assertEquals(4, localTickets(SESSION).size());
        assertEquals(1, localTickets(5012).size());
        // the session's sync button brings what changed since (here: a check made elsewhere), inline
        assertTrue(checkOnline(900102, 1).success);
        sessionRow(detail).findViewById(R.id.tv_sync_btn).performClick();
        waitUntil(() -> localTicket(900102).checkCount == 1);
    }

    /** Job 3: QR check online; the same ticket again cannot be chosen, and the server refuses it too. */
    @Test
    public void ticketCheckedOnceByQrThenRefused() {
        UserCheckTicketActivity check = openCheck(openDetail(), false);
        checkByQr(check, "TK900101");
        assertEquals(0, serverTicket(900101).getIntValue("noCheckCount"));

        CheckUserTicketDialog again = scan(check, "TK900101");
        again.getView().findViewById(R.id.start_check).performClick();
        idle();
        assertEquals("请选中待验收的门票", String.valueOf(ShadowToast.getTextOfLatestToast()));
        UserCheckOnlineResponseBean refused = checkOnline(900101, 1);
        assertFalse(refused.success);
        assertEquals("门票已核验", refused.errMsg);
    }

    /** Rules of the online check: an unknown code or more than remain is refused with the server's message. */
    @Test
    public void unknownCodeAndTooManyAreRefused() {
        UserCheckTicketActivity check = openCheck(openDetail(), false);
        qrFragment(check).onCapResult(barcode("TK999999"));
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof DefaultDialog && ShadowDialog.getLatestDialog().isShowing()
                && "验证失败".equals(((DefaultDialog) ShadowDialog.getLatestDialog()).getDialogTitle()));

        UserCheckOnlineResponseBean tooMany = checkOnline(900201, 3);
        assertFalse(tooMany.success);
        assertTrue(tooMany.errMsg.startsWith("核验数量超过剩余可核验数量"));
        assertTrue(checkOnline(900201, 2).success);
        assertEquals("门票不存在", checkOnline(123, 1).errMsg);
    }

    /** Job 3 by phone, offline; then job 6: back online, the offline checks are uploaded and count on the server. */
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
        CheckUserTicketDialog dialog = waitForDialog(check, CheckUserTicketDialog.class);
        dialog.getView().findViewById(R.id.start_check).performClick();
        waitUntil(() -> localTicket(900201).checkCount == 1);
        assertEquals(2, serverTicket(900201).getIntValue("noCheckCount"));
        assertEquals(1, DBHelper.getInstance(false, UserTickerCheckUploadBeanV370.class).list().size());

        offline(false);
        check.findViewById(R.id.change_mode).performClick(); // 离线 -> 在线: uploads
        waitUntil(() -> serverTicket(900201).getIntValue("noCheckCount") == 1);
        assertTrue(SPUtileBiz.getInstance().getCheckTModel());
        waitUntil(() -> DBHelper.getInstance(false, UserTickerCheckUploadBeanV370.class).list().isEmpty());
    }

    /** Job 4: a checked ticket leaves (exit) and may then be checked in once more. */
    @Test
    public void checkedTicketLeavesAndEntersAgain() {
        UserShowDetailActivity detail = openDetail();
        checkByQr(openCheck(detail, false), "TK900101");
        UserCheckTicketActivity resume = openCheck(detail, true);
        ResumeUserTicketDialog dialog = (ResumeUserTicketDialog) scan(resume, "TK900101");
        RecyclerView rv = dialog.getView().findViewById(R.id.user_ticket_rv);
        layout(rv);
        assertEquals(2, rv.getAdapter().getItemCount()); // the order's two tickets, both inside: none chosen
        for (int i = 0; i < 2; i++) {
            rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.parent_n).performClick();
            layout(rv);
        }
        dialog.getView().findViewById(R.id.start_check).performClick();
        idle();
        assertEquals("批量离场", ((DefaultDialog) ShadowDialog.getLatestDialog()).getDialogTitle());
        clickDialogOk();
        waitUntil(() -> "离场成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, serverTicket(900101).getIntValue("noCheckCount"));
        assertEquals(1, serverTicket(900102).getIntValue("noCheckCount"));
        assertTrue(checkOnline(900101, 1).success);
    }

    /** Job 5: the session's check history shows the server's records. */
    @Test
    public void historyShowsTheSessionsChecks() {
        UserShowDetailActivity detail = openDetail();
        assertTrue(checkOnline(900102, 1).success);
        assertTrue(checkOnline(900201, 2).success);
        sessionRow(detail).findViewById(R.id.see_check_log).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        UserShowCheckTicketHistory history = Robolectric.buildActivity(UserShowCheckTicketHistory.class, next).setup().get();
        waitUntil(() -> history.getAdapter().getItemCount() == 2);
    }

    // --- the screens as the program joins them

    private UserShowDetailActivity openDetail() {
        UserShowActivity list = Robolectric.buildActivity(UserShowActivity.class).setup().get();
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        RecyclerView rv = list.findViewById(R.id.rv_show);
        layout(rv);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_p).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        UserShowDetailActivity detail = Robolectric.buildActivity(UserShowDetailActivity.class, next).setup().get();
        waitUntil(() -> localTickets(SESSION).size() == 4 && localTickets(5012).size() == 1
                && detail.getAdapter().getItemCount() == 2);
        return detail;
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

    private UserCheckTicketActivity openCheck(UserShowDetailActivity detail, boolean resume) {
        sessionRow(detail).findViewById(resume ? R.id.departure_confirmation : R.id.start_check).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertNotNull(next);
        return Robolectric.buildActivity(UserCheckTicketActivity.class, next).setup().get();
    }

    /** Scans the code, checks what the dialog chose and waits until the ticket is stored as checked. */
    private void checkByQr(UserCheckTicketActivity check, String code) {
        CheckUserTicketDialog dialog = scan(check, code);
        int before = localTicket(Integer.parseInt(code.substring(2))).checkCount;
        dialog.getView().findViewById(R.id.start_check).performClick();
        idle();
        if (ShadowDialog.getLatestDialog() instanceof DefaultDialog && ShadowDialog.getLatestDialog().isShowing()) {
            assertEquals("批量核验", ((DefaultDialog) ShadowDialog.getLatestDialog()).getDialogTitle());
            clickDialogOk(); // several tickets of the order are chosen: confirm the batch
        }
        waitUntil(() -> "核销成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        waitUntil(() -> localTicket(Integer.parseInt(code.substring(2))).checkCount == before + 1);
    }

    private static UserCheckTicketQRFragment qrFragment(UserCheckTicketActivity check) {
        return (UserCheckTicketQRFragment) check.getTabFragment().get(0);
    }

    private CheckUserTicketDialog scan(UserCheckTicketActivity check, String code) {
        List<Fragment> before = new ArrayList<>(check.getSupportFragmentManager().getFragments());
        qrFragment(check).onCapResult(barcode(code));
        AtomicReference<CheckUserTicketDialog> shown = new AtomicReference<>();
        waitUntil(() -> {
            for (Fragment f : check.getSupportFragmentManager().getFragments()) {
                if (f instanceof CheckUserTicketDialog && !before.contains(f) && f.getView() != null) shown.set((CheckUserTicketDialog) f);
            }
            return shown.get() != null;
        });
        return shown.get();
    }

    private <T extends Fragment> T waitForDialog(FragmentActivity activity, Class<T> type) {
        AtomicReference<T> shown = new AtomicReference<>();
        waitUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) shown.set(type.cast(f));
            }
            return shown.get() != null;
        });
        return shown.get();
    }

    private static BarcodeResult barcode(String text) {
        return new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null);
    }

    /** The OK button of the DefaultDialog on top. */
    private static void clickDialogOk() {
        idle();
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.btn_ok).performClick();
        idle();
    }

    private UserCheckOnlineResponseBean checkOnline(int ticketCodeId, int num) {
        UserTicketOnlineTicketBean t = new UserTicketOnlineTicketBean();
        t.ticketCodeId = ticketCodeId;
        t.checkNum = num;
        t.checkType = 1;
        AtomicReference<List<? extends UserCheckOnlineResponseBean>> answer = new AtomicReference<>();
        NewPostApi.INSTANCE.onlineCheckTicket(ctx, SHOW, SESSION_OF(ticketCodeId), Collections.singletonList(t), false, list -> {
            answer.set(list);
            return null;
        });
        waitUntil(() -> answer.get() != null);
        return answer.get().get(0);
    }

    private static int SESSION_OF(int ticketCodeId) {
        return ticketCodeId == 900401 ? 5012 : SESSION;
    }

    private JSONObject serverTicket(int ticketCodeId) {
        for (Object o : server.db.getJSONArray("nckOrders")) {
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
