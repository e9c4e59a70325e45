/*
 * Serializable city entry with a city name, a city code and a topc string.
 */
package com.pellavio.manage.model;

import java.io.Serializable;

public class IndexModel implements Serializable {
    public String topc;
    public String cityName;
    public String cityCode;

}
