/*
 * Serializable holder of a login name, password, permissions string and the child user id being
 * assigned.
 */
package com.pellavio.manage.model.account;

import java.io.Serializable;

/**
 * 修改密码
 */
public class AccountInfoBean implements Serializable {
    public String loginName;
    //已拥有的权限列表
    public String permissions;
    public String password;
    //分配的账户id
    public int childUserId;
}
