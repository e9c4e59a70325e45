/*
 * Holds one account entry from LoginBean's masterUsers list, with contact, location, registration,
 * login-time and status fields, and parcels it so it can travel inside LoginBean. Ints and strings
 * are written one after another with no tags. The Parcel constructor and writeToParcel must
 * therefore list the fields in the same order and with the same types. A mismatch puts the wrong
 * data into later fields instead of failing at once.
 */
package com.pellavio.manage.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginMasterUserBean implements Parcelable {

    public String areaCode;
    public String avatar;
    public String filterName;
    public int id;
    public int isClaim;
    public String lastLoginCity;
    public String lastLoginTime;
    public String latitude;
    public String loginName;
    public String logoffTime;
    public String longitude;
    public String name;
    public String password;
    public String registPath;
    public String registTime;
    public int source;
    public String stFlpv;
    public int status;
    public String telephone;
    public int terminal;
    public String trackReferer;
    public String userCity;
    public int userType;

    public LoginMasterUserBean() {
    }

    /**
     * Reads fields in writeToParcel order, areaCode first and userType last. An added field must
     * go into both methods at the same position.
     */
    protected LoginMasterUserBean(Parcel in) {
        areaCode = in.readString();
        avatar = in.readString();
        filterName = in.readString();
        id = in.readInt();
        isClaim = in.readInt();
        lastLoginCity = in.readString();
        lastLoginTime = in.readString();
        latitude = in.readString();
        loginName = in.readString();
        logoffTime = in.readString();
        longitude = in.readString();
        name = in.readString();
        password = in.readString();
        registPath = in.readString();
        registTime = in.readString();
        source = in.readInt();
        stFlpv = in.readString();
        status = in.readInt();
        telephone = in.readString();
        terminal = in.readInt();
        trackReferer = in.readString();
        userCity = in.readString();
        userType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it as null, so missing string values
        // survive the round trip. The int fields carry 0 when never set.
        dest.writeString(areaCode);
        dest.writeString(avatar);
        dest.writeString(filterName);
        dest.writeInt(id);
        dest.writeInt(isClaim);
        dest.writeString(lastLoginCity);
        dest.writeString(lastLoginTime);
        dest.writeString(latitude);
        dest.writeString(loginName);
        dest.writeString(logoffTime);
        dest.writeString(longitude);
        dest.writeString(name);
        dest.writeString(password);
        dest.writeString(registPath);
        dest.writeString(registTime);
        dest.writeInt(source);
        dest.writeString(stFlpv);
        dest.writeInt(status);
        dest.writeString(telephone);
        dest.writeInt(terminal);
        dest.writeString(trackReferer);
        dest.writeString(userCity);
        dest.writeInt(userType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by LoginBean's createTypedArrayList call when it rebuilds the masterUsers list.
     */
    public static final Creator<LoginMasterUserBean> CREATOR = new Creator<LoginMasterUserBean>() {
        @Override
        public LoginMasterUserBean createFromParcel(Parcel in) {
            return new LoginMasterUserBean(in);
        }

        @Override
        public LoginMasterUserBean[] newArray(int size) {
            // Returns an array of nulls for the Parcelable framework to fill.
            return new LoginMasterUserBean[size];
        }
    };
}
