/*
 * Checks the sales report screen's charts against the seeded sales. There is no @Before, because
 * each test logs in with its own account through open or inline code. tearDown only stops the env.
 * A screen is ready once its bean field is set: the looper is first run past the 500 ms request
 * delay, then polled until the answer arrives. Assertions read the ChartSets of each fragment's
 * line charts directly.
 */
package com.pellavio.manage.activity.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;

import com.db.chart.model.ChartSet;
import com.pellavio.manage.TestEnv;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/** The sales report: the last 14 and 30 days of ticket and goods sales as line charts. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {
    private TestEnv env;

    @After
    public void tearDown() {
        env.stop();
    }

    /**
     * Starts the env, records consent, logs in with the given account and opens the report. It
     * returns only after the report data has arrived, so callers can read the charts at once.
     */
    private ReportMainActivity open(String name, String pwd, int masterId) throws Exception {
        env = TestEnv.start();
        env.consented();
        env.login(name, pwd, masterId);
        ReportMainActivity a = Robolectric.buildActivity(ReportMainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the report is asked for 500 ms after the screen opens
        TestEnv.waitFor(() -> a.bean != null);
        return a;
    }

    @Test
    public void chartsShowTheLastFourteenAndThirtyDays() throws Exception {
        ReportMainActivity a = open("xinghe", "xh123456", 2001);
        // getData().get(0) is the first series of each chart. Here it is the sales series of the
        // 14-day fragment and the income series of the 30-day fragment.
        ChartSet fourteenSells = a.fourteenFragment.linechart2.getData().get(0);
        ChartSet thirtyIncomes = a.thirtyFragment.linechart1.getData().get(0);
        assertEquals(14, fourteenSells.size());
        assertEquals(30, thirtyIncomes.size());
        // The labels use the MM/dd pattern, and the last point (index 13 of 14) carries today's
        // label. So the series runs from oldest to newest and ends with today.
        String today = new SimpleDateFormat("MM/dd").format(new Date());
        assertEquals(today, fourteenSells.getLabel(13));
        assertEquals(7f, fourteenSells.getValue(13), 0f);
        // 7 and 1260 are today's seeded values for the two series. The zero delta asks for exact
        // float equality.
        assertEquals(1260f, thirtyIncomes.getValue(29), 0f);
        assertEquals(View.VISIBLE, a.fourteenFragment.llTop2.getVisibility());
        assertEquals(14, a.fourteenFragment.linechart4.getData().get(0).size());
    }

    @Test
    public void aMasterWithoutGoodsSalesGetsNoSecondBlock() throws Exception {
        // Master 2003's seed has no goods sales. Its income chart still gets data, but llTop2 is
        // GONE in both fragments.
        ReportMainActivity a = open("lijun", "lj123456", 2003);
        assertNotEquals(0, a.thirtyFragment.linechart1.getData().size());
        assertEquals(View.GONE, a.fourteenFragment.llTop2.getVisibility());
        assertEquals(View.GONE, a.thirtyFragment.llTop2.getVisibility());
    }

    @Test
    public void chartsAreFilledAgainAfterTheScreenIsRotated() throws Exception {
        env = TestEnv.start();
        env.consented();
        env.login("xinghe", "xh123456", 2001);
        // The controller is kept so that recreate can rebuild the activity the way a rotation
        // does.
        ActivityController<ReportMainActivity> c = Robolectric.buildActivity(ReportMainActivity.class).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TestEnv.waitFor(() -> c.get().bean != null);
        // recreate gives a new activity instance that requests the report again. The looper is
        // idled past the delay and the test waits for that new instance's bean.
        ReportMainActivity a = c.recreate().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TestEnv.waitFor(() -> a.bean != null);
        assertEquals(14, a.fourteenFragment.linechart2.getData().get(0).size());
        assertEquals(30, a.thirtyFragment.linechart1.getData().get(0).size());
    }
}
