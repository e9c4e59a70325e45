/*
 * Serializable holder of sendNo and a list of DataBean entries with content, user name and
 * creation date. DataBean is an inner class tied to its PushListBean.
 */
package com.pellavio.manage.model;

import java.io.Serializable;
import java.util.List;

public class PushListBean implements Serializable {
    public int sendNo;
    public List<DataBean> data;

    public class DataBean implements Serializable {
        public String content;
        public String userName;
        public String createDate;
    }
}
