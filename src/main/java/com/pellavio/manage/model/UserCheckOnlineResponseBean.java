/*
 * Serializable holder of six values: a success flag, an error message, a check time, an id, a
 * ticketCodeId and a type. Each value is readable as a public field or through a getter and setter
 * pair that does no checking or conversion.
 */
package com.pellavio.manage.model;

import java.io.Serializable;

public class UserCheckOnlineResponseBean implements Serializable {
    public long checkTime;
    public String errMsg;
    public long id;
    public boolean success;
    /**
     * This is an int, while UploadTicketNewBean stores a field of the same name as a String, so a
     * value passed between them needs converting.
     */
    public int ticketCodeId;
    public int type;

    public long getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(long checkTime) {
        this.checkTime = checkTime;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getTicketCodeId() {
        return ticketCodeId;
    }

    public void setTicketCodeId(int ticketCodeId) {
        this.ticketCodeId = ticketCodeId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
