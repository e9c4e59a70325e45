/*
 * DBFlow table model in AppDatabase, also Serializable so a whole instance can be passed on. Its
 * fields hold ticket counts as Strings, plus price, type and transfer values scoped by user, show
 * and session IDs. buildBean fills in the scoping IDs, and updateBean copies only the count, price
 * and type fields from another instance. Both methods change this instance in place and return it,
 * so calls can be chained.
 */
package com.pellavio.manage.model;

import com.pellavio.manage.model.db.AppDatabase;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

@Table(database = AppDatabase.class)
public class UserSessionTicketDetails extends BaseModel implements Serializable {

    /**
     * Both counts are Strings, so they must be parsed before any arithmetic, and null or
     * non-numeric text has to be handled at that point.
     */
    public String ticketCount;// 该项用户绑定的票总量
    public String ticketCheckCount;// 该项用户已验票的票总量
    public int _id;
    public String ticketPriceId;

    public String ticketName;
    public int type;
    public int ticketPriceType;
    public int userId;//本地用户ID
    public String showId;//活动ID
    public String sessionId;//场次ID
    public int transfer;

    public String getTicketCount() {
        return ticketCount;
    }

    public void setTicketCount(String ticketCount) {
        this.ticketCount = ticketCount;
    }

    public String getTicketCheckCount() {
        return ticketCheckCount;
    }

    public void setTicketCheckCount(String ticketCheckCount) {
        this.ticketCheckCount = ticketCheckCount;
    }

    public int getTicketPriceType() {
        return ticketPriceType;
    }

    public void setTicketPriceType(int ticketPriceType) {
        this.ticketPriceType = ticketPriceType;
    }

    public String getTicketName() {
        return ticketName;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    public void setTicketPriceId(String ticketPriceId) {
        this.ticketPriceId = ticketPriceId;
    }

    public String getTicketPriceId() {
        return ticketPriceId;
    }

    public String getShowId() {
        return showId;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getTransfer() {
        return transfer;
    }

    public void setTransfer(int transfer) {
        this.transfer = transfer;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Overwrites the three scoping IDs in place and returns this; all other fields keep their
     * current values.
     */
    public UserSessionTicketDetails buildBean(int userId, String showId, String sessionId) {
        this.userId = userId;
        this.showId = showId;
        this.sessionId = sessionId;
        return this;
    }

    /**
     * Copies only ticketCount, ticketCheckCount, ticketPriceId and type from bean. This instance
     * keeps its own ticketName, ticketPriceType, transfer and user, show and session IDs. A null
     * bean throws NullPointerException.
     */
    public UserSessionTicketDetails updateBean(UserSessionTicketDetails bean) {
        ticketCount = bean.ticketCount;
        ticketCheckCount = bean.ticketCheckCount;
        ticketPriceId = bean.ticketPriceId;
        type = bean.type;
        return this;
    }
}
