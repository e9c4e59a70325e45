/*
 * Declares removing a city from a tour and reordering a tour's cities.
 */
package com.pellavio.manage.mvp.presenter;

import java.util.List;

/**
 * 移除巡演城市
 */

public interface TourCityPresenter {

    public void tourCityRemove(int bookingCityId);

    public void tourCitySort(int bookingId , List<Integer> list);
}
