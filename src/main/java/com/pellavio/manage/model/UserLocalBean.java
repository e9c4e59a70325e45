/*
 * Serializable record of account and session values. Most String fields start as empty strings,
 * while bid, fid and st_flpv start as null.
 */
package com.pellavio.manage.model;

import java.io.Serializable;

public class UserLocalBean implements Serializable {
    public int userId;//用户ID
    public String sign = "";
    public String jsessionId = "";
    public String token = "";
    public String name = "";
    public String userName = "";
    public String pwd = "";
    public String avatar = "";
    public String cityName = "";
    public int isChoose;
    public String bid;
    public String fid;
    public String st_flpv;
    public String siteCode = "";
    public int isMaster;//是否是主账号
    public int childId = 0;//子账号ID

    public long loginTime;

    public int userType;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * With childId above zero the result is userId*100000 + childId; for example, userId 12 and
     * childId 3 give 1200003. Because of this, getUserId can differ from what setUserId stored.
     */
    public int getUserId() {
        if (childId > 0) {
            return userId*100000 + childId;
        }
        return userId;
    }

}
