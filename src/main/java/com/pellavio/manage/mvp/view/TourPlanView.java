/*
 * Receives one page of TourPlanBean tours, or tourPlanFail when loading that page fails.
 */
package com.pellavio.manage.mvp.view;

import com.pellavio.manage.model.TourPlanBean;

import java.util.List;

/**
 * 巡演/连锁巡演
 */

public interface TourPlanView {

    void tourPlan(List<TourPlanBean> tourPlanBeans);
    void tourPlanFail();
}
