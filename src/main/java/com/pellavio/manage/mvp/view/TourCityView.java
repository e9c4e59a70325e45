/*
 * Two success and failure callback pairs, one for city removal and one for reordering.
 */
package com.pellavio.manage.mvp.view;

/**
 * 移除巡演城市
 */

public interface TourCityView {

    void tourCityRemove();
    void tourCityRemoveFail();

    void tourCitySort();
    void tourCitySortFail();
}
