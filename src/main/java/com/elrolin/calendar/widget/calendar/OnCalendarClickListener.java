/*
 * Callback contract for calendar widgets: a tapped date or a page turn reports the selected day
 * together with that day's events.
 */
package com.elrolin.calendar.widget.calendar;

import java.util.ArrayList;

/**
 * 日历点击与翻页回调，month 从 0 开始（与 java.util.Calendar 一致），events 为当天的事件。
 */
public interface OnCalendarClickListener {

    void onClickDate(int year, int month, int day, ArrayList<Event> events);

    void onPageChange(int year, int month, int day, ArrayList<Event> events);
}
