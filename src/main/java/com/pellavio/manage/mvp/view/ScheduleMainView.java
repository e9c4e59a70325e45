/*
 * Receives the ScheduleBean page from ScheduleMainPresenterImpl, or scheduleViewFail when its
 * request fails.
 */
package com.pellavio.manage.mvp.view;

import com.pellavio.manage.model.ScheduleBean;

import java.util.List;

/**
 * 时间轴页面
 */

public interface ScheduleMainView {

    void scheduleView(List<ScheduleBean> scheduleBeans);
    void scheduleViewFail();

}
