/*
 * Holds one matter row: id, title, explain text, time and status.
 */
package com.pellavio.manage.model;

public class MatterListPageBean {

    public int id;
    public String title;
    public String explain;
    public String time;
    public int status;
    public String statusView;
}
