/*
 * Holds the session part of a login: the user's identity, sign and key strings, several flags,
 * four time values stored as longs and a list of permission pairs. It is a Parcelable nested in
 * LoginBean. The Parcel constructor mirrors writeToParcel field by field. Ints and longs take
 * different space in the Parcel, so reading one where the other was written misaligns every field
 * after it.
 */
package com.pellavio.manage.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LoginSessionBean implements Parcelable {

    public String st_flpv;
    public long memberExpireTime;
    public String sign;
    public int isChoose;
    public int isAdmin;
    public String userName;
    public int userId;
    public long loginTime;
    public long expireTime;
    public int userType;
    public int isRealName;
    public String areaCode;
    public String avatar;
    public int childId;
    public String childName;
    public long loginOutTime;
    public String secretKey;
    public int systimeDv;
    public String telephone;
    public List<LoginPermissionBean> priList;

    public LoginSessionBean() {
    }

    protected LoginSessionBean(Parcel in) {
        st_flpv = in.readString();
        // memberExpireTime, loginTime, expireTime and loginOutTime all use readLong and writeLong,
        // and both sides must change together.
        memberExpireTime = in.readLong();
        sign = in.readString();
        isChoose = in.readInt();
        isAdmin = in.readInt();
        userName = in.readString();
        userId = in.readInt();
        loginTime = in.readLong();
        expireTime = in.readLong();
        userType = in.readInt();
        isRealName = in.readInt();
        areaCode = in.readString();
        avatar = in.readString();
        childId = in.readInt();
        childName = in.readString();
        loginOutTime = in.readLong();
        secretKey = in.readString();
        systimeDv = in.readInt();
        telephone = in.readString();
        // This is the last field, rebuilt through LoginPermissionBean.CREATOR. A null list written
        // by writeTypedList comes back as null.
        priList = in.createTypedArrayList(LoginPermissionBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(st_flpv);
        dest.writeLong(memberExpireTime);
        dest.writeString(sign);
        dest.writeInt(isChoose);
        dest.writeInt(isAdmin);
        dest.writeString(userName);
        dest.writeInt(userId);
        dest.writeLong(loginTime);
        dest.writeLong(expireTime);
        dest.writeInt(userType);
        dest.writeInt(isRealName);
        dest.writeString(areaCode);
        dest.writeString(avatar);
        dest.writeInt(childId);
        dest.writeString(childName);
        dest.writeLong(loginOutTime);
        dest.writeString(secretKey);
        dest.writeInt(systimeDv);
        dest.writeString(telephone);
        dest.writeTypedList(priList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Found through reflection when LoginBean reads its session with readParcelable.
     */
    public static final Creator<LoginSessionBean> CREATOR = new Creator<LoginSessionBean>() {
        @Override
        public LoginSessionBean createFromParcel(Parcel in) {
            return new LoginSessionBean(in);
        }

        @Override
        public LoginSessionBean[] newArray(int size) {
            return new LoginSessionBean[size];
        }
    };
}
