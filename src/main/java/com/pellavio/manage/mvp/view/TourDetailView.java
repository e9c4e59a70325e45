/*
 * Receives the parsed TourDetailBean list from TourDetailPresenterImpl, or tourDetailFail when the
 * request fails.
 */
package com.pellavio.manage.mvp.view;

import com.pellavio.manage.model.TourDetailBean;

import java.util.List;

/**
 * 巡演/连锁巡演 详情
 */

public interface TourDetailView {

    void tourDetail(List<TourDetailBean> tourDetailBeans);
    void tourDetailFail();
}
