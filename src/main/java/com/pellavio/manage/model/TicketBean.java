/*
 * Holds a ticket reply, made of a message, a TicketResultBean result, a state and a has-result
 * value kept as a String, each with a plain getter and setter; Serializable so the whole object
 * can be passed on.
 */
package com.pellavio.manage.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class TicketBean implements Serializable{

    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Expose
    private TicketResultBean result;
    @Expose
    private String state;
    @Expose
    private String isHasResult;

    public void setResult(TicketResultBean result) {
        this.result = result;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setIsHasResult(String isHasResult) {
        this.isHasResult = isHasResult;
    }


    public TicketResultBean getResult() {
        return result;
    }

    public String getState() {
        return state;
    }

    public String getIsHasResult() {
        return isHasResult;
    }
}
