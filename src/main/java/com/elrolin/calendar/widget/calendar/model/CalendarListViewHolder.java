/*
 * Holds the views of one month row in a RecyclerView list. The constructor looks up, by resource
 * id, the month grid, the month and year labels, three event count labels, a background month
 * label and a lock message container, and it hides the today label from the start.
 */
package com.elrolin.calendar.widget.calendar.model;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrolin.calendar.library.R;
import com.elrolin.calendar.widget.calendar.month.MonthViewClickSelect;

public class CalendarListViewHolder extends RecyclerView.ViewHolder {

    public MonthViewClickSelect monthView;


    public TextView monthYear;
    public TextView monthYearToday;
    public TextView monthLockEvent;
    public TextView monthUnLockEvent;
    public TextView monthALlEvent;

    public TextView bgMonthText;

    public LinearLayout lockALLMsg ;

    public CalendarListViewHolder(View view) {
        super(view);
        // Each lookup casts without a check, so the inflated layout must hold these ids with these
        // view types. A wrong type fails the cast, and a missing monthYearToday makes the
        // setVisibility call below throw.
        monthView = (MonthViewClickSelect) view.findViewById(R.id.mcvCalendar);
        monthYear = (TextView) view.findViewById(R.id.monthYear);
        monthYearToday = (TextView) view.findViewById(R.id.monthYearToday);
        monthLockEvent = (TextView) view.findViewById(R.id.month_lock_num);
        monthUnLockEvent = (TextView) view.findViewById(R.id.month_unlock_num);
        monthALlEvent = (TextView) view.findViewById(R.id.month_all_num);
        bgMonthText = (TextView) view.findViewById(R.id.bg_month);
        lockALLMsg = (LinearLayout) view.findViewById(R.id.title_lock) ;
        monthYearToday.setVisibility(View.GONE);
    }

}
