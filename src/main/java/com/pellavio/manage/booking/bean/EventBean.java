/*
 * Holds one calendar event record as text and int fields and passes it between Android components
 * as a Parcelable. A bean is built in one of two ways: convert parses the JSON kept in an Event's
 * CUSTOM_APP_URI text and keeps that Event on the bean, or CREATOR rebuilds it from a Parcel.
 * Start, end and remind times are stored as text and only turned into numbers by their getters.
 * The nested ItemDetailBean and Event travel inside this bean's parcel.
 */
package com.pellavio.manage.booking.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.elrolin.calendar.widget.calendar.Event;

public class EventBean implements Parcelable {

    private String createTime;
    private String createUser;
    private String createUserName;
    /**
     * Kept as text; getEndTime parses it on each call, and startTime and remind are handled the
     * same way.
     */
    private String endTime;
    private String endTimeS;
    private String id;
    private String itemDetailId;
    private String modifyTime;
    private String ownerId;
    private String remark;
    private String remind;
    private String repeatRule;
    private String startTime;
    private String startTimeS;
    private String status;
    private String title;
    private ItemDetailBean itemDetail;
    /**
     * convert sets this to the Event whose JSON was parsed, replacing any value the JSON produced.
     */
    private Event event;
    /**
     * These three ints read as 0 when nothing set them.
     */
    private int activityApproval;
    private int eventLock;
    private int contractStatus;
    private String appEventId;

    public EventBean() {
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so a change to either method must be mirrored in the other, or every later field
     * reads a shifted value.
     */
    protected EventBean(Parcel in) {
        createTime = in.readString();
        createUser = in.readString();
        createUserName = in.readString();
        endTime = in.readString();
        endTimeS = in.readString();
        id = in.readString();
        itemDetailId = in.readString();
        modifyTime = in.readString();
        ownerId = in.readString();
        remark = in.readString();
        remind = in.readString();
        repeatRule = in.readString();
        startTime = in.readString();
        startTimeS = in.readString();
        status = in.readString();
        title = in.readString();
        // The class loaders let readParcelable find the nested Parcelable types; a null written
        // for either comes back as null.
        itemDetail = in.readParcelable(ItemDetailBean.class.getClassLoader());
        event = in.readParcelable(Event.class.getClassLoader());
        // The last four follow the write order, not the declaration order: appEventId, then
        // contractStatus, activityApproval, eventLock.
        appEventId = in.readString();
        contractStatus = in.readInt();
        activityApproval = in.readInt();
        eventLock = in.readInt();
    }

    /**
     * Parcel readers use this to rebuild beans, including createTypedArrayList in EventListBean
     * for whole lists.
     */
    public static final Creator<EventBean> CREATOR = new Creator<EventBean>() {
        @Override
        public EventBean createFromParcel(Parcel in) {
            return new EventBean(in);
        }

        @Override
        public EventBean[] newArray(int size) {
            return new EventBean[size];
        }
    };

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    /**
     * A null or non-numeric endTime throws inside the try, the trace is printed and 0 is returned,
     * so callers cannot tell 0 from a missing value; for example "1500" gives 1500 and "" gives 0.
     */
    public long getEndTime() {
        try {
            return Long.parseLong(endTime);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;

    }

    public String getEndTimeS() {
        return endTimeS;
    }

    public void setEndTimeS(String endTimeS) {
        this.endTimeS = endTimeS;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItemDetailId() {
        return itemDetailId;
    }

    public void setItemDetailId(String itemDetailId) {
        this.itemDetailId = itemDetailId;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Parses the same way as getEndTime: "30" gives 30, and anything unparseable gives 0.
     */
    public long getRemind() {
        try {
            return Long.parseLong(remind);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }

    public String getRepeatRule() {
        return repeatRule;
    }

    public void setRepeatRule(String repeatRule) {
        this.repeatRule = repeatRule;
    }

    public long getStartTime() {
        try {
            return Long.parseLong(startTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStartTimeS() {
        return startTimeS;
    }

    public void setStartTimeS(String startTimeS) {
        this.startTimeS = startTimeS;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ItemDetailBean getItemDetail() {
        return itemDetail;
    }

    public void setItemDetail(ItemDetailBean itemDetail) {
        this.itemDetail = itemDetail;
    }

    public Event getEvent() {
        return event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(createTime);
        dest.writeString(createUser);
        dest.writeString(createUserName);
        dest.writeString(endTime);
        dest.writeString(endTimeS);
        dest.writeString(id);
        dest.writeString(itemDetailId);
        dest.writeString(modifyTime);
        dest.writeString(ownerId);
        dest.writeString(remark);
        dest.writeString(remind);
        dest.writeString(repeatRule);
        dest.writeString(startTime);
        dest.writeString(startTimeS);
        dest.writeString(status);
        dest.writeString(title);
        // flags are passed on so the nested objects are written under the same write context as
        // this bean.
        dest.writeParcelable(itemDetail, flags);
        dest.writeParcelable(event, flags);
        dest.writeString(appEventId);
        dest.writeInt(contractStatus);
        dest.writeInt(activityApproval);
        dest.writeInt(eventLock);
    }


    /**
     * Returns null when the Event's CUSTOM_APP_URI is null or empty, or when parsing or attaching
     * throws; otherwise it returns a bean filled from that JSON with the Event attached. event
     * itself must not be null, because its field is read before the try.
     */
    public static EventBean convert(Event event) {

        EventBean tmp = null;
        String customAppUri = event.CUSTOM_APP_URI;

        try {
            if (!TextUtils.isEmpty(customAppUri)) {
                // The JSON text is mapped onto a new EventBean instance.
                tmp=JSON.parseObject(customAppUri,EventBean.class);
                tmp.setEvent(event);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return tmp;
    }

    public int getActivityApproval() {
        return activityApproval;
    }

    public int getContractStatus() {
        return contractStatus;
    }

    public int getEventLock() {
        return eventLock;
    }

    public void setActivityApproval(int activityApproval) {
        this.activityApproval = activityApproval;
    }

    public void setContractStatus(int contractStatus) {
        this.contractStatus = contractStatus;
    }

    public void setEventLock(int eventLock) {
        this.eventLock = eventLock;
    }

    public String getAppEventId() {
        return appEventId;
    }

    public void setAppEventId(String appEventId) {
        this.appEventId = appEventId;
    }
}
