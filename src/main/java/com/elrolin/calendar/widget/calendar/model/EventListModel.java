/*
 * Carries one day's timestamp with its list of events, so the pair can be passed between Android
 * components as a Parcelable.
 */
package com.elrolin.calendar.widget.calendar.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.elrolin.calendar.widget.calendar.Event;

import java.util.ArrayList;
import java.util.List;

public class EventListModel implements Parcelable {
    private long day_time;
    private List<Event> eventBeans;

    public EventListModel() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them: the long first, then the typed
     * event list. Changing one order without the other breaks unparcelling.
     */
    protected EventListModel(Parcel in) {
        day_time = in.readLong();
        eventBeans = in.createTypedArrayList(Event.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(day_time);
        dest.writeTypedList(eventBeans);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EventListModel> CREATOR = new Creator<EventListModel>() {
        @Override
        public EventListModel createFromParcel(Parcel in) {
            return new EventListModel(in);
        }

        @Override
        public EventListModel[] newArray(int size) {
            return new EventListModel[size];
        }
    };

    /**
     * Creates an empty list on first use, so this never returns null. The stored list itself is
     * returned, so adding to it changes this model.
     */
    public List<Event> getEventBeans() {
        if (eventBeans==null){
            eventBeans=new ArrayList<>();
        }
        return eventBeans;
    }

    public void setEventBeans(List<Event> eventBeans) {
        this.eventBeans = eventBeans;
    }

    public long getDay_time() {
        return day_time;
    }

    public void setDay_time(long day_time) {
        this.day_time = day_time;
    }
}
