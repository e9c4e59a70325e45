/*
 * Holds a login result, made up of int isMaster and isChoose flags, city and site strings, a list
 * of master users and a session object. It travels between Android components as a Parcelable. The
 * Parcel constructor must read fields in exactly the order writeToParcel writes them, because a
 * change on one side only misreads every later field.
 */
package com.pellavio.manage.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LoginBean implements Parcelable {

    public int isMaster;
    public int isChoose;
    public String cityName;
    public String siteCode;
    public List<LoginMasterUserBean> masterUsers;
    public LoginSessionBean session;
    public String paw;
    public String name;
    public String appletQrCodeUrl;

    public LoginBean() {
    }

    protected LoginBean(Parcel in) {
        isMaster = in.readInt();
        isChoose = in.readInt();
        cityName = in.readString();
        siteCode = in.readString();
        // Rebuilds each element through LoginMasterUserBean.CREATOR, pairing with writeTypedList.
        // A null list written there comes back as null.
        masterUsers = in.createTypedArrayList(LoginMasterUserBean.CREATOR);
        // The class loader lets readParcelable find LoginSessionBean's CREATOR. A null session
        // written by writeParcelable reads back as null.
        session = in.readParcelable(LoginSessionBean.class.getClassLoader());
        paw = in.readString();
        name = in.readString();
        appletQrCodeUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isMaster);
        dest.writeInt(isChoose);
        dest.writeString(cityName);
        dest.writeString(siteCode);
        dest.writeTypedList(masterUsers);
        dest.writeParcelable(session, flags);
        dest.writeString(paw);
        dest.writeString(name);
        dest.writeString(appletQrCodeUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field named CREATOR to rebuild LoginBean instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<LoginBean> CREATOR = new Parcelable.Creator<LoginBean>() {
        @Override
        public LoginBean createFromParcel(Parcel in) {
            return new LoginBean(in);
        }

        @Override
        public LoginBean[] newArray(int size) {
            return new LoginBean[size];
        }
    };
}
