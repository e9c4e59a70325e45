/*
 * Fills a vertical LinearLayout with one inflated row per event for a single day, showing the
 * event's title and the start and end times it reports for that day. Tapping a row starts
 * CreateEventActivity with that row's EventBean in the extra "from_event_bean".
 */
package com.pellavio.manage.booking.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.booking.activity.CreateEventActivity;
import com.pellavio.manage.booking.bean.EventBean;

import java.util.Calendar;
import java.util.List;

/**
 * 事件列表中某一天的各个事件：标题、开始与结束时间，点击进入编辑事件
 */
public class EventListIteamViewList extends LinearLayout {

    public EventListIteamViewList(Context context) {
        this(context, null);
    }

    public EventListIteamViewList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * @param dayTime 这一天内的时间，用于显示事件在这一天的起止
     */
    public void setData(List<EventBean> events, long dayTime) {
        // Clears the earlier rows, so each call replaces the list instead of adding to it.
        removeAllViews();
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(dayTime);
        for (EventBean bean : events) {
            View item = LayoutInflater.from(getContext()).inflate(R.layout.view_event_list_item, this, false);
            ((TextView) item.findViewById(R.id.tv_desc)).setText(bean.getTitle());
            // The day's fields are passed as Calendar gives them, with the month counted from
            // zero. An event-less bean gives an empty time string.
            String time = bean.getEvent() == null ? "" : bean.getEvent().getEventTimeStr(day.get(Calendar.YEAR),
                    day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
            // A time such as "09:00 - 10:00" splits into a start and an end. Without the
            // separator, the whole text goes to the first field and the second is left blank.
            String[] parts = time.split(" - ");
            ((TextView) item.findViewById(R.id.tv_Time)).setText(parts[0]);
            ((TextView) item.findViewById(R.id.tv_time_2)).setText(parts.length > 1 ? parts[1] : "");
            item.findViewById(R.id.layout_left_color).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.theme_color));
            item.setOnClickListener(v -> getContext().startActivity(
                    new Intent(getContext(), CreateEventActivity.class).putExtra("from_event_bean", bean)));
            addView(item);
        }
    }
}
