/*
 * Runs the pick-up screen's lookup by phone and its hand-over against TestEnv's server db. lookUp
 * switches the ViewPager2 to the phone tab, types PHONE and returns the new order popup; handOver
 * ticks the first card and confirms. Results are read from the first order's first ticket and from
 * the statistics tab. Two screens looking up the same order let a stale popup confirm after the
 * other screen has, which must be refused without touching checkTime. A third test denies the
 * camera and checks that EventBus logs no error.
 */
package com.pellavio.manage.activity.pickUpGoods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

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
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Pick-up goods: an order found by phone is handed over; the goods statistics count it. */
@RunWith(RobolectricTestRunner.class)
public class PickGoodsTest {
    /**
     * The tests expect the lookup by this number to find the db's first pickGoodsOrders entry.
     */
    private static final String PHONE = "13912340001";
    private TestEnv env;

    @Before
    public void setUp() throws Exception {
        env = TestEnv.start();
        env.consented();
        env.login("wangfang", "wf123456", 2001);
        Application app = RuntimeEnvironment.getApplication();
        // Camera is granted by default, and the third test denies it again.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        env.stop();
    }

    /** Opens the pick-up screen, looks the phone up on its second tab and returns the order pop-up. */
    private PopupWindow lookUp(PickGoodsMainActivity a) {
        ((ViewPager2) a.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        // The fragment's et field is set only after its view is created, which switching the page
        // brings about.
        TestEnv.waitFor(() -> ((PickGoodsPhoneFragment) a.getTabFragment().get(1)).et != null);
        PickGoodsPhoneFragment phone = (PickGoodsPhoneFragment) a.getTabFragment().get(1);
        // getLatestPopupWindow returns the last popup shown, so the earlier one is remembered to
        // tell the new popup apart from it.
        PopupWindow before = latestPopup();
        phone.et.setText(PHONE);
        phone.getView().findViewById(R.id.btn).performClick();
        // Waiting for both conditions keeps a popup left from an earlier lookup from being taken
        // as the result.
        TestEnv.waitFor(() -> latestPopup() != before && latestPopup().isShowing());
        return latestPopup();
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Selects the first card of the pop-up and confirms its hand-over. */
    private static void handOver(PopupWindow pop) {
        RecyclerView cards = pop.getContentView().findViewById(R.id.quick_item);
        TestEnv.waitFor(() -> cards.findViewHolderForAdapterPosition(0) != null);
        // Ticking the check view of the first card must enable the bottom_p confirm view, as the
        // next assertion requires.
        cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check).performClick();
        View confirm = pop.getContentView().findViewById(R.id.bottom_p);
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        // The popup closes once the hand-over is answered, and callers read the toast only after
        // that.
        TestEnv.waitFor(() -> !pop.isShowing());
    }

    private JSONObject ticket70011() {
        // Path to the handed-over ticket: first order, then its first ticket. checkTime is empty
        // until the ticket is handed over.
        return env.server.db.getJSONArray("pickGoodsOrders").getJSONObject(0).getJSONArray("tickets").getJSONObject(0);
    }

    @Test
    public void anOrderFoundByPhoneIsHandedOverAndCounted() {
        PickGoodsMainActivity a = Robolectric.buildActivity(PickGoodsMainActivity.class).setup().get();
        handOver(lookUp(a));
        assertEquals("签收成功", ShadowToast.getTextOfLatestToast());
        assertFalse(ticket70011().getString("checkTime").isEmpty());

        ((ViewPager2) a.findViewById(R.id.view_pager)).setCurrentItem(2, false);
        GoodsStoreStatisticsFragment stats = (GoodsStoreStatisticsFragment) a.getTabFragment().get(2);
        // search_input and btn_se are used only once the statistics fragment has resumed.
        TestEnv.waitFor(stats::isResumed);
        stats.search_input.setText("301");
        stats.btn_se.performClick();
        TestEnv.waitFor(() -> stats.recyclerView.getChildCount() > 0);
        TextView handedOver = stats.recyclerView.getChildAt(0).findViewById(R.id.sku_qs);
        assertEquals("2", handedOver.getText().toString());
    }

    @Test
    public void anOrderHandedOverOnceIsRefusedTheSecondTime() {
        PickGoodsMainActivity first = Robolectric.buildActivity(PickGoodsMainActivity.class).setup().get();
        // stale stays open while the second screen hands the same order over.
        PopupWindow stale = lookUp(first);
        PickGoodsMainActivity second = Robolectric.buildActivity(PickGoodsMainActivity.class).setup().get();
        handOver(lookUp(second));
        String checkTime = ticket70011().getString("checkTime");

        // Confirming the stale popup is refused as a repeat, and checkTime keeps the value the
        // second screen set.
        handOver(stale);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("请勿重复签收"));
        assertEquals(checkTime, ticket70011().getString("checkTime"));

        PopupWindow fresh = lookUp(first);
        RecyclerView cards = fresh.getContentView().findViewById(R.id.quick_item);
        TestEnv.waitFor(() -> cards.findViewHolderForAdapterPosition(0) != null);
        View card = cards.findViewHolderForAdapterPosition(0).itemView;
        // A fresh lookup shows the card as already handed over. is_checked is shown and check is
        // hidden, so nothing can be selected and bottom_p stays disabled.
        assertEquals(View.VISIBLE, card.findViewById(R.id.is_checked).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.check).getVisibility());
        assertFalse(fresh.getContentView().findViewById(R.id.bottom_p).isEnabled());
    }

    @Test
    public void anOrderFoundByPhoneIsHandedOverWithTheCameraRefused() {
        // This overrides the camera grant made in setUp.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        PickGoodsMainActivity a = Robolectric.buildActivity(PickGoodsMainActivity.class).setup().get();
        handOver(lookUp(a));
        assertEquals("签收成功", ShadowToast.getTextOfLatestToast());
        // the hand-over's event reaches every page of the screen; none of them may fail on it
        for (ShadowLog.LogItem l : ShadowLog.getLogsForTag("EventBus")) {
            assertNotEquals(l.msg, Log.ERROR, l.type);
        }
    }
}
