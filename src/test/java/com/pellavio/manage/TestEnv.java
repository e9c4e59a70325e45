/*
 * Sets up each Robolectric test: it starts a local HTTP server from seed files on a free port,
 * points the app's server constants at it, and resets the app's stored-state singletons. consented
 * stores the privacy consent and initialises the SDKs. login runs the app's login request and
 * saves the session through LoginHelper. call and post send requests the way the client does. The
 * static helpers waitFor and tap drive the main looper and touch input, and stop shuts the server
 * down and undoes the crash handler the SDKs install.
 */
package com.pellavio.manage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pellavio.libs.utils.PreferenceUtils;
import com.pellavio.manage.activity.helper.LoginHelper;
import com.pellavio.manage.constant.Constants;
import com.pellavio.manage.model.LoginBean;
import com.pellavio.manage.utils.ThirdSDKUtils;
import com.facebook.soloader.SoLoader;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * The test environment as the app has it after its start: the stand-in server running and the hosts
 * pointed at it, the SDKs initialised as after the privacy consent, and (optionally) a seed account
 * logged in with its session saved the way LoginHelper saves it.
 */
public class TestEnv {
    public final StubServer server;

    private TestEnv(StubServer server) {
        this.server = server;
    }

    public static TestEnv start() {
        StubServer server;
        try {
            // Port 0 lets the server pick any free port, and port() then gives the port actually
            // bound.
            server = StubServer.start(0, new File("stubs/server/seed"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        String host = "http://127.0.0.1:" + server.port();
        // Every host the app calls is rewritten to the local server before any screen is built,
        // since the app reads these constants when it sends requests.
        Constants.SERVER_MAIN = host;
        Constants.SERVER_UPLOAD = host + "/upload";
        Constants.SERVER_IMG = host + "/files/";
        Constants.WAP = host + "/wap/";
        Constants.SERVER_UPDATE = host + "/update/suapp";
        // Fresco's native loader has nothing to load on the JVM
        SoLoader.setInTestMode();
        // the stored user of an earlier test's application is not this one's
        com.tencent.mmkv.MMKV.initialize(RuntimeEnvironment.getApplication());
        try {
            // Clears these two static fields of SPUtileBiz so that they are built again against
            // this test's application and its MMKV storage.
            for (String field : new String[]{"spUtileBiz", "mv"}) {
                java.lang.reflect.Field f = com.pellavio.manage.utils.SPUtileBiz.class.getDeclaredField(field);
                f.setAccessible(true);
                f.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return new TestEnv(server);
    }

    /** The state after the privacy consent: the consent stored and the SDKs initialised. */
    public TestEnv consented() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceUtils.putBoolean("policy_read", true, app);
        ThirdSDKUtils.getInstance().init(app);
        return this;
    }

    /** Logs a seed account in by password, for the master given (0: the only one), and saves it. */
    public LoginBean login(String name, String password, int masterId) {
        JSONObject params = new JSONObject();
        params.put("name", name);
        params.put("password", password);
        params.put("loginType", 1);
        JSONObject res = call("/suapp/user/login/v2", params, null);
        LoginBean bean = JSON.parseObject(res.getString("result"), LoginBean.class);
        // An isChoose of 1 means the account has several masters to pick from. A second request,
        // signed with the first session's sign, switches to the chosen masterId, and its answer
        // replaces the login answer.
        if (bean.isChoose == 1) {
            JSONObject p = new JSONObject();
            p.put("masterId", masterId);
            bean = JSON.parseObject(call("/suapp/user/switchUser/v2", p, bean.session.sign).getString("result"), LoginBean.class);
        }
        // The name and password are put on the bean before saving, so the stored user carries them
        // as LoginHelper saves them.
        bean.name = name;
        bean.paw = password;
        LoginHelper.saveUserInfo(bean);
        return bean;
    }

    /** Sends one request as the app's ApiHelper does and returns the answer (a ResultBean). */
    public JSONObject call(String function, JSONObject params, String sign) {
        try {
            return post(function, params, sign);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private JSONObject post(String function, JSONObject params, String sign) throws Exception {
        JSONObject body = new JSONObject();
        // Every call goes to the one endpoint /terminal/request. The function path and its params
        // travel inside this JSON body.
        body.put("function", function);
        body.put("localKey", false);
        body.put("type", "BODY");
        body.put("params", params);
        HttpURLConnection c = (HttpURLConnection) new URL(Constants.SERVER_MAIN + "/terminal/request").openConnection();
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
        // A signed call carries the session sign in the CUSUT header. A call with no sign, such as
        // the login, sends no header.
        if (sign != null) c.setRequestProperty("CUSUT", sign);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toJSONString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            // Reads the whole response as UTF-8 JSON. getInputStream throws on an HTTP error
            // status, which call rethrows as a RuntimeException.
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** Lets the main looper run (and its clock move on) until the condition holds: the app's network answers arrive on it. */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is 30 s of wall-clock time, and the condition is checked before every
        // round.
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met");
            // Each round advances the main looper's clock by 10 ms, running whatever has come due,
            // and then sleeps 10 ms of real time so that server answers on other threads can
            // arrive.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** A tap (down, then up 50 ms later) at x, y of the view, as a finger gives it. */
    public static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Both events have the same coordinates and meta state 0. Only the event time moves on, by
        // 50 ms, which is short enough to count as a tap rather than a long press.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    public void stop() {
        server.stop();
        // the app's crash handler (ThirdSDKUtils) ends the JVM: a thread this test leaves must not end the next one
        Thread.setDefaultUncaughtExceptionHandler(null);
    }
}
