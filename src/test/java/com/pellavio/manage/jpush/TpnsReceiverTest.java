/*
 * Checks whether a clicked refund-audit push notice opens UserRefundActivity. Each test calls the
 * receiver's click callback directly, then reads Robolectric's record of started activities and
 * the default EventBus's sticky events. When a main screen already exists, the start is seen on
 * it. When none exists, the notice must leave a sticky RefundEvent that a main screen opened later
 * consumes and removes. setUp logs in through TestEnv and resets the shared activity list and bus,
 * so state from earlier tests cannot satisfy these assertions.
 */
package com.pellavio.manage.jpush;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.pellavio.manage.TestEnv;
import com.pellavio.manage.activity.MainActivity;
import com.pellavio.manage.activity.checkticket.newCheckTicket.UserRefundActivity;
import com.pellavio.manage.model.event.RefundEvent;
import com.pellavio.manage.utils.AppManager;
import com.tencent.android.tpush.NotificationAction;
import com.tencent.android.tpush.XGPushClickedResult;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** A clicked refund-audit push notice opens the refund audit, at once or when the main screen opens. */
@RunWith(RobolectricTestRunner.class)
public class TpnsReceiverTest {
    /**
     * Custom content whose flag is "1"; the last test shows that "0", unparsable content, or a
     * dismissal opens nothing.
     */
    private static final String REFUND_NOTICE = "{\"isRefundTkAudMsg\":\"1\"}";
    private TestEnv env;

    @Before
    public void setUp() throws Exception {
        env = TestEnv.start();
        env.consented();
        env.login("xinghe", "xh123456", 2001);
        // main screens of earlier tests in this JVM stay listed and subscribed: close them, fresh bus
        AppManager.getInstance().killActivity(MainActivity.class);
        // EventBus.getDefault() builds a new instance when this static field is null, so clearing
        // it by reflection drops subscribers and sticky events left by earlier tests.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    @After
    public void tearDown() {
        env.stop();
    }

    /** The TPNS SDK's callback for a clicked (or dismissed) notice. */
    private static void notice(NotificationAction action, String customContent) {
        // Builds the result from the action's type code and the raw content, then calls the
        // receiver on the application context, as the SDK would on a tap.
        new TpnsReceiver().onNotificationClickedResult(RuntimeEnvironment.getApplication(),
                new XGPushClickedResult(action.getType(), customContent));
    }

    private static boolean opensRefund(MainActivity main) {
        Intent next = shadowOf(main).getNextStartedActivity();
        // getNextStartedActivity removes the intent it returns, so each poll inspects a newer
        // start and true comes only from a start aimed at the refund audit.
        return next != null && UserRefundActivity.class.getName().equals(next.getComponent().getClassName());
    }

    @Test
    public void refundNoticeOpensTheRefundAuditOverTheMainScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        notice(NotificationAction.clicked, REFUND_NOTICE);
        // The start may happen after the callback returns, so the check is polled rather than
        // asserted once.
        TestEnv.waitFor(() -> opensRefund(main));
    }

    @Test
    public void refundNoticeWaitsForTheMainScreen() {
        notice(NotificationAction.clicked, REFUND_NOTICE);
        // With no main screen yet, the sticky event is the hand-off; it must exist before the
        // screen is built and be gone once the screen has opened the audit.
        TestEnv.waitFor(() -> EventBus.getDefault().getStickyEvent(RefundEvent.class) != null);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestEnv.waitFor(() -> opensRefund(main));
        assertNull(EventBus.getDefault().getStickyEvent(RefundEvent.class));
    }

    @Test
    public void otherNoticesAndDismissalsOpenNothing() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        notice(NotificationAction.clicked, "{\"isRefundTkAudMsg\":\"0\"}");
        notice(NotificationAction.clicked, "not json");
        notice(NotificationAction.delete, REFUND_NOTICE);
        // Sleeping and then idling the main looper lets any delayed or posted work run before the
        // test asserts that nothing was started or left on the bus.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNull(EventBus.getDefault().getStickyEvent(RefundEvent.class));
    }
}
