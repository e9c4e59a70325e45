/*
 * Venue summary with id, name, address and avatar that also carries the paging fields of
 * BasePageBean.
 */
package com.pellavio.manage.model;

public class FieldBean extends BasePageBean {
    public String id;
    public String name;
    public String address;
    public String avatar;
}
