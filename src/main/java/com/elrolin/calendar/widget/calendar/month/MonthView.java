/*
 * One page of a paged month calendar built on MonthViewClickSelect. It can fill each day's event
 * list from the device calendar and can return a given day's events by index.
 */
package com.elrolin.calendar.widget.calendar.month;

import android.content.Context;

import com.elrolin.calendar.widget.calendar.CalendarUtils;
import com.elrolin.calendar.widget.calendar.Event;

import java.util.ArrayList;

/**
 * 分页月历（MonthAdapterXiu）的一页：可从本机日历读当月事件；点击选中的日子总是标出。
 */
public class MonthView extends MonthViewClickSelect {

    private int mPosition;

    public MonthView(Context context) {
        super(context);
    }

    /**
     * 为 true 时读出本机日历里本应用的事件作为当月每天的事件
     */
    public void setDataFromLocalCalendar(boolean dataFromLocal) {
        if (dataFromLocal) {
            // Uses the currently selected year and month, so the selection must be set before this
            // call. The window starts on day 1 and is one bucket per day for the length of the
            // month.
            setEventDayList(Event.groupByDay(Event.loadSeries(getContext()),
                    CalendarUtils.getTimeMillies(mSelYear, mSelMonth, 1), CalendarUtils.getMonthDays(mSelYear, mSelMonth)));
        }
    }

    /**
     * 选中的日子不论此值都标出（场地日历靠它看出选的是哪天）
     */
    public void setShowSelect(boolean showSelect) {
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    /**
     * 第 index 天（从 0 起）的全部事件
     */
    public ArrayList<Event> getDayEventAll(int index) {
        return getDayEvents(index);
    }
}
