/*
 * Removes a tour city or saves a new city order on the server, reporting each outcome to its own
 * pair of TourCityView callbacks. Neither request parses a result body: success and failure are
 * signalled only by which callback runs. The two operations share nothing but the view.
 */
package com.pellavio.manage.mvp.presenter;

import com.pellavio.manage.constant.Constants;
import com.pellavio.manage.mvp.view.TourCityView;
import com.pellavio.manage.network.ApiParams;
import com.pellavio.manage.network.newApi.ApiHelper;

import java.util.List;

/**
 * 移除巡演城市
 */

public class TourCityPresenterImpl implements TourCityPresenter {
    private TourCityView view;

    public TourCityPresenterImpl(TourCityView view) {
        this.view = view;
    }

    @Override
    public void tourCityRemove(int bookingCityId) {
        ApiParams params = new ApiParams();
        // Only the one city's id is sent; the view learns nothing about which city was removed.
        params.put("bookingCityId" , bookingCityId);
        ApiHelper.post(Constants.getContext(), "/suapp/reserve/removeCity", params, bean -> {
                if (bean.isSuccess()) {
                    view.tourCityRemove();
                } else{
                    view.tourCityRemoveFail();
                }
            }
        );
    }

    /**
     * 调整城市顺序
     */

    @Override
    public void tourCitySort(int bookingId, List<Integer> list) {
        ApiParams params = new ApiParams();
        params.put("bookingId",bookingId);
        // The ids are joined into one comma-separated string with no trailing comma, so [3, 7, 5]
        // becomes "3,7,5". An empty list gives an empty string, and a null list throws before any
        // request is made.
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            s.append(list.get(i));
            if (i < list.size() - 1) {
                s.append(",");
            }
        }
        String bookingCityIds = s.toString();
        params.put("bookingCityIds",bookingCityIds);
        // The server receives the ids in list order, so the caller must pass them already in the
        // wanted order.
        ApiHelper.post(Constants.getContext(), "/suapp/reserve/sort", params, bean -> {
                if (bean.isSuccess()) {
                    view.tourCitySort();
                } else {
                    view.tourCitySortFail();
                }
            }
        );
    }
}
