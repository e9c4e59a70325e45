/*
 * Serializable wrapper that carries one UserLocalBean as the login session.
 */
package com.pellavio.manage.model.account;

import com.pellavio.manage.model.UserLocalBean;

import java.io.Serializable;

public class AccountLoginSession implements Serializable {
    public UserLocalBean loginSession;
}
