/*
 * Drives the home MainActivity against TestEnv's signed-in session and checks that each way out
 * starts the expected screen: four grid menu items found by label, a sticky RefundEvent posted on
 * the default EventBus, and a click on the layoutCode view. setUp must call start, consented and
 * login in that order, and tearDown stops the environment after every test. openMenu is the shared
 * helper, and each check compares only the target class name of the Intent the click started.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.manage.TestEnv;
import com.pellavio.manage.activity.MainActivity;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.activity.account.CodePicActivity;
import com.pellavio.manage.activity.pickUpGoods.PickGoodsMainActivity;
import com.pellavio.manage.model.event.RefundEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home screen's ways into the screens: menu items, a refund-audit push, the drawer's QR entry. */
@RunWith(RobolectricTestRunner.class)
public class RefundEntryTest {
    private TestEnv env;

    @Before
    public void setUp() throws Exception {
        env = TestEnv.start();
        env.consented();
        env.login("xinghe", "xh123456", 2001);
        // The permission is granted before the test builds any activity, so the home screen
        // already has it when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        env.stop();
    }

    /**
     * Walks the grid positions in order until an item's tv_item text equals label. It then clicks
     * that item's fl_item view and returns the started Intent. If no position matches, for example
     * after a label is renamed, it throws AssertionError.
     */
    private static Intent openMenu(MainActivity main, String label) {
        RecyclerView menu = main.findViewById(R.id.recycler_view_data);
        // The grid has no children until its first layout, so the holder lookups below would
        // return null before this.
        TestEnv.waitFor(() -> menu.getChildCount() > 0);
        // the grid lays out only the rows that fit: scroll each item in, as the user does
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            int position = i;
            menu.scrollToPosition(position);
            // scrollToPosition only asks for a layout, so the holder is looked up only once it
            // exists.
            TestEnv.waitFor(() -> menu.findViewHolderForAdapterPosition(position) != null);
            View item = menu.findViewHolderForAdapterPosition(position).itemView;
            if (label.equals(((TextView) item.findViewById(R.id.tv_item)).getText().toString())) {
                item.findViewById(R.id.fl_item).performClick();
                // Peeking leaves the Intent queued, and getNextStartedActivity then removes it, so
                // the next openMenu call never sees an Intent left over from this one.
                TestEnv.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
                return shadowOf(main).getNextStartedActivity();
            }
        }
        throw new AssertionError("no menu item " + label);
    }

    @Test
    public void menuItemsPushAndDrawerOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(UserRefundActivity.class.getName(), openMenu(main, "退款审核").getComponent().getClassName());
        assertEquals(UserActivityEditActivity.class.getName(), openMenu(main, "活动编辑").getComponent().getClassName());
        assertEquals(UserShowSettlementActivity.class.getName(), openMenu(main, "演出统计").getComponent().getClassName());
        assertEquals(PickGoodsMainActivity.class.getName(), openMenu(main, "周边自取").getComponent().getClassName());

        // Every menu Intent has already been consumed at this point, so the next started activity
        // can only come from this event.
        EventBus.getDefault().postSticky(new RefundEvent());
        TestEnv.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(UserRefundActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.layoutCode).performClick();
        // Read without a wait, so the drawer entry must start CodePicActivity during the click
        // itself.
        assertEquals(CodePicActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
