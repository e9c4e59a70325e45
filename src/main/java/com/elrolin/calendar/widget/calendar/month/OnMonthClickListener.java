/*
 * Callbacks for taps in a month grid, split by whether the day belongs to the shown month, the
 * previous month or the next; each also passes the tapped view.
 */
package com.elrolin.calendar.widget.calendar.month;

import android.view.View;

import com.elrolin.calendar.widget.calendar.Event;

import java.util.ArrayList;

/**
 * 月视图里点击本月、上月或下月日期的回调，month 从 0 开始。
 */
public interface OnMonthClickListener {

    void onClickThisMonth(int year, int month, int day, ArrayList<Event> events, View view);

    void onClickLastMonth(int year, int month, int day, ArrayList<Event> events, View view);

    void onClickNextMonth(int year, int month, int day, ArrayList<Event> events, View view);
}
