/*
 * Pairs a display text with a post_data value and parcels both strings, text first.
 */
package com.pellavio.manage.booking.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RepeatBean implements Parcelable {

    /**
     * Public fields; the two-argument constructor fills both, and the empty one leaves both null.
     */
    public String text;
    public String post_data;

    public RepeatBean() {
    }

    public RepeatBean(String text, String post_data) {
        this.text = text;
        this.post_data = post_data;
    }


    /**
     * Reads text then post_data, in the same order writeToParcel writes them.
     */
    protected RepeatBean(Parcel in) {
        text = in.readString();
        post_data = in.readString();
    }

    public static final Creator<RepeatBean> CREATOR = new Creator<RepeatBean>() {
        @Override
        public RepeatBean createFromParcel(Parcel in) {
            return new RepeatBean(in);
        }

        @Override
        public RepeatBean[] newArray(int size) {
            return new RepeatBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeString(post_data);
    }
}
