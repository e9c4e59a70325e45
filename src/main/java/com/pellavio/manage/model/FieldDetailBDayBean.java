/*
 * Three status codes, each paired with a time string, for morning, afternoon and evening.
 */
package com.pellavio.manage.model;

public class FieldDetailBDayBean {
    public int morningStatus;
    public String morningTime;
    public int afternoonStatus;
    public String afternoonTime;
    public int eveningStatus;
    public String eveningTime;
}
