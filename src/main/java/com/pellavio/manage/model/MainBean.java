/*
 * Holds a response with msg, state, type and isHasResult strings alongside a typed ResultEntity of
 * counts. All fields are private and reached only through getters and setters. Both classes are
 * Serializable, and ResultEntity must stay so, because serialising a MainBean also writes its
 * result.
 */
package com.pellavio.manage.model;

import java.io.Serializable;

public class MainBean implements Serializable {

    private String msg;
    private ResultEntity result;
    private String state;
    private String type;
    private String isHasResult;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setIsHasResult(String isHasResult) {
        this.isHasResult = isHasResult;
    }

    public ResultEntity getResult() {
        return result;
    }

    public String getState() {
        return state;
    }

    public String getType() {
        return type;
    }

    public String getIsHasResult() {
        return isHasResult;
    }

    /**
     * Static nested, so it holds no reference to an enclosing MainBean and can be created and
     * serialised on its own.
     */
    public static class ResultEntity implements Serializable {

        /**
         * These counts are ints that stay 0 until a setter runs, so a real 0 looks the same as a
         * value never set.
         */
        private int activityCount;
        private int ticketCheckCount;
        private int ticketCount;
        private int ticketSellCount;
        private String type;

        public void setActivityCount(int activityCount) {
            this.activityCount = activityCount;
        }

        public void setTicketCheckCount(int ticketCheckCount) {
            this.ticketCheckCount = ticketCheckCount;
        }

        public void setTicketCount(int ticketCount) {
            this.ticketCount = ticketCount;
        }

        public void setTicketSellCount(int ticketSellCount) {
            this.ticketSellCount = ticketSellCount;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getActivityCount() {
            return activityCount;
        }

        public int getTicketCheckCount() {
            return ticketCheckCount;
        }

        public int getTicketCount() {
            return ticketCount;
        }

        public int getTicketSellCount() {
            return ticketSellCount;
        }

        public String getType() {
            return type;
        }
    }
}
