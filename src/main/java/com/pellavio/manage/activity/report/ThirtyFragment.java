/*
 * Shows the last 30 days of a ReportBean as two pairs of horizontally scrolling line charts, one
 * pair for each of the bean's two data lists. bindData stores the bean and calls setBean once per
 * list; setBean trims the list to its newest entries, fills the shared times/incomes/sells arrays
 * and passes them to produceThree, which sizes, styles and animates one chart. The views must
 * already be bound by initView before bindData is called, and a list that is null or empty hides
 * its whole block instead of drawing.
 */
package com.pellavio.manage.activity.report;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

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

public class ThirtyFragment extends BaseFragment {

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

    public ThirtyFragment() {
        // Required empty public constructor
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setContentView(R.layout.block_report_line);
        ButterKnife.bind(this, rootView);
        // A user type of 999 always hides the second block, whatever data later arrives.
        if (SPUtileBiz.getInstance().getUserType() == 999) {
            llTop2.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initListener(Bundle savedInstanceState) {

    }

    /**
     * Shared scratch arrays for the chart being built; each setBean call replaces them with new
     * arrays rather than refilling them.
     */
    private String[] times;
    private float[] incomes;
    private float[] sells;

    ReportBean bean;

    /**
     * Data list first (charts 1 and 2 in block ll_top1), then data2 (charts 3 and 4 in block
     * ll_top2).
     */
    public void bindData(ReportBean bean) {
        this.bean = bean;
        setBean(30, true);
        setBean(30, false);
    }

    /**
     * dayNum is an upper bound on the points drawn; isIncome only selects which list and which
     * pair of charts is used, and both charts of a pair always get sells and incomes.
     */
    public void setBean(int dayNum, boolean isIncome) {
        int size;
        int start;
        List<ReportBean.DataBean> beans;
        if (isIncome) {
            beans = bean.data;
        } else {
            beans = bean.data2;
        }
        // An empty or missing list hides the matching block and leaves its charts unset.
        if (beans == null || beans.isEmpty()) {
            if (isIncome) {
                llTop1.setVisibility(View.GONE);
            } else {
                llTop2.setVisibility(View.GONE);
            }
            return;
        }
        size = beans.size();
        // Keeps only the newest dayNum rows, e.g. 45 rows with dayNum 30 gives start 15 and rows
        // 15..44; 10 rows gives start 0 and dayNum 10.
        if (dayNum < size) {
            start = size - dayNum;
        } else {
            start = 0;
            dayNum = size;
        }
        // Arrays are sized to the clamped count, so index i - start always runs from 0 to dayNum -
        // 1.
        times = new String[dayNum];
        incomes = new float[dayNum];
        sells = new float[dayNum];
        for (int i = start; i < size; i++) {
            // This local bean is one row and shadows the field of the same name inside the loop.
            ReportBean.DataBean bean = beans.get(i);
            // Rewrites the row's time string from the date_broken_day pattern into the
            // date_sprit_days pattern for the x-axis labels.
            String date = DateHelper.getInstance().stringDateToStringData(DateHelper.date_broken_day, DateHelper.date_sprit_days, bean.time);
            times[i - start] = date;
            incomes[i - start] = (float) (bean.income);
            sells[i - start] = bean.sell;
        }
        KLog.e("showstarttool", sells.length + "sells.length");
        if (isIncome) {
            // The sells chart gets autoHide true, so its grid lines are visible; the incomes
            // chart's grid is painted transparent.
            produceThree(linechart2, getResources().getColor(R.color.report_color2), times, sells, 49, true, 0);
            produceThree(linechart1, getResources().getColor(R.color.report_color1), times, incomes, 81, false, 0);
        } else {
            produceThree(linechart4, getResources().getColor(R.color.report_color4), times, sells, 49, true, 0);
            produceThree(linechart3, getResources().getColor(R.color.report_color3), times, incomes, 81, false, 0);
        }
    }

    /**
     * Builds one chart from parallel label and value arrays of equal length; num goes straight to
     * showAllTooltip, and borderSpace is not read.
     */
    public void produceThree(LineChartView chart, int color, String[] times, float[] incomes, int num, boolean autoHide, float borderSpace) {
        ViewGroup.LayoutParams layoutParams = chart.getLayoutParams();
        // The chart is 30 dp wide per point, so 30 points give 900 dp, which its horizontal scroll
        // view lets the user pan across.
        int width = PhoneHelper.getInstance().dp2Px(30) * times.length;
        layoutParams.width = width;
        chart.setLayoutParams(layoutParams);
        // Tooltips for every point are set up before the data is added.
        chart.showAllTooltip(R.layout.linechart_three_tooltip,
                R.id.value,
                color,
                true,
                num);
        LineSet set = new LineSet(times, incomes);
        set.setColor(color)
                .setThickness(Tools.fromDpToPx(1))
                .setDotsStrokeThickness(Tools.fromDpToPx(2))
                .setDotsRadius(Tools.fromDpToPx(3.5f))
                .setDotsStrokeColor(Color.WHITE)
                .setDotsColor(color);
        chart.addData(set);
        // -- Chart styling
        Paint gridPaint = new Paint();
        // autoHide chooses between a visible and a fully transparent grid colour.
        if (autoHide) {
            gridPaint.setColor(getResources().getColor(R.color.black4));
        } else {
            gridPaint.setColor(getResources().getColor(R.color.transparent));
        }
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setAntiAlias(true);
        gridPaint.setStrokeWidth(Tools.fromDpToPx(0.5f));
        // One vertical grid line between each pair of neighbouring points: times.length - 1 lines,
        // so 30 points give 29.
        chart.setBorderSpacing(1.0f)
                .setAxisThickness(Tools.fromDpToPx(0.5f))
                .setAxisColor(getResources().getColor(R.color.black4))
                .setXLabels(AxisController.LabelPosition.OUTSIDE)
                .setYLabels(AxisController.LabelPosition.NONE)
                .setLabelsColor(getResources().getColor(R.color.black2))
                .setXAxis(true)
                .setYAxis(false)
                .setGrid(ChartView.GridType.VERTICAL, times.length - 1, times.length - 1, gridPaint);
        // When the draw animation ends, both scroll views are moved to this chart's width, i.e. to
        // its right end where the newest day is.
        Animation anim = new Animation()
                .setEndAction(new Runnable() {
                    @Override
                    public void run() {
                        scrollView1.smoothScrollTo(width, 0);
                        scrollView2.smoothScrollTo(width, 0);
                    }
                });
        chart.show(anim);
    }
}
