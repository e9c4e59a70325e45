/*
 * Persistent session record in AppDatabase, saved through DBFlow's BaseModel, with public fields
 * plus getters and setters. Its table adapter stores every field except ticketDetails. A session
 * loaded from the database therefore has ticketDetails null and only ticketDetailsString filled.
 */
package com.pellavio.manage.model;

import com.pellavio.manage.model.db.AppDatabase;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;

@Table(database = AppDatabase.class)
public class SessionInfo extends BaseModel implements Serializable {
    public int totalTicketCheckCount;
    public String sessionName;
    public long sessionEndTime;
    public long sessionStartTime;
    /**
     * Ordinary stored value, separate from the table key _id; setId changes only this field.
     */
    public int id;
    public String showId;
    /**
     * Stored as INTEGER 1 or 0; a missing or null value loads as false.
     */
    public boolean isSessionDown;
    public boolean isSellTicket;
    public int userId;
    public String ticketDetailsString;

    /**
     * Table primary key, assigned by SQLite on insert and 0 until the session is first saved.
     */
    public int _id;

    /**
     * No column maps this list, so it is not written on save and stays null after a load.
     */
    public ArrayList<TicketInfo> ticketDetails;

    public String getSessionName() {
        return sessionName;
    }

    public int getId() {
        return id;
    }

    public String getShowId() {
        return showId;
    }

    public int getTotalTicketCheckCount() {
        return totalTicketCheckCount;
    }

    public int getTotalTicketCount() {
        return totalTicketCount;
    }

    /**
     * Declared here among the getters but still stored as a column like the other public fields.
     */
    public int totalTicketCount;

    public long getSessionEndTime() {
        return sessionEndTime;
    }

    public long getSessionStartTime() {
        return sessionStartTime;
    }

    public String getTicketDetailsString() {
        return ticketDetailsString;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSessionStartTime(long sessionStartTime) {
        this.sessionStartTime = sessionStartTime;
    }

    public void setSessionEndTime(long sessionEndTime) {
        this.sessionEndTime = sessionEndTime;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public void setTicketDetails(ArrayList<TicketInfo> ticketDetails) {
        this.ticketDetails = ticketDetails;
    }

    public void setTicketDetailsString(String ticketDetailsString) {
        this.ticketDetailsString = ticketDetailsString;
    }

    public void setTotalTicketCheckCount(int totalTicketCheckCount) {
        this.totalTicketCheckCount = totalTicketCheckCount;
    }

    public void setTotalTicketCount(int totalTicketCount) {
        this.totalTicketCount = totalTicketCount;
    }

    public boolean isSessionDown() {
        return isSessionDown;
    }

    public void setSessionDown(boolean sessionDown) {
        isSessionDown = sessionDown;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }

    public ArrayList<TicketInfo> getTicketDetails() {
        return ticketDetails;
    }

    public boolean isSellTicket() {
        return isSellTicket;
    }

    public void setSellTicket(boolean sellTicket) {
        isSellTicket = sellTicket;
    }
}
