/*
 * Plain holder with public fields for a Weibo account's id and screen name.
 */
package com.brivirix.sina;

/**
 * The account a Weibo login returns; no login of this app fills it.
 */
public class User {
    public String id;
    public String screenName;
}
