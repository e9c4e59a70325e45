/*
 * Holds one session of a show for the user who scans tickets, with its counts, status flags, times
 * and ticket list, and is stored in AppDatabase as a DBFlow table. buildBean prepares a session
 * after it arrives by stamping the user and show ids and the sync time. updateBean copies the
 * changing counts and flags from a newer copy into this one. Both methods turn a non-empty ticket
 * list into ticketDetailsJson through GsonUtils and return this for chaining.
 */
package com.pellavio.manage.model;

import com.pellavio.manage.model.db.AppDatabase;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.pellavio.manage.utils.GsonUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 说明: 用户场次对象
 */
@Table(database = AppDatabase.class)
public class UserSessions extends BaseModel implements Serializable {
    /**
     * 本地表的主键id
     */
    public int _id;
    /**
     * 场次的唯一主键id
     */
    public int id;
    /**
     * 票的集合
     */
    public List<UserSessionTicketDetails> ticketDetails;
    /**
     * 是否是开启状态
     */
    public boolean isOpen;
    /**
     * 是否是售票期
     */
    public boolean isSellTicket;
    /**
     * 是否是今日的演唱会
     */
    public boolean isToday;
    /**
     * 格式化时间
     */
    public String formatTime;
    /**
     * 场次的名称
     */
    public String sessionName;
    /**
     * 场次的开始时间
     */
    public long sessionStartTime;
    /**
     * 场次的结束时间
     */
    public long sessionEndTime;
    /**
     * 总共卖出的票数
     */
    public String totalTicketCount;
    /**
     * 总共验票数
     */
    public String totalTicketCheckCount;
    /**
     * 扫票人的id
     */
    public int userId;
    /**
     * 演唱会的ID
     */
    public int showId;
    /**
     * 支持转票
     */
    public int transfer;
    /**
     * 票集合生成的json
     */
    public String ticketDetailsJson;
    /**
     * 最后一次验票的时间
     */
    public long lastCheckTime;
    /**
     * 数据上次同步的时间
     */
    public long synchronizationTime;

    public String getFormatTime() {
        return formatTime;
    }

    public void setFormatTime(String formatTime) {
        this.formatTime = formatTime;
    }

    /**
     * getIsSellTicket/setIsSellTicket and isSellTicket/setSellTicket are two accessor pairs over
     * the one isSellTicket field.
     */
    public boolean getIsSellTicket() {
        return isSellTicket;
    }

    public void setIsSellTicket(boolean sellTicket) {
        isSellTicket = sellTicket;
    }

    /**
     * Getter for the isToday field; the method and the field share the name.
     */
    public boolean isToday() {
        return isToday;
    }

    public void setToday(boolean today) {
        isToday = today;
    }

    public long getSessionEndTime() {
        return sessionEndTime;
    }

    public void setSessionEndTime(long sessionEndTime) {
        this.sessionEndTime = sessionEndTime;
    }

    public String getSessionName() {
        return sessionName;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public long getSessionStartTime() {
        return sessionStartTime;
    }

    public void setSessionStartTime(long sessionStartTime) {
        this.sessionStartTime = sessionStartTime;
    }

    public String getTotalTicketCheckCount() {
        return totalTicketCheckCount;
    }

    public void setTotalTicketCheckCount(String totalTicketCheckCount) {
        this.totalTicketCheckCount = totalTicketCheckCount;
    }

    public String getTotalTicketCount() {
        return totalTicketCount;
    }

    public void setTotalTicketCount(String totalTicketCount) {
        this.totalTicketCount = totalTicketCount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isSellTicket() {
        return isSellTicket;
    }

    public void setSellTicket(boolean sellTicket) {
        isSellTicket = sellTicket;
    }

    public List<UserSessionTicketDetails> getTicketDetails() {
        return ticketDetails;
    }

    public void setTicketDetails(List<UserSessionTicketDetails> ticketDetails) {
        this.ticketDetails = ticketDetails;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getTicketDetailsJson() {
        return ticketDetailsJson;
    }

    public void setTicketDetailsJson(String ticketDetailsJson) {
        this.ticketDetailsJson = ticketDetailsJson;
    }

    public int getShowId() {
        return showId;
    }

    public void setShowId(int showId) {
        this.showId = showId;
    }

    public long getSynchronizationTime() {
        return synchronizationTime;
    }

    public void setSynchronizationTime(long synchronizationTime) {
        this.synchronizationTime = synchronizationTime;
    }

    public long getLastCheckTime() {
        return lastCheckTime;
    }

    public void setLastCheckTime(long lastCheckTime) {
        this.lastCheckTime = lastCheckTime;
    }

    public int getTransfer() {
        return transfer;
    }

    public void setTransfer(int transfer) {
        this.transfer = transfer;
    }


    /**
     * Example: buildBean(7, 12) on a session holding two tickets sets userId 7 and showId 12,
     * stamps the current time, and serialises both tickets. A null or empty ticket list leaves any
     * earlier ticketDetailsJson as it was.
     */
    public UserSessions buildBean(int userId, int showId) {
        this.userId = userId;
        this.showId = showId;
        // Milliseconds since the epoch, as given by System.currentTimeMillis.
        this.synchronizationTime = System.currentTimeMillis();
        if (ticketDetails != null && !ticketDetails.isEmpty()) {
            ticketDetailsJson = GsonUtils.toJson(ticketDetails);
        }
        return this;
    }

    /**
     * Copies only the two totals and the isToday and isSellTicket flags; ids, name, start and end
     * times, transfer and lastCheckTime stay as they are. userSessions is dereferenced, so it must
     * not be null. The JSON is refreshed only when the incoming list is non-empty, so an empty
     * list keeps the old JSON.
     */
    public UserSessions updateBean(UserSessions userSessions, boolean updateSynchronizationTime) {
        this.totalTicketCount = userSessions.totalTicketCount;
        this.totalTicketCheckCount = userSessions.totalTicketCheckCount;
        this.isToday = userSessions.isToday;
        this.isSellTicket = userSessions.isSellTicket;
        if (userSessions.ticketDetails != null && !userSessions.ticketDetails.isEmpty()) {
            ticketDetailsJson = GsonUtils.toJson(userSessions.ticketDetails);
        }
        // With false, the previous sync stamp stays, so a local-only change does not look like a
        // fresh sync.
        if (updateSynchronizationTime) {
            this.synchronizationTime = System.currentTimeMillis();
        }
        return this;
    }
}
