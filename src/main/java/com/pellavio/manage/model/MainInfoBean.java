/*
 * Serializable pair of an activity count and a PermissionsBean list.
 */
package com.pellavio.manage.model;

import java.io.Serializable;
import java.util.ArrayList;

public class MainInfoBean implements Serializable {

    public int activityCount;
    public ArrayList<PermissionsBean> permissions;
}
