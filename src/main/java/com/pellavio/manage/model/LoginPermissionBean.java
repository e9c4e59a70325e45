/*
 * Holds an int key and a string value, parcelled in that order so the pair can ride inside
 * LoginSessionBean's priList.
 */
package com.pellavio.manage.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginPermissionBean implements Parcelable {

    public int key;
    public String value;

    public LoginPermissionBean() {
    }

    protected LoginPermissionBean(Parcel in) {
        // Must read the int before the string, mirroring writeToParcel; swapping them misreads
        // both fields.
        key = in.readInt();
        value = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(key);
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<LoginPermissionBean> CREATOR = new Parcelable.Creator<LoginPermissionBean>() {
        @Override
        public LoginPermissionBean createFromParcel(Parcel in) {
            return new LoginPermissionBean(in);
        }

        @Override
        public LoginPermissionBean[] newArray(int size) {
            return new LoginPermissionBean[size];
        }
    };
}
