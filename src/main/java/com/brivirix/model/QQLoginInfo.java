/*
 * Plain holder with public fields for a QQ account's open id and nickname.
 */
package com.brivirix.model;

/**
 * The account a QQ login returns; no login of this app fills it.
 */
public class QQLoginInfo {
    public String openId;
    public String nickname;
}
