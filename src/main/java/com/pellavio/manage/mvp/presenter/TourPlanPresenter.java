/*
 * Declares loading one page of the tour list by page number and size.
 */
package com.pellavio.manage.mvp.presenter;

/**
 * 巡演/连锁巡演
 */

public interface TourPlanPresenter {

    public void tourPlan(int pageNo, int pageSize);

}
