/*
 * Holds a string key and value; PayParameterBean keeps a list of these.
 */
package com.pellavio.manage.model;

public class PayInfoBean {
    public String key;
    public String value;
}
