package com.pellavio.manage.model;

/**
 * One stop in a tour plan.
 */
public class TourPlanCBean {
    /**
     * id : 1
     * name : 上海站
     * status : 3
     */
    public int id;
    public String name;
    /**
     * Stop status code, e.g. 3.
     */
    public int status;
}
