/*
 * Serializable set of public fields with no behaviour: identity, contact, coordinates as doubles,
 * business start and end dates as strings, and performer data. cityCode and the style list are
 * integers, while cost stays a string.
 */
package com.pellavio.manage.model.station;

import java.io.Serializable;
import java.util.List;

public class BaseUserJson implements Serializable
{
    public String id;
    public String telephone;
    public String contactName;
    public String name;
    public double longitude;
    public String avatar;
    public int siteCount;
    public String contact;
    public double latitude;
    public String cost;
    public String birthday;
    public String businessEndDate;
    public int performerType;
    public String businessStartDate;
    public String mail;
    public String address;
    public int cityCode;
    public List<Integer> style;
    public String introduction;
    public int performerCount;
}
