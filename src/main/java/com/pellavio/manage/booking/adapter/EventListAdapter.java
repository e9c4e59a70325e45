/*
 * Lists days of events, each row showing a date heading and that day's events from an
 * EventListBean. The current year, month and day are captured once in the constructor, and every
 * row is compared against them. Today's row is labelled and shown in red, earlier days in a muted
 * colour and later days in the normal colour. The heading drops the year for dates in the current
 * year and appends a weekday name from StringData. getNow_position scans the data for today's row
 * so the list can scroll to it.
 */
package com.pellavio.manage.booking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.base.BaseRecycleAdapter;
import com.pellavio.manage.booking.bean.EventListBean;
import com.pellavio.manage.booking.view.EventListIteamViewList;

import java.util.Calendar;
import java.util.Date;

public class EventListAdapter extends BaseRecycleAdapter<EventListBean> {
    /**
     * These three fields and calendar_now reflect the moment of construction and are never
     * refreshed. After midnight, today therefore still means the day the adapter was built.
     */
    private int year_now;//今年
    private int month_now;//本月
    private int day_of_month_now;//今天
    private Calendar calendar_now ;//今天
    /**
     * A value of -1 means no row for today has been found yet. It is set by binding or by
     * getNow_position.
     */
    private int now_position = -1;

    public EventListAdapter(Context context) {
        super(context);
        this.calendar_now = Calendar.getInstance();
        calendar_now.setTimeInMillis(System.currentTimeMillis());
        year_now = calendar_now.get(Calendar.YEAR);
        month_now = calendar_now.get(Calendar.MONTH);// (0~11)
        day_of_month_now = calendar_now.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    protected RecyclerView.ViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void OnBindViewHolder(final EventListBean bean, RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        long time = bean.getDay_time();
        Date date = new Date();
        date.setTime(time);
        //判断这个是否是今日
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);//(0~11)
        int day_of_month = calendar.get(Calendar.DAY_OF_MONTH);
        viewHolder.elivl_EventListIteamViewList.setData(bean.getEventBeans(), bean.getDay_time());
        String date_ = "";
        // Calendar months run from 0 to 11, hence the +1, so a month index of 0 prints as 1.
        if (year_now == year) {
            date_ = (month + 1 + "月" + day_of_month + "日");
        } else {
            date_ = (year + "年" + (month + 1) + "月" + day_of_month + "日");
        }
        // The today test runs first, so an entry from earlier today is still shown as today rather
        // than as past.
        if (year_now == year && month_now == month && day_of_month == day_of_month_now) {
            setText(viewHolder.tv_date, date_ + "  " + StringData(date) + "  今天");
            viewHolder.tv_date.setTextColor(ContextCompat.getColor(context, com.pellavio.libs.R.color.color_red));
            now_position = position;
        } else if (time < System.currentTimeMillis()) {
            setText(viewHolder.tv_date, date_ + "  " + StringData(date));
            viewHolder.tv_date.setTextColor(ContextCompat.getColor(context, com.pellavio.libs.R.color.black3));
        } else {
            setText(viewHolder.tv_date, date_ + "  " + StringData(date));
            viewHolder.tv_date.setTextColor(ContextCompat.getColor(context, com.pellavio.libs.R.color.black1));
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_date;
        private EventListIteamViewList elivl_EventListIteamViewList;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_date = itemView.findViewById(R.id.tv_date);
            elivl_EventListIteamViewList = itemView.findViewById(R.id.elivl_EventListIteamViewList);
        }
    }

    /**
     * Weekday name for a date, computed in the device zone like the date text beside it.
     */
    public static String StringData(Date date) {
        // Calendar numbers the week from Sunday as 1 to Saturday as 7. The number is turned into a
        // string and matched against each value to pick the weekday name.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        String mWay = String.valueOf(calendar.get(Calendar.DAY_OF_WEEK));
        if ("1".equals(mWay)) {
            mWay = "周日";
        } else if ("2".equals(mWay)) {
            mWay = "周一";
        } else if ("3".equals(mWay)) {
            mWay = "周二";
        } else if ("4".equals(mWay)) {
            mWay = "周三";
        } else if ("5".equals(mWay)) {
            mWay = "周四";
        } else if ("6".equals(mWay)) {
            mWay = "周五";
        } else if ("7".equals(mWay)) {
            mWay = "周六";
        }
        return mWay;
    }

    //获取现在的item position
    public int getNow_position() {
        // Null or empty data gives -1, the same result as having no row for today.
        if (beans == null || beans.size() == 0) return -1;
        for (int position = 0; position < beans.size(); position++) {
            long time = beans.get(position).getDay_time();
            //判断这个是否是今日
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);//(0~11)
            int day_of_month = calendar.get(Calendar.DAY_OF_MONTH);
            if (year_now == year && month_now == month && day_of_month == day_of_month_now) {
                now_position = position;
                // Adds HEAD_COUNT from the base class so the returned position counts any header
                // rows ahead of the data. now_position keeps the plain data index.
                position += HEAD_COUNT;
                return position;
            }
        }
        return -1;
    }
}
