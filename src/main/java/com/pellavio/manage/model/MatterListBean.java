/*
 * Pairs a BasePageBean page with user id, type, name, avatar and waitName.
 */
package com.pellavio.manage.model;

public class MatterListBean {

    public BasePageBean page;

    public int userId;
    public int userType;
    public String userName;
    public String avatar;
    public String waitName;
}
