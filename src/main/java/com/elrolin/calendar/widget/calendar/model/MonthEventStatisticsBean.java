/*
 * Groups a month's locked, unlocked and total event counts with its list row holder.
 */
package com.elrolin.calendar.widget.calendar.model;

public class MonthEventStatisticsBean {

    public int lockEvent;
    public int unLockEvent;
    public int totalEvent;
    public CalendarListViewHolder holder;
}
