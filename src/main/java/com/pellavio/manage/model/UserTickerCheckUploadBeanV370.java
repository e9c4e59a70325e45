/*
 * Defines a DBFlow table row for one ticket check waiting to be sent. It carries the same check
 * fields as UserTicketCheckHistoryBean, except the server record id, ticket name, add time and
 * upload time, so a history row can be copied onto it field by field.
 */
package com.pellavio.manage.model;

import com.pellavio.manage.model.db.AppDatabase;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * 说明: 待上传的核销记录（/suapp/ticket/uploadCheckRecord），上传成功后删除
 */
@Table(database = AppDatabase.class)
public class UserTickerCheckUploadBeanV370 extends BaseModel {
    public int _id; //数据库主键id
    /**
     * Account that made the check; DBHelper.forUser can restrict a query to the logged-in account
     * by a column like this.
     */
    public int userId;
    public String activityId;
    public String areaCode;
    public String avatar;
    public int checkOnline; //1:在线 0:离线
    public long checkTimestamp;
    public int checkType; //1:扫码 3:手机号
    public String deviceName;
    public String deviceNo;
    public int deviceType;
    public String documentName;
    public String documentNo;
    public int documentType;
    public String entryName;
    public String entryNo;
    public int isEntry;
    public int offLineId;
    public int sessionId;
    public String staffName;
    public String staffNo;
    public String telephone;
    public int terminal;
    public String ticketCode;
    public int ticketId;
    public int ticketType;
}
