/*
 * Drives the launcher and login screens through Robolectric against the server and stored
 * preferences that TestEnv sets up before each test and stops after it. Each test builds an
 * activity and clicks its views. It then waits or idles the main looper before it reads the next
 * started activity, the saved login values or the server's own answers. submit fills and posts the
 * login form, findText searches a view tree by text, and page and screenshot read a help page over
 * HTTP or draw a view to a file.
 */
package com.pellavio.manage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pellavio.libs.utils.PreferenceUtils;
import com.pellavio.manage.TestEnv;
import com.pellavio.manage.utils.SPUtileBiz;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

/** The start as a user meets it: privacy consent, login by password or SMS code, the main menu, logout. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartTest {
    /**
     * Created in setUp and stopped in tearDown, so every test begins from what TestEnv.start sets
     * up.
     */
    private TestEnv env;

    @Before
    public void setUp() throws Exception {
        env = TestEnv.start();
    }

    @After
    public void tearDown() {
        env.stop();
    }

    /** Also the README's start command: the launcher's first screen is drawn to target/screen.png. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void firstStartAsksConsentThenOpensLogin() throws Exception {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // Building the guide shows the consent dialog at once, and getLatestDialog returns the
        // last dialog shown, which is that one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Draws the dialog's own window rather than the activity, so the image shows the consent
        // prompt.
        screenshot(dialog.getWindow().getDecorView());

        // Accepting stores policy_read as true, which the next line checks and which lets the
        // later start below skip the prompt.
        dialog.findViewById(R.id.btn_ok).performClick();
        assertTrue(PreferenceUtils.getBoolean("policy_read", false, guide));
        // The guide starts login only after main-looper time passes; idleFor moves Robolectric's
        // clock on by 500 ms so that the posted work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(LoginActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());

        // a later start goes straight on
        GuideActivity again = Robolectric.buildActivity(GuideActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(LoginActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void declineShowsSecondPrompt() {
        Robolectric.buildActivity(GuideActivity.class).setup();
        Dialog consent = ShadowDialog.getLatestDialog();
        consent.findViewById(R.id.btn_cancle).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        // Declining does not end the flow: a second dialog, distinct from the consent one, must
        // now be showing.
        assertTrue(prompt != consent && prompt.isShowing());
    }

    @Test
    public void passwordLoginReachesMainMenuAndWrongPasswordStays() {
        env.consented();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Only the password tests click login_type; the SMS test leaves it alone and sends a code
        // instead.
        login.findViewById(R.id.login_type).performClick();
        // Every login in these tests clicks layout_rule before it posts the form.
        login.findViewById(R.id.layout_rule).performClick();
        submit(login, "wangfang", "wrong");
        // The counter makes the condition true only on its 201st evaluation, which gives the
        // failed request time to answer when there is no event to wait on; after that no activity
        // may have started and login must still be open.
        int[] loops = {0};
        TestEnv.waitFor(() -> ++loops[0] > 200);
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());

        submit(login, "wangfang", "wf123456");
        // The request is asynchronous, so the test waits until a successful login finishes the
        // screen before it checks what started and what was saved.
        TestEnv.waitFor(() -> login.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("wangfang", SPUtileBiz.getInstance().getLoginName());
        assertFalse(SPUtileBiz.getInstance().getUserSign().isEmpty());
    }

    @Test
    public void anAccountOfSeveralMastersPicksOneBeforeMain() {
        env.consented();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_type).performClick();
        login.findViewById(R.id.layout_rule).performClick();
        submit(login, "lijun", "lj123456");
        // The account picker appears only after the server answers, so the test waits until it is
        // the latest dialog.
        TestEnv.waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.pellavio.manage.view.dialog.SelectAccountDialog);
        Dialog pick = ShadowDialog.getLatestDialog();
        android.widget.ListView rows = pick.findViewById(R.id.listView);
        // Builds row 0's view directly from the adapter, outside the list, and clicks its
        // simple_account2 view.
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.simple_account2).performClick();
        pick.findViewById(R.id.btn_login).performClick();
        TestEnv.waitFor(() -> login.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // Compares the key of each saved permission in order, so the list must come back exactly
        // as 1, 3, 4, 1001.
        assertEquals(com.alibaba.fastjson.JSON.parseArray("[1,3,4,1001]"),
                com.alibaba.fastjson.JSON.parseArray(SPUtileBiz.getInstance().getUserPermission()).stream()
                        .map(p -> ((com.alibaba.fastjson.JSONObject) p).getInteger("key")).collect(java.util.stream.Collectors.toList()));
    }

    @Test
    public void smsCodeLogin() {
        env.consented();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_name)).setText("13800003001");
        login.findViewById(R.id.send).performClick();
        // The code is read back from the test server once it holds one for this number, so the
        // wait also proves that the send reached it.
        TestEnv.waitFor(() -> env.server.lastCode("13800003001") != null);
        login.findViewById(R.id.layout_rule).performClick();
        submit(login, "13800003001", env.server.lastCode("13800003001"));
        TestEnv.waitFor(() -> login.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void storedLoginUnderTwelveHoursGoesStraightToMain() throws Exception {
        env.consented();
        env.login("wangfang", "wf123456", 0);
        // 11 hours is 39,600,000 ms before now, under the 12-hour limit, so the stored login opens
        // main straight away.
        SPUtileBiz.getInstance().saveUserLoginTime(System.currentTimeMillis() - 11 * 3600_000L);
        LoginActivity fresh = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(fresh).getNextStartedActivity().getComponent().getClassName());

        // At exactly 12 hours (43,200,000 ms) the stored login is not used: nothing starts, and
        // the form is prefilled with the saved name.
        SPUtileBiz.getInstance().saveUserLoginTime(System.currentTimeMillis() - 12 * 3600_000L);
        LoginActivity stale = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertNull(shadowOf(stale).getNextStartedActivity());
        assertEquals("wangfang", ((EditText) stale.findViewById(R.id.et_name)).getText().toString());
    }

    @Test
    public void logoutReturnsToLogin() throws Exception {
        env.consented();
        env.login("xinghe", "xh123456", 0);
        // Kept before logout so that the server can be asked afterwards whether it still accepts
        // this sign.
        String sign = SPUtileBiz.getInstance().getUserSign();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("星河剧场", main.userName.getText().toString());
        // The matched TextView need not carry the listener, so the loop climbs to its first
        // clickable ancestor.
        View logout = findText(main.llNavItems, "退出登录");
        while (!logout.isClickable()) logout = (View) logout.getParent();
        logout.performClick();
        TestEnv.waitFor(() -> main.isFinishing());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Logout hands a bean extra to the login screen and clears the saved password.
        assertTrue(next.hasExtra("bean"));
        assertTrue(SPUtileBiz.getInstance().getLoginPwd().isEmpty());
        // Logout is confirmed server-side by calling logout again with the old sign until the
        // answer's state is USER_NOT_LOGIN_DEFAULT. An exception counts as not yet, so the wait
        // keeps trying.
        TestEnv.waitFor(() -> {
            try {
                return "USER_NOT_LOGIN_DEFAULT".equals(env.call("/suapp/user/logout", new com.alibaba.fastjson.JSONObject(), sign).getString("state"));
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void theRuleLinksOpenTheirHelpPages() throws Exception {
        env.consented();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // each link click holds off ButterKnife's clicks until the main looper runs
        login.findViewById(R.id.rule_one).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The help screen's intent carries the page address as its url extra, which page fetches
        // and checks for the terms title.
        String terms = shadowOf(login).getNextStartedActivity().getStringExtra("url");
        assertTrue(page(terms).contains("服务条款"));
        login.findViewById(R.id.rule_two).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page(shadowOf(login).getNextStartedActivity().getStringExtra("url")).contains("隐私政策"));
        // Swapping menuId=18 for menuId=20 must give 404, so the server does not answer 200 for
        // any menu id.
        HttpURLConnection other = (HttpURLConnection) new URL(terms.replace("menuId=18", "menuId=20")).openConnection();
        assertEquals(404, other.getResponseCode());
    }

    /**
     * Fails the test unless the URL answers 200, then returns the whole body decoded as UTF-8.
     */
    private static String page(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, c.getResponseCode());
        try (java.io.InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /**
     * Fills the name and password fields and taps tv_login. The SMS test passes the received code
     * in the password field.
     */
    private static void submit(LoginActivity login, String name, String pwd) {
        ((EditText) login.findViewById(R.id.et_name)).setText(name);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(pwd);
        login.findViewById(R.id.tv_login).performClick();
    }

    static boolean hasText(View root, String text) {
        return findText(root, text) != null;
    }

    /**
     * Searches depth-first, checking the root before its children in child order, and returns the
     * first TextView whose text contains text, or null when none matches.
     */
    static View findText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Idles the looper first so that pending layout has sized the decor. The bitmap matches the
     * view's size, and the PNG is written as screen.png into a target directory that must already
     * exist under the working directory.
     */
    private static void screenshot(View decor) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap b = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(b));
        try (FileOutputStream f = new FileOutputStream(new File("target", "screen.png"))) {
            b.compress(Bitmap.CompressFormat.PNG, 100, f);
        }
    }
}
