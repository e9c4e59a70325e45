/*
 * Holds a QR code result as public fields: title, siteName, poster, performerName, id,
 * activitySessionList, qrCodeAddress and the showStartDate and showEndDate pair. Each field is
 * also reachable through a plain getter and setter. Because every field is a String or an int, an
 * instance can be written whole with Java serialization.
 */
package com.pellavio.manage.model;

import java.io.Serializable;

/**
 * 二维码结果
 */
public class TicketResultBean implements Serializable{
    public String title;
    public String siteName;
    public String poster;
    public String performerName;
    /**
     * Stays 0 until set.
     */
    public int id;
    /**
     * Kept as one String, and nothing here parses it into a list.
     */
    public String activitySessionList;
    public String qrCodeAddress;
    /**
     * Both show dates are plain strings, and no format is parsed or checked here.
     */
    public String showStartDate;
    public String showEndDate;


    public String getTitle() {
        return title;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getPoster() {
        return poster;
    }

    public String getPerformerName() {
        return performerName;
    }

    public int getId() {
        return id;
    }

    public String getActivitySessionList() {
        return activitySessionList;
    }

    public String getQrCodeAddress() {
        return qrCodeAddress;
    }

    public String getShowEndDate() {
        return showEndDate;
    }

    public String getShowStartDate() {
        return showStartDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setPerformerName(String performerName) {
        this.performerName = performerName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setActivitySessionList(String activitySessionList) {
        this.activitySessionList = activitySessionList;
    }

    public void setQrCodeAddress(String qrCodeAddress) {
        this.qrCodeAddress = qrCodeAddress;
    }

    public void setShowEndDate(String showEndDate) {
        this.showEndDate = showEndDate;
    }

    public void setShowStartDate(String showStartDate) {
        this.showStartDate = showStartDate;
    }

}
