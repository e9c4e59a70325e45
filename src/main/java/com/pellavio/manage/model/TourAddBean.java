/*
 * Serializable identifiers for a tour stop, so an instance can go through Java object
 * serialization.
 */
package com.pellavio.manage.model;

import java.io.Serializable;

public class TourAddBean implements Serializable{

    /**
     * 巡回活动的关联id, 也就是巡演签到的activityId
     */
    public int bookingCityId;
    /**
     * 巡回活动ID
     */
    public int bookingId;
    /**
     * 城市编码, 比如北京-110000
     */
    public String cityCode;
}
