/*
 * Plain performer field set with no methods. Every field is a String except style, which is a list
 * of strings, and the class is not Serializable.
 */
package com.pellavio.manage.model.station;

import java.util.List;

public class PerformerJosn
{
    public String performerId;
    public String userType;
    public String performerType;
    public String showType;
    public List<String> style;
    public String performerCount;
    public String cityCode;
    public String price;
    public String birthday;
}
