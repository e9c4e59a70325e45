/*
 * Creates a tour entry on the server and reports back to a TourAddView. On success the returned
 * object is parsed into a TourAddBean and passed to TourAdd; on failure TourAddFail is called with
 * nothing.
 */
package com.pellavio.manage.mvp.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.pellavio.manage.constant.Constants;
import com.pellavio.manage.model.TourAddBean;
import com.pellavio.manage.mvp.view.TourAddView;
import com.pellavio.manage.network.ApiParams;
import com.pellavio.manage.network.newApi.ApiHelper;

/**
 * 新增巡演-连锁巡演
 */

public class TourAddPresenterImpl implements TourAddPresenter {

    private  TourAddView view;

    public TourAddPresenterImpl(TourAddView view) {
        this.view = view;
    }

    @Override
    public void addTourAdd(String name, String cityCode,int bookingId) {

        ApiParams params = new ApiParams();
        // cityCode is always sent, name only when non-empty, and bookingId only when nonzero. For
        // example, addTourAdd("", "X", 0) sends cityCode alone.
        params.put("cityCode", cityCode);
        if (!TextUtils.isEmpty(name)) {
            params.put("name",name);
        }
        if (bookingId != 0) {
            params.put("bookingId",bookingId);
        }

        ApiHelper.post(Constants.getContext(), "/suapp/reserve/addTour", params, bean -> {
                if (bean.isSuccess()) {
                    // Here the result is parsed as one object, not as a page wrapper.
                    TourAddBean tourAddBean = JSONObject.parseObject(bean.result, TourAddBean.class);
                    view.TourAdd(tourAddBean);

                } else {
                    view.TourAddFail();
                }
            }
        );

    }
}
