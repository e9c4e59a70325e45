/*
 * A ViewPager of single-week rows with the current week on the middle page; WeekAdapter builds the
 * pages lazily and caches them by position. mSeries holds the events read from the device
 * calendar, and each WeekView takes seven days from its start date. On a page change the same
 * weekday column (the static WeekView.selectIndex) is selected in the new week, and both
 * onPageChange and onClickDate are reported. Taps inside a week reach the outside listener through
 * mWeekClickListener. updateUI reloads events into the cached pages; resetView clears the
 * selection and the cache.
 */
package com.elrolin.calendar.widget.calendar.week;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elrolin.calendar.library.R;
import com.elrolin.calendar.widget.calendar.CalendarUtils;
import com.elrolin.calendar.widget.calendar.Event;
import com.elrolin.calendar.widget.calendar.OnCalendarClickListener;

import org.joda.time.DateTime;
import org.joda.time.Days;

import java.util.ArrayList;
import java.util.List;

/**
 * 按周翻页的日历，本周在正中。事件从本机日历读出（updateUI），选中日期变化时回调 onClickDate。
 */
public class WeekCalendarView extends ViewPager {

    /**
     * Total page count is four per month of CalendarUtils.defaultMonthCount; the middle page,
     * mWeekCount / 2, is the current week.
     */
    private final int mWeekCount = CalendarUtils.defaultMonthCount * 4;
    /**
     * Sunday of the first page, half the page count before this week; every page starts at this
     * date plus position weeks.
     */
    private final DateTime mFirstWeek;
    private final WeekAdapter mWeekAdapter;
    private OnCalendarClickListener mOnCalendarClickListener;
    /**
     * Events from the device calendar; the list is empty until updateUI runs, so weeks built
     * earlier get empty event lists.
     */
    private List<Event> mSeries = new ArrayList<>();

    /**
     * Given to every WeekView; forwards week taps and page changes to the outside listener and
     * drops them when none is set.
     */
    private final OnCalendarClickListener mWeekClickListener = new OnCalendarClickListener() {
        @Override
        public void onClickDate(int year, int month, int day, ArrayList<Event> events) {
            if (mOnCalendarClickListener != null) {
                mOnCalendarClickListener.onClickDate(year, month, day, events);
            }
        }

        @Override
        public void onPageChange(int year, int month, int day, ArrayList<Event> events) {
            if (mOnCalendarClickListener != null) {
                mOnCalendarClickListener.onPageChange(year, month, day, events);
            }
        }
    };

    public WeekCalendarView(Context context) {
        this(context, null);
    }

    public WeekCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must be set before the adapter is created, because instanceWeekView derives every page's
        // start date from it.
        mFirstWeek = weekStart(new DateTime()).minusWeeks(mWeekCount / 2);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        mWeekAdapter = new WeekAdapter(context, array);
        setAdapter(mWeekAdapter);
        // Jumps to the middle page without animation, which after setAdapter lands on the week
        // containing today.
        setCurrentItem(mWeekCount / 2, false);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                WeekView view = mWeekAdapter.instanceWeekView(position);
                // Keeps the weekday column of the previous selection, or Sunday when nothing has
                // been selected yet (-1).
                view.selectColumn(WeekView.selectIndex < 0 ? 0 : WeekView.selectIndex);
                ArrayList<Event> events = view.getDayEvents(view.getSelectColumn());
                // Both callbacks receive the same date and events: page change first, then date
                // selection.
                mWeekClickListener.onPageChange(view.getSelectYear(), view.getSelectMonth(), view.getSelectDay(), events);
                mWeekClickListener.onClickDate(view.getSelectYear(), view.getSelectMonth(), view.getSelectDay(), events);
            }
        });
    }

    private static DateTime weekStart(DateTime date) {
        // Joda day-of-week runs from 1 (Monday) to 7 (Sunday), so modulo 7 maps Sunday to 0 and
        // the result is the same or preceding Sunday at midnight; e.g. a Wednesday (3) goes back 3
        // days.
        return date.withTimeAtStartOfDay().minusDays(date.getDayOfWeek() % 7);
    }

    /**
     * 高度不固定时取一周那一行的高度
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For a wrap-content height, children are measured unconstrained and the tallest one is
        // used, since ViewPager alone does not size to its content.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            // With no children yet, the original spec is passed through unchanged.
            if (height > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setOnCalendarClickListener(OnCalendarClickListener listener) {
        mOnCalendarClickListener = listener;
    }

    public WeekAdapter getWeekAdapter() {
        return mWeekAdapter;
    }

    public WeekView getCurrentWeekView() {
        // Returns null when the current page is not in the cache.
        return mWeekAdapter.getViews().get(getCurrentItem());
    }

    /**
     * 日期（month 从 0 开始）所在的周是第几页
     */
    public int getPositionFromFirstWeek(int year, int month, int day) {
        // month is 0-based here and Joda months are 1-based, hence the +1.
        DateTime week = weekStart(new DateTime(year, month + 1, day, 0, 0));
        // Both dates are Sundays, so the difference in days is a multiple of 7; e.g. 21 days gives
        // page 3.
        int position = Days.daysBetween(mFirstWeek.toLocalDate(), week.toLocalDate()).getDays() / 7;
        // Dates outside the paged range are clamped to the first or last page.
        return Math.max(0, Math.min(mWeekCount - 1, position));
    }

    /**
     * 重新读本机日历的事件，刷新各周，并把当前选中日期的事件回调出去
     */
    public void updateUI() {
        // The load runs on the calling thread. Cached views are refreshed here; views created
        // later get their events in instanceWeekView.
        mSeries = Event.loadSeries(getContext());
        SparseArray<WeekView> views = mWeekAdapter.getViews();
        for (int i = 0; i < views.size(); i++) {
            mWeekAdapter.loadEvents(views.valueAt(i));
        }
        // 等页面定位与选中日期设好后再回调
        post(() -> {
            WeekView view = getCurrentWeekView();
            // Skipped when the selected date is not in the current week (column -1).
            if (view != null && view.getSelectColumn() >= 0) {
                mWeekClickListener.onClickDate(view.getSelectYear(), view.getSelectMonth(), view.getSelectDay(),
                        view.getDayEvents(view.getSelectColumn()));
            }
        });
    }

    /**
     * 页面关闭时清掉选中列和缓存的周视图
     */
    public void resetView() {
        // Static field, so this resets the remembered column for every WeekView.
        WeekView.selectIndex = -1;
        // Clears only the cache; any later instanceWeekView call for a position creates a fresh
        // view.
        mWeekAdapter.getViews().clear();
    }

    /**
     * Builds and caches one WeekView per position; getCurrentWeekView and updateUI find pages only
     * through this cache.
     */
    public class WeekAdapter extends PagerAdapter {

        private final Context mContext;
        private final TypedArray mArray;
        private final SparseArray<WeekView> mViews = new SparseArray<>();

        WeekAdapter(Context context, TypedArray array) {
            mContext = context;
            mArray = array;
        }

        /**
         * Also called directly from onPageSelected, so a view can be in the cache before the pager
         * instantiates it.
         */
        public WeekView instanceWeekView(int position) {
            WeekView view = mViews.get(position);
            if (view == null) {
                // The page's start date is the first Sunday plus position weeks.
                view = new WeekView(mContext, mArray, mFirstWeek.plusWeeks(position));
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                view.setOnCalendarClickListener(mWeekClickListener);
                loadEvents(view);
                mViews.put(position, view);
            }
            return view;
        }

        void loadEvents(WeekView view) {
            // Groups mSeries into seven day buckets starting at midnight of the week's Sunday.
            view.setEventDayList(Event.groupByDay(mSeries, view.getStartDate().getMillis(), 7));
        }

        SparseArray<WeekView> getViews() {
            return mViews;
        }

        @Override
        public int getCount() {
            return mWeekCount;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            WeekView view = instanceWeekView(position);
            // A cached view may already be attached, and adding a view that already has a parent
            // throws.
            if (view.getParent() == null) {
                container.addView(view);
            }
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
            // Removing it from the cache means a revisited position is rebuilt with current
            // events.
            mViews.remove(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
