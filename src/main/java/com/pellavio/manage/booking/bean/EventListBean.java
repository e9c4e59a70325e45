/*
 * Groups the EventBeans that belong to one day value and parcels them as a unit: the day as a
 * long, then the events as a typed list that EventBean.CREATOR rebuilds.
 */
package com.pellavio.manage.booking.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class EventListBean implements Parcelable {
    private long day_time;
    /**
     * A null list is written as a null typed list and read back as null, which getEventBeans then
     * replaces.
     */
    private List<EventBean> eventBeans;

    protected EventListBean(Parcel in) {
        day_time = in.readLong();
        eventBeans = in.createTypedArrayList(EventBean.CREATOR);
    }

    public EventListBean() {

    }

    /**
     * Creates an empty list on first use, so callers never get null and items they add are kept in
     * this bean.
     */
    public List<EventBean> getEventBeans() {
        if (eventBeans == null) {
            eventBeans = new ArrayList<>();
        }
        return eventBeans;
    }

    public void setEventBeans(List<EventBean> eventBeans) {
        this.eventBeans = eventBeans;
    }

    public long getDay_time() {
        return day_time;
    }

    public void setDay_time(long day_time) {
        this.day_time = day_time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor: day first, then the list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(day_time);
        dest.writeTypedList(eventBeans);
    }

    public static final Parcelable.Creator<EventListBean> CREATOR = new Parcelable.Creator<EventListBean>() {

        @Override
        public EventListBean createFromParcel(Parcel source) {
            return new EventListBean(source);
        }

        @Override
        public EventListBean[] newArray(int size) {
            return new EventListBean[size];
        }
    };
}
