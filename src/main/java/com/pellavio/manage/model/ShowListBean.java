/*
 * Holds the fields of one show list item as public fields with no behavior and no persistence.
 * clickableApply starts true and isCountDownTime starts false. Every other field takes the Java
 * default until assigned.
 */
package com.pellavio.manage.model;

public class ShowListBean {

    public String activityCode;
    public String activityId;
    public String activityName;
    public String avatar;
    public long endTime;
    public String performer;
    public String sequence;
    public int isShowHeader;
    public int isEnd;
    public int level;
    public String modelTime;
    public int sellPrice;
    public int sellTickets;
    public String showStartTime;
    public String siteName;
    public String isShowDownButton;
    public boolean clickableApply =true;    //这个按钮是否可以点击

    /**
     * "applySettlementStatus":1,
     * "isBalance":"已核销",
     */
    public int applySettlementStatus;
    public String isBalance;
    public boolean isClickable;
    public String cityName;
    public boolean isCountDownTime = false;
}
