/*
 * A DBFlow row in AppDatabase for one ticket, with public fields read and written directly. Only
 * the three counts have getters.
 */
package com.pellavio.manage.model;

import com.pellavio.manage.model.db.AppDatabase;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * 旧版下载的一张票（一个票码）.
 */
@Table(database = AppDatabase.class)
public class TicketItemBean extends BaseModel {
    /**
     * Separate from id, which holds the session's id.
     */
    public int _id;
    public String ticketCodeId;
    public String activityId;
    public String orderId;
    public String ticketCode;
    public int noCheckCount;//未检录张数
    public int checkCount;//已检录张数
    public int type;
    public String ticketPriceId;
    public String orderTime;
    public String orderCreateTime;
    public double amount;//订单价格
    public String telephone;
    public String source;
    public String ticketName;
    /**
     * Held as a String here, while TicketInfo keeps ticketPriceType as an int.
     */
    public String ticketPriceType;
    public double ticketPrice;
    public String identityNum;//身份证号
    public String areaCode;
    public int checked;//验票次数
    public long checkTime;
    public String id;//场次id
    public int userId;
    public String orderPerformerList;

    public TicketItemBean() {
    }

    /**
     * Sets only activityId; every other field keeps its Java default (null, 0 or 0.0) until
     * written.
     */
    public TicketItemBean(String activityId) {
        this.activityId = activityId;
    }

    public int getNoCheckCount() {
        return noCheckCount;
    }

    public int getCheckCount() {
        return checkCount;
    }

    public int getChecked() {
        return checked;
    }
}
