/*
 * Holds the four text fields of a booking's item detail and parcels them in a fixed order, so an
 * EventBean can carry one inside its own parcel.
 */
package com.pellavio.manage.booking.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ItemDetailBean implements Parcelable {

    private String bookingEventTitle;
    private String bookingUserId;
    private String bookingUserName;
    private String itemDetailId;

    public ItemDetailBean() {
    }

    /**
     * Reads the four strings in the same order writeToParcel writes them. Reordering either method
     * alone would swap values between fields, because a Parcel carries no field names.
     */
    protected ItemDetailBean(Parcel in) {
        bookingEventTitle = in.readString();
        bookingUserId = in.readString();
        bookingUserName = in.readString();
        itemDetailId = in.readString();
    }

    /**
     * EventBean passes this class's loader to readParcelable, which then finds this creator to
     * rebuild the nested detail.
     */
    public static final Creator<ItemDetailBean> CREATOR = new Creator<ItemDetailBean>() {
        @Override
        public ItemDetailBean createFromParcel(Parcel in) {
            return new ItemDetailBean(in);
        }

        @Override
        public ItemDetailBean[] newArray(int size) {
            return new ItemDetailBean[size];
        }
    };

    public String getBookingEventTitle() {
        return bookingEventTitle;
    }

    public void setBookingEventTitle(String bookingEventTitle) {
        this.bookingEventTitle = bookingEventTitle;
    }

    public String getBookingUserId() {
        return bookingUserId;
    }

    public void setBookingUserId(String bookingUserId) {
        this.bookingUserId = bookingUserId;
    }

    public String getBookingUserName() {
        return bookingUserName;
    }

    public void setBookingUserName(String bookingUserName) {
        this.bookingUserName = bookingUserName;
    }

    public String getItemDetailId() {
        return itemDetailId;
    }

    public void setItemDetailId(String itemDetailId) {
        this.itemDetailId = itemDetailId;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Null strings are allowed: writeString writes a null marker and readString gives null back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bookingEventTitle);
        dest.writeString(bookingUserId);
        dest.writeString(bookingUserName);
        dest.writeString(itemDetailId);
    }
}
