/*
 * Serializable wrapper holding the account entries as a userList.
 */
package com.pellavio.manage.model.account;

import java.io.Serializable;
import java.util.List;

public class AccountBean implements Serializable{
    public List<AccountListBean> userList;
}
