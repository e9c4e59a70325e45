/*
 * Shows a one-week calendar strip with the events of the selected day listed below it, and opens
 * CreateEventActivity to add or edit an event. start() asks for calendar permissions first and
 * launches only when they are granted, passing year, month, day and mode as extras. In mode 1,
 * initView reloads event data through CalendarUtils before redrawing. initData moves the pager to
 * the week that holds the chosen day. Clicking a date fills the list and sets select_calendar,
 * which the create button uses as the start time.
 */
package com.pellavio.manage.booking.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.elrolin.calendar.widget.calendar.Event;
import com.elrolin.calendar.widget.calendar.OnCalendarClickListener;
import com.elrolin.calendar.widget.calendar.WeekBarView;
import com.elrolin.calendar.widget.calendar.week.WeekCalendarView;
import com.elrolin.calendar.widget.calendar.week.WeekView;
import com.pellavio.libs.view.loadview.LoadingView;
import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.base.NewBaseActivity;
import com.pellavio.manage.booking.adapter.EventDayAdapter;
import com.pellavio.manage.booking.bean.EventBean;
import com.pellavio.manage.utils.CalendarUtils;
import com.pellavio.manage.view.root.LoadingType;
import com.tbruyelle.rxpermissions.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;

public class EventActivity extends NewBaseActivity {

    @BindView(R.id.wcv_WeekCalendarView)
    WeekCalendarView wcvCalendar;


    @BindView(R.id.recyclerView)
    RecyclerViewEmpty recyclerView;

    @BindView(R.id.emptyView)
    LoadingView emptyView;

    @BindView(R.id.createEvent)
    View createEvent;

    @BindView(R.id.wbv_WeekBarView)
    WeekBarView wbv_WeekBarView;//星期栏


    private EventDayAdapter adapter;

    /**
     * These extra keys are shared by start() and initView, so both sides must use the same
     * strings.
     */
    private static String selectYear = "selectYear";
    private static String selectMonth = "selectmont";
    private static String selectDay = "selectday";
    private static String m_mode = "mode";

    private int mCurrentSelectYear;
    private int mCurrentSelectMonth;
    private int mCurrentSelectDay;
    private int mCurrentMode;
    private Calendar select_calendar;

    /**
     * Permissions are requested on every call; if either one is refused, the activity is not
     * opened and only a toast is shown.
     */
    public static void start(Context ctx, int currentSelectYear, int currentSelectMonth, int currentSelectDay, int Mode) {
        RxPermissions.getInstance(ctx).request(Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                            Intent intent = new Intent(ctx, EventActivity.class);
                            intent.putExtra(selectYear, currentSelectYear);
                            intent.putExtra(selectMonth, currentSelectMonth);
                            intent.putExtra(selectDay, currentSelectDay);
                            intent.putExtra(m_mode, Mode);
                            ctx.startActivity(intent);
                        } else {
                            Toast.makeText(ctx, "日历相关操作，必须获取相关权限！", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    protected void initView() {
        setTitle("日期事件");
        EventBus.getDefault().register(this);
        select_calendar = Calendar.getInstance();

        //需要显示的时间
        mCurrentSelectYear = getIntent().getIntExtra(selectYear, 2018);
        mCurrentSelectMonth = getIntent().getIntExtra(selectMonth, 4);
        mCurrentSelectDay = getIntent().getIntExtra(selectDay, 12);
        mCurrentMode = getIntent().getIntExtra(m_mode, 0);


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        adapter = new EventDayAdapter(this);
        adapter.setTransverseRv(false);


        emptyView.inRrogresss(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // In mode 1 a progress dialog stays up while CalendarUtils refreshes the data; the
        // calendar is redrawn only on success, and on failure the dialog is just dismissed.
        if (mCurrentMode == 1) {
            getData();
        } else {
            wcvCalendar.updateUI();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_event;
    }

    @Override
    protected void initData() {
        // Turns the chosen date into a page index counted from the first week, then jumps to that
        // page without animation.
        int i = wcvCalendar.getPositionFromFirstWeek(mCurrentSelectYear, mCurrentSelectMonth, mCurrentSelectDay);
        wcvCalendar.setCurrentItem(i, false);
        resetWeekView(i);
    }

    private void resetWeekView(int week) {
        WeekView weekView = wcvCalendar.getCurrentWeekView();
        // The current week page may not exist yet right after setCurrentItem; in that case the
        // adapter creates one for the same position and the pager is set to it again.
        if (weekView != null) {
            setSelectIndex(weekView.getStartDate(), mCurrentSelectDay);
            weekView.setSelectYearMonth(mCurrentSelectYear, mCurrentSelectMonth, mCurrentSelectDay);
            weekView.invalidate();
        } else {
            weekView = wcvCalendar.getWeekAdapter().instanceWeekView(week);
            setSelectIndex(weekView.getStartDate(), mCurrentSelectDay);
            weekView.setSelectYearMonth(mCurrentSelectYear, mCurrentSelectMonth, mCurrentSelectDay);
            weekView.invalidate();
            wcvCalendar.setCurrentItem(week);
        }
    }

    @Override
    protected void initListner() {
        wcvCalendar.setOnCalendarClickListener(new OnCalendarClickListener() {
            @Override
            public void onClickDate(int year, int month, int day, ArrayList<Event> event) {
                // Only date clicks load the list; page changes are ignored, so swiping to another
                // week keeps the last day's events.
                setData(year, month, day, event);
            }

            @Override
            public void onPageChange(int year, int month, int day, ArrayList<Event> event) {

            }
        });

        adapter.setOnClickRecycleItemListener((data, index) -> {
            // Tapping an event opens the editor with an EventBean converted from that list item.
            EventBean convert = EventBean.convert(data);
            startActivity(new Intent(ctx, CreateEventActivity.class).putExtra("from_event_bean", convert));
        });
        // A new event starts at select_calendar: the last clicked date at the time of day of the
        // click, or the moment the screen opened if no date was clicked.
        createEvent.setOnClickListener(v -> {
            startActivity(new Intent(ctx, CreateEventActivity.class).putExtra("start_time_Millis", select_calendar.getTimeInMillis()));
        });

    }

    private void getData() {
        showProgress(LoadingType.TypeDialog);
        CalendarUtils.UpdateEventData(this, new CalendarUtils.OnUpdateEventDataListener() {

            @Override
            public void onSuccess(String url, List<EventBean> beans) {
                dismissProgress();
                onFresh();
            }

            @Override
            public void onFail(Object failMsg) {
                dismissProgress();
            }
        });
    }

    private void setData(int year, int month, int day, ArrayList<Event> event) {
        recyclerView.setEmptyView(emptyView);
        adapter.setList(event, year, month, day);
        // The time of day comes from now and only the year, month and day are replaced; month is
        // handed to Calendar exactly as the widget reports it.
        select_calendar.setTimeInMillis(System.currentTimeMillis());
        select_calendar.set(Calendar.YEAR, year);
        select_calendar.set(Calendar.MONTH, month);
        select_calendar.set(Calendar.DAY_OF_MONTH, day);
    }

    /**
     * 设置选中日期在本周中的下标(WeekView中需要用到)
     */
    private void setSelectIndex(DateTime startDate, int selectDay) {
        if (startDate == null) {
            return;
        }
        // Scans the seven days from the week's start and stores the offset whose day of month
        // matches. For example, a week starting on the 29th of a 31-day month, with selectDay 2,
        // matches at i = 4. The result goes into a static field that WeekView reads, and it keeps
        // its old value when no day matches.
        for (int i = 0; i < 7; i++) {
            DateTime dateTime = startDate.plusDays(i);
            if (selectDay == dateTime.getDayOfMonth()) {
                WeekView.selectIndex = i;
                break;
            }
        }
    }

    @Subscribe
    public void onEvent(EventBean eventBean) {
        onFresh();
    }

    private void onFresh() {
        wcvCalendar.updateUI();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the bus joined in initView, so no EventBean posts reach this activity
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
        wcvCalendar.resetView();
    }
}
