/*
 * Runs the booking calendar screen. One container swaps between a month calendar and an event
 * list, and the toolbar gets buttons to toggle the list, import system calendar events and search.
 * initView builds the views and registers with EventBus, and initListner wires clicks onto those
 * views. initData works out the user type and calls getData, which picks the starting view on
 * first open, fetches events through CalendarUtils and then redraws both views from local data.
 * MODE, show_event_list and the stored "showEventListView" preference track which view is shown.
 * field tells the shared popup menu which menu it is answering for.
 */
package com.pellavio.manage.booking.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.elrolin.calendar.widget.calendar.CalendarListView;
import com.elrolin.calendar.widget.calendar.Event;
import com.elrolin.calendar.widget.calendar.OnCalendarClickListener;
import com.pellavio.manage.activity.BookingProcess.CreateTourActivity;
import com.pellavio.manage.activity.BookingProcess.SelectFieldActivity;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.activity.gradeManagement.ScheduleMainActivity;
import com.pellavio.manage.activity.gradeManagement.TourPlanActivity;
import com.pellavio.manage.base.NewBaseActivity;
import com.pellavio.manage.booking.bean.EventBean;
import com.pellavio.manage.booking.view.EventListView;
import com.pellavio.manage.utils.CalendarUtils;
import com.pellavio.manage.utils.PhoneHelper;
import com.pellavio.manage.utils.SPUtil;
import com.pellavio.manage.utils.SPUtileBiz;
import com.pellavio.manage.view.MyToolBar;
import com.pellavio.manage.view.dialog.DefaultDialog;
import com.pellavio.manage.view.dialog.LoadingDialog;
import com.pellavio.manage.view.pop.SelectDayEventPop;
import com.pellavio.manage.view.pop.SelectPopMenuView;
import com.pellavio.manage.view.root.LoadingType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the listener for the bottom buttons, the popup menu tabs, the day popup's dismissal and
 * the calendar's scroll, so each of those widgets reports back here.
 */
public class CalendarActivity extends NewBaseActivity implements View.OnClickListener, SelectPopMenuView.OnTabSelect, SelectDayEventPop.OnSelectDayPop, CalendarListView.OnScrollItemVisible {


    /**
     * Stays true until the first getLocalData call. While it is true, getData picks the initial
     * view and the event list gets loadData instead of onFresh.
     */
    private boolean firse_open = true;

    /**
     * MODE holds one of these two constants, and only showEventListView changes it.
     */
    int Calendar_Mode = 1;
    int List_Mode = 2;

    int MODE = Calendar_Mode;
    /**
     * The last date tapped in the calendar, reset to today in initData. Tapping the same date
     * again toggles the day popup instead of moving the selection.
     */
    private int mCurrentSelectYear;
    private int mCurrentSelectMonth;
    private int mCurrentSelectDay;

    SelectDayEventPop selectDayEventPop;
    /**
     * Tells tabSelectCall which menu popMenuView is showing: true for the reservations menu, false
     * for the schedule manager menu.
     */
    private boolean field = true;
    private SelectPopMenuView popMenuView;
    /**
     * Mapped in initData from the stored user type: 3 gives 2, 2 or 5 gives 1, and any other value
     * leaves the default 0.
     */
    private int userType;

    @BindView(R.id.fragment_center)
    public FrameLayout fragment_center;
    /**
     * Created in code in initView and handed to the toolbar. onClickItem tells them apart by
     * reference.
     */
    ImageButton ibtn_event_list, ibtn_search, ibtn_import;
    @BindView(R.id.tv_create_event)
    public TextView tv_create_event;
    @BindView(R.id.layout_bottom)
    public LinearLayout bottom;
    /**
     * The last visibility the event list asked for through OnShowToDayBtn. showEventListView
     * applies it again whenever the list is shown.
     */
    boolean showBackToday = true;

    @BindView(R.id.back_today)
    public TextView backToday;

    @BindView(R.id.reservations)
    public TextView mReservations;
    @BindView(R.id.schedule_manager)
    public TextView mScheduleManager;

    /**
     * calendarListView is the inflated wrapper that goes into fragment_center, and calendarList is
     * the calendar widget inside it.
     */
    CalendarListView calendarList;
    EventListView eventListView;
    private View calendarListView;
    /**
     * Mirrors MODE == List_Mode. setShowDay reads it to decide whether the back-to-today button
     * must follow showBackToday.
     */
    private boolean show_event_list = false;

    /**
     * Taken from the launching intent: 1 opens the list, 0 opens the month calendar, and -1 or any
     * other value falls back to the stored preference.
     */
    private int OPEN_MODE = -1;

    /**
     * Created only by the import flow. While it is showing, getData skips its own progress dialog
     * and getLocalData passes false to the event list.
     */
    LoadingDialog loadingDialog;


    @Override
    protected int getContentView() {
        return R.layout.activity_calendar;
    }


    MyToolBar.OnClickRightItemListener onClickRightItemListener = new MyToolBar.OnClickRightItemListener() {
        @Override
        public void onClickItem(int id, View view) {
                    if (view.equals(ibtn_event_list)) {
                        // Switching to the list means: show it, load its data, sync the calendar
                        // and the list to today, then close any open day popup.
                        fragment_center.removeAllViews();
                        if (MODE == Calendar_Mode) {
                            showEventListView(true);

                            eventListView.loadData(true);

                            // Runs after showEventListView(true) so show_event_list is already
                            // true and the button follows showBackToday.
                            setShowDay(showBackToday);
                            calendarList.setTodayToView();

                            eventListView.moveToDay();

                            if (selectDayEventPop!=null){
                                if (selectDayEventPop.isShowing()){
                                    selectDayEventPop.dismiss();
                                }
                            }

                        } else if (MODE == List_Mode) {
                            showEventListView(false);
                        }
                    } else if (view.equals(ibtn_import)) {
                        // A confirmation dialog. The import starts only when its OK button is
                        // clicked.
                        DefaultDialog dialog = new DefaultDialog(CalendarActivity.this);
                        dialog.setDescription("从系统日历中导入事件？");
                        dialog.setDescriptionTextColor(Color.parseColor("#030303"));
                        dialog.setBtnOk("开始导入");
                        dialog.setDialogListener(v -> {
                            if (v.getId() == R.id.btn_ok) {
                                dialog.dismiss();
                                // On success the import goes through getEventListAPI, so
                                // getLocalData finds this dialog showing and passes false. On
                                // failure it is closed here, and the message is shown if one is
                                // given.
                                loadingDialog = new LoadingDialog(CalendarActivity.this);
                                loadingDialog.showDialog();
                                CalendarUtils.getSystemECalendar(context, new CalendarUtils.OnImportSystemEventListener() {
                                    @Override
                                    public void onSuccess() {
                                        getEventListAPI();
                                    }

                                    @Override
                                    public void onFail(Object obt) {
                                        loadingDialog.dismiss();
                                        if (obt != null) {
                                            PhoneHelper.getInstance().show(obt.toString());
                                        }
                                    }
                                });
                            }
                        });
                        dialog.show();
                    } else if (view.equals(ibtn_search)) {
                        startActivity(new Intent(CalendarActivity.this, SearchBookingActivity.class));
                    }

        }
    };

    @Override
    protected void initView() {
        // Read before initData's getData call consults it.
        OPEN_MODE = getIntent().getIntExtra("OPEN_MODE", -1);


        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());

        // Lets onEvent receive posted EventBean objects. onDestroy unregisters.
        EventBus.getDefault().register(this);
        ibtn_event_list = new ImageButton(this);
        ibtn_event_list.setImageResource(R.mipmap.icon_eventlist);
        ibtn_event_list.setBackground(null);
        ibtn_search = new ImageButton(this);
        ibtn_search.setImageResource(R.mipmap.button_search);
        ibtn_search.setBackground(null);

        ibtn_import = new ImageButton(this);
        ibtn_import.setImageResource(R.mipmap.button_c_import);
        ibtn_import.setBackground(null);

        eventListView = new EventListView(this);


        toolBar.addRightView(onClickRightItemListener, ibtn_event_list, ibtn_import, ibtn_search);
        // Inflated without a parent so showEventListView can add it to fragment_center later.
        calendarListView = LayoutInflater.from(ctx).inflate(R.layout.view_calendar_list, null);
        calendarList = calendarListView.findViewById(R.id.calendarList);
        calendarList.setEventPoint(true);


        popMenuView = new SelectPopMenuView(ctx);
        popMenuView.bindListener(this);

        // The popup gets this activity as its OnSelectDayPop, so closing it reaches
        // onSelectDayPopDismiss.
        selectDayEventPop = new SelectDayEventPop(ctx,this);


    }


    @Override
    protected void initListner() {
        tv_create_event.setOnClickListener(this);
        mReservations.setOnClickListener(this);
        mScheduleManager.setOnClickListener(this);
        calendarList.setOnScrollItemVisible(this);
        calendarList.setOnCalendarClickListener(new OnCalendarClickListener() {
            @Override
            public void onClickDate(int year, int month, int day, ArrayList<Event> currentMData) {

                // Same date again: an open popup is closed and nothing else happens, while a
                // closed one reopens. For example, tapping the 5th three times shows, hides and
                // shows the popup. A new date is stored and always shows the popup anchored to the
                // bottom bar.
                if (mCurrentSelectYear == year && mCurrentSelectMonth == month && mCurrentSelectDay == day) {
                    if (selectDayEventPop!=null){
                        if (selectDayEventPop.isShowing()){
                            selectDayEventPop.dismiss();
                            return;
                        }
                    }

                    if (selectDayEventPop!=null){
                        selectDayEventPop.bindData(year,month,day,currentMData);
                        selectDayEventPop.show(bottom);
                    }


                } else {
                    mCurrentSelectYear = year;
                    mCurrentSelectMonth = month;
                    mCurrentSelectDay = day;
                    if (selectDayEventPop!=null){
                        selectDayEventPop.bindData(year,month,day,currentMData);
                        selectDayEventPop.show(bottom);
                    }

                }
            }

            @Override
            public void onPageChange(int year, int month, int day, ArrayList<Event> currentMData) {

            }
        });

        // The list reports whether the back-to-today button should show. The value is kept in
        // showBackToday so showEventListView can apply it again later.
        eventListView.setOnShowToDayBtnListener(new EventListView.OnShowToDayBtnListener() {
            @Override
            public void OnShowToDayBtn(boolean show) {
                showBackToday = show;
                setShowDay(show);
            }
        });

        // Moves both views to today, whichever of them is visible.
        backToday.setOnClickListener(view -> {
            calendarList.setTodayToView();
            eventListView.moveToDay();
        });

    }


    /**
     * In calendar mode the button is always visible. In list mode it follows show.
     */
    final void setShowDay(boolean show) {

        if (!show_event_list) {
            backToday.setVisibility(View.VISIBLE);
        } else {
            if (show) {
                backToday.setVisibility(View.VISIBLE);
            } else {
                backToday.setVisibility(View.GONE);
            }
        }

    }


    @Override
    protected void initData() {
        Calendar calendar = Calendar.getInstance();
        // Start the selection at today's date.
        resetCurrentSelectDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        int user = SPUtileBiz.getInstance().getUserType();

        if (user == 3) {
            userType = 2;
        } else if (user == 2 || user == 5) {
            userType = 1;
        }


        // Runs after userType is set, since the loaded views may open menus that depend on it.
        getData();
    }


    private void resetCurrentSelectDate(int y, int m, int d) {
        mCurrentSelectYear = y;
        mCurrentSelectMonth = m;
        mCurrentSelectDay = d;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_create_event:
                startActivity(new Intent(this, CreateEventActivity.class));

                break;

            case R.id.reservations:
                // field is set before the popup opens so tabSelectCall knows which set of options
                // the tapped index refers to.
                field = true;
                popMenuView.setStr("选择预定模式", "按巡演线路预定", "单场地预定", "", "", false);
                popMenuView.showLoc(view);

                break;

            case R.id.schedule_manager:
                field = false;
                // Only userType 2 gets the three-option schedule menu. Every other user gets two
                // options.
                if (userType == 2) {
                    popMenuView.setStr("请选择", "接受预定档期列表", "发起预定档期列表", "巡演计划", "", true);
                } else {
                    popMenuView.setStr("请选择", "档期列表", "巡演计划", "", "", false);
                }
                popMenuView.showLoc(view);

                break;

        }
    }

    /**
     * Stores the choice under "showEventListView", which getData reads when no OPEN_MODE was
     * given. It then swaps the container content and updates MODE, the toolbar icon and the
     * back-to-today button.
     */
    final void showEventListView(boolean show) {
        this.show_event_list = show;
        new SPUtil(this).putValue("showEventListView", show);
        fragment_center.removeAllViews();
        if (show) {
            MODE = List_Mode;
            fragment_center.addView(eventListView);

            ibtn_event_list.setImageResource(R.mipmap.icon_eventlist_blue);

            if (showBackToday) {
                backToday.setVisibility(View.VISIBLE);
            } else {
                backToday.setVisibility(View.GONE);
            }
        } else {
            MODE = Calendar_Mode;
            fragment_center.addView(calendarListView);

            ibtn_event_list.setImageResource(R.mipmap.icon_eventlist);

            backToday.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Reservations menu: 1 opens CreateTourActivity and 2 opens SelectFieldActivity. Schedule menu
     * for userType 2: 1 opens ScheduleMainActivity with SCHEDULE_TYPE 1, 2 opens it with type 2,
     * and 3 opens TourPlanActivity. Schedule menu for other users: 1 opens ScheduleMainActivity
     * with type 2 and 2 opens TourPlanActivity.
     */
    @Override
    public void tabSelectCall(int index) {

        if (field) {
            if (index == 1) {
                Intent intent = new Intent(ctx, CreateTourActivity.class);
                intent.putExtra("USER_TYPE", userType);

                startActivity(intent);
            } else if (index == 2) {
                // Clears the stored booking and city ids to 0 before field selection starts.
                SPUtil util = new SPUtil(ctx);
                util.putValue("BOOKING_ID", 0);
                util.putValue("BOOKING_CITY_ID", 0);
                startActivity(new Intent(ctx, SelectFieldActivity.class));
            }
        } else {
            if (index == 1) {
                Intent intent = new Intent(ctx, ScheduleMainActivity.class);
                if (userType == 2) {
                    intent.putExtra("SCHEDULE_TYPE", 1);
                } else {
                    intent.putExtra("SCHEDULE_TYPE", 2);
                }
                intent.putExtra("USER_TYPE", userType);
                startActivity(intent);
            } else if (index == 2) {
                if (userType == 2) {
                    Intent intent = new Intent(ctx, ScheduleMainActivity.class);
                    intent.putExtra("SCHEDULE_TYPE", 2);
                    intent.putExtra("USER_TYPE", userType);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(ctx, TourPlanActivity.class);
                    intent.putExtra("USER_TYPE", userType);
                    startActivity(intent);
                }
            } else if (index == 3) {
                Intent intent = new Intent(ctx, TourPlanActivity.class);
                intent.putExtra("USER_TYPE", userType);
                startActivity(intent);
            }
        }

    }



    /**
     * On the first open it chooses the view: OPEN_MODE 1 gives the list, 0 gives the calendar, and
     * anything else uses the stored preference, which defaults to the calendar. It then shows
     * progress and fetches events.
     */
    private void getData() {
        if (firse_open) {
            if (OPEN_MODE == 1) {//list
                showEventListView(true);
            } else if (OPEN_MODE == 0) {//month
                showEventListView(false);
            } else {
                boolean eventList = new SPUtil(this).getValue("showEventListView", false);
                showEventListView(eventList);
            }
        }

        // Skipped while the import's loading dialog is up, so two loading indicators never stack.
        if (loadingDialog == null || !loadingDialog.isShowing())
            showProgress(LoadingType.TypeDialog);


        getEventListAPI();
    }

    /**
     * On success the returned list is ignored and both views are redrawn from local data through
     * getLocalData. On failure both the progress and the import dialog are closed.
     */
    public void getEventListAPI() {

        CalendarUtils.UpdateEventData(this, new CalendarUtils.OnUpdateEventDataListener() {
            @Override
            public void onSuccess(String msg, List<EventBean> eventBeanS) {
                getLocalData();
            }

            @Override
            public void onFail(Object msg) {
                dismissProgress();
                disLoading();
            }
        });
    }


    /**
     * Redraws the calendar first. The first call gives the event list loadData and later calls
     * give it onFresh. The flag passed is false while the import dialog shows and true otherwise.
     */
    private void getLocalData() {
        calendarList.updateUI();
        if (eventListView != null) {
            if (firse_open) {
                firse_open = false;
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    eventListView.loadData(false);
                } else {
                    eventListView.loadData(true);
                }

            } else {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    eventListView.onFresh(false);
                } else {
                    eventListView.onFresh(true);
                }
            }
        } else {
            dismissProgress();
            disLoading();
        }
    }

    public void disLoading() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    /**
     * Scrolling the calendar closes the day popup.
     */
    @Override
    public void onScrollVisible() {
        if (selectDayEventPop!=null){
            if (selectDayEventPop.isShowing()){
                selectDayEventPop.dismiss();
            }
        }
    }



    /**
     * When the day popup closes, the calendar's click state is reset.
     */
    @Override
    public void onSelectDayPopDismiss() {
        calendarList.resetClickMonth();
    }


    /**
     * Any EventBean posted on the default bus triggers a redraw from local data without a new
     * fetch.
     */
    @Subscribe
    public void onEvent(EventBean bean) {
        getLocalData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
