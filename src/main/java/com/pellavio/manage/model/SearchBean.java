/*
 * Holds a name and a code string as public fields, with no behavior.
 */
package com.pellavio.manage.model;

public class SearchBean {
    public String name;
    public String code;
}
