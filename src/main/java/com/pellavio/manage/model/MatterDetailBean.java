/*
 * Holds one matter's detail: title and text fields, status, owner identity, an int deposit and a
 * list of MatterTimeBean entries, as public fields with no behaviour.
 */
package com.pellavio.manage.model;

import java.util.List;

public class MatterDetailBean {

    public String avater;
    public String remark;
    public boolean isRelevantApply;
    public String statusView;
    public String explain;
    public int id;
    public String title;
    public String instruction;
    public int status;
    public String telephone;
    public int userType;
    public String userName;
    public int userId;
    public int type;
    public String areaCode;
    public int deposit;
    public List<MatterTimeBean> detailTimes;
}
