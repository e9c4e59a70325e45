/*
 * Holds a time label, start and end longs, and a count num that getNum formats.
 */
package com.pellavio.manage.model;

public class MatterTimeBean {

    public int num;
    public String time;
    public long startDate;
    public long endDate;

    public String getNum() {
        // For num 2 this returns the message with 2 inserted. Zero or a negative count gives an
        // empty string, not null.
        if (num > 0) {
            return "当天已有" + num + "个其他事件";
        }
        return "";
    }
}
