/*
 * Defines a DBFlow table row for one check-operation log entry, held locally until it is reported.
 * Besides the ticket, device and document fields it shares with the check records, it stores the
 * operation's time, type and success flag. It also keeps a free-text remark and an extra-parameter
 * string, all as plain columns.
 */
package com.pellavio.manage.model;

import com.pellavio.manage.model.db.AppDatabase;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * 说明: 核验操作日志，待上报（/suapp/ticket/oplog）
 */
@Table(database = AppDatabase.class)
public class UserTicketChekLogBean extends BaseModel {
    public int _id; //数据库主键id
    public int userId;
    public String activityId;
    public String avatar;
    public int checkOnline; //1:在线 0:离线
    public int checkType; //1:扫码 3:手机号
    public String deviceNo;
    public int deviceType;
    public String documentNo;
    public int documentType;
    public int isEntry;
    public int isSuccess; //1:成功 0:失败
    public long opTime;
    public int opType;
    public String otherParams;
    public String remark;
    public int sessionId;
    public String telephone;
    public String ticketCode;
    public int ticketId;
    public int ticketType;
}
