/*
 * Holds one show in a user's show list, both as a row of a DBFlow table in the UserShowListBase
 * database and as a Serializable object. Its sessions sit in sessionList, which is not a column,
 * and are persisted as JSON text in sessionListJson through GsonUtils. buildBean prepares a bean
 * for a user and marks it as never synced. updateBean copies the changing fields of a newer bean
 * into this one and marks it synced at the current time.
 */
package com.pellavio.manage.model;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.IndexGroup;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.annotation.Unique;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.pellavio.manage.utils.GsonUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 类描述：用户演出列表数据
 *
 */
@Table(database = UserShowListBase.class, indexGroups = {@IndexGroup(name = "index_show", number = 1)})
public class UserShowListBean extends BaseModel implements Serializable {
    // Local key assigned by the database. The show's own identifier is id below, which carries a
    // unique constraint, so a second row with the same id violates that constraint.
    @PrimaryKey(autoincrement = true)
    public int _id;
    @Column
    public int showType;
    @Column
    @Unique
    public int id;
    @Column
    public String tips;

    @Column
    public boolean isToday;
    @Column
    public int status;
    @Column
    public String poster;//海报图片地址
    @Column
    public long startTimestamp;//排期开始时间戳
    @Column
    public long endTimestamp;//排期结束时间戳
    @Column
    public String longTitle;
    @Column
    public String performerName;//演出艺人名称
    @Column
    public String cityName;//城市名字
    @Column
    public String formatTime;//时间格式
    @Column
    public String siteName;//剧场名字
    /**
     * 场次
     */
    public ArrayList<UserSessions> sessionList;
    // sessionList has no @Column, so only this JSON copy of the sessions reaches the table.
    @Column
    public String sessionListJson;
    @Column
    public int headcount;//总票数

    @Column
    public int userId;

    @Column
    public long synchronizationTime;//同步时间，0为没有同步过

    /**
     * 最后一次浏览演出页面的时间
     */
    @Column
    public long lastSeeShowTime;
    @Column
    public boolean isOnlyArtist;


    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getFormatTime() {
        return formatTime;
    }

    public void setFormatTime(String formatTime) {
        this.formatTime = formatTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean getIsToday() {
        return isToday;
    }

    public void setIsToday(boolean isToday) {
        this.isToday = isToday;
    }

    public String getLongTitle() {
        return longTitle;
    }

    public void setLongTitle(String longTitle) {
        this.longTitle = longTitle;
    }

    public String getPerformerName() {
        return performerName;
    }

    public void setPerformerName(String performerName) {
        this.performerName = performerName;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public ArrayList<UserSessions> getSessionList() {
        return sessionList;
    }

    public void setSessionList(ArrayList<UserSessions> sessionList) {
        this.sessionList = sessionList;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }


    public boolean isToday() {
        return isToday;
    }

    public void setToday(boolean today) {
        isToday = today;
    }

    public long getEndTimestamp() {
        return endTimestamp;
    }

    public void setEndTimestamp(long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getSessionListJson() {
        return sessionListJson;
    }

    public void setSessionListJson(String sessionListJson) {
        this.sessionListJson = sessionListJson;
    }

    public long getSynchronizationTime() {
        return synchronizationTime;
    }

    public void setSynchronizationTime(long synchronizationTime) {
        this.synchronizationTime = synchronizationTime;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public long getLastSeeShowTime() {
        return lastSeeShowTime;
    }

    public void setLastSeeShowTime(long lastSeeShowTime) {
        this.lastSeeShowTime = lastSeeShowTime;
    }

    public boolean isOnlyArtist() {
        return isOnlyArtist;
    }

    public void setOnlyArtist(boolean onlyArtist) {
        isOnlyArtist = onlyArtist;
    }

    // Sets userId and stores the sessions as JSON only when the list is non-empty, so a null or
    // empty list keeps any earlier JSON. It then resets synchronizationTime to 0, stamps
    // lastSeeShowTime with the current time, and returns this for chaining.
    public UserShowListBean buildBean(int userId) {
        this.userId = userId;
        if (sessionList != null && !sessionList.isEmpty()) {
            this.sessionListJson = GsonUtils.toJson(sessionList);
        }
        synchronizationTime = 0L;
        lastSeeShowTime = System.currentTimeMillis();
        return this;
    }

    // Copies only isToday, the two timestamps, status, cityName, longTitle, headcount and the
    // session JSON from bean. id, userId, poster, performerName, siteName, formatTime, tips,
    // showType and isOnlyArtist keep their current values.
    public UserShowListBean updateBean(UserShowListBean bean) {
        setToday(bean.isToday);
        setStartTimestamp(bean.startTimestamp);
        setEndTimestamp(bean.endTimestamp);
        setStatus(bean.status);

        setCityName(bean.cityName);
        setLongTitle(bean.longTitle);

        this.headcount = bean.headcount;

        // A null or empty incoming list keeps the stored JSON rather than clearing it.
        if (bean.sessionList != null && !bean.sessionList.isEmpty()) {
            this.sessionListJson = GsonUtils.toJson(bean.sessionList);
        }
        //更新时间，就成为最后一次同步时间
        this.synchronizationTime = System.currentTimeMillis();
        // Each timestamp takes its own currentTimeMillis call, so the two can differ by a
        // millisecond.
        this.lastSeeShowTime = System.currentTimeMillis();
        return this;
    }
}
