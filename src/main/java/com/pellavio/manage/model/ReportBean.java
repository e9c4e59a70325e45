/*
 * Serializable pair of lists, data and data2, whose DataBean rows hold a time label, an int sell
 * count and a double income.
 */
package com.pellavio.manage.model;

import java.io.Serializable;
import java.util.List;

public class ReportBean implements Serializable {

    public List<DataBean> data;
    public List<DataBean> data2;

    public class DataBean implements Serializable {
        public String time;
        public int sell;
        public double income;
    }
}
