/*
 * Stores a QR code result for one show session as a row of a DBFlow table in MainDataBase, keyed
 * by an auto-increment _id. Each @Column field becomes a column. Extending BaseModel gives an
 * instance save, update, delete and exists calls that go through DBFlow. Every stored column
 * except _id has a getter and setter, and isCheck is a separate in-memory flag.
 */
package com.pellavio.manage.model;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * 二维码结果
 */
@Table(database = MainDataBase.class)
public class TicketSessionResultBean extends BaseModel{
    /**
     * SQLite assigns the key on insert, so the field stays 0 until the model is first saved.
     */
    @PrimaryKey(autoincrement = true)
    public int _id;
    @Column
    public String title;
    @Column
    public String siteName;
    @Column
    public String poster;
    @Column
    public String performerName;
    @Column
    public String startTime;
    @Column
    public String endTime;
    @Column
    public int showId;
    @Column
    public int activitySessionId;
    @Column
    public String activitySessionName;
    @Column
    @Expose
    public int ticketCount;
    @Column
    public int ticketCheckCount;//已验证票数
    @Column
    public String qrCodeAddress;
    @Column
    public String ticketList;
    /**
     * Stored as a plain INTEGER column, and nothing in this class reads or checks it.
     */
    @Column
    public int userId;

    public int getShowId() {
        return showId;
    }

    public String getTicketList() {
        return ticketList;
    }

    public int getActivitySessionId() {
        return activitySessionId;
    }

    public int getTicketCheckCount() {
        return ticketCheckCount;
    }

    public int getTicketCount() {
        return ticketCount;
    }

    public String getActivitySessionName() {
        return activitySessionName;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getPerformerName() {
        return performerName;
    }

    public String getPoster() {
        return poster;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public void setShowId(int showId) {
        this.showId = showId;
    }

    public void setTicketList(String ticketList) {
        this.ticketList = ticketList;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setActivitySessionId(int activitySessionId) {
        this.activitySessionId = activitySessionId;
    }

    public void setActivitySessionName(String activitySessionName) {
        this.activitySessionName = activitySessionName;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPerformerName(String performerName) {
        this.performerName = performerName;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public void setTicketCheckCount(int ticketCheckCount) {
        this.ticketCheckCount = ticketCheckCount;
    }

    public void setTicketCount(int ticketCount) {
        this.ticketCount = ticketCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public String getQrCodeAddress() {
        return qrCodeAddress;
    }

    public void setQrCodeAddress(String qrCodeAddress) {
        this.qrCodeAddress = qrCodeAddress;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }
    public boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * Named setCheck to pair with the isCheck() getter under JavaBean boolean naming.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

}
