/*
 * Holds one ticket code of an order with the data entry checking works on: document details, check
 * counts, seat or position status and buyer phone numbers. It is a DBFlow table model in
 * AppDatabase and Serializable, so a whole bean can be stored or passed on. buildBean stamps the
 * user, activity and session ids onto a bean, and updateBean merges a fresher bean into this one
 * field by field. Both methods store the JSON of the telephones list in telephonesJson, but only
 * when that list has entries.
 */
package com.pellavio.manage.model;

import com.pellavio.manage.model.db.AppDatabase;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.pellavio.manage.utils.GsonUtils;

import java.io.Serializable;
import java.util.List;

@Table(database = AppDatabase.class)
public class UserTicketItemMsgTicketsBean extends BaseModel implements Serializable {

    /**
     * Neither buildBean nor updateBean writes this key, so merging a fresh bean into a stored one
     * keeps the stored row's key.
     */
    public int _id;  //数据库主键id

    public int ticketCodeId;  //票码id

    public String ticketCode; //二维码

    public String orderId; //关联订单id

    public String documentNumber; //证件号

    public String identityNum; //身份证号

    /**
     * updateBean derives isCheck from this value: 0 or less gives true, and 1 gives false.
     */
    public int noCheckCount; //用户待入场，1:待入场，0：已入场
    public int checkCount; //用户已入场次数

    /*
    * type:1:普通票
    * type:2:入座票
    * type:3:定位票
    * type:-1:这个类型是无用的、单纯是显示证件号时才传这个值需要用，这种情况下，显示的部分跟普通票一样
    *
    * */
    public int type;

    public String areaCode; //区域码

    public String documentName; //证件名称

    public String ticketPriceId; //票价id

    public int documentType; //证件类型

    public String  documentTypeName; //证件类型名称

    /**
     * Not copied by updateBean, so a merge leaves the stored value in place.
     */
    public int checked; //验票次数，1:禁止验票，0:允许验票

    /**
     * Also left alone by updateBean, so a selection made on this bean survives a merge.
     */
    public boolean isSelect; //是否选中 客户端需要

    public String createTime; //入场时间 入座票显示的时间，单位 最起码精确到分钟

    public boolean isGiving; //是否转增出去了 true：已转增出去 false：未转增

    public boolean needRealName;  //是否需要实名制

    public boolean isThroughTicket; //是否是通票

    /**
     * Copied from the incoming bean by updateBean, together with status.
     */
    public long checkTime; //入场时间，兼容定位票、入座票时间

    public int status; //票状态，客户端提供1或者2 兼容 定位票、入座票 状态

    /**
     * buildBean and updateBean turn this list into JSON in telephonesJson only when it holds at
     * least one entry.
     */
    public List<UserTelephoneBean> telephones; //购票人手机号

    /**
     * A null or empty telephones list leaves any earlier JSON here unchanged; on a fresh bean it
     * stays null.
     */
    public String telephonesJson; //购票人手机号的json

    /**
     * Set by buildBean together with activityId and sessionId; updateBean leaves all three as they
     * were.
     */
    public int userId;
    //客户端手动赋值，通票或者活动的Id
    public String activityId;
    public int sessionId; //场次id

    /**
     * Copied from the incoming bean by updateBean.
     */
    public int entranceStatus; //0：入座站票或 定位站票（可入场），1：入座站票或定位站票（已入场），2：入座站票或定位站票（禁止入场）

    public String finalUserId; //定位票或者入座票的 最终用户id

    /**
     * updateBean computes this from noCheckCount rather than copying the incoming bean's own
     * isCheck, so noCheckCount 1 gives false and 0 gives true.
     */
    public boolean isCheck; //是否满足验票状态（定位票/入座票）

    /**
     * Neither checkMsg nor checkSuccess is copied by updateBean, so a check result kept on this
     * bean survives a merge.
     */
    public String checkMsg;

    public boolean checkSuccess;

    public String seatName; //座位名

    public int ticketPriceType; //票种类型：1:票种 2：价格

    /**
     * DBFlow model adapters create instances through a no-argument constructor before loading
     * columns into them.
     */
    public UserTicketItemMsgTicketsBean() {

    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTicketPriceId() {
        return ticketPriceId;
    }

    public void setTicketPriceId(String ticketPriceId) {
        this.ticketPriceId = ticketPriceId;
    }

    public int getTicketCodeId() {
        return ticketCodeId;
    }

    public void setTicketCodeId(int ticketCodeId) {
        this.ticketCodeId = ticketCodeId;
    }

    public String getTicketCode() {
        return ticketCode;
    }

    public void setTicketCode(String ticketCode) {
        this.ticketCode = ticketCode;
    }

    public int getNoCheckCount() {
        return noCheckCount;
    }

    public void setNoCheckCount(int noCheckCount) {
        this.noCheckCount = noCheckCount;
    }

    public int getCheckCount() {
        return checkCount;
    }

    public void setCheckCount(int checkCount) {
        this.checkCount = checkCount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public String getIdentityNum() {
        return identityNum;
    }

    public void setIdentityNum(String identityNum) {
        this.identityNum = identityNum;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getDocumentName() {
        return documentName;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public int getDocumentType() {
        return documentType;
    }

    public void setDocumentType(int documentType) {
        this.documentType = documentType;
    }

    public String getDocumentTypeName() {
        return documentTypeName;
    }

    public void setDocumentTypeName(String documentTypeName) {
        this.documentTypeName = documentTypeName;
    }

    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean isGiving() {
        return isGiving;
    }

    public void setGiving(boolean giving) {
        isGiving = giving;
    }

    public boolean isNeedRealName() {
        return needRealName;
    }

    public void setNeedRealName(boolean needRealName) {
        this.needRealName = needRealName;
    }

    public boolean isThroughTicket() {
        return isThroughTicket;
    }

    public void setThroughTicket(boolean throughTicket) {
        isThroughTicket = throughTicket;
    }

    public String getFinalUserId() {
        return finalUserId;
    }

    public void setFinalUserId(String finalUserId) {
        this.finalUserId = finalUserId;
    }

    /**
     * Returns the list itself, so changes made through it show up on this bean, but telephonesJson
     * is not updated until buildBean or updateBean runs.
     */
    public List<UserTelephoneBean> getTelephones() {
        return telephones;
    }

    public void setTelephones(List<UserTelephoneBean> telephones) {
        this.telephones = telephones;
    }

    public void setCheckTime(long checkTime) {
        this.checkTime = checkTime;
    }

    public long getCheckTime() {
        return checkTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getSessionId() {
        return sessionId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getTelephonesJson() {
        return telephonesJson;
    }

    /**
     * Sets the JSON string alone; the telephones list is not rebuilt from it.
     */
    public void setTelephonesJson(String telephonesJson) {
        this.telephonesJson = telephonesJson;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getEntranceStatus() {
        return entranceStatus;
    }

    public void setEntranceStatus(int entranceStatus) {
        this.entranceStatus = entranceStatus;
    }

    /**
     * Reports the value computed in updateBean, or whatever setCheck stored last.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean isCheckSuccess() {
        return checkSuccess;
    }

    public void setCheckSuccess(boolean checkSuccess) {
        this.checkSuccess = checkSuccess;
    }

    public String getCheckMsg() {
        return checkMsg;
    }

    public void setCheckMsg(String checkMsg) {
        this.checkMsg = checkMsg;
    }

    public String getSeatName() {
        return seatName;
    }

    public void setSeatName(String seatName) {
        this.seatName = seatName;
    }

    public int getTicketPriceType() {
        return ticketPriceType;
    }

    public void setTicketPriceType(int ticketPriceType) {
        this.ticketPriceType = ticketPriceType;
    }

    //设置入場賬號id、活動id、場次id
    public UserTicketItemMsgTicketsBean buildBean(int userId, String activityId,int sessionId) {
        // Changes this bean in place and returns the same instance, so calls can be chained; the
        // three ids replace whatever values the bean held.
        this.activityId = activityId;
        this.sessionId = sessionId;
        this.userId = userId;
        // The null check guards the isEmpty call, and a bean with no phones keeps its previous
        // telephonesJson.
        if (this.telephones != null && !this.telephones.isEmpty()) {
            this.telephonesJson = GsonUtils.toJson(this.telephones);
        }
        return this;
    }

    /**
     * 更新当前Bean部分字段
     */
    public UserTicketItemMsgTicketsBean updateBean(UserTicketItemMsgTicketsBean ticketBean) {
        // Copies a chosen set of fields from ticketBean, which must not be null. The keys and ids,
        // order and price fields, areaCode, identityNum, checked, isSelect, isGiving, createTime,
        // finalUserId and the check result fields are left as they were.
        this.noCheckCount = ticketBean.noCheckCount;
        this.isCheck = ticketBean.noCheckCount <=0;
        this.checkCount = ticketBean.checkCount;
        this.documentNumber = ticketBean.documentNumber;
        this.documentName = ticketBean.documentName;
        this.documentType = ticketBean.documentType;
        this.documentTypeName = ticketBean.documentTypeName;
        this.needRealName = ticketBean.needRealName;
        this.checkTime = ticketBean.checkTime;
        this.status = ticketBean.status;
        // The list reference is shared with ticketBean, not copied, so later edits through either
        // bean affect both.
        this.telephones = ticketBean.telephones;
        this.ticketCode = ticketBean.ticketCode;
        this.entranceStatus = ticketBean.entranceStatus;
        this.seatName = ticketBean.seatName;
        this.type = ticketBean.type;
        // The JSON is rebuilt from the incoming list. If that list is null or empty, telephones
        // takes it as is while telephonesJson keeps its older content.
        if (ticketBean.telephones != null && !ticketBean.telephones.isEmpty()) {
            this.telephonesJson = GsonUtils.toJson(ticketBean.telephones);
        }
        return this;
    }

}
