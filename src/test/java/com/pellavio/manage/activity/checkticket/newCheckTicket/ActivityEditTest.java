/*
 * Robolectric tests of ticket-stock editing for a show's prices. openFirstShow opens the edit list
 * and waits for its two shows. It taps the first one, builds the detail screen from the recorded
 * intent, and waits until the VIP price row appears. openSheet taps a price row and waits for the
 * fragment tagged "dialog" to have a view. The tests check three things: raising stock updates the
 * detail and closes the sheet; the sheet survives a recreate and still submits; a cut below what
 * is sold is refused and leaves the server's total alone.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.manage.TestEnv;
import com.pellavio.manage.activity.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Ticket-stock edits: a price's stock raised shows in the detail; a cut below what is sold is refused. */
@RunWith(RobolectricTestRunner.class)
public class ActivityEditTest {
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

    /** The edit list's first show opened in its detail, loaded. */
    private static ActivityController<ActivityEditDetailActivity> openFirstShow() {
        UserActivityEditActivity list = Robolectric.buildActivity(UserActivityEditActivity.class).setup().get();
        RecyclerView shows = list.findViewById(R.id.recycler);
        // Waits for the two rows first, then for the first row's view holder, which only exists
        // once the list has laid out.
        TestEnv.waitFor(() -> shows.getAdapter().getItemCount() == 2);
        TestEnv.waitFor(() -> shows.findViewHolderForAdapterPosition(0) != null);
        View row = shows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("星河之夜交响音乐会", ((TextView) row.findViewById(R.id.show_title)).getText().toString());
        row.performClick();
        // Robolectric only records the started intent, so the test builds the detail screen from
        // it.
        Intent next = shadowOf(list).getNextStartedActivity();
        ActivityController<ActivityEditDetailActivity> detail = Robolectric.buildActivity(ActivityEditDetailActivity.class, next).setup();
        TestEnv.waitFor(() -> texts(detail.get().findViewById(R.id.items)).contains("VIP票 380元"));
        return detail;
    }

    /**
     * Depth-first list of every TextView's text under v. Subclasses such as EditText and Button
     * count too.
     */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** Taps the price row named name and returns the stock sheet it opens. */
    private static View openSheet(ActivityEditDetailActivity detail, String name) {
        View price = find(detail.findViewById(R.id.items), name);
        while (!(price instanceof com.pellavio.manage.view.TwoTextView)) price = (View) price.getParent();
        price.performClick();
        // Waits until the fragment is added and its view is created, because the caller reads
        // widgets from that view.
        TestEnv.waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("dialog") != null
                && detail.getSupportFragmentManager().findFragmentByTag("dialog").getView() != null);
        return detail.getSupportFragmentManager().findFragmentByTag("dialog").getView();
    }

    /**
     * Returns the first depth-first TextView whose text equals text exactly, or null.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void raisedStockShowsInTheDetail() {
        ActivityEditDetailActivity detail = openFirstShow().get();
        List<String> before = texts(detail.findViewById(R.id.items));
        // Before the edit the VIP price shows 35, and another price is marked as paused.
        assertTrue(before.contains("35"));
        assertTrue(before.contains("180(暂停销售)"));

        View sheet = openSheet(detail, "VIP票 380元");
        // The sheet shows 100, 60, 5 and 35. From the refusal message below, 60 + 5 = 65 are sold
        // or pending, so 100 - 65 = 35 remain.
        assertTrue(texts(sheet).containsAll(List.of("100", "60", "5", "35")));
        ((EditText) sheet.findViewById(R.id.edit)).setText("20");
        sheet.findViewById(R.id.confirm).performClick();

        TestEnv.waitFor(() -> texts(detail.findViewById(R.id.items)).contains("55"));
        // Null means the sheet was dismissed after the successful save.
        assertNull(detail.getSupportFragmentManager().findFragmentByTag("dialog"));
    }

    @Test
    public void theStockSheetIsBackWithItsPriceAfterARotation() {
        ActivityController<ActivityEditDetailActivity> shown = openFirstShow();
        openSheet(shown.get(), "VIP票 380元");
        // recreate() runs a configuration change. The fragment manager must restore the sheet with
        // the same price's title.
        ActivityEditDetailActivity detail = shown.recreate().get();
        TestEnv.waitFor(() -> texts(detail.findViewById(R.id.items)).contains("VIP票 380元"));
        View sheet = detail.getSupportFragmentManager().findFragmentByTag("dialog").getView();
        assertEquals("VIP票 380元", ((TextView) sheet.findViewById(R.id.title)).getText().toString());
        ((EditText) sheet.findViewById(R.id.edit)).setText("20");
        sheet.findViewById(R.id.confirm).performClick();

        TestEnv.waitFor(() -> texts(detail.findViewById(R.id.items)).contains("55"));
    }

    @Test
    public void stockBelowWhatIsSoldIsRefused() {
        ActivityEditDetailActivity detail = openFirstShow().get();
        View sheet = openSheet(detail, "VIP票 380元");
        ((RadioButton) sheet.findViewById(R.id.reduce)).setChecked(true);
        ((EditText) sheet.findViewById(R.id.edit)).setText("40");
        sheet.findViewById(R.id.confirm).performClick();

        TestEnv.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // 40 exceeds the largest allowed cut, 100 - (60 + 5) = 35, so the message cites 65 and 35.
        assertEquals("库存不能少于已售出和待支付的数量（65张），最多可减少35张", ShadowToast.getTextOfLatestToast());
        Fragment open = detail.getSupportFragmentManager().findFragmentByTag("dialog");
        // The sheet stays open after the refusal so the value can be corrected.
        assertTrue(open != null && open.isAdded());
        // The first activity's first session's first price on the server object still has totalNum
        // 100.
        assertEquals(100, env.server.db.getJSONArray("editActivities").getJSONObject(0).getJSONArray("sessions")
                .getJSONObject(0).getJSONArray("prices").getJSONObject(0).getIntValue("totalNum"));
    }
}
