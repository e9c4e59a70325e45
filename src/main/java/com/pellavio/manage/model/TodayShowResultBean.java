/*
 * Holds one show for the logged-in account, with its title, performer, site, poster, start and end
 * dates, QR image and sessions. The @Table annotation registers it with DBFlow in AppDatabase, and
 * extending BaseModel gives it its own save, update and delete calls. It also implements
 * Serializable. The fields are public and also reachable through getters and setters, except type
 * and _id, which have no accessors.
 */
package com.pellavio.manage.model;

import com.pellavio.manage.model.db.AppDatabase;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;

@Table(database = AppDatabase.class)
public class TodayShowResultBean extends BaseModel implements Serializable {
    /**
     * A String identifier kept apart from the int _id below; the two are independent fields, and
     * nothing here keeps them in step.
     */
    public String id;            //演出Id(或固定码)
    public int type;//0-今天，1-之前
    public int status;//0-未认领,1-已认领
    /**
     * Stored as a raw long with no unit or conversion applied here, as are showStartDate and
     * showEndDate.
     */
    public long date;
    public int    _id;
    public String title;
    public String performerName;
    public String siteName;
    public String poster;
    public long   showStartDate;
    public long   showEndDate;
    public int    userId;//当前登录账户的Id
    public String qrCodeAddress;//二维码图片
    /**
     * Kept beside sessionList with no code here converting between the two, so setting one leaves
     * the other unchanged.
     */
    public String sessionListString;


    public String getSessionListString() {
        return sessionListString;
    }

    public void setSessionListString(String sessionListString) {
        this.sessionListString = sessionListString;
    }

    /**
     * Java serialization of this object writes this list too, which requires SessionInfo to be
     * serializable.
     */
    public ArrayList<SessionInfo> sessionList;

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }


    public ArrayList<SessionInfo> getSessionList() {
        return sessionList;
    }

    public void setSessionList(ArrayList<SessionInfo> sessionList) {
        this.sessionList = sessionList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public long getShowStartDate() {
        return showStartDate;
    }

    public void setShowStartDate(long showStartDate) {
        this.showStartDate = showStartDate;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public long getShowEndDate() {
        return showEndDate;
    }

    public void setShowEndDate(long showEndDate) {
        this.showEndDate = showEndDate;
    }

    public String getQrCodeAddress() {
        return qrCodeAddress;
    }

    public void setQrCodeAddress(String qrCodeAddress) {
        this.qrCodeAddress = qrCodeAddress;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
