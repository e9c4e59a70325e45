/*
 * Loads the device calendar's events through Event.loadSeries and groups them into days over a
 * window around today. Each event is converted to an EventBean and filtered by the search key, and
 * each day with a match becomes one EventListBean row. The rows are kept in shown and handed to
 * the adapter. Scrolling and moveToDay both use firstFromToday and the visible range to tell the
 * listener whether the jump-to-today control is needed. refresh must run before moveToDay, because
 * the target row is looked up in shown.
 */
package com.pellavio.manage.booking.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.elrolin.calendar.widget.calendar.Event;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.base.NewBaseActivity;
import com.pellavio.manage.booking.activity.CalendarActivity;
import com.pellavio.manage.booking.adapter.EventListAdapter;
import com.pellavio.manage.booking.bean.EventBean;
import com.pellavio.manage.booking.bean.EventListBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 按天列出本机日历中的事件（前后各一年内有事件的日子），可按关键字搜索；
 * 今天不在屏幕上时通过 OnShowToDayBtnListener 通知显示"回到今天"
 */
public class EventListView extends FrameLayout {

    /**
     * Called with true when the target row for today is off screen and with false when it is in
     * view. Only changes are reported.
     */
    public interface OnShowToDayBtnListener {
        void OnShowToDayBtn(boolean show);
    }

    /**
     * Together with today itself, refresh asks groupByDay for 365 + 365 + 1 = 731 day groups.
     */
    private static final int DAYS_BEFORE = 365;
    private static final int DAYS_AFTER = 365;

    private final SwipeToLoadLayout swipeToLoadLayout;
    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final EventListAdapter adapter;
    private final View layoutEmptySearch;
    private final TextView tvSearchFind;
    private final TextView tvSearchMsg;
    private OnShowToDayBtnListener onShowToDayBtnListener;
    /** 搜索关键字，null 为全部事件 */
    private String key;
    /**
     * Stays null until the listener is first told something, so the first check always reports.
     * After that it holds the last value sent.
     */
    private Boolean todayButtonShown;
    /**
     * Replaced as a whole on each refresh, so firstFromToday reads row positions without asking
     * the adapter.
     */
    private List<EventListBean> shown = new ArrayList<>();

    public EventListView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.activity_event_list, this, true);
        swipeToLoadLayout = findViewById(R.id.swipeToLoadLayout);
        recyclerView = findViewById(R.id.swipe_target);
        layoutEmptySearch = findViewById(R.id.layout_empty_search);
        tvSearchFind = findViewById(R.id.tv_search_find);
        tvSearchMsg = findViewById(R.id.tv_search_msg);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new EventListAdapter(context);
        recyclerView.setAdapter(adapter);
        // Load-more is switched off because the whole window is loaded at once. A pull reloads
        // through onFresh(true), which does not scroll.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        swipeToLoadLayout.setOnRefreshListener(() -> onFresh(true));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                updateTodayButton();
            }
        });
        showEmpty(false);
    }

    public void setOnShowToDayBtnListener(OnShowToDayBtnListener listener) {
        this.onShowToDayBtnListener = listener;
    }

    /** 读取事件并显示，之后滚到今天 */
    public void loadData(boolean pageProgress) {
        refresh(pageProgress);
        moveToDay();
    }

    /** 重新读取事件，保持当前位置 */
    public void onFresh(boolean pageProgress) {
        refresh(pageProgress);
    }

    /** 只列出标题或备注含关键字的事件 */
    public void search(String key) {
        // Lower-cased here, and matches lower-cases the title and remark too, so the search
        // ignores case. A null argument is stored as an empty string rather than null, so
        // showEmpty still treats it as a search.
        this.key = key == null ? "" : key.toLowerCase();
        refresh(true);
        moveToDay();
    }

    /** 滚到今天，今天没有事件时滚到今天之后最近的一天 */
    public void moveToDay() {
        int position = firstFromToday();
        if (position >= 0) {
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
        // Posted so that the visible range is read after the scroll has been laid out. Read at
        // once, it would still give the old positions.
        post(this::updateTodayButton);
    }

    private void refresh(boolean pageProgress) {
        Calendar first = Calendar.getInstance();
        first.set(Calendar.HOUR_OF_DAY, 0);
        first.set(Calendar.MINUTE, 0);
        first.set(Calendar.SECOND, 0);
        first.set(Calendar.MILLISECOND, 0);
        // Today at local midnight, stepped back 365 days. Run at any hour, it gives 00:00 exactly
        // 365 days earlier.
        first.add(Calendar.DAY_OF_MONTH, -DAYS_BEFORE);
        List<ArrayList<Event>> days = Event.groupByDay(Event.loadSeries(getContext()),
                first.getTimeInMillis(), DAYS_BEFORE + DAYS_AFTER + 1);
        List<EventListBean> list = new ArrayList<>();
        for (ArrayList<Event> day : days) {
            List<EventBean> beans = new ArrayList<>();
            for (Event event : day) {
                EventBean bean = EventBean.convert(event);
                // Events that EventBean.convert turns into null are dropped, as are those failing
                // the search.
                if (bean != null && matches(bean)) {
                    beans.add(bean);
                }
            }
            if (!beans.isEmpty()) {
                EventListBean item = new EventListBean();
                item.setDay_time(first.getTimeInMillis());
                item.setEventBeans(beans);
                list.add(item);
            }
            // Advances one day per group, including skipped days, so each kept row's day_time is
            // the midnight of its group's day. This relies on groupByDay returning one group per
            // day, in order.
            first.add(Calendar.DAY_OF_MONTH, 1);
        }
        shown = list;
        adapter.clear();
        adapter.addAll(list);
        // Empty days are never listed, so row positions do not match day offsets. The empty-search
        // view appears only while a key is set.
        showEmpty(key != null && list.isEmpty());
        swipeToLoadLayout.setRefreshing(false);
        Context context = getContext();
        // With pageProgress true, only the NewBaseActivity branch is tried.
        if (!pageProgress && context instanceof CalendarActivity) {
            ((CalendarActivity) context).disLoading();
        } else if (context instanceof NewBaseActivity) {
            ((NewBaseActivity) context).dismissProgress();
        }
    }

    private boolean matches(EventBean bean) {
        if (key == null) {
            return true;
        }
        // A null title or remark counts as no match for that field. Either field may hold the key.
        return (bean.getTitle() != null && bean.getTitle().toLowerCase().contains(key))
                || (bean.getRemark() != null && bean.getRemark().toLowerCase().contains(key));
    }

    private void showEmpty(boolean empty) {
        int visibility = empty ? VISIBLE : GONE;
        layoutEmptySearch.setVisibility(visibility);
        tvSearchFind.setVisibility(visibility);
        tvSearchMsg.setVisibility(visibility);
        tvSearchMsg.setText(empty ? "没有找到与“" + key + "”相关的事件" : "");
        swipeToLoadLayout.setVisibility(empty ? GONE : VISIBLE);
    }

    /** 今天或今天之后第一天所在的行，没有时为 -1 */
    private int firstFromToday() {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        List<EventListBean> list = shown;
        // Rows are in day order, so the first row at or after today's midnight is the nearest such
        // day. A row for today counts even after its events have passed.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getDay_time() >= today.getTimeInMillis()) {
                return i;
            }
        }
        // With no row for today or later, this returns the last row, which is the latest past day.
        // It is -1 only when the list is empty. For example, three rows all before today give 2.
        return list.size() - 1;
    }

    private void updateTodayButton() {
        int position = firstFromToday();
        // Nothing is laid out yet, so visibility can't be judged and the listener is left as it
        // is.
        if (layoutManager.findFirstVisibleItemPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        // For example, target row 40 with rows 10–18 on screen gives true. A partly visible row
        // counts as visible.
        boolean show = position >= 0 && (position < layoutManager.findFirstVisibleItemPosition()
                || position > layoutManager.findLastVisibleItemPosition());
        // With no listener set, nothing is recorded, so a listener added later gets the next
        // result.
        if (onShowToDayBtnListener != null && (todayButtonShown == null || todayButtonShown != show)) {
            todayButtonShown = show;
            onShowToDayBtnListener.OnShowToDayBtn(show);
        }
    }
}
