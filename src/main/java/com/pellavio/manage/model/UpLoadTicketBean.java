/*
 * Record of one ticket check, stored as a row through DBFlow's @Table in AppDatabase and passed
 * between Android components as a Parcelable. @Expose marks the fields that Gson includes when it
 * is set to skip fields without that annotation. With that setting Gson skips `_id` and userId,
 * but both still go through the Parcel. The Parcel constructor and writeToParcel must read and
 * write the same fields in the same order.
 */
package com.pellavio.manage.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.pellavio.manage.model.db.AppDatabase;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

@Table(database = AppDatabase.class)
public class UpLoadTicketBean extends BaseModel implements Parcelable{
    public int _id;
    @Expose
    private String id = "";

    @Expose
    private String ticketCodeId = "";

    @Expose
    private String orderId = "";

    @Expose
    private String activityId = "";

    @Expose
    private String source = "";

    @Expose
    private String telephone="";

    @Expose
    private int checked;

    @Expose
    private long checkTime;

    @Expose
    private int type;

    private int userId;

    @Expose
    private String ticketName;
    @Expose
    private String ticketPriceId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public long getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(long checkTime) {
        this.checkTime = checkTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setTicketCodeId(String ticketCodeId) {
        this.ticketCodeId = ticketCodeId;
    }

    public String getTicketCodeId() {
        return ticketCodeId;
    }

    /**
     * Keeps the field defaults; the Parcel constructor below overwrites every field instead.
     */
    public UpLoadTicketBean(){

    }

    public String getTicketName() {
        return ticketName;
    }

    public String getTicketPriceId() {
        return ticketPriceId;
    }

    public void setTicketPriceId(String ticketPriceId) {
        this.ticketPriceId = ticketPriceId;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    /**
     * Reads in exactly the order writeToParcel writes; ticketCodeId comes after userId there, not
     * next to id, so this reads it at the same point.
     */
    protected UpLoadTicketBean(Parcel in) {
        _id = in.readInt();
        id = in.readString();
        orderId = in.readString();
        activityId = in.readString();
        source = in.readString();
        telephone = in.readString();
        checked = in.readInt();
        checkTime = in.readLong();
        type = in.readInt();
        userId = in.readInt();
        ticketCodeId = in.readString();
        ticketName = in.readString();
        ticketPriceId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added or moved here needs the same change in the Parcel constructor, or later
        // reads shift onto the wrong values.
        dest.writeInt(_id);
        dest.writeString(id);
        dest.writeString(orderId);
        dest.writeString(activityId);
        dest.writeString(source);
        dest.writeString(telephone);
        dest.writeInt(checked);
        dest.writeLong(checkTime);
        dest.writeInt(type);
        dest.writeInt(userId);
        dest.writeString(ticketCodeId);
        dest.writeString(ticketName);
        dest.writeString(ticketPriceId);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances; newArray makes typed arrays
     * for parcelled arrays.
     */
    public static final Creator<UpLoadTicketBean> CREATOR = new Creator<UpLoadTicketBean>() {
        @Override
        public UpLoadTicketBean createFromParcel(Parcel in) {
            return new UpLoadTicketBean(in);
        }

        @Override
        public UpLoadTicketBean[] newArray(int size) {
            return new UpLoadTicketBean[size];
        }
    };

}
