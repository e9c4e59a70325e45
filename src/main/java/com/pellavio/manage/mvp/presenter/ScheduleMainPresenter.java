/*
 * Declares the request that loads one page of timeline schedule entries.
 */
package com.pellavio.manage.mvp.presenter;

/**
 * 时间轴页面
 */

public interface ScheduleMainPresenter {
    void scheduleMain(int type, int pageNo, int pageSize);
}
