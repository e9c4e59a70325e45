/*
 * Shows a bottom popup with one day's events in a horizontal list that snaps page by page, along
 * with a date label, an empty-state view and an add-event button. bindData stores the chosen date,
 * fills the adapter and shows or hides the empty view. It should run before the add button is
 * tapped, because onClick builds the new event's start time from the stored year, month and day. A
 * mostly vertical swipe on the root view closes the popup, and every dismissal is passed on to the
 * OnSelectDayPop listener.
 */
package com.pellavio.manage.view.pop;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.elrolin.calendar.widget.calendar.Event;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.booking.activity.CreateEventActivity;
import com.pellavio.manage.booking.adapter.EventDayAdapter;

import java.util.ArrayList;
import java.util.Calendar;

public class SelectDayEventPop extends PopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener,
        View.OnTouchListener {
    private View empView;
    private TextView dataStr;
    private Context context;
    private OnSelectDayPop listener;
    private RecyclerView other_show;
    private LinearLayout addEvent;
    private RelativeLayout view_p;
    private EventDayAdapter dayAdapter;

    /**
     * Month is zero-based, as in Calendar, since bindData adds one only when it builds the label.
     */
    private int year, month, day;

    public SelectDayEventPop(Context context, OnSelectDayPop listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        View mView = LayoutInflater.from(context).inflate(R.layout.someday_event_pop, null);
        other_show = mView.findViewById(R.id.item_event);
        view_p = mView.findViewById(R.id.view_p);
        dataStr = mView.findViewById(R.id.data_str);
        empView = mView.findViewById(R.id.emp_view);
        addEvent = mView.findViewById(R.id.addEvent);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        other_show.setLayoutManager(mLayoutManager);

        dayAdapter = new EventDayAdapter(context);
        dayAdapter.setPopup(this);
        other_show.setAdapter(dayAdapter);

        // PagerSnapHelper makes the horizontal list settle on one item after each fling, like
        // pages.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(other_show);

        mView.setOnTouchListener(this);
        addEvent.setOnClickListener(this);

        this.setContentView(mView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setAnimationStyle(R.style.AnimPop);
        this.setTouchable(true);
        this.setOnDismissListener(this);

    }

    public void show(View view) {
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public void bindData(int year, int month, int day, ArrayList<Event> list) {
        this.year = year;
        this.month = month;
        this.day = day;
        // For month 0 and day 5 the label reads 1月5日.
        dataStr.setText((month + 1) + "月" + day + "日");
        dayAdapter.setList(list, year, month, day);
        // A null or empty list shows empView; the adapter receives the list and the date in either
        // case.
        if (list != null && list.size() > 0) {
            empView.setVisibility(View.GONE);
        } else {
            empView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {

        // getInstance starts from the current moment and set(year, month, day) replaces only the
        // date, so the extra carries the chosen day at the current time of day.
        Calendar calender = Calendar.getInstance();
        calender.set(year, month, day);
        // addEvent is the only view registered with this listener, so every click here opens event
        // creation and then closes the popup.
        context.startActivity(new Intent(context, CreateEventActivity.class).putExtra("start_time_Millis", calender.getTimeInMillis()));
        dismiss();
    }

    @Override
    public void onDismiss() {
        // Runs after every dismiss call, including those made from onClick and onTouch.
        if (listener != null) {
            listener.onSelectDayPopDismiss();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float currentX = event.getX();
        float currentY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = currentX;
                mDownY = currentY;
                break;
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_MOVE:
                // 滑动的距离
                float deltaX = currentX - mDownX;
                float deltaY = currentY - mDownY;
                // Absolute distances from the ACTION_DOWN point, so swipe direction does not
                // matter.
                deltaX = Math.abs(deltaX);
                deltaY = Math.abs(deltaY);
                // 纵向滑动超过阈值且横向未超过时关闭
                if ((deltaX > THRESHOLD || deltaY > THRESHOLD)
                        && !(deltaX >= THRESHOLD)) {
                    // The condition reduces to deltaY > 80 and deltaX < 80, so moving from (0,0)
                    // to (30,100) dismisses while moving to (90,100) does not.
                    dismiss();
                }
                break;
        }
        // Returning true keeps this view receiving the MOVE and UP events of the same gesture.
        return true;
    }

    /**
     * Set on ACTION_DOWN and read on each ACTION_MOVE.
     */
    private float mDownX;
    private float mDownY;
    /**
     * Distance in pixels, the unit getX and getY return.
     */
    private final int THRESHOLD = 80;

    public interface OnSelectDayPop {
        void onSelectDayPopDismiss();
    }
}
