/*
 * Serializable holder of a user's name, avatar, id and type, with a statusCount and waitName.
 */
package com.pellavio.manage.model;

import java.io.Serializable;

public class ScheduleBean implements Serializable {

    public String name;
    public String avatar;
    public int userId;
    public int usertype;
    public int statusCount;
    public String waitName;
}
