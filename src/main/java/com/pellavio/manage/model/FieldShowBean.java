/*
 * Show listing entry with title, performer name, time, poster and a web page link.
 */
package com.pellavio.manage.model;

public class FieldShowBean {
    public String title;
    public String performerName;//演出者
    public String time;
    public String poster;
    public String wapUrl;//演出h5链接
}
