/*
 * Data holder for one system notice: who sent it, its text, its times, and an int type code
 * telling which booking event it reports. The getters and setters only read and write the fields,
 * with no checks or defaults.
 */
package com.pellavio.manage.booking.bean;

/**
 * 系统通知
 */
public class SysNoticeBean {

    /**
     * 预定方类型：1、2
     */
    private String bookingType;
    private String content;
    /**
     * The creation time is kept as ready-made text, and nothing here parses it.
     */
    private String createTimeStr;
    /**
     * 事件开始时间（type 105）
     */
    private long eventStartTime;
    /**
     * Sender details are all strings, including the id.
     */
    private String fromUserAvatar;
    private String fromUserId;
    private String fromUserName;
    /**
     * 2-艺人,3-商演地址,5-主办方
     */
    private String fromUserType;
    private String remark;
    private String title;
    /**
     * 100 新档期申请，101 审批通过，102 已付定金，103 取消，104 确定（无定金），105 新建事件，106 取消
     */
    private int type;

    /**
     * The code is kept as a string, so compare it with equals, not with int constants.
     */
    public String getBookingType() {
        return bookingType;
    }

    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    /**
     * Returns 0 when the notice carries no start time.
     */
    public long getEventStartTime() {
        return eventStartTime;
    }

    public void setEventStartTime(long eventStartTime) {
        this.eventStartTime = eventStartTime;
    }

    public String getFromUserAvatar() {
        return fromUserAvatar;
    }

    public void setFromUserAvatar(String fromUserAvatar) {
        this.fromUserAvatar = fromUserAvatar;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    /**
     * The sender type is a string code; compare it with equals.
     */
    public String getFromUserType() {
        return fromUserType;
    }

    public void setFromUserType(String fromUserType) {
        this.fromUserType = fromUserType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns 0 when no type was set, which matches none of the listed codes.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
