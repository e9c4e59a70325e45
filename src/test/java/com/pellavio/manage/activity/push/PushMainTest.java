/*
 * Drives PushMainActivity's announcement list and sending against TestEnv's server, counting what
 * is stored in the db's fanMessages under key 2001. open builds the activity and waits until the
 * hint shows a remaining count of 1 to 9, so every test starts with sends left. send types into
 * et_notice and clicks the toolbar's right text. The controller is kept so that tearDown can
 * pause, stop and destroy the activity before the environment stops; tearDown throws
 * NullPointerException if a test never called open.
 */
package com.pellavio.manage.activity.push;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pellavio.manage.TestEnv;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.model.PushListBean;
import com.pellavio.manage.view.MyToolBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Announcements to fans: the list, a new one sent and listed first; an empty one is not sent. */
@RunWith(RobolectricTestRunner.class)
public class PushMainTest {
    private TestEnv env;
    private ActivityController<PushMainActivity> controller;
    private PushMainActivity push;
    private ListView list;

    @Before
    public void setUp() {
        env = TestEnv.start();
        env.consented();
        env.login("xinghe", "xh123456", 0);
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        env.stop();
    }

    @Test
    public void anAnnouncementIsSentAndListedFirstButAnEmptyOneIsNot() {
        open();
        // One announcement exists before anything is sent.
        TestEnv.waitFor(() -> list.getAdapter().getCount() == 1);

        // Text made only of spaces counts as empty: the toast appears and the stored count stays
        // at 1.
        send("   ");
        assertEquals("请输入推送内容", ShadowToast.getTextOfLatestToast());
        assertEquals(1, sent());

        send("周六晚场加开，欢迎来玩");
        TestEnv.waitFor(() -> list.getAdapter().getCount() == 2);
        // The new announcement sits at adapter position 0, which is listed first.
        assertEquals("周六晚场加开，欢迎来玩", ((PushListBean.DataBean) list.getAdapter().getItem(0)).content);
        assertEquals(2, sent());
    }

    @Test
    public void noMoreIsSentWhenTheMonthsSendsAreUsedUp() {
        // A limit of 1 lets the first send through and leaves 0 for the month, as the hint then
        // shows.
        env.server.db.put("fanSendLimit", 1);
        open();
        send("第一条");
        TestEnv.waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("本月还可推送0次", ((TextView) push.findViewById(R.id.tv_hint)).getText().toString());

        send("第二条");
        TestEnv.waitFor(() -> true);
        // The count stays at 2, so the send past the limit stored nothing.
        assertEquals(2, sent());
    }

    private void open() {
        controller = Robolectric.buildActivity(PushMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PushMainActivity.class)).setup();
        push = controller.get();
        list = push.findViewById(R.id.lv_push);
        // The pattern accepts only 1 to 9, so a limit of 0 or one above 9 would keep open waiting.
        TestEnv.waitFor(() -> ((TextView) push.findViewById(R.id.tv_hint)).getText().toString().matches("本月还可推送[1-9]次"));
    }

    private void send(String text) {
        ((EditText) push.findViewById(R.id.et_notice)).setText(text);
        ((MyToolBar) push.findViewById(R.id.tool_bar)).tv_right.performClick();
    }

    private int sent() {
        // fastjson's getJSONObject returns null for a missing key, so this throws
        // NullPointerException if fanMessages is absent.
        return env.server.db.getJSONObject("fanMessages").getJSONArray("2001").size();
    }
}
