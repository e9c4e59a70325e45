/*
 * Declares loading the detail of one tour by its booking id.
 */
package com.pellavio.manage.mvp.presenter;

/**
 * 巡演/连锁巡演 详情
 */

public interface TourDetailPresenter {

    public void tourDetailMsg(int bookingId);

}
