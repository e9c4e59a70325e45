/*
 * A ViewPager that shows one month per page through MonthAdapterXiu and passes month-view clicks
 * and page changes on to an OnCalendarClickListener. On construction it reads the CalendarView
 * styled attributes, builds the adapter with this view as its click listener, and jumps to the
 * centre page, which is the current month. A click on a day of an adjacent month first presets the
 * selection in that cached neighbour page and then scrolls to it. Page-change reports happen only
 * after onPGChange has registered the listener.
 */
package com.elrolin.calendar.widget.calendar.month;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.elrolin.calendar.library.R;
import com.elrolin.calendar.widget.calendar.Event;
import com.elrolin.calendar.widget.calendar.OnCalendarClickListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 月日历视图
 */
public class MonthCalendarViewXiu extends ViewPager implements OnMonthClickListener {


    private OnCalendarClickListener mOnCalendarClickListener;
    private MonthAdapterXiu mMonthAdapter;


    public MonthCalendarViewXiu(Context context) {
        this(context, null);
    }

    public MonthCalendarViewXiu(Context context, AttributeSet attrs) {
        super(context, attrs);

        initAttrs(context, attrs);
    }

    /**
     * The adapter keeps this TypedArray and reads it each time it builds a page, so it is not
     * recycled here.
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);

        //初始月份适配器
        initMonthAdapter(context, typedArray);
    }


    private void initMonthAdapter(Context context, TypedArray typedArray) {
        mMonthAdapter = new MonthAdapterXiu(context, typedArray, this);

        markScheduleView(false);
    }

    /**
     * 设置日期数据来源，并重置到当前月
     *
     * @param dataFromLocal 日期数据是否来源于本地日程数据
     */
    public void markScheduleView(boolean dataFromLocal) {
        // The flags are stored before setAdapter, so pages built afterwards pick them up. The
        // pager then moves to the centre page, the current month, without animation.
        mMonthAdapter.markScheduleView(dataFromLocal);

        setAdapter(mMonthAdapter);

        setCurrentItem(mMonthAdapter.getMonthCount() / 2, false);
    }

    /**
     * 添加滑动监听事件
     */
    public void onPGChange() {
        // Call this once. Each call appends the listener again, so repeated calls report every
        // page change several times.
        addOnPageChangeListener(mOnPageChangeListener);
    }

    private OnPageChangeListener mOnPageChangeListener = new OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(final int position) {

            // Looks up the page by getCurrentItem rather than the position argument. The cached
            // view may still be missing if the pager has not built that page yet.
            MonthView view = mMonthAdapter.getViews().get(getCurrentItem());
            if (view != null) {
                if (mOnCalendarClickListener != null) {
                    // The selected day is lowered by one before the lookup, so day 15 asks for
                    // entry 14, while the listener still gets the unchanged day.
                    ArrayList<Event> eventBeanList=view.getDayEventAll(view.getSelectDay()-1);
                    mOnCalendarClickListener.onPageChange(view.getSelectYear(), view.getSelectMonth(), view.getSelectDay(),eventBeanList);
                }
            } else {

                // If the page is not built yet, this retries after 50 ms with the same position,
                // and it keeps retrying until the view exists.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onPageSelected(position);
                    }
                }, 50);

            }
        }
    };

    @Override
    public void onClickThisMonth(int clickYear, int clickMonth, int clickDay, ArrayList<Event> eventListBean, View view) {
        if (mOnCalendarClickListener != null) {
            mOnCalendarClickListener.onClickDate(clickYear, clickMonth, clickDay, eventListBean);

        }
    }

    @Override
    public void onClickLastMonth(int clickYear, int clickMonth, int clickDay, ArrayList<Event> eventListBean, View view) {
        // Presets the selection in the cached previous-month page before scrolling, so the day
        // shows as selected on arrival. If that page is not cached, the preset is skipped. Unlike
        // onClickNextMonth, no onClickDate is sent here.
        MonthView view1 = mMonthAdapter.getViews().get(getCurrentItem() - 1);
        if (view1 != null) {
            view1.setSelectYearMonth(clickYear, clickMonth, clickDay);
        }
        setCurrentItem(getCurrentItem() - 1, true);
    }

    @Override
    public void onClickNextMonth(int clickYear, int clickMonth, int clickDay, ArrayList<Event> eventListBean, View view) {
        // Does the same preset as for the previous month, then redraws at once and forwards
        // onClickDate before scrolling one page forward.
        MonthView view1 = mMonthAdapter.getViews().get(getCurrentItem() + 1);
        if (view1 != null) {
            view1.setSelectYearMonth(clickYear, clickMonth, clickDay);
            view1.invalidate();

        }
        onClickThisMonth(clickYear, clickMonth, clickDay, eventListBean, view);
        setCurrentItem(getCurrentItem() + 1, true);
    }

    /**
     * 跳转到今天
     */
    public void setTodayToView() {
        // The centre page is the current month, because the adapter counts months outward from
        // today.
        setCurrentItem(mMonthAdapter.getMonthCount() / 2, true);
    }

    public void goToToday() {
        setCurrentItem(mMonthAdapter.getMonthCount() / 2, true);

        // The click on today's date runs 100 ms later on the centre page's own queue, with
        // Calendar's 0-based month. Nothing happens if that page has not been built yet.
        final MonthView monthView = mMonthAdapter.getViews().get(mMonthAdapter.getMonthCount() / 2);
        if (monthView != null) {
            monthView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Calendar calendar = Calendar.getInstance();
                    monthView.clickThisMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                }
            }, 100);
        }

    }

    /**
     * 切换到下一个月
     */
    public void switchToNextItem() {
        int curItem = getCurrentItem();
        curItem = curItem + 1;
        // Going past the last page wraps to page 0, which jumps to the earliest month in the
        // range.
        if (curItem >= mMonthAdapter.getMonthCount()) {
            curItem = 0;
        }
        setCurrentItem(curItem);
    }

    /**
     * 切换到上一个月
     */
    public void switchToPreItem() {
        int curItem = getCurrentItem();
        curItem = curItem - 1;
        // Going before page 0 wraps to the last page, which is the latest month in the range.
        if (curItem < 0) {
            curItem = mMonthAdapter.getMonthCount() - 1;
        }
        setCurrentItem(curItem);
    }


    /**
     * 设置当前月视图的提示数据
     *
     * @param list 数据列表
     */
    public void setHintData(List<String> list) {
        // Does nothing if the current page has not been built yet.
        MonthView view = getCurrentMonthView();
        if (view != null) {
            view.setHintData(list);
        }

    }

    public void setOnCalendarClickListener(OnCalendarClickListener onCalendarClickListener) {
        this.mOnCalendarClickListener = onCalendarClickListener;
    }

    public SparseArray<MonthView> getMonthViews() {
        return mMonthAdapter.getViews();
    }

    /**
     * 返回当前的月视图
     */
    public MonthView getCurrentMonthView() {
        // Returns null when the current position has no cached view.
        return getMonthViews().get(getCurrentItem());
    }
}
