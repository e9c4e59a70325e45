/*
 * Draws a fragment's report charts from a ReportBean. bindData stores the bean and calls setBean
 * twice with a 14-entry window: first for the primary list, then for the secondary one. setBean
 * keeps only the last entries of the chosen list and reformats each date. It copies income and
 * sell values into the times, incomes and sells arrays, then passes them to produceThree for a
 * pair of line charts. produceThree sizes a chart at 30 dp per point, styles its line and grid,
 * and animates it; when the animation ends it scrolls both horizontal scroll views to the right.
 * initView must bind the views before bindData runs.
 */
package com.pellavio.manage.activity.report;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.chart.Tools;
import com.db.chart.model.LineSet;
import com.db.chart.view.AxisController;
import com.db.chart.view.ChartView;
import com.db.chart.view.LineChartView;
import com.db.chart.view.animation.Animation;
import com.pellavio.libs.utils.DateHelper;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.base.BaseFragment;
import com.pellavio.manage.model.ReportBean;
import com.pellavio.manage.utils.PhoneHelper;
import com.pellavio.manage.utils.SPUtileBiz;
import com.socks.library.KLog;

import java.util.List;

/**
 * 14天报表
 */

public class FourteenFragment extends BaseFragment {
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
     * These hold the arrays from the most recent setBean call that got past the empty check.
     * produceThree receives them as arguments and does not read these fields.
     */
    private String[] times;
    private float[] incomes;
    private float[] sells;
    ReportBean bean;

    @Override
    public void initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setContentView(R.layout.block_report_line);
        ButterKnife.bind(this, rootView);
        // User type 999 hides the secondary block from the start. setBean can also hide either
        // block later when its list is empty.
        if (SPUtileBiz.getInstance().getUserType()==999) {
            llTop2.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener(Bundle savedInstanceState) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }


    /**
     * bean must not be null, because setBean reads its lists directly. The primary pass runs
     * before the secondary one.
     */
    public void bindData(ReportBean bean) {
        this.bean = bean;
        setBean(14,true);
        setBean(14,false);
    }

    /**
     * When isType1 is true, this uses bean.data with charts 1 and 2 and block llTop1. Otherwise it
     * uses bean.data2 with charts 3 and 4 and block llTop2.
     */
    public void setBean(int days,boolean isType1) {
        List<ReportBean.DataBean> data;
        if (isType1){
            data = bean.data;
        }else {
            data = bean.data2;
        }


        //防止空指针
        if (data==null||data.isEmpty()){
            // A null or empty list hides its whole block and returns before any chart is touched,
            // so the other pass is not affected.
            if (isType1){
                llTop1.setVisibility(View.GONE);
            }else {
                llTop2.setVisibility(View.GONE);
            }
            return;
        }



        int size = data.size();
        int num = days;
        int m;

        // This keeps only the last `days` entries. With 20 entries and days 14, m is 6, and
        // indices 6 to 19 fill slots 0 to 13. With 10 entries, m is 0 and num shrinks to 10, so no
        // slot is left empty.
        if (days<size){
            m=size-days;
        }else {
            m=0;
            num = size;
        }

        times = new String[num];
        incomes = new float[num];
        sells = new float[num];

        for (int i = m; i < size; i++) {
            ReportBean.DataBean todayBean = data.get(i);

            // Converts the entry's time string from the date_broken_day pattern to the
            // date_sprit_days pattern for the x-axis labels.
            String date = DateHelper.getInstance().stringDateToStringData(DateHelper.date_broken_day, DateHelper.date_sprit_days, todayBean.time);

            times[i - m] = date;
            incomes[i - m] = (float) todayBean.income;
            sells[i - m] = todayBean.sell;

        }

        KLog.e("showstarttool", sells.length + "sells.length");


        // Sales get the visible black4 grid and a max of 49; incomes get a transparent grid and a
        // max of 81. The sales chart is drawn first in each pair.
        if (isType1){
            produceThree(linechart2, getResources().getColor(R.color.report_color2), times, sells, 49, true, 0f);
            produceThree(linechart1, getResources().getColor(R.color.report_color1), times, incomes, 81, false, 0f);
        }else {
            produceThree(linechart4, getResources().getColor(R.color.report_color4), times, sells, 49, true, 0f);
            produceThree(linechart3, getResources().getColor(R.color.report_color3), times, incomes, 81, false, 0f);
        }




    }


    /**
     * max is passed unchanged to showAllTooltip, along with the tooltip layout, its value view and
     * the line color.
     */
    public void produceThree(LineChartView lineChartView, int color, String[] days,
                             float[] first, int max, boolean type1, float min) {

        ViewGroup.LayoutParams layoutParams = lineChartView.getLayoutParams();
        // Width grows with the number of points, 30 dp each, so 14 points give a chart 420 dp
        // wide, converted to pixels.
        int width = PhoneHelper.getInstance().dp2Px(30)*days.length;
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

        // type1 decides whether the vertical grid lines are visible: black4 for the sales chart,
        // transparent for the income chart.
        if (type1){
            thresPaint.setColor(getResources().getColor(R.color.black4));
        }else {
            thresPaint.setColor(getResources().getColor(R.color.transparent));
        }

        thresPaint.setStyle(Paint.Style.STROKE);
        thresPaint.setAntiAlias(true);
        thresPaint.setStrokeWidth(Tools.fromDpToPx(0.5f));


        // Runs once the draw animation ends. Scrolling both views to the chart width moves them to
        // their right end, where the last entries are plotted.
        Runnable action = () -> {
            scrollView1.smoothScrollTo(width, 0);
            scrollView2.smoothScrollTo(width, 0);

        };


        Animation anim = new Animation().setEndAction(action);
        // The vertical grid uses days.length - 1 for both counts, which is 13 for 14 points. Only
        // the x axis and its labels are shown, and show(anim) starts the animation that triggers
        // the scroll action.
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
