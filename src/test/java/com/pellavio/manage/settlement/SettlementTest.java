/*
 * Walks the settlement screens against the TestEnv backend. Each test logs in with a chosen
 * account and opens UserShowSettlementActivity. Every screen change is followed by taking the
 * application's next started intent and building the target activity from it. Lists are
 * RecyclerViews inside pager fragments and fill asynchronously, so helpers find rows by title text
 * and TestEnv.waitFor polls until data arrive. Rows must be expanded before their buttons are
 * used, and results from the remark editor are routed back by hand with receiveResult. The tall
 * screen qualifier gives the lists room to lay out their rows, since row() only searches attached
 * children.
 */
package com.pellavio.manage.settlement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.data.LineDataSet;
import com.pellavio.manage.TestEnv;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.activity.checkticket.newCheckTicket.UserShowReceivableActivity;
import com.pellavio.manage.activity.checkticket.newCheckTicket.UserShowReceivableRecordActivity;
import com.pellavio.manage.activity.checkticket.newCheckTicket.UserShowRemarkActivity;
import com.pellavio.manage.activity.checkticket.newCheckTicket.UserShowSaleDetailActivity;
import com.pellavio.manage.activity.checkticket.newCheckTicket.UserShowSaleLineActivity;
import com.pellavio.manage.activity.checkticket.newCheckTicket.UserShowSettlementActivity;
import com.pellavio.manage.activity.checkticket.newCheckTicket.UserShowSettlementSearchActivity;
import com.pellavio.manage.view.SaleLineChart;
import com.pellavio.manage.view.TwoTextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Settlement: unsettled and settled shows, their search, applying with a remark, the record; the sales detail and curve. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SettlementTest {
    /**
     * This show starts in the unsettled list, and the first test moves it to the settled one by
     * applying.
     */
    private static final String SYMPHONY = "星河之夜交响音乐会";
    private TestEnv env;

    @After
    public void tearDown() {
        // env stays null if a test fails before openSettlement has run.
        if (env != null) env.stop();
    }

    /**
     * The account passed in determines which shows come back and whether applying is allowed; the
     * second test uses an account that may not apply.
     */
    private UserShowSettlementActivity openSettlement(String name, String pwd, int masterId) {
        env = TestEnv.start();
        env.consented();
        env.login(name, pwd, masterId);
        return Robolectric.buildActivity(UserShowSettlementActivity.class).setup().visible().get();
    }

    @Test
    public void appliedSettlementMovesToTheSettledList() {
        UserShowSettlementActivity main = openSettlement("xinghe", "xh123456", 2001);
        ViewPager pager = main.findViewById(R.id.viewPager);
        RecyclerView unsettled = list(pager, 0), settled = list(pager, 1);
        // Both tabs must finish loading before the test can assert that the show is absent from
        // the settled list.
        TestEnv.waitFor(() -> row(unsettled, SYMPHONY) != null && row(settled, "城市民谣专场") != null);
        assertNull(row(settled, SYMPHONY));

        TextView apply = expand(unsettled, SYMPHONY).findViewById(R.id.start_check);
        assertEquals("申请结款", apply.getText().toString());
        apply.performClick();
        // The click starts the receivable screen, and building it from that intent carries the
        // extras it was started with.
        UserShowReceivableActivity receivable = Robolectric.buildActivity(UserShowReceivableActivity.class, nextStarted())
                .setup().visible().get();
        TwoTextView payee = receivable.findViewById(R.id.showShou);
        // The payee table fills once the server data arrive; 10 children is its full size for this
        // account.
        TestEnv.waitFor(() -> payee.getChildCount() == 10);
        assertTrue(texts(payee).contains("星河银行"));
        assertTrue(texts(receivable.findViewById(R.id.showKou)).contains("595.00"));

        // the remark row opens the remark editor, whose text comes back
        TwoTextView fees = receivable.findViewById(R.id.showKou);
        // The last row of the fee table is the remark row; tap hits its value cell rather than
        // calling performClick on the row.
        tap(fees, fees.getChildCount() - 1);
        // Kept so that the editor's result can be routed back to the receivable screen under the
        // same request.
        Intent remarkIntent = nextStarted();
        UserShowRemarkActivity remark = Robolectric.buildActivity(UserShowRemarkActivity.class, remarkIntent).setup().visible().get();
        ((EditText) remark.findViewById(R.id.edit)).setText("请按合同结算");
        // After the six characters entered, the counter reads 94, consistent with a count of what
        // remains of 100.
        assertEquals("94", ((TextView) remark.findViewById(R.id.num)).getText().toString());
        clickText(remark, "确定修改");
        // Robolectric does not deliver a finished activity's result by itself; receiveResult
        // passes the editor's code and intent to the receivable screen's onActivityResult.
        shadowOf(receivable).receiveResult(remarkIntent, shadowOf(remark).getResultCode(), shadowOf(remark).getResultIntent());
        assertTrue(texts(fees).contains("查看详细备注"));

        receivable.findViewById(R.id.start_check).performClick();
        // Submitting first asks for confirmation in a dialog; only its ok button sends the
        // request, after which the screen finishes.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        TestEnv.waitFor(receivable::isFinishing);

        // The lists refresh after the receivable screen closes; the show must then be found only
        // in the settled tab.
        TestEnv.waitFor(() -> row(settled, SYMPHONY) != null && row(unsettled, SYMPHONY) == null);
        TextView record = expand(settled, SYMPHONY).findViewById(R.id.start_check);
        assertEquals("查看结款记录", record.getText().toString());
        record.performClick();
        UserShowReceivableRecordActivity recordScreen = Robolectric.buildActivity(UserShowReceivableRecordActivity.class, nextStarted())
                .setup().visible().get();
        String detail = texts(recordScreen.findViewById(R.id.showDetail));
        assertTrue(detail.contains("申请结款备注 点击查看"));
        assertTrue(detail.contains("打款流水号 暂未打款"));
    }

    @Test
    public void onlyThePayeeMayApply() {
        UserShowSettlementActivity main = openSettlement("lijun", "lj123456", 2003);
        RecyclerView unsettled = list(main.findViewById(R.id.viewPager), 0);
        TestEnv.waitFor(() -> row(unsettled, "南山摇滚夜") != null);
        // For an account that is not the payee, the apply button keeps its place in the layout but
        // is invisible.
        assertEquals(View.INVISIBLE, expand(unsettled, "南山摇滚夜").findViewById(R.id.start_check).getVisibility());
    }

    @Test
    public void searchFindsShowsByTitle() {
        UserShowSettlementActivity main = openSettlement("xinghe", "xh123456", 2001);
        main.findViewById(R.id.search_head).performClick();
        UserShowSettlementSearchActivity search = Robolectric.buildActivity(UserShowSettlementSearchActivity.class, nextStarted())
                .setup().visible().get();
        EditText key = search.findViewById(R.id.search_v);
        key.setText("民谣");
        // Typing alone is followed by an Enter key-up event to start the search; one adapter item
        // proves the title filter matched a single show.
        key.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        RecyclerView found = search.findViewById(R.id.rv_show);
        TestEnv.waitFor(() -> row(found, "城市民谣专场") != null);
        assertEquals(1, found.getAdapter().getItemCount());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the legacy mode paints no pixels into a Bitmap
    public void salesCurveIsDrawnFromTheServersDays() {
        UserShowSettlementActivity main = openSettlement("xinghe", "xh123456", 2001);
        RecyclerView unsettled = list(main.findViewById(R.id.viewPager), 0);
        TestEnv.waitFor(() -> row(unsettled, SYMPHONY) != null);
        expand(unsettled, SYMPHONY).findViewById(R.id.see_check_log).performClick();

        UserShowSaleDetailActivity detail = Robolectric.buildActivity(UserShowSaleDetailActivity.class, nextStarted()).setup().visible().get();
        TextView sum = detail.findViewById(R.id.ticketSum);
        // 55 is the sum of the daily sales the curve shows below: 16 + 12 + 12 + 15.
        TestEnv.waitFor(() -> sum.getText().toString().equals("总票数：55"));
        RecyclerView sessions = detail.findViewById(R.id.rv_show);
        TestEnv.waitFor(() -> sessions.getChildCount() == 2);
        assertTrue(texts((ViewGroup) sessions.getChildAt(0)).contains("售票数/库存:6/50\n销售金额:2280.00"));

        detail.findViewById(R.id.start_check).performClick();
        UserShowSaleLineActivity line = Robolectric.buildActivity(UserShowSaleLineActivity.class, nextStarted()).setup().visible().get();
        SaleLineChart chart = line.findViewById(R.id.lineChart);
        TestEnv.waitFor(() -> chart.getData() != null);
        // sold tickets of each day from the first sale (11-01) to the last (11-10), between the two zero ends
        LineDataSet set = chart.getData().getDataSetByIndex(0);
        // Entry i sits at x = i - 1, so x runs from -1 to 10. x = 0 is the first sale day (16
        // tickets) and x = 9 the last (15 tickets); days without sales are 0, and both ends are
        // zero padding.
        float[] expected = {0, 16, 0, 12, 0, 0, 12, 0, 0, 0, 15, 0};
        assertEquals(expected.length, set.getEntryCount());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(i - 1f, set.getEntryForIndex(i).getX(), 0f);
            assertEquals(expected[i], set.getEntryForIndex(i).getY(), 0f);
        }
        // The session detail starts with the last sale day's row: its date, 15 tickets and the
        // amount.
        assertTrue(texts(line.findViewById(R.id.show_session_detail)).startsWith("2026-11-10 15 2700.00"));

        // Idling for a second lets the chart's reveal animation finish, so the whole line is drawn
        // before it is rendered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the 250 ms reveal
        // Renders the chart into an offscreen bitmap and counts pure white pixels; more than half
        // the chart's width in white means the line was painted across it.
        Bitmap bitmap = Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));
        int white = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) == Color.WHITE) white++;
            }
        }
        assertTrue("the white sales line is drawn", white > chart.getWidth() / 2);
    }

    private static Intent nextStarted() {
        // Every start in these tests is recorded on the application shadow, so this returns the
        // oldest intent not yet taken and fails at once if a click started nothing.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    private static RecyclerView list(ViewPager pager, int tab) {
        // Reads the tab fragment's view directly, which works only once the pager has created that
        // view.
        View page = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
        return page.findViewById(R.id.rv_show);
    }

    private static View row(RecyclerView list, String title) {
        // Only attached children are searched, so a row not laid out counts as absent; the result
        // is null when no title matches.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.show_name);
            if (name != null && title.contentEquals(name.getText())) return list.getChildAt(i);
        }
        return null;
    }

    /** Taps the row open and returns it once rebound. */
    private static View expand(RecyclerView list, String title) {
        // Expanding rebinds the row, so after the wait the row is looked up again instead of
        // reusing the clicked view.
        row(list, title).findViewById(R.id.parent_n).performClick();
        TestEnv.waitFor(() -> row(list, title).findViewById(R.id.ticket_p).getVisibility() == View.VISIBLE);
        return row(list, title);
    }

    /** The texts of all TextViews under the view, in order, joined by spaces. */
    private static String texts(ViewGroup group) {
        // Recurses depth-first, and each TextView's text is followed by one space, so the result
        // ends with a trailing space; contains() checks rely on this order.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) sb.append(((TextView) child).getText()).append(' ');
            else if (child instanceof ViewGroup) sb.append(texts((ViewGroup) child));
        }
        return sb.toString();
    }

    /** Taps the value cell of row of a TwoTextView. */
    private static void tap(TwoTextView view, int row) {
        // Each child of the TwoTextView is a LinearLayout row whose second child is the value
        // cell. The tap point adds the row's and cell's offsets to land one pixel inside that
        // cell, relative to the TwoTextView.
        LinearLayout line = (LinearLayout) view.getChildAt(row);
        View cell = line.getChildAt(1);
        TestEnv.tap(view, line.getLeft() + cell.getLeft() + 1, line.getTop() + cell.getTop() + 1);
    }

    private static void clickText(Activity activity, String text) {
        // Searches the whole window decor, so matching buttons outside the content view are found
        // too.
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        view.performClick();
    }

    private static View find(View view, String text) {
        // The first TextView in depth-first order whose text equals this one wins; contentEquals
        // compares the CharSequence as shown, styled or not.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
