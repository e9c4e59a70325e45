/*
 * Shows a month calendar, loads the days of the visible month that have activities, and opens a
 * per-day list when one of those days is tapped. initView binds the views and sets up the toolbar.
 * initListener wires the right toolbar button, day taps and page swipes. initData starts the first
 * load. Both the first load and every page change go through refresh, which reads the current
 * month view, titles the toolbar and posts that month to the calendar endpoint. The returned day
 * strings are handed to the calendar as hint markers.
 */
package com.pellavio.manage.activity.show;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elrolin.calendar.widget.calendar.Event;
import com.elrolin.calendar.widget.calendar.OnCalendarClickListener;
import com.elrolin.calendar.widget.calendar.month.MonthCalendarViewXiu;
import com.elrolin.calendar.widget.calendar.month.MonthView;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.base.BaseActivity;
import com.pellavio.manage.network.ApiParams;
import com.pellavio.manage.network.newApi.ApiHelper;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.utils.UmengUtil;
import com.pellavio.manage.view.MyToolBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 展示
 */
public class ShowMainActivity extends BaseActivity {

    @BindView(R.id.tool_bar)
    MyToolBar toolBar;
    @BindView(R.id.calendarViewXiu)
    MonthCalendarViewXiu calendarViewXiu;


    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_show_main);
        ButterKnife.bind(this);
        UmengUtil.eventClickEvent(this);
        setToolbar(toolBar);
        // The right-hand toolbar text becomes the "today" button that initListener wires to
        // setTodayToView.
        toolBar.setTextRight(getString(R.string.show_today));
    }

    @Override
    public void initListener(Bundle savedInstanceState) {
        //回到今天
        toolBar.tv_right.setOnClickListener(v -> {
            calendarViewXiu.setTodayToView();
        });

        //点击某一天
        calendarViewXiu.setOnCalendarClickListener(new OnCalendarClickListener() {
            @Override
            public void onClickDate(int year, int month, int day, ArrayList<Event> scheduleDatas) {
                // Only days that carry events open the list; a null or empty event list makes the
                // tap do nothing.
                if (scheduleDatas != null && scheduleDatas.size() > 0) {
                    Intent intent = new Intent(context, ShowListActivity.class);
                    // The month arrives zero-based, so it is shifted by one and not padded: month
                    // 0 with day 7 yields "...-1-7".
                    intent.putExtra("bean", year + "-" + (month + 1) + "-" + day);
                    MUtils.startActivity(context, intent);
                    UmengUtil.eventChooseDay(ShowMainActivity.this);
                }
            }

            @Override
            public void onPageChange(int year, int month, int day, ArrayList<Event> scheduleDatas) {

            }
        });

        //view滑动
        calendarViewXiu.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each newly selected page reloads the hint markers for the month now in view.
                refresh();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        refresh();
    }

    private void refresh() {
        // The 200 ms delay lets the pager settle before the current month view is read; if that
        // view is still null, nothing is titled or loaded.
        calendarViewXiu.postDelayed(() -> {
            MonthView monthView = calendarViewXiu.getCurrentMonthView();
            if (monthView != null) {
                toolBar.setTextCenter(context.getString(R.string.day_title, "" + monthView.getSelectYear(), "" + (monthView.getSelectMonth() + 1)));
                // The month key is year plus the one-based month with no padding, so year 2024
                // with zero-based month 8 becomes "2024-9".
                getData(monthView.getSelectYear() + "-" + (monthView.getSelectMonth() + 1));
            }
        }, 200);
    }

    /**
     * 获取数据
     */
    private void getData(String month) {
        // The progress dialog is dismissed first thing in the callback, on both success and
        // failure.
        showProgressDialog(true, "");
        ApiParams apiP = new ApiParams();
        apiP.put("month", month);
        ApiHelper.post(ctx.getApplicationContext(), "/suapp/activity/calendar", apiP, result -> {
            dismissProgressDialog();
            if (result.isSuccess()) {
                JSONObject object = JSONObject.parseObject(result.getResult());
                // The response must be an object whose "data" is an array of strings; a missing or
                // empty array leaves the earlier hint markers untouched.
                if (object != null && object.containsKey("data")) {
                    List<String> list = JSON.parseArray(object.getString("data"), String.class);
                    if (list != null && !list.isEmpty()) {
                        calendarViewXiu.setHintData(list);
                    }
                }
            } else {
                // A failure shows a snackbar only when the server sent a non-empty message.
                if (!TextUtils.isEmpty(result.msg)) {
                    MUtils.showSnackbar(toolBar, result.msg, null, null);
                }
            }
        });
    }
}
