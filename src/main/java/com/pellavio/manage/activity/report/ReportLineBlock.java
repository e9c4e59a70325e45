/*
 * Draws report line charts inside a CanBlock instead of a fragment; callers pass the bean, a
 * window size and a series flag to setBean once per series. setBean picks bean.data or bean.data2
 * and hides that series' block when the list is empty. Otherwise it keeps the last `days` entries
 * with reformatted dates and passes labels, sells and incomes to produceThree for a pair of
 * charts. produceThree widens a chart by 30 dp per point, styles and animates it, then scrolls
 * both scroll views to the right. initView binds the views and must run before setBean.
 */
package com.pellavio.manage.activity.report;

import android.content.res.Resources;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.canyinghao.canblock.CanBlock;
import com.db.chart.Tools;
import com.db.chart.model.LineSet;
import com.db.chart.view.AxisController;
import com.db.chart.view.ChartView;
import com.db.chart.view.LineChartView;
import com.db.chart.view.animation.Animation;
import com.pellavio.libs.utils.DateHelper;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.model.ReportBean;
import com.pellavio.manage.utils.PhoneHelper;
import com.pellavio.manage.utils.SPUtileBiz;
import com.socks.library.KLog;

import java.util.List;

public class ReportLineBlock extends CanBlock {

    @BindView(R.id.linechart1)
    LineChartView linechart1;
    @BindView(R.id.linechart2)
    LineChartView linechart2;
    @BindView(R.id.linechart3)
    LineChartView linechart3;
    @BindView(R.id.linechart4)
    LineChartView linechart4;


    @BindView(R.id.scrollView1)
    HorizontalScrollView scrollView1;
    @BindView(R.id.scrollView2)
    HorizontalScrollView scrollView2;
    @BindView(R.id.ll_top1)
    LinearLayout llTop1;
    @BindView(R.id.ll_top2)
    LinearLayout llTop2;


    /**
     * These are overwritten by each setBean call that gets past the empty check. produceThree
     * receives them as arguments.
     */
    private String[] times;
    private float[] incomes;
    private float[] sells;
    ReportBean bean;

    @Override
    public void initView() {

        setContentView(R.layout.block_report_line);
        ButterKnife.bind(this, getContentView());
        // User type 999 hides the secondary block right away. setBean can hide either block later
        // when its list is empty.
        if (SPUtileBiz.getInstance().getUserType() == 999) {
            llTop2.setVisibility(View.GONE);
        }

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }


    /**
     * Each call stores bean, so the bean from the last call is kept; it must not be null. When
     * isType1 is true, bean.data is paired with charts 1 and 2 and llTop1. Otherwise bean.data2 is
     * paired with charts 3 and 4 and llTop2.
     */
    public void setBean(ReportBean bean, int days, boolean isType1) {
        this.bean = bean;
        List<ReportBean.DataBean> data;
        if (isType1) {
            data = bean.data;
        } else {
            data = bean.data2;
        }


        //防止空指针
        if (data == null || data.isEmpty()) {
            // Hiding the block and returning leaves this series' charts untouched.
            if (isType1) {
                llTop1.setVisibility(View.GONE);
            } else {
                llTop2.setVisibility(View.GONE);
            }
            return;
        }


        int size = data.size();
        int num = days;
        int m;

        // With 9 entries and days 7, m is 2, and entries 2 to 8 land in slots 0 to 6. When days is
        // at least the list size, every entry is kept and num drops to the size.
        if (days < size) {
            m = size - days;
        } else {
            m = 0;
            num = size;
        }

        times = new String[num];
        incomes = new float[num];
        sells = new float[num];

        for (int i = m; i < size; i++) {
            ReportBean.DataBean todayBean = data.get(i);

            // Converts the entry's time string from the date_broken_day pattern to date_sprit_days
            // for the x-axis labels.
            String date = DateHelper.getInstance().stringDateToStringData(DateHelper.date_broken_day, DateHelper.date_sprit_days, todayBean.time);

            times[i - m] = date;
            incomes[i - m] = (float) todayBean.income;
            sells[i - m] = todayBean.sell;

        }

        KLog.e("showstarttool", sells.length + "sells.length");


        // Sales are drawn first, with the visible black4 grid and a max of 49. Incomes follow,
        // with a transparent grid and a max of 81.
        if (isType1) {
            produceThree(linechart2, getResources().getColor(R.color.report_color2), times, sells, 49, true, 0f);
            produceThree(linechart1, getResources().getColor(R.color.report_color1), times, incomes, 81, false, 0f);
        } else {
            produceThree(linechart4, getResources().getColor(R.color.report_color4), times, sells, 49, true, 0f);
            produceThree(linechart3, getResources().getColor(R.color.report_color3), times, incomes, 81, false, 0f);
        }


    }

    /**
     * Lets setBean and produceThree read colors through the block's context field, which must be
     * set before any drawing.
     */
    public Resources getResources() {
        return context.getResources();
    }

    public void produceThree(LineChartView lineChartView, int color, String[] days,
                             float[] first, int max, boolean type1, float min) {


        ViewGroup.LayoutParams layoutParams = lineChartView.getLayoutParams();
        // The chart grows 30 dp per point, so 7 points make it 210 dp wide, converted to pixels.
        int width = PhoneHelper.getInstance().dp2Px(30) * days.length;
        layoutParams.width = width;
        lineChartView.setLayoutParams(layoutParams);


        lineChartView.showAllTooltip(R.layout.linechart_three_tooltip, R.id.value, color, true, max);

        LineSet lineSetFirst = new LineSet(days, first);
        lineSetFirst.setColor(color)
                .setThickness(Tools.fromDpToPx(1f))
                .setDotsStrokeThickness(Tools.fromDpToPx(2f))
                .setDotsRadius(Tools.fromDpToPx(3.5f))
                .setDotsStrokeColor(-1)
                .setDotsColor(color);


        lineChartView.addData(lineSetFirst);

        Paint thresPaint = new Paint();

        // Vertical grid lines show on the sales chart in black4 and are transparent on the income
        // chart.
        if (type1) {
            thresPaint.setColor(getResources().getColor(R.color.black4));
        } else {
            thresPaint.setColor(getResources().getColor(R.color.transparent));
        }

        thresPaint.setStyle(Paint.Style.STROKE);
        thresPaint.setAntiAlias(true);
        thresPaint.setStrokeWidth(Tools.fromDpToPx(0.5f));


        // Runs when the animation ends, scrolling both views to the chart width so that their
        // right ends, holding the last entries, come into view.
        Runnable action = () -> {
            scrollView1.smoothScrollTo(width, 0);
            scrollView2.smoothScrollTo(width, 0);

        };


        Animation anim = new Animation().setEndAction(action);
        // The grid uses days.length - 1 for both counts, which is 6 for 7 points. Only the x axis
        // and its labels are shown, and show(anim) starts the animation that ends in the scroll.
        lineChartView.setBorderSpacing(1f)
                .setAxisThickness(Tools.fromDpToPx(.5f))
                .setAxisColor(getResources().getColor(R.color.black4))
.setXLabels(AxisController.LabelPosition.OUTSIDE)
                .setYLabels(AxisController.LabelPosition.NONE)
                .setLabelsColor(getResources().getColor(R.color.black2))

                .setXAxis(true)
                .setYAxis(false)
                .setGrid(ChartView.GridType.VERTICAL, days.length - 1, days.length - 1, thresPaint)
                .show(anim);
    }
}
