/*
 * Declares the call that creates a tour entry from name, city code and booking id.
 */
package com.pellavio.manage.mvp.presenter;

/**
 * 新增巡演-连锁巡演
 */

public interface TourAddPresenter {

    public void addTourAdd(String name, String cityCode,int bookingId);
}
