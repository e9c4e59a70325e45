/*
 * Logs in before each test and works the refund audit screens: the list of shows with pending
 * requests, one show's request detail, the reason, batch and warning dialogs, and the photo
 * viewer. Helpers scroll a row into view, open a show's detail by replaying the intent that its
 * row click records, and read an order straight from the test server's db. In that db a pending
 * order keeps status 1, an approval leaves 2 and a refusal leaves 3. Returning to the list is done
 * with pause and resume on its controller, after which only shows that still have pending requests
 * are listed.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.pellavio.manage.TestEnv;
import com.pellavio.manage.activity.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Refund audit: pending requests of a show approved, refused with a reason, or settled at once. */
@RunWith(RobolectricTestRunner.class)
public class RefundAuditTest {
    private TestEnv env;

    @Before
    public void setUp() throws Exception {
        env = TestEnv.start();
        env.consented();
        env.login("xinghe", "xh123456", 2001);
    }

    @After
    public void tearDown() {
        env.stop();
    }

    /**
     * RecyclerView creates holders only for laid-out rows, so the row is scrolled to and waited
     * for before its view is used.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        TestEnv.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Opens the show at position of the refund list in the detail screen, its requests loaded. */
    private static UserRefundDetailActivity open(UserRefundActivity list, int position, int requests) {
        RecyclerView shows = list.findViewById(R.id.recycler);
        row(shows, position).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        UserRefundDetailActivity detail = Robolectric.buildActivity(UserRefundDetailActivity.class, next).setup().get();
        RecyclerView orders = detail.findViewById(R.id.recycler);
        TestEnv.waitFor(() -> orders.getAdapter().getItemCount() == requests);
        return detail;
    }

    /**
     * Reads the order at index from the server's db, not from the app, so the assertions see what
     * was actually stored.
     */
    private JSONObject order(int activity, int index) {
        return env.server.db.getJSONArray("refundActivities").getJSONObject(activity).getJSONArray("orders").getJSONObject(index);
    }

    @Test
    public void requestsApprovedAndRefusedLeaveThePendingList() {
        ActivityController<UserRefundActivity> controller = Robolectric.buildActivity(UserRefundActivity.class).setup();
        RecyclerView shows = controller.get().findViewById(R.id.recycler);
        TestEnv.waitFor(() -> shows.getAdapter().getItemCount() == 2);
        assertEquals("待审核：2", text(row(shows, 0), R.id.show_time_start));

        UserRefundDetailActivity detail = open(controller.get(), 0, 2);
        RecyclerView orders = detail.findViewById(R.id.recycler);
        TextView number = detail.findViewById(R.id.number);
        // The header reads reviewed/pending, and each audit moves one count from right to left:
        // 1/2, then 2/1, then 3/0.
        assertEquals("已审核/待审核：1/2", number.getText().toString());

        row(orders, 0).findViewById(R.id.agree).performClick();
        TestEnv.waitFor(() -> orders.getAdapter().getItemCount() == 1);
        assertEquals("已审核/待审核：2/1", number.getText().toString());
        assertEquals(2, order(0, 0).getIntValue("status"));

        // After the first approval the remaining request moved up to position 0, so this row is
        // order index 1 in the db.
        row(orders, 0).findViewById(R.id.refuse).performClick();
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.edit)).setText("演出前48小时内不支持退票");
        reason.findViewById(R.id.confirm).performClick();
        TestEnv.waitFor(() -> orders.getAdapter().getItemCount() == 0);
        assertEquals("已审核/待审核：3/0", number.getText().toString());
        assertEquals(3, order(0, 1).getIntValue("status"));
        assertEquals("演出前48小时内不支持退票", order(0, 1).getString("auditRemark"));

        // Closing the detail and cycling the list's controller reloads the list. With nothing
        // pending, the first show drops out and 城市民谣专场 becomes row 0.
        detail.finish();
        controller.pause().resume();
        TestEnv.waitFor(() -> shows.getAdapter().getItemCount() == 1);
        assertEquals("城市民谣专场", text(row(shows, 0), R.id.show_title));
    }

    @Test
    public void batchApprovalSettlesEveryPendingRequestOfTheShow() {
        ActivityController<UserRefundActivity> controller = Robolectric.buildActivity(UserRefundActivity.class).setup();
        RecyclerView shows = controller.get().findViewById(R.id.recycler);
        TestEnv.waitFor(() -> shows.getAdapter().getItemCount() == 2);
        UserRefundDetailActivity detail = open(controller.get(), 0, 2);

        detail.findViewById(R.id.batch).performClick();
        Dialog batch = ShadowDialog.getLatestDialog();
        // The subtitle counts all 2 pending requests of the show.
        assertEquals("该操作会影响到目前所有2个待审核的退票申请", text(batch.getWindow().getDecorView(), R.id.subtitle));
        batch.findViewById(R.id.confirm).performClick();
        // one request is a shipped physical ticket: the approval asks for a confirmation first
        TestEnv.waitFor(() -> ShadowDialog.getLatestDialog() != batch);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.submit).performClick();
        RecyclerView orders = detail.findViewById(R.id.recycler);
        TestEnv.waitFor(() -> orders.getAdapter().getItemCount() == 0);
        assertEquals("已审核/待审核：3/0", text(detail.getWindow().getDecorView(), R.id.number));
        // Index 1, the shipped ticket, is approved too, leaving status 2.
        assertEquals(2, order(0, 1).getIntValue("status"));

        controller.pause().resume();
        TestEnv.waitFor(() -> shows.getAdapter().getItemCount() == 1);
        assertEquals("城市民谣专场", text(row(shows, 0), R.id.show_title));
    }

    @Test
    public void searchFindsShowsByTitle() {
        UserRefundActivity list = Robolectric.buildActivity(UserRefundActivity.class).setup().get();
        RecyclerView shows = list.findViewById(R.id.recycler);
        TestEnv.waitFor(() -> shows.getAdapter().getItemCount() == 2);
        EditText search = list.findViewById(R.id.search_v);

        search.setText("民谣");
        // Search runs on an Enter key-up sent to the field, and a title with no match leaves the
        // list empty.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        TestEnv.waitFor(() -> shows.getAdapter().getItemCount() == 1);
        assertEquals("城市民谣专场", text(row(shows, 0), R.id.show_title));

        search.setText("摇滚");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        TestEnv.waitFor(() -> shows.getAdapter().getItemCount() == 0);
    }

    @Test
    public void approvingAShippedTicketCancelledAtItsWarningSendsNothing() {
        UserRefundActivity list = Robolectric.buildActivity(UserRefundActivity.class).setup().get();
        RecyclerView shows = list.findViewById(R.id.recycler);
        TestEnv.waitFor(() -> shows.getAdapter().getItemCount() == 2);
        UserRefundDetailActivity detail = open(list, 0, 2);
        RecyclerView orders = detail.findViewById(R.id.recycler);

        View shipped = row(orders, 1);
        // A visible nameDesc marks row 1 as the shipped ticket whose approval warns first.
        assertEquals(View.VISIBLE, shipped.findViewById(R.id.nameDesc).getVisibility());
        shipped.findViewById(R.id.agree).performClick();
        // Cancelling the warning sends nothing: both rows stay, the order keeps status 1 and it
        // has no auditRemark.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        TestEnv.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, orders.getAdapter().getItemCount());
        assertEquals(1, order(0, 1).getIntValue("status"));
        assertNull(order(0, 1).getString("auditRemark"));
    }

    @Test
    public void proofPhotosOpenInTheViewer() {
        UserRefundActivity list = Robolectric.buildActivity(UserRefundActivity.class).setup().get();
        RecyclerView shows = list.findViewById(R.id.recycler);
        TestEnv.waitFor(() -> shows.getAdapter().getItemCount() == 2);
        UserRefundDetailActivity detail = open(list, 0, 2);
        View card = row(detail.findViewById(R.id.recycler), 1);
        // The card's more_image reads +1, and tapping it opens the viewer at the first of 4
        // photos.
        assertEquals("+1", text(card, R.id.more_image));
        card.findViewById(R.id.more_image).performClick();

        Intent next = shadowOf(detail).getNextStartedActivity();
        UserShowPhotoActivity photos = Robolectric.buildActivity(UserShowPhotoActivity.class, next).setup().get();
        assertEquals("1/4", text(photos.getWindow().getDecorView(), R.id.num));
        assertEquals(4, ((androidx.viewpager.widget.ViewPager) photos.findViewById(R.id.view_pager)).getAdapter().getCount());
    }
}
