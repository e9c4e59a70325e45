/*
 * Drives the offline ticket-check screens under Robolectric against a StubServer started from a
 * seed directory, and checks both the local database read through DBHelper and the server's
 * in-memory JSON db. setUp points the Constants server URLs at the server's port and logs in over
 * plain HTTP, so every screen finds a saved user. Most tests call downloadTonight, which taps the
 * check button on a show row, lets the session download, and returns the intent for
 * CheckTicketActivity. Codes are then fed in by QR result, fake camera message or keypad, and
 * confirmed in the latest popup window. idleUntil pumps the main looper until background network
 * work lands.
 */
package com.pellavio.manage.checkticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.pellavio.manage.TestEnv;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.activity.checkticket.CheckMainActivity;
import com.pellavio.manage.activity.checkticket.CheckPartTimeJobActivity;
import com.pellavio.manage.activity.checkticket.CheckTimeJobFragment;
import com.pellavio.manage.activity.checkticket.CheckTimeJobPhoneFragment;
import com.pellavio.manage.activity.checkticket.DownloadFragment;
import com.pellavio.manage.activity.checkticket.HistroyActivity;
import com.pellavio.manage.activity.checkticket.OverShowFragment;
import com.pellavio.manage.activity.checkticket.SearchActivity;
import com.pellavio.manage.activity.checkticket.CheckTicketActivity;
import com.pellavio.manage.activity.checkticket.ListActivity;
import com.pellavio.manage.activity.checkticket.PhoneNumFragment;
import com.pellavio.manage.activity.checkticket.QrScannerFragment;
import com.pellavio.manage.activity.checkticket.TodayShowFragment;
import com.pellavio.manage.constant.Constants;
import com.pellavio.manage.model.HistroyTicketBean;
import com.pellavio.manage.model.JobManBean;
import com.pellavio.manage.model.JobManBean_Table;
import com.pellavio.manage.model.SearchHistroyBean;
import com.pellavio.manage.model.SessionInfo;
import com.pellavio.manage.model.SessionInfo_Table;
import com.pellavio.manage.model.TicketItemNewBean;
import com.pellavio.manage.model.TicketItemNewBean_Table;
import com.pellavio.manage.model.UploadTicketNewBean;
import com.pellavio.manage.network.DBHelper;
import com.pellavio.manage.service.UpdataService;
import com.pellavio.libs.utils.PreferenceUtils;
import com.pellavio.manage.utils.CanBus;
import com.pellavio.manage.utils.SPUtileBiz;
import com.pellavio.manage.utils.ThirdSDKUtils;
import com.pellavio.manage.view.PopSelectJobPhone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * The older offline checker (activity/checkticket) against the stand-in server: a session downloaded
 * from the show list, tickets checked by QR code and by phone, the sync that uploads the checks.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineCheckTicketTest {

    /**
     * Started fresh in each setUp. Tests edit its db JSON before a download to seed extra orders,
     * and read it after a sync to see uploads and logs.
     */
    private StubServer server;
    /**
     * The Robolectric application, used for permissions, preferences, resources and the bind
     * mapping in startHome.
     */
    private Application app;
    /** The home of this test, destroyed at its end so its sync helper hears no later test's sync. */
    private ActivityController<CheckMainActivity> home;

    /**
     * The URLs must be set before login, which builds its request URL from Constants.SERVER_MAIN.
     */
    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Port 0 lets the server take any free port, and port() reads back the one chosen, so
        // tests never clash on a fixed port.
        server = StubServer.start(0, new File("stubs/server/seed"));
        String host = "http://127.0.0.1:" + server.port();
        // These are static fields, so they outlive a test; each setUp overwrites all three with
        // the current server's port.
        Constants.SERVER_MAIN = host;
        Constants.SERVER_UPLOAD = host + "/upload";
        Constants.SERVER_IMG = host + "/files/";
        // Granted through the application shadow, so permission checks made by the screens pass
        // without a dialog.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.getApplicationInfo().nativeLibraryDir = app.getCacheDir().getPath(); // Fresco's SoLoader looks there
        PreferenceUtils.putBoolean("policy_read", true, app);
        ThirdSDKUtils.getInstance().init(app);
        // Runs last because it needs the server running and SERVER_MAIN set.
        login("xinghe", "xh123456");
    }

    /** Logs in at the server and keeps the session as LoginHelper.saveUserInfo does. */
    private void login(String name, String password) throws Exception {
        // One POST to /terminal/request carries a JSON envelope that holds the function path and
        // its params.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(Constants.SERVER_MAIN + "/terminal/request").openConnection();
        c.setDoOutput(true);
        // The name and password are pasted into the JSON text raw, so they must contain no quote
        // or backslash.
        c.getOutputStream().write(("{\"function\":\"/suapp/user/login/v2\",\"params\":{\"loginType\":1,\"name\":\"" + name
                + "\",\"password\":\"" + password + "\"}}").getBytes("UTF-8"));
        // readAll drains the whole response before parsing.
        String body = new String(readAll(c.getInputStream()), "UTF-8");
        // The response's result field is itself a JSON string, so it is parsed a second time
        // before session is read from it.
        JSONObject session = JSONObject.parseObject(JSONObject.parseObject(body).getString("result")).getJSONObject("session");
        // Four session values are stored: sign, userId, childId (through saveUserFID) and
        // userName.
        SPUtileBiz.getInstance().saveUserSign(session.getString("sign"));
        SPUtileBiz.getInstance().saveUserID(session.getIntValue("userId"));
        SPUtileBiz.getInstance().saveUserFID(session.getIntValue("childId"));
        SPUtileBiz.getInstance().saveUserName(session.getString("userName"));
    }

    /**
     * Copies the stream in 4096-byte chunks. The loop ends once read returns -1 or 0, and the
     * bytes gathered so far are returned. The stream is not closed here.
     */
    private static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /**
     * Runs after every test. It first stops the home activity, so the service binding goes away
     * before the server does.
     */
    @After
    public void tearDown() {
        // Goes through pause, stop and destroy in order, which is the lifecycle order
        // Robolectric's controller expects.
        if (home != null) home.pause().stop().destroy();
        // isSync is static. If a test ended mid-sync, it would stay true, and the next startHome
        // would wait on it until it timed out.
        Constants.isSync = false;
        server.stop();
        Thread.setDefaultUncaughtExceptionHandler(null); // see TestEnv.stop
    }

    // ---- helpers -------------------------------------------------------------------------------

    private static void idleUntil(String what, BooleanSupplier done) {
        // Polls done until it turns true. Each pass advances the main looper by 200 ms of virtual
        // time, so delayed posts run. It then sleeps 20 ms of real time, so network threads can
        // answer. The wait fails after 20 s of wall-clock time.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            // idleFor runs tasks posted with a delay of up to 200 ms, not only those already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Returns the first fragment of the given type among those added to the activity's support
     * fragment manager. Nested child fragments are not searched. Throws AssertionError when none
     * matches.
     */
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Looks only at attached children of the RecyclerView, so the row must already be laid out on
     * screen. Callers therefore wait for getChildCount() > 0 or scroll first.
     */
    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView t = child.findViewById(R.id.tv_title);
            // contentEquals compares the title with the CharSequence directly, whether or not it
            // is a String.
            if (t != null && title.contentEquals(t.getText())) return child;
        }
        throw new AssertionError("no row " + title);
    }

    /**
     * The last popup shown anywhere in the app. Tests compare it by identity with an earlier one
     * to tell whether a new popup opened.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void click(View v) {
        // Running the looper after the click lets work the click posted finish before the next
        // assertion.
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static BarcodeResult scan(String text) {
        // Only the text and the QR_CODE format are set. Raw bytes, result points and the source
        // are left null.
        return new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null);
    }

    /** A code read by the fragment's camera: the decoder's message to BarcodeView, as on a device. */
    private static void camera(Fragment scanner, String text) throws Exception {
        // Unlike scan, this goes through the view's own decode path: it reaches BarcodeView's
        // private resultHandler by reflection. It then sends the zxing decode-succeeded message
        // with the result as its object, as a real decoder thread would.
        BarcodeView view = ((DecoratedBarcodeView) scanner.requireView().findViewById(R.id.zxing_barcode_scanner)).getBarcodeView();
        Field results = BarcodeView.class.getDeclaredField("resultHandler");
        results.setAccessible(true);
        // sendToTarget queues the message on the handler's looper, so the idle below is what
        // delivers it.
        Message.obtain((Handler) results.get(view), com.google.zxing.client.android.R.id.zxing_decode_succeeded, scan(text)).sendToTarget();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The current user's order rows filtered on id 61011. That value is shared by every order row
     * of tonight's session, so the seed gives four rows here.
     */
    private List<TicketItemNewBean> sessionTickets() {
        return DBHelper.getInstance(false, TicketItemNewBean.class).forUser(TicketItemNewBean_Table.userId)
                .is(false, TicketItemNewBean_Table.id.is("61011")).list();
    }

    /**
     * Linear search by orderId. It throws rather than returning null, so a missing order fails the
     * test at once.
     */
    private static TicketItemNewBean order(List<TicketItemNewBean> items, String orderId) {
        for (TicketItemNewBean b : items) if (orderId.equals(b.orderId)) return b;
        throw new AssertionError("no order " + orderId);
    }

    /**
     * Walks ckShows, then sessions, orders and tickets in the server's db. It returns the live
     * JSONObject, so put() on it changes what the server serves next.
     */
    private JSONObject serverTicket(String ticketCodeId) {
        for (Object s : server.db.getJSONArray("ckShows")) {
            for (Object se : ((JSONObject) s).getJSONArray("sessions")) {
                for (Object o : ((JSONObject) se).getJSONArray("orders")) {
                    for (Object t : ((JSONObject) o).getJSONArray("tickets")) {
                        if (ticketCodeId.equals(((JSONObject) t).getString("ticketCodeId"))) return (JSONObject) t;
                    }
                }
            }
        }
        throw new AssertionError("no ticket " + ticketCodeId);
    }

    /** Show list, tab "today": tap 检票 on the one-session show; it downloads and opens the check screen. */
    private Intent downloadTonight() {
        // setup() runs create, start and resume. The today tab then loads its shows from the
        // server.
        ListActivity list = Robolectric.buildActivity(ListActivity.class).setup().get();
        TodayShowFragment today = fragment(list, TodayShowFragment.class);
        // Both an item count and attached children are needed, because row() only sees laid-out
        // views.
        idleUntil("today's shows", () -> today.recyclerView.getAdapter() != null && today.recyclerView.getAdapter().getItemCount() > 0
                && today.recyclerView.getChildCount() > 0);
        // The download runs before the check screen starts, so the local database is filled by the
        // time the intent appears.
        click(row(today.recyclerView, "星河之夜交响音乐会").findViewById(R.id.tv_check));
        // peek waits without using up the intent; getNextStartedActivity below then takes it. The
        // activity is never started here, and callers build it from the intent.
        idleUntil("the check screen", () -> shadowOf(list).peekNextStartedActivity() != null);
        return shadowOf(list).getNextStartedActivity();
    }

    // ---- jobs ----------------------------------------------------------------------------------

    @Test
    public void sessionDownloadedFromTheShowListOpensTheCheckScreen() {
        // The check screen is reached through the show list only, so this also proves the
        // session's four orders reached the local database.
        Intent check = downloadTonight();
        assertEquals(CheckTicketActivity.class.getName(), check.getComponent().getClassName());
        assertEquals("星河之夜交响音乐会", check.getStringExtra("title"));
        List<TicketItemNewBean> items = sessionTickets();
        assertEquals(4, items.size());
        // O70011 holds two tickets, both still unchecked after the download.
        assertEquals(2, order(items, "O70011").noCheckCount);
        assertEquals("13900001111", order(items, "O70011").telephone);
    }

    @Test
    public void qrCodeChecksATicketOnceThenReportsItAlreadyChecked() {
        // Built from the real intent, so the screen gets the title and session extras the show
        // list put in.
        CheckTicketActivity screen = Robolectric.buildActivity(CheckTicketActivity.class, downloadTonight()).setup().get();
        QrScannerFragment scanner = fragment(screen, QrScannerFragment.class);

        // Calls the fragment's result callback directly, with no camera message.
        scanner.onCapResult(scan("A5101006"));
        idleUntil("the check popup", () -> popup() != null && popup().isShowing());
        PopupWindow first = popup();
        // Confirming closes the popup and writes the check locally. O70014's only ticket moves
        // from unchecked to checked, and one UploadTicketNewBean is queued for the next sync.
        click(first.getContentView().findViewById(R.id.tv_sure));
        assertFalse(first.isShowing());
        assertEquals(1, order(sessionTickets(), "O70014").checkCount);
        assertEquals(0, order(sessionTickets(), "O70014").noCheckCount);
        assertEquals(1, DBHelper.getInstance(false, UploadTicketNewBean.class).count());

        // Each scan creates a new PopupWindow, so the wait below compares against the first one.
        scanner.onCapResult(scan("A5101006"));
        idleUntil("the second popup", () -> popup() != first && popup().isShowing());
        TextView hint = popup().getContentView().findViewById(R.id.tv_hint);
        // The second popup shows text_ticket_check_over, and its confirm button is disabled.
        assertEquals(app.getString(R.string.text_ticket_check_over), hint.getText().toString());
        assertFalse(popup().getContentView().findViewById(R.id.tv_sure).isEnabled());
    }

    @Test
    public void dynamicCodeChecksOnlyItsTicketWhileExpiredAndUnknownCodesAreRefused() throws Exception {
        CheckTicketActivity screen = Robolectric.buildActivity(CheckTicketActivity.class, downloadTonight()).setup().get();
        QrScannerFragment scanner = fragment(screen, QrScannerFragment.class);
        // Epoch seconds divided by 30 gives a step that changes every 30 seconds. For example,
        // 1,000,000,020 s gives window 33,333,334.
        long window = System.currentTimeMillis() / 1000 / 30;

        // A5101001 is the first ticket of O70011's two. Its dynamic code lowers only that ticket's
        // noCheckCount from 1 to 0. The order then counts one checked and one left, where the
        // plain code in the history test counts two.
        scanner.onCapResult(scan(dynamicCode("A5101001", window)));
        idleUntil("the check popup", () -> popup() != null && popup().isShowing());
        PopupWindow pop = popup();
        click(pop.getContentView().findViewById(R.id.tv_sure));
        TicketItemNewBean o = order(sessionTickets(), "O70011");
        assertEquals(1, o.checkCount);
        assertEquals(1, o.noCheckCount);
        // ticketList is stored as a JSON array string, read here per ticket.
        JSONArray tickets = JSONArray.parseArray(o.ticketList);
        assertEquals(0, tickets.getJSONObject(0).getIntValue("noCheckCount"));
        assertEquals(1, tickets.getJSONObject(1).getIntValue("noCheckCount"));

        // The log count is taken before the two bad codes, so the first new entry sits at index
        // logs.
        int logs = server.db.getJSONArray("ckCheckLogs").size();
        // window - 10 is ten 30-second steps, that is 300 seconds, in the past.
        scanner.onCapResult(scan(dynamicCode("A5101002", window - 10)));
        scanner.onCapResult(scan("Z9999999"));
        // The unknown code reaches the server as a new ckCheckLogs entry, so that entry is what
        // the test waits on.
        idleUntil("the log of the unknown code", () -> server.db.getJSONArray("ckCheckLogs").size() > logs);
        // Neither bad code opened a popup: the latest popup is still the one from the valid check.
        assertTrue(popup() == pop);
        assertEquals(1, order(sessionTickets(), "O70011").noCheckCount);
        assertEquals(3, server.db.getJSONArray("ckCheckLogs").getJSONObject(logs).getIntValue("opType"));
    }

    /** The stand-in TicketCode's scheme: "<code>-<window>-<first 8 bytes of HMAC-SHA256, hex>". */
    private static String dynamicCode(String code, long window) throws Exception {
        // Keyed by Constants.TICKET_DYNAMIC_QRKEY, and signs the text code-window. The output is
        // code-window- followed by 16 hex digits made from the first 8 bytes of the MAC.
        javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
        mac.init(new javax.crypto.spec.SecretKeySpec(Constants.TICKET_DYNAMIC_QRKEY.getBytes("UTF-8"), "HmacSHA256"));
        byte[] h = mac.doFinal((code + "-" + window).getBytes("UTF-8"));
        StringBuilder sb = new StringBuilder(code + "-" + window + "-");
        // Masking to 0..255 makes each byte print as exactly two hex digits.
        for (int i = 0; i < 8; i++) sb.append(String.format("%02x", h[i] & 0xff));
        return sb.toString();
    }

    private static int digit(char d) {
        // Index d - '0' maps '0'..'9' to btn_0..btn_9; for example, '7' gives index 7 and so
        // btn_7. Any other character makes the array index fail.
        int[] ids = {R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5, R.id.btn_6, R.id.btn_7,
                R.id.btn_8, R.id.btn_9};
        return ids[d - '0'];
    }

    @Test
    public void phoneNumberTypedOnTheKeypadChecksTheTicketsOfThatNumber() {
        CheckTicketActivity screen = Robolectric.buildActivity(CheckTicketActivity.class, downloadTonight()).setup().get();
        View keypad = fragment(screen, PhoneNumFragment.class).getView();
        // One click per digit, on the keypad buttons inside PhoneNumFragment's view.
        for (char d : "13900002222".toCharArray()) click(keypad.findViewById(digit(d)));
        assertEquals("13900002222", ((TextView) keypad.findViewById(R.id.et)).getText().toString());
        // tv_check looks up the tickets of the typed number and opens a popup.
        click(keypad.findViewById(R.id.tv_check));
        idleUntil("the check popup", () -> popup() != null && popup().isShowing());
        PopupWindow pop = popup();
        click(pop.getContentView().findViewById(R.id.tv_sure));
        assertEquals(1, order(sessionTickets(), "O70012").checkCount);
        // After a confirmed check, the number field is cleared for the next entry.
        assertEquals("", ((TextView) keypad.findViewById(R.id.et)).getText().toString());

        // a gift and a real-name ticket with no document: nothing can be checked by phone
        for (char d : "13900003333".toCharArray()) click(keypad.findViewById(digit(d)));
        // The number is typed into an already emptied field, so et holds only these eleven digits.
        click(keypad.findViewById(R.id.tv_check));
        idleUntil("the second popup", () -> popup() != pop && popup().isShowing());
        // The popup still opens, but with its confirm button disabled.
        assertFalse(popup().getContentView().findViewById(R.id.tv_sure).isEnabled());
    }

    @Test
    public void aTicketCheckedByPhoneAcrossTwoOrdersCannotBeCheckedAgain() throws Exception {
        // one number holds two orders: a ticket with a gift beside it, and a single ticket
        JSONArray orders = server.db.getJSONArray("ckShows").getJSONObject(0).getJSONArray("sessions").getJSONObject(0).getJSONArray("orders");
        // Added to the first show's first session before downloadTonight, so both orders are
        // downloaded with it. O70015 has one ticket plus a second marked isGiving; O70016 has one
        // ticket.
        orders.add(JSONObject.parseObject("{\"orderId\":\"O70015\",\"telephone\":\"13800002222\",\"ticketPriceId\":\"P512\","
                + "\"ticketName\":\"普通票\",\"ticketPrice\":180.0,\"ticketPriceType\":\"1\",\"source\":\"APP\",\"type\":0,\"amount\":180.0,"
                + "\"orderTime\":\"2026-12-04 12:00:00\",\"tickets\":[{\"ticketCodeId\":\"TC700151\",\"ticketCode\":\"A5101007\","
                + "\"noCheckCount\":1,\"checkCount\":0},{\"ticketCodeId\":\"TC700152\",\"ticketCode\":\"A5101008\",\"noCheckCount\":1,"
                + "\"checkCount\":0,\"isGiving\":true}]}"));
        orders.add(JSONObject.parseObject("{\"orderId\":\"O70016\",\"telephone\":\"13800002222\",\"ticketPriceId\":\"P512\","
                + "\"ticketName\":\"普通票\",\"ticketPrice\":180.0,\"ticketPriceType\":\"1\",\"source\":\"APP\",\"type\":0,\"amount\":180.0,"
                + "\"orderTime\":\"2026-12-04 13:00:00\",\"tickets\":[{\"ticketCodeId\":\"TC700161\",\"ticketCode\":\"A5101009\","
                + "\"noCheckCount\":1,\"checkCount\":0}]}"));
        CheckTicketActivity screen = Robolectric.buildActivity(CheckTicketActivity.class, downloadTonight()).setup().get();
        View keypad = fragment(screen, PhoneNumFragment.class).getView();
        for (char d : "13800002222".toCharArray()) click(keypad.findViewById(digit(d)));
        click(keypad.findViewById(R.id.tv_check));
        idleUntil("the check popup", () -> popup() != null && popup().isShowing());
        PopupWindow pop = popup();
        click(pop.getContentView().findViewById(R.id.tv_sure)); // both tickets, the gift left out
        // Each order now counts one checked ticket, so the gift in O70015 was not counted.
        assertEquals(1, order(sessionTickets(), "O70015").checkCount);
        assertEquals(1, order(sessionTickets(), "O70016").checkCount);

        // the first order's ticket, shown again by its dynamic code, has nothing left to check
        fragment(screen, QrScannerFragment.class).onCapResult(scan(dynamicCode("A5101007", System.currentTimeMillis() / 1000 / 30)));
        // The dynamic code is for A5101007, the ticket of O70015 just checked by phone. Its popup
        // opens with confirm disabled.
        idleUntil("the second popup", () -> popup() != pop && popup().isShowing());
        assertFalse(popup().getContentView().findViewById(R.id.tv_sure).isEnabled());
    }

    @Test
    public void syncUploadsTheChecksThenClearsThemAndDownloadsChangedSessions() {
        Intent check = downloadTonight();
        // Built from the same intent, so the check below goes to tonight's downloaded session.
        CheckTicketActivity screen = Robolectric.buildActivity(CheckTicketActivity.class, check).setup().get();
        fragment(screen, QrScannerFragment.class).onCapResult(scan("A5101006"));
        idleUntil("the check popup", () -> popup() != null && popup().isShowing());
        click(popup().getContentView().findViewById(R.id.tv_sure));
        // The check screen is finished before the home opens.
        screen.finish();

        // startHome already waits out the sync pass that starts when the service binds. The tap
        // below starts another pass.
        CheckMainActivity home = startHome();
        click(home.findViewById(R.id.ll_sync));
        // The condition requires both the server ticket TC700141 checked and isSync cleared, so
        // the assertions below see the end of the pass.
        idleUntil("the upload", () -> serverTicket("TC700141").getIntValue("checkCount") == 1 && !Constants.isSync);
        // A successful upload empties the local upload queue and leaves exactly one entry in
        // ckUploads.
        assertEquals(0, DBHelper.getInstance(false, UploadTicketNewBean.class).count());
        assertEquals(1, server.db.getJSONArray("ckUploads").size());

        // checked meanwhile at another gate: the next sync brings it down
        serverTicket("TC700111").put("noCheckCount", 0);
        serverTicket("TC700111").put("checkCount", 1);
        click(home.findViewById(R.id.ll_sync));
        idleUntil("the new download", () -> order(sessionTickets(), "O70011").checkCount == 1 && !Constants.isSync);
        // O70014's local check, already uploaded, survives the new download.
        assertEquals(1, order(sessionTickets(), "O70014").checkCount);
    }

    @Test
    public void homeListsTheDownloadedShowAndItsQuickCheckOpensTheCheckScreen() {
        // Only for its side effect: tonight's session is now stored locally, so the home lists one
        // show.
        downloadTonight();
        CheckMainActivity home = startHome();
        ListView shows = home.findViewById(R.id.recycler_view);
        assertEquals(1, shows.getAdapter().getCount());
        // The row view comes from the adapter's getView, and performItemClick runs the list's item
        // listener with position 0.
        shows.performItemClick(shows.getAdapter().getView(0, null, shows), 0, 0);
        idleUntil("the check screen", () -> shadowOf(home).peekNextStartedActivity() != null);
        Intent check = shadowOf(home).getNextStartedActivity();
        assertEquals(CheckTicketActivity.class.getName(), check.getComponent().getClassName());
        // The intent carries the SessionInfo as the serializable extra bean, here session 61011.
        assertEquals(61011, ((SessionInfo) check.getSerializableExtra("bean")).getId());
    }

    @Test
    public void homeDownloadEntryOpensTheDownloadedTabAndTheEndedTabListsPastShows() {
        downloadTonight();
        CheckMainActivity home = startHome();
        // No network wait is needed. The home sets 1 in the extra bean, and the test builds
        // ListActivity from that intent.
        click(home.findViewById(R.id.tv_download));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("bean", 0));
        ListActivity list = Robolectric.buildActivity(ListActivity.class, intent).setup().get();
        RecyclerView downloaded = fragment(list, DownloadFragment.class).recyclerView;
        // The downloaded tab reads local data and already holds tonight's session; the ended tab
        // waits on the server.
        assertEquals(1, downloaded.getAdapter().getItemCount());
        RecyclerView ended = fragment(list, OverShowFragment.class).recyclerView;
        // Waits for one item and one laid-out child, so getChildAt(0) below exists.
        idleUntil("the ended shows", () -> ended.getAdapter().getItemCount() == 1 && ended.getChildCount() == 1);
        assertEquals("南山摇滚夜", ((TextView) ended.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void historyListsTheChecksOfEachShowUnderItsTotal() {
        CheckTicketActivity screen = Robolectric.buildActivity(CheckTicketActivity.class, downloadTonight()).setup().get();
        // The plain code of O70011's first ticket.
        fragment(screen, QrScannerFragment.class).onCapResult(scan("A5101001"));
        idleUntil("the check popup", () -> popup() != null && popup().isShowing());
        click(popup().getContentView().findViewById(R.id.tv_sure));

        CheckMainActivity home = startHome();
        click(home.findViewById(R.id.tv_history));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(HistroyActivity.class.getName(), intent.getComponent().getClassName());
        HistroyActivity history = Robolectric.buildActivity(HistroyActivity.class, intent).setup().get();
        ListView list = history.findViewById(R.id.recycler_view);
        // Two entries: a total line first, then one line per show.
        idleUntil("the history", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        HistroyTicketBean total = (HistroyTicketBean) list.getAdapter().getItem(0);
        HistroyTicketBean row = (HistroyTicketBean) list.getAdapter().getItem(1);
        assertEquals(1, total.type);
        // The total line has type 1. Both counts are 2, so the plain code counted both tickets of
        // O70011, unlike its dynamic code.
        assertEquals(2, total.getNum());
        assertEquals(2, row.getNum());
        assertEquals("星河之夜交响音乐会", row.getTitle());
    }

    @Test
    public void showListKeepsTheTicketCountsOfAManySessionShowWhenItsRowIsBoundAgain() {
        // the folk show's second session has sold an early-bird ticket too, already checked
        server.db.getJSONArray("ckShows").getJSONObject(1).getJSONArray("sessions").getJSONObject(1).getJSONArray("orders")
                .add(JSONObject.parseObject("{\"orderId\":\"O70022\",\"telephone\":\"13900007777\",\"ticketPriceId\":\"P521\","
                        + "\"ticketName\":\"早鸟票\",\"ticketPrice\":99.0,\"ticketPriceType\":\"2\",\"source\":\"APP\",\"type\":0,"
                        + "\"amount\":99.0,\"orderTime\":\"2026-12-06 20:00:00\",\"tickets\":[{\"ticketCodeId\":\"TC700221\","
                        + "\"ticketCode\":\"A5102002\",\"noCheckCount\":0,\"checkCount\":1}]}"));
        // Built after the extra order is added, so the folk show's counts include it.
        ListActivity list = Robolectric.buildActivity(ListActivity.class).setup().get();
        TodayShowFragment today = fragment(list, TodayShowFragment.class);
        // More than one item is needed, since the folk show is the second row.
        idleUntil("today's shows", () -> today.recyclerView.getAdapter() != null && today.recyclerView.getAdapter().getItemCount() > 1);
        today.recyclerView.scrollToPosition(1); // down to the folk show
        shadowOf(Looper.getMainLooper()).idle();
        // each session downloaded from the show's row binds the list again
        for (int s = 0; s < 2; s++) {
            // Each tap opens the session popup of this show. The row is looked up anew each time,
            // because the download rebinds the list.
            click(row(today.recyclerView, "北岸民谣专场").findViewById(R.id.tv_check));
            idleUntil("the sessions", () -> popup() != null && popup().isShowing());
            // Sessions 61021 and 61022 match children 0 and 1 of session_list.
            int session = 61021 + s;
            // session_down on child s starts that session's download.
            click(((ViewGroup) popup().getContentView().findViewById(R.id.session_list)).getChildAt(s).findViewById(R.id.session_down));
            // Waits until the local SessionInfo of that session is stored with isSessionDown set.
            idleUntil("the download", () -> {
                SessionInfo down = (SessionInfo) DBHelper.getInstance(false, SessionInfo.class).forUser(SessionInfo_Table.userId)
                        .is(false, SessionInfo_Table.id.is(session)).one();
                return down != null && down.isSessionDown;
            });
        }
        // Fetched again after both rebinds, so the view checked is the one shown now.
        View row = row(today.recyclerView, "北岸民谣专场");
        int[] columns = {R.id.ll_all_ticket, R.id.ll_over_ticket, R.id.ll_surplus_ticket};
        String[] counts = {"3", "1", "2"}; // sold, checked, left over both sessions
        for (int i = 0; i < columns.length; i++) {
            ViewGroup column = row.findViewById(columns[i]);
            // Exactly one child per column shows that binding the row again replaced the counts
            // rather than appending to them.
            assertEquals(1, column.getChildCount());
            assertEquals(counts[i], ((TextView) column.getChildAt(0).findViewById(R.id.txt_ticket_num)).getText().toString());
        }
    }

    @Test
    public void searchFromTheShowListFindsShowsByKeywordAndKeepsTheKeyword() {
        ListActivity list = Robolectric.buildActivity(ListActivity.class).setup().get();
        // Lets the activity finish its first pass, so the search menu view exists before the
        // lookup.
        shadowOf(Looper.getMainLooper()).idle();
        click(list.findViewById(R.id.menu_search));
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        EditText et = search.findViewById(R.id.et);
        et.setText("民谣");
        // Sends the keyboard's search action as a soft keyboard would, which runs the search.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.recycler_view);
        idleUntil("the results", () -> results.getAdapter().getItemCount() == 1 && results.getChildCount() == 1);
        assertEquals("北岸民谣专场", ((TextView) results.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        ListView history = search.findViewById(R.id.lv_histroy);
        // The keyword searched is stored as the first history entry.
        assertEquals("民谣", ((SearchHistroyBean) history.getAdapter().getItem(0)).key);
    }

    @Test
    public void staffPassesAreDownloadedFoundByQrOrPhoneAndGetANewPhoto() throws Exception {
        CheckPartTimeJobActivity passes = Robolectric.buildActivity(CheckPartTimeJobActivity.class).setup().get();
        List<ImageButton> actions = new ArrayList<>();
        // Gathers every ImageButton under the decor view, in tree order.
        collect(passes.getWindow().getDecorView(), ImageButton.class, actions);
        // Picks by position in tree order. This relies on the toolbar's button layout staying as
        // it is.
        click(actions.get(actions.size() - 2)); // the toolbar's download, then bind
        // The download stores three passes locally.
        idleUntil("the passes", () -> DBHelper.getInstance(false, JobManBean.class).count() == 3);

        CheckTimeJobFragment qr = fragment(passes, CheckTimeJobFragment.class);
        // Recorded first, so the unknown code below can be shown to open no popup.
        PopupWindow before = popup();
        camera(qr, "J889999"); // no such pass: refused on the spot, and the scanner reads on
        assertTrue(popup() == before);
        camera(qr, "J880001");
        // A known pass opens a popup showing its holder's name.
        PopupWindow pass = popup();
        assertTrue(pass.isShowing());
        assertEquals("张伟", ((TextView) pass.getContentView().findViewById(R.id.user_name)).getText().toString());

        File photo = new File(app.getCacheDir(), "pass.jpg");
        // A 40x40 JPEG is written with the JVM's ImageIO, which runs on the host under
        // Robolectric.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 40, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // Sends a one-path list on CanBus under 104. The test then waits for the local pass's
        // avatar to be filled.
        CanBus.getDefault().post(new ArrayList<>(Collections.singletonList(photo.getAbsolutePath())), 104);
        idleUntil("the new photo", () -> !TextUtils.isEmpty(DBHelper.getInstance(false, JobManBean.class)
                .is(false, JobManBean_Table.id.is("J880001")).one().avatar));
        // The server kept a non-empty avatar value.
        String stored = serverPermit("J880001").getString("avatar");
        assertFalse(stored.isEmpty());
        // The local avatar ends with the server's value, so the local copy may carry a prefix
        // before it.
        assertTrue(DBHelper.getInstance(false, JobManBean.class).is(false, JobManBean_Table.id.is("J880001")).one().avatar
                .endsWith(stored));

        // From the pass popup, p_rl leads on to the phone keypad fragment fetched below.
        click(pass.getContentView().findViewById(R.id.p_rl));
        View keypad = fragment(passes, CheckTimeJobPhoneFragment.class).getView();
        // Four digits are typed. More than one pass matches them, so a number chooser opens
        // instead of a pass.
        for (char d : "2222".toCharArray()) click(keypad.findViewById(digit(d)));
        click(keypad.findViewById(R.id.tv_check));
        idleUntil("the choice of numbers", () -> popup() != pass && popup().isShowing());
        PopupWindow choice = popup();
        assertTrue(choice instanceof PopSelectJobPhone);
        // a touch on the first number opens that pass
        TextView number = ((ViewGroup) choice.getContentView().findViewById(R.id.phone_list)).getChildAt(0).findViewById(R.id.phone);
        // Read before the tap, because the list's order is not fixed here.
        String touched = number.getText().toString();
        // Sent as a touch at the number's centre, through the popup's root.
        tap(choice.getContentView(), number);
        idleUntil("the pass of the number touched", () -> popup() != choice && popup().isShowing());
        // The expected name depends on which of the two numbers came first in the list.
        assertEquals(touched.equals("13700002222") ? "陈静" : "刘洋",
                ((TextView) popup().getContentView().findViewById(R.id.user_name)).getText().toString());
    }

    /** A touch at the centre of a view, given to the root that holds it as the screen would. */
    private static void tap(View root, View v) {
        // Turns window positions into root-relative ones and aims at the view's centre. For
        // example, a root at (0,100) and a 200x40 view at (20,300) give a touch at (120,220).
        int[] r = new int[2], p = new int[2];
        root.getLocationInWindow(r);
        v.getLocationInWindow(p);
        TestEnv.tap(root, p[0] - r[0] + v.getWidth() / 2f, p[1] - r[1] + v.getHeight() / 2f);
        // Runs whatever the touch posted before the caller checks popups.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Linear search of the server's ckPermits by id. It throws when the permit is absent.
     */
    private JSONObject serverPermit(String id) {
        for (Object o : server.db.getJSONArray("ckPermits")) {
            if (id.equals(((JSONObject) o).getString("id"))) return (JSONObject) o;
        }
        throw new AssertionError("no permit " + id);
    }

    /**
     * Depth-first and pre-order: a view is added before its children, so list order follows the
     * view tree.
     */
    private static <T extends View> void collect(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), type, out);
        }
    }

    /** The check-in home as Android starts it, its sync service bound. */
    private CheckMainActivity startHome() {
        // The service is created directly rather than started by the system.
        UpdataService service = Robolectric.buildService(UpdataService.class).create().get();
        // Intents with this action and package resolve to the created service's binder, so the
        // activity's bindService connects to it.
        Intent bind = new Intent("com.pellavio.manage.service.UpdataService").setPackage(app.getPackageName());
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app, UpdataService.class),
                service.onBind(bind));
        // Kept in the field, so tearDown destroys this home and its sync helper after the test.
        home = Robolectric.buildActivity(CheckMainActivity.class);
        home.setup();
        // opening the home binds the service, which starts a sync pass at once
        shadowOf(Looper.getMainLooper()).idle();
        // Without this wait, a test's own sync tap could overlap the pass started by binding.
        idleUntil("the first sync", () -> !Constants.isSync);
        return home.get();
    }
}
