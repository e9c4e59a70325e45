/*
 * Loads a tour's detail for the given bookingId and gives it to a TourDetailView. On success the
 * result goes to tourDetail as a list; on failure tourDetailFail is called with nothing.
 */
package com.pellavio.manage.mvp.presenter;

import com.alibaba.fastjson.JSONObject;
import com.pellavio.manage.constant.Constants;
import com.pellavio.manage.model.TourDetailBean;
import com.pellavio.manage.mvp.view.TourDetailView;
import com.pellavio.manage.network.ApiParams;
import com.pellavio.manage.network.newApi.ApiHelper;

import java.util.List;

/**
 * 巡演/连锁巡演 详情
 */

public class TourDetailPresenterImpl implements TourDetailPresenter {

    private TourDetailView view;

    public TourDetailPresenterImpl(TourDetailView view) {
        this.view = view;
    }

    @Override
    public void tourDetailMsg(int bookingId) {
        ApiParams params = new ApiParams();
        params.put("bookingId",bookingId);
        ApiHelper.post(Constants.getContext(), "/suapp/reserve/tourDetail", params, bean -> {
                if (bean.isSuccess()) {
                    // Unlike the paged calls, result is parsed directly as a JSON array of
                    // TourDetailBean, with no page wrapper in between.
                    List<TourDetailBean> tourDetailBean = JSONObject.parseArray(bean.result, TourDetailBean.class);
                    view.tourDetail(tourDetailBean);
                } else {
                    view.tourDetailFail();
                }
            }
        );

    }
}
