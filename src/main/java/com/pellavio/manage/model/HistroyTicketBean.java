/*
 * Stores one check-in as a DBFlow table row in AppDatabase, with save and delete inherited from
 * BaseModel. Every field except ticketCodeId is public, so the accessors are optional shortcuts
 * and several fields have only a setter.
 */
package com.pellavio.manage.model;

import com.pellavio.manage.model.db.AppDatabase;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * 验票历史记录（旧版验票），一次核销一条.
 */
@Table(database = AppDatabase.class)
public class HistroyTicketBean extends BaseModel {
    /**
     * Separate from id, which holds the show's id rather than this row's.
     */
    public int _id;
    public String title;//演出名称
    public long showStartDate;//场次开始时间
    public String id;//演出id
    public String sessionId;//场次id
    public int num;//核销张数
    public double money;//金额
    public long time;//核销时间
    public int userId;
    public int pType;//票类型
    public String buyTicketWay;//购票方式（票种名）
    public String telephone;
    /**
     * The only private field, so other classes reach it only through getTicketCodeId and
     * setTicketCodeId.
     */
    private String ticketCodeId;//票码id / 证件号
    public String orderId;
    public boolean isThroughTicket;//是否通票
    /**
     * 列表项类型，不存库：0 记录，1 演出分组头
     */
    public int type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getShowStartDate() {
        return showStartDate;
    }

    public void setShowStartDate(long showStartDate) {
        this.showStartDate = showStartDate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * sessionId, userId and orderId have no getter and are read through the public fields.
     */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * The getter and setter keep the field's lower-case p: getpType and setpType.
     */
    public int getpType() {
        return pType;
    }

    public void setpType(int pType) {
        this.pType = pType;
    }

    public String getBuyTicketWay() {
        return buyTicketWay;
    }

    public void setBuyTicketWay(String buyTicketWay) {
        this.buyTicketWay = buyTicketWay;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getTicketCodeId() {
        return ticketCodeId;
    }

    public void setTicketCodeId(String ticketCodeId) {
        this.ticketCodeId = ticketCodeId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * The setter drops the is prefix: setThroughTicket writes isThroughTicket, which is read
     * directly.
     */
    public void setThroughTicket(boolean throughTicket) {
        isThroughTicket = throughTicket;
    }

    /**
     * There is no getter, so type is read through the public field.
     */
    public void setType(int type) {
        this.type = type;
    }
}
