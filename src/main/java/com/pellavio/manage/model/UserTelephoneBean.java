/*
 * Carries a buyer's phone number in full and masked form, and is Serializable so it can be put
 * into a Bundle.
 */
package com.pellavio.manage.model;

import java.io.Serializable;

/**
 * 购票人手机号
 */
public class UserTelephoneBean implements Serializable {

    public String telephone; //手机号

    public String priTelephone; //脱敏手机号

}
