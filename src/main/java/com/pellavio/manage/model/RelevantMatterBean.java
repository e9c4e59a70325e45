/*
 * Holds a related matter's title, texts, status, time and double deposit, along with the owner's
 * id, type, name and avatar.
 */
package com.pellavio.manage.model;

public class RelevantMatterBean {

    public double deposit;
    public String time;
    public String instruction;
    public int id;
    public String title;
    public int status;
    public String explain;
    public String statusView;
    public int userType;
    public String userName;
    public int userId;
    public String avatar;
}
