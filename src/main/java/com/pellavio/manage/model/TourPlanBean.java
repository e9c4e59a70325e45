/*
 * Tour plan record: an id and name plus its list of TourPlanCBean entries.
 */
package com.pellavio.manage.model;

import java.util.List;

public class TourPlanBean {

    /**
     * id : 1
     * name : 原力觉醒
     * detailList
     */
    public int id;
    public String name;
    public List<TourPlanCBean> detailList;
}
