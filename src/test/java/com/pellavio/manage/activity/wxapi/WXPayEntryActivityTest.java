/*
 * Checks how WXPayEntryActivity handles WeChat's pay answer. A Payments subscriber is registered
 * on the default EventBus before each test and unregistered after, so events do not leak into
 * other tests. answer builds the activity with the answer's extras and waits until it finishes.
 * The tests then check the collected PayEvents and the last toast.
 */
package com.pellavio.manage.activity.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.pellavio.manage.TestEnv;
import com.pellavio.manage.model.event.PayEvent;
import com.pellavio.manage.utils.payUtils.PayUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** WeChat's pay answer: a paid one posts PayEvent, any other closes the screen with nothing posted. */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {
    public static class Payments {
        final List<PayEvent> events = new ArrayList<>();

        @Subscribe
        public void onEvent(PayEvent event) {
            events.add(event);
        }
    }

    private final Payments payments = new Payments();

    @Before
    public void setUp() {
        EventBus.getDefault().register(payments);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(payments);
    }

    /** WeChat starts the screen with its pay answer (type 5) in the Intent the SDK reads. */
    private static WXPayEntryActivity answer(int errCode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class);
        // These are the extra keys the SDK reads the answer's type and error code from.
        intent.putExtra("wx_resp_type", 5);
        intent.putExtra("wx_resp_errcode", errCode);
        WXPayEntryActivity screen = Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
        TestEnv.waitFor(screen::isFinishing);
        return screen;
    }

    @Test
    public void paidAnswerPostsPayEvent() {
        // errCode 0 is a paid answer. With the default posting thread mode, the event is delivered
        // during post itself, so it is already in the list here.
        answer(0);
        assertEquals(1, payments.events.size());
        assertEquals(PayUtil.PayType.WeChatPay, payments.events.get(0).payType);
        assertTrue(payments.events.get(0).payFlag);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelledAnswerPostsNothing() {
        // -2 is a cancelled answer. It posts no event but still closes the screen.
        answer(-2);
        assertTrue(payments.events.isEmpty());
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }
}
