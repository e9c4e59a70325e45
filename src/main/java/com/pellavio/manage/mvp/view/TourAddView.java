/*
 * Receives the created TourAddBean from TourAddPresenterImpl, or TourAddFail on failure.
 */
package com.pellavio.manage.mvp.view;

import com.pellavio.manage.model.TourAddBean;

/**
 * 新增巡演-连锁巡演
 */

public interface TourAddView {
    void TourAdd(TourAddBean tourAddBean);
    void TourAddFail();
}
