/*
 * Ticket check record declared as a DBFlow table in AppDatabase, with plain getters and setters
 * over private fields. Each String field starts as an empty string rather than null, so a new
 * instance never returns null for these fields before a setter runs. @Expose marks the fields Gson
 * includes when it is built with excludeFieldsWithoutExposeAnnotation; in that mode userId and
 * `_id` are left out of JSON.
 */
package com.pellavio.manage.model;

import com.google.gson.annotations.Expose;
import com.pellavio.manage.model.db.AppDatabase;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

@Table(database = AppDatabase.class)
public class UploadTicketNewBean extends BaseModel {

    @Expose
    private String id = "";

    private int userId;

    @Expose
    private String ticketCodeId="";


    @Expose
    private String activityId="";

    @Expose
    private int checked;

    @Expose
    private long checkTime;

    @Expose
    private String telephone="";

    @Expose
    private String source="";

    @Expose
    private int type;
    @Expose
    private String orderId="";

    public String getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public int getChecked() {
        return checked;
    }

    public int getType() {
        return type;
    }

    public long getCheckTime() {
        return checkTime;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSource() {
        return source;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getTicketCodeId() {
        return ticketCodeId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public void setCheckTime(long checkTime) {
        this.checkTime = checkTime;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setTicketCodeId(String ticketCodeId) {
        this.ticketCodeId = ticketCodeId;
    }

    public void setType(int type) {
        this.type = type;
    }




    public int _id;
}
