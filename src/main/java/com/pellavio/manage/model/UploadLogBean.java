/*
 * Carries one upload log record as public fields and implements Parcelable, so Android can flatten
 * it into a Parcel and rebuild it, for example inside an Intent or Bundle. A Parcel stores values
 * by position with no field names, so writeToParcel and the Parcel constructor must handle the
 * same fields in the same order with the same types.
 */
package com.pellavio.manage.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UploadLogBean implements Parcelable {

    public long id;
    public String activityId;
    public String sessionId;
    public int userId;
    public int opType;
    public String opTime;
    public String ticketPriceId;
    public String ticketId;
    public int ticketType;
    public String ticketCode;
    public int num;
    public int usedNum;
    public int noCheckedNum;
    public String uploadTime;
    public String remark;


    /**
     * Reads fields in exactly the order writeToParcel writes them; a field added to one method
     * must go in the same position in the other.
     */
    protected UploadLogBean(Parcel in) {
        id = in.readLong();
        activityId = in.readString();
        sessionId = in.readString();
        userId = in.readInt();
        opType = in.readInt();
        opTime = in.readString();
        ticketPriceId = in.readString();
        ticketId = in.readString();
        ticketType = in.readInt();
        ticketCode = in.readString();
        num = in.readInt();
        usedNum = in.readInt();
        noCheckedNum = in.readInt();
        uploadTime = in.readString();
        remark = in.readString();
    }

    /**
     * Leaves numeric fields at 0 and string fields null.
     */
    public UploadLogBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(activityId);
        dest.writeString(sessionId);
        dest.writeInt(userId);
        dest.writeInt(opType);
        dest.writeString(opTime);
        dest.writeString(ticketPriceId);
        dest.writeString(ticketId);
        dest.writeInt(ticketType);
        dest.writeString(ticketCode);
        dest.writeInt(num);
        dest.writeInt(usedNum);
        dest.writeInt(noCheckedNum);
        dest.writeString(uploadTime);
        dest.writeString(remark);
    }

    /**
     * Android finds this static CREATOR field by name to rebuild instances from a Parcel; newArray
     * supplies correctly typed arrays.
     */
    public static final Creator<UploadLogBean> CREATOR = new Creator<UploadLogBean>() {
        @Override
        public UploadLogBean createFromParcel(Parcel in) {
            return new UploadLogBean(in);
        }

        @Override
        public UploadLogBean[] newArray(int size) {
            return new UploadLogBean[size];
        }
    };
}
