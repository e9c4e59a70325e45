/*
 * Shows one month per row in a scrolling calendar. The rows start at the month containing the
 * moment the adapter was built and run 100 months forward. Each bind adds the row position to that
 * fixed start to get its month. It then fills a CustomCalendar and the year and month labels,
 * highlights the starting month, and makes any day tap open EventActivity.
 */
package com.pellavio.manage.booking.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.base.BaseRecycleAdapter;
import com.pellavio.manage.booking.activity.EventActivity;
import com.pellavio.manage.booking.view.CustomCalendar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CalendarAdapter extends BaseRecycleAdapter {
    /**
     * The start instant is captured once in the constructor, and every row's month is an offset
     * from it. Rows therefore do not shift if the adapter outlives the day it was created.
     */
    private Date month;

    public CalendarAdapter(Context context) {
        super(context);
        month = new Date(System.currentTimeMillis());
    }

    @Override
    protected RecyclerView.ViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_calendar, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void OnBindViewHolder(final Object bean, RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(month);
        // The row position is a month offset: position 0 is the starting month and position 12 is
        // the same month one year later. Calendar rolls the year over by itself.
        calendar.add(Calendar.MONTH,position);
        Date date = calendar.getTime();
        viewHolder.customCalendar.setMonth(date);
        SimpleDateFormat format = new SimpleDateFormat("yyyy年");
        String year = format.format(date);
        setText(viewHolder.tv_year,year);
        format = new SimpleDateFormat("MM月");
        String mouth = format.format(date);
        setText(viewHolder.tv_mouth,mouth);
        // Only position 0 adds zero months and so keeps the exact start instant, which means only
        // that row gets the red month label. Every other row is reset to black because holders are
        // reused.
        if (month.getTime() == date.getTime()) {
            viewHolder.tv_mouth.setTextColor(ContextCompat.getColor(context, com.pellavio.libs.R.color.color_red));
        } else {
            viewHolder.tv_mouth.setTextColor(ContextCompat.getColor(context, com.pellavio.libs.R.color.black1));
        }
        // The row and date passed to the listener are both ignored, so every tap starts
        // EventActivity with no extras.
        viewHolder.customCalendar.setOnCalendarClickListener((row, clickedDate) ->
                context.startActivity(new Intent(context,EventActivity.class)));
    }


    @Override
    public int getItemCount() {
        return 100;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CustomCalendar customCalendar;

        TextView tv_year;
        TextView tv_mouth;

        public ViewHolder(View itemView) {
            super(itemView);
            customCalendar = (CustomCalendar) itemView.findViewById(R.id.cc_CustomCalendar);

            tv_year = itemView.findViewById(R.id.tv_year);
            tv_mouth = itemView.findViewById(R.id.tv_mouth);
        }
    }

}
