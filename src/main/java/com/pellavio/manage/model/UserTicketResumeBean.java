/*
 * Carries six public ticket fields, including a long checkTime, with no behaviour.
 */
package com.pellavio.manage.model;

public class UserTicketResumeBean {

    public int sessionId;

    public String activityId;

    public String ticketCode;

    public int ticketId;

    public int type;

    public long checkTime;

}
