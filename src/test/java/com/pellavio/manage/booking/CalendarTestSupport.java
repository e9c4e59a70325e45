/*
 * Base class for the calendar tests. The @Before method sets the Shanghai zone for both java.util
 * and Joda, marks the privacy consent and starts the third-party SDKs. It then starts a StubServer
 * on a free port with the seed directory and points Constants.SERVER_MAIN at it. It installs
 * PhoneCalendarProvider under the calendar authority, reports a connected WiFi network and grants
 * calendar permissions. Last, it logs in through the app's own ApiHelper and saves the user. The
 * @After method stops the server and restores the previous zones. The helpers poll the main
 * looper, build day starts in the default zone, and look up server events and views by text.
 */
package com.pellavio.manage.booking;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pellavio.manage.constant.Constants;
import com.pellavio.manage.network.ApiParams;
import com.pellavio.manage.network.newApi.ApiHelper;
import com.facebook.soloader.SoLoader;
import com.pellavio.libs.utils.PreferenceUtils;
import com.pellavio.manage.activity.helper.LoginHelper;
import com.pellavio.manage.model.LoginBean;
import com.pellavio.manage.utils.ThirdSDKUtils;


import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.time.Duration;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * The calendar's tests: the stand-in server with its seed, the phone's calendar, and the organiser
 * "xinghe" (master 2001, whose seed events are on 2026-12-18, every Monday from 2026-11-02 and on
 * 2027-01-09) logged in through the login function.
 */
public abstract class CalendarTestSupport {

    protected StubServer server;
    protected PhoneCalendarProvider phone;
    protected Application app;
    /**
     * The default zone before the test, restored in stopServer.
     */
    private TimeZone zone;

    @Before
    public void startServerAndLogIn() throws Exception {
        // 种子事件按北京时间定在那几天
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        // Joda keeps its own default zone, so it is set as well. Otherwise code using Joda would
        // still work in the machine's zone.
        DateTimeZone.setDefault(DateTimeZone.forID("Asia/Shanghai"));
        app = RuntimeEnvironment.getApplication();
        // the state after the privacy consent (Fresco's native loader has nothing to load on the JVM)
        SoLoader.setInTestMode();
        PreferenceUtils.putBoolean("policy_read", true, app);
        ThirdSDKUtils.getInstance().init(app);
        // Port 0 lets the system choose a free port, and server.port() returns the one actually
        // bound.
        server = StubServer.start(0, new File("stubs/server/seed"));
        // Set before the login request below, so every request from the app goes to this server.
        Constants.SERVER_MAIN = "http://127.0.0.1:" + server.port();
        phone = Robolectric.setupContentProvider(PhoneCalendarProvider.class, CalendarContract.AUTHORITY);
        // Code that checks the active network sees a connected WiFi network.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        ApiParams params = new ApiParams();
        params.put("name", "xinghe");
        params.put("password", "xh123456");
        params.put("loginType", 1);
        // A one-element array lets the callback store the result, since a lambda can only capture
        // effectively final locals.
        LoginBean[] login = new LoginBean[1];
        ApiHelper.post(app, "/suapp/user/login/v2", params, r -> {
            // A failed login throws with the server's state and msg, so setup fails with the
            // reason.
            if (!r.isSuccess()) throw new AssertionError("login: " + r.state + " " + r.msg);
            login[0] = JSON.parseObject(r.getResult(), LoginBean.class);
        });
        waitFor(() -> login[0] != null);
        // name and paw are set by hand so the saved user carries the credentials used for this
        // login.
        login[0].name = "xinghe";
        login[0].paw = "xh123456";
        LoginHelper.saveUserInfo(login[0]);
    }

    @After
    public void stopServer() {
        server.stop();
        Thread.setDefaultUncaughtExceptionHandler(null); // see TestEnv.stop
        TimeZone.setDefault(zone);
        DateTimeZone.setDefault(DateTimeZone.forTimeZone(zone));
    }

    /** Runs the main looper (network answers, posted work, layout) until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        // The deadline is 15 s of real time. Each round advances the main looper 20 ms of looper
        // time, then sleeps 10 ms so the server's threads can answer. The condition is checked
        // first, so one that already holds returns without idling.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** 0:00 of that day (month from 1). */
    protected static long day(int year, int month, int day) {
        // clear zeroes every field, so the hour, minute, second and millisecond are all 0 in the
        // default zone. Month 1 becomes Calendar's zero-based 0.
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.getTimeInMillis();
    }

    /** The server's event with this title, or null. */
    protected JSONObject serverEvent(String title) {
        // The array is fetched before locking. The loop holds the server's monitor, so it does not
        // run together with code that synchronizes on the same server.
        JSONArray events = server.db.getJSONArray("calendarEvents");
        synchronized (server) {
            for (int i = 0; i < events.size(); i++) {
                if (title.equals(events.getJSONObject(i).getString("title"))) return events.getJSONObject(i);
            }
        }
        return null;
    }

    /** The view under root showing exactly this text (its clickable parent chain is left to the caller). */
    protected static View findText(View root, String text) {
        // Unlike a contentEquals match, this compares the toString of the text for exact equality.
        // The search is depth-first, returning the first match or null.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
