/*
 * Serializable entry of an account list: avatar, name, numeric user id and user type.
 */
package com.pellavio.manage.model.account;

import java.io.Serializable;

/**
 * 账户列表模型
 */
public class AccountListBean implements Serializable {
    public String avatar;
    public String name;
    public int userId;
    public String userType;
}
