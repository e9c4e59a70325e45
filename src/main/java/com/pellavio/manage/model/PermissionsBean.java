/*
 * Holds one permission entry with id, parentId, sort, name, link and status. It is Serializable so
 * MainInfoBean's permission list can be serialised.
 */
package com.pellavio.manage.model;

import java.io.Serializable;

public class PermissionsBean implements Serializable {

    public String appKey;
    public int type;
    public int id;
    public int status;
    public int parentId;
    public String link;
    public String priName;
    public int behaviorType;
    public int sort;
    public String description;
    public int createUser;
    public String createTime;
    public int terminal;
}
