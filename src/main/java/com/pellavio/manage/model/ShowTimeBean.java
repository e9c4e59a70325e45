/*
 * Holds four string fields as public fields, with no behavior.
 */
package com.pellavio.manage.model;

public class ShowTimeBean {
    public String activityName;
    public String id;
    public String permitTime;
    public String sequence;
}
