/*
 * Defines a ticket order row that DBFlow stores in its own auto-incrementing table of AppDatabase,
 * and that is also read and written as JSON through Gson's @Expose marks. Because it extends
 * BaseModel, an instance can save, update, delete or load itself. `_id`, id and userId carry no
 * @Expose, so a Gson set to require that mark neither reads nor writes them.
 */
package com.pellavio.manage.model;

import com.google.gson.annotations.Expose;
import com.pellavio.manage.model.db.AppDatabase;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * With no name given, DBFlow names the table after the class, so these rows live apart from the
 * TicketItemBean table.
 */
@Table(database = AppDatabase.class)
public class TicketItemNewBean extends BaseModel {
    /**
     * Stays 0 until an insert stores the id SQLite assigned; with the AUTOINCREMENT key, a 0 here
     * means the row has not been saved.
     */
    @PrimaryKey(autoincrement = true)
    public int _id;
    @Expose
    public int noCheckCount;//该票未检录的张数
    @Expose
    public int checkCount;//该票已检录的张数
    /**
     * A long here, whereas TicketItemMsgBean keeps checkTime as a String.
     */
    @Expose
    public long checkTime;//订单检录时间
    @Expose
    public String ticketPriceId;
    @Expose
    public String ticketName;
    @Expose
    public double ticketPrice;
    @Expose
    public String ticketPriceType;
    @Expose
    public String telephone;//下单手机号
    @Expose
    public String source;//下单来源
    @Expose
    public String orderId;//该票券所在的订单id
    @Expose
    public String activityId;
    @Expose
    public int type;
    public String id;
    public int userId;
    @Expose
    public double amount;//订单价格
    @Expose
    public String ticketList;
    @Expose
    public String orderTime;

    /**
     * DBFlow and Gson can create instances through this public no-argument constructor, which
     * leaves every field at its Java default.
     */
    public TicketItemNewBean(){
    }
    /**
     * Sets only activityId; every other field, `_id` included, keeps its default, so saving such
     * an object inserts a new row rather than updating one.
     */
    public TicketItemNewBean(String activityId) {
        this.activityId = activityId;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getSource() {
        return source;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getActivityId() {
        return activityId;
    }

    public long getCheckTime() {
        return checkTime;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public String getId() {
        return id;
    }

    public double getAmount() {
        return amount;
    }

    public double getTicketPrice() {
        return ticketPrice;
    }

    public int getCheckCount() {
        return checkCount;
    }

    public int getNoCheckCount() {
        return noCheckCount;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getTicketList() {
        return ticketList;
    }

    public String getTicketName() {
        return ticketName;
    }

    public String getTicketPriceId() {
        return ticketPriceId;
    }

    public String getTicketPriceType() {
        return ticketPriceType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setCheckTime(long checkTime) {
        this.checkTime = checkTime;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCheckCount(int checkCount) {
        this.checkCount = checkCount;
    }

    public void setNoCheckCount(int noCheckCount) {
        this.noCheckCount = noCheckCount;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setTicketList(String ticketList) {
        this.ticketList = ticketList;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    public void setTicketPrice(double ticketPrice) {
        this.ticketPrice = ticketPrice;
    }

    public void setTicketPriceId(String ticketPriceId) {
        this.ticketPriceId = ticketPriceId;
    }

    public void setTicketPriceType(String ticketPriceType) {
        this.ticketPriceType = ticketPriceType;
    }

}
