/*
 * Groups an int rid, a content string, a Class and a showNew flag, all set once by the
 * constructor.
 */
package com.pellavio.manage.model;

public class MainContentBean {
    public int rid;
    public String content;
    public Class cla;
    public boolean showNew;

    public MainContentBean(int rid, String content, Class cla, boolean showNew) {
        this.rid = rid;
        this.content = content;
        this.cla = cla;
        this.showNew = showNew;
    }
}
