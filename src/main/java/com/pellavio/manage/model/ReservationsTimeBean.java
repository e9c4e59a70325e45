/*
 * Holds day and time labels, start and end Calendar values, and a setTime flag.
 */
package com.pellavio.manage.model;

import java.util.Calendar;

public class ReservationsTimeBean {
    public String day;
    public String time;
    public Calendar calendar;
    public Calendar calendarEnd;
    public boolean setTime;
}
