/*
 * Supplies ViewPager pages, one MonthView per month, centred on the current month. Page
 * mMonthCount / 2 is this month, and each page to the left or right moves one month. A page is
 * built on first request, set up from the shared styled attributes and the three local-data flags,
 * then cached in mViews. Flags are copied into a view only when it is built, so markScheduleView
 * affects only pages created after it runs.
 */
package com.elrolin.calendar.widget.calendar.month;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.elrolin.calendar.library.R;
import com.elrolin.calendar.widget.calendar.CalendarUtils;

import org.joda.time.DateTime;

/**
 * 分月日历的适配器类
 */
public class MonthAdapterXiu extends PagerAdapter {

    private Context mContext;
    private SparseArray<MonthView> mViews;
    private int mMonthCount;
    private TypedArray mArray;
    private OnMonthClickListener mlistener;
    private boolean dataFromLocal = false;
    private boolean showSelect = false;
    private boolean dealTodayPast=false;

    public MonthAdapterXiu(Context context, TypedArray typedArray, OnMonthClickListener listener) {
        // The page count comes from the count attribute and falls back to
        // CalendarUtils.defaultMonthCount when that attribute is unset.
        mMonthCount = typedArray.getInteger(R.styleable.CalendarView_count, CalendarUtils.defaultMonthCount);
        this.mContext = context;
        this.mArray = typedArray;
        this.mlistener = listener;
        mViews = new SparseArray<MonthView>();
    }

    public void markScheduleView(boolean isLocal) {

        dataFromLocal = isLocal;
        showSelect = isLocal;
        dealTodayPast=isLocal;
    }

    @Override
    public int getCount() {
        return mMonthCount;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Reuses the cached view, so each month page is set up only once, but the same view is
        // added to the container again each time the pager asks for it.
        if (mViews.get(position) == null) {
            int[] ym = getYearAndMonth(position);
            MonthView view = new MonthView(mContext);
            view.init(mArray, ym[0], ym[1]);
            view.setDataFromLocalCalendar(dataFromLocal);
            view.setShowSelect(showSelect);
            view.setTodaylastPast(dealTodayPast);
            view.setNeedPreNext(false);
            view.setPosition(position);
            view.setEventPoint(true);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.invalidate();
            view.setOnDateClickListener(mlistener);
            mViews.put(position, view);
        }
        container.addView(mViews.get(position));
        return mViews.get(position);
    }

    private int[] getYearAndMonth(int position) {
        int[] yearAndMonth = new int[2];
        // Offsets from the centre page. For example, with a count of 1000, position 500 is the
        // current month, 499 the month before it and 502 two months ahead.
        DateTime dt = new DateTime().plusMonths(position - mMonthCount / 2);
        yearAndMonth[0] = dt.getYear();
        // Joda months run from 1 to 12, so one is subtracted to give a 0-based month, as in
        // java.util.Calendar.
        yearAndMonth[1] = dt.getMonthOfYear() - 1;
        return yearAndMonth;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view. It stays in mViews, so instantiateItem can add it again without
        // rebuilding it.
        container.removeView((View) object);
    }

    public SparseArray<MonthView> getViews() {
        return mViews;
    }

    public int getMonthCount() {
        return mMonthCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are the MonthView objects themselves, so an identity check is enough.
        return view == object;
    }
}
