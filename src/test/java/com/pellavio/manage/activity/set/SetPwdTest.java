/*
 * Drives the two-step password change on SetPwdActivity. The same et_pwd field and tv_next button
 * first take the old password and then the new one. The account is logged in with master id 0.
 * next types, clicks and runs the main looper. login calls the server's login endpoint directly,
 * outside the UI, to see which password the server now accepts. The controller is destroyed before
 * the env stops.
 */
package com.pellavio.manage.activity.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.pellavio.manage.TestEnv;
import com.pellavio.manage.activity.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Changing my password: the old one must be right, then the new one logs in and the old no longer. */
@RunWith(RobolectricTestRunner.class)
public class SetPwdTest {
    private TestEnv env;
    private ActivityController<SetPwdActivity> controller;
    private SetPwdActivity set;

    @Before
    public void setUp() {
        env = TestEnv.start();
        env.consented();
        env.login("xinghe", "xh123456", 0);
        controller = Robolectric.buildActivity(SetPwdActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SetPwdActivity.class)).setup();
        set = controller.get();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        env.stop();
    }

    @Test
    public void aWrongOldPasswordIsRefusedThenTheNewOneLogsIn() {
        // After the refused old password, the next entry is again checked as the old password.
        // That is why the right one is entered before the new one.
        next("xh000000");
        assertEquals("密码修改失败", ShadowToast.getTextOfLatestToast());
        next("xh123456");
        next("xh654321");
        // The screen finishes itself only after a successful change, so waiting for isFinishing
        // waits for the server's answer.
        TestEnv.waitFor(set::isFinishing);

        // A state of "1" is what the login answer carries when the password matches; the old
        // password now gets the error msg instead.
        assertEquals("1", login("xh654321").getString("state"));
        assertEquals("用户名或密码错误", login("xh123456").getString("msg"));
    }

    @Test
    public void aNewPasswordShorterThanSixIsNotSent() {
        next("xh123456");
        // A new password of four characters is refused on the phone. The screen stays open and the
        // server still accepts the old password.
        next("xh12");
        assertEquals("密码不能少于6位", ShadowToast.getTextOfLatestToast());
        assertFalse(set.isFinishing());
        assertEquals("1", login("xh123456").getString("state"));
    }

    private void next(String password) {
        ((EditText) set.findViewById(R.id.et_pwd)).setText(password);
        set.findViewById(R.id.tv_next).performClick();
        // The click's posted work and any toast are run through here, so the toast can be read
        // right after next returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sends name, password and loginType 1 the same way the login screen does. The third argument
     * of env.call is null, and the parsed answer is returned.
     */
    private JSONObject login(String password) {
        JSONObject p = new JSONObject();
        p.put("name", "xinghe");
        p.put("password", password);
        p.put("loginType", 1);
        return env.call("/suapp/user/login/v2", p, null);
    }
}
