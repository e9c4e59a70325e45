/*
 * Shows a vertical, scrolling list of month grids, one item per month across
 * CalendarUtils.defaultMonthCount positions, with the middle position bound to the month the view
 * was created in. updateUI reloads the app's events from the device calendar into mSeries. Each
 * bind then cuts that list to its month, both to count events and to build the per-day lists for
 * the grid. Taps in any month come back through the OnMonthClickListener methods, which clear the
 * selection in every other visible month and then pass the date and its events to the
 * OnCalendarClickListener.
 */
package com.elrolin.calendar.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrolin.calendar.library.R;
import com.elrolin.calendar.widget.calendar.model.CalendarListViewHolder;
import com.elrolin.calendar.widget.calendar.model.MonthEventStatisticsBean;
import com.elrolin.calendar.widget.calendar.month.MonthViewClickSelect;
import com.elrolin.calendar.widget.calendar.month.OnMonthClickListener;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖向滚动的月历列表，本月在正中。每月显示事件提示点与锁定、未锁定、全部事件数，事件从本机日历读出（updateUI）。
 */
public class CalendarListView extends RecyclerView implements OnMonthClickListener {

    public interface OnScrollItemVisible {
        void onScrollVisible();
    }

    private final int mMonthCount = CalendarUtils.defaultMonthCount;
    /**
     * Fixed at construction as local midnight on the 1st; position mMonthCount / 2 (250) maps to
     * this month, so position 249 is the month before.
     */
    private final DateTime mThisMonth = new DateTime().withDayOfMonth(1).withTimeAtStartOfDay();
    /**
     * Starts empty, so months show no events until updateUI has run.
     */
    private List<Event> mSeries = new ArrayList<>();
    private boolean mEventPoint;
    private OnCalendarClickListener mOnCalendarClickListener;
    private OnScrollItemVisible mOnScrollItemVisible;

    public CalendarListView(Context context) {
        this(context, null);
    }

    public CalendarListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new MonthListAdapter());
        // Starts on the middle item, which is this month.
        scrollToPosition(mMonthCount / 2);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only vertical movement counts, and the listener fires on every scroll step, not
                // once per item.
                if (dy != 0 && mOnScrollItemVisible != null) {
                    mOnScrollItemVisible.onScrollVisible();
                }
            }
        });
    }

    /**
     * 为 true 时提示点按事件是否锁定区分颜色
     */
    public void setEventPoint(boolean eventPoint) {
        mEventPoint = eventPoint;
        // Rebinds every month so that the new point setting reaches each month view.
        getAdapter().notifyDataSetChanged();
    }

    public void setOnCalendarClickListener(OnCalendarClickListener listener) {
        mOnCalendarClickListener = listener;
    }

    public void setOnScrollItemVisible(OnScrollItemVisible listener) {
        mOnScrollItemVisible = listener;
    }

    /**
     * Offset 0 puts this month's item at the top of the list rather than anywhere on screen.
     */
    public void setTodayToView() {
        ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(mMonthCount / 2, 0);
    }

    /**
     * 重新读本机日历里的事件并刷新各月
     */
    public void updateUI() {
        // Reads the device calendar on the calling thread, then rebinds all months from the new
        // list.
        mSeries = Event.loadSeries(getContext());
        getAdapter().notifyDataSetChanged();
    }

    /**
     * 清掉各月点击选中的日期
     */
    public void resetClickMonth() {
        // Only attached children are reset here; months bound later are reset in onBindViewHolder
        // anyway.
        for (int i = 0; i < getChildCount(); i++) {
            CalendarListViewHolder holder = (CalendarListViewHolder) getChildViewHolder(getChildAt(i));
            holder.monthView.resetClickSelectStyle();
        }
    }

    @Override
    public void onClickThisMonth(int year, int month, int day, ArrayList<Event> events, View view) {
        // 一次只留一个月的选中
        for (int i = 0; i < getChildCount(); i++) {
            MonthViewClickSelect monthView = ((CalendarListViewHolder) getChildViewHolder(getChildAt(i))).monthView;
            // The tapped month is matched by identity with the view passed in, so its own new
            // selection is kept.
            if (monthView != view) {
                monthView.resetClickSelectStyle();
            }
        }
        if (mOnCalendarClickListener != null) {
            mOnCalendarClickListener.onClickDate(year, month, day, events);
        }
    }

    @Override
    public void onClickLastMonth(int year, int month, int day, ArrayList<Event> events, View view) {
        // A tap on a leading or trailing day of a neighbouring month is handled exactly like a tap
        // inside the month.
        onClickThisMonth(year, month, day, events, view);
    }

    @Override
    public void onClickNextMonth(int year, int month, int day, ArrayList<Event> events, View view) {
        onClickThisMonth(year, month, day, events, view);
    }

    private class MonthListAdapter extends Adapter<CalendarListViewHolder> {

        @NonNull
        @Override
        public CalendarListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CalendarListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.calendar_month_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull CalendarListViewHolder holder, int position) {
            // Position is an offset from the middle: position minus 250 months from this month.
            DateTime month = mThisMonth.plusMonths(position - mMonthCount / 2);
            int year = month.getYear();
            // Joda months run 1 to 12, while the month views and CalendarUtils take 0 to 11, so
            // one is subtracted here and added back for display.
            int monthIndex = month.getMonthOfYear() - 1;
            holder.monthYear.setText(year + "年" + (monthIndex + 1) + "月");
            holder.monthYearToday.setVisibility(position == mMonthCount / 2 ? View.VISIBLE : View.GONE);
            holder.bgMonthText.setText(String.valueOf(monthIndex + 1));

            int days = CalendarUtils.getMonthDays(year, monthIndex);
            MonthEventStatisticsBean statistics = new MonthEventStatisticsBean();
            // The range runs from local midnight on this month's 1st up to the next 1st. A
            // repeating event counts once per occurrence, and an event crossing the month boundary
            // counts in both months.
            for (Event event : Event.occurrences(mSeries, month.getMillis(), month.plusMonths(1).getMillis())) {
                statistics.totalEvent++;
                // An occurrence counts as locked only when its stored JSON contains exactly
                // eventLock":1; any other spacing or value, or no JSON at all, counts as unlocked.
                if (event.CUSTOM_APP_URI != null && event.CUSTOM_APP_URI.contains("eventLock\":1")) {
                    statistics.lockEvent++;
                } else {
                    statistics.unLockEvent++;
                }
            }
            holder.monthLockEvent.setText("锁定 " + statistics.lockEvent);
            holder.monthUnLockEvent.setText("未锁定 " + statistics.unLockEvent);
            holder.monthALlEvent.setText("共 " + statistics.totalEvent);
            // The statistics row is hidden for months without events.
            holder.lockALLMsg.setVisibility(statistics.totalEvent > 0 ? View.VISIBLE : View.GONE);

            MonthViewClickSelect monthView = holder.monthView;
            // Views are recycled, so the selection from a previously bound month is cleared first.
            monthView.resetClickSelectStyle();
            // 显示农历时要画上下月的日子
            monthView.setNeedPreNext(true);
            monthView.setEventPoint(mEventPoint);
            monthView.setSelectYearMonth(year, monthIndex, 1);
            // The per-day lists start at the 1st and have exactly days entries, so index 0 is day
            // 1; setEventDayList also redraws the month.
            monthView.setEventDayList(Event.groupByDay(mSeries, month.getMillis(), days));
            monthView.setOnDateClickListener(CalendarListView.this);
        }

        @Override
        public int getItemCount() {
            return mMonthCount;
        }
    }
}
