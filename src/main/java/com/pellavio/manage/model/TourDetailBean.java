/*
 * Plain public-field record of one tour city entry: date range, city and site, and a numeric
 * status with its display text.
 */
package com.pellavio.manage.model;

public class TourDetailBean {
    public long startDate;
    public long endDate;

    public int bookingCityId;
    public int bookingId;
    public String cityCode;
    public String cityName;
    public long siteId;
    public String siteName;
    public int status;
    public String statusView;
    public String time;
    /**
     * 巡演统计专用
     */
    public int itemDetailId;
}
