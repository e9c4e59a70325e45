/*
 * Loads one page of tours and hands them to a TourPlanView. tourPlan sends only pageNo and
 * pageSize. On success it unwraps the paged result into TourPlanBean items; on failure it calls
 * tourPlanFail with no data.
 */
package com.pellavio.manage.mvp.presenter;

import com.alibaba.fastjson.JSONObject;
import com.pellavio.manage.constant.Constants;
import com.pellavio.manage.model.BasePageBean;
import com.pellavio.manage.model.TourPlanBean;
import com.pellavio.manage.mvp.view.TourPlanView;
import com.pellavio.manage.network.ApiParams;
import com.pellavio.manage.network.newApi.ApiHelper;

import java.util.List;

/**
 * 巡演/连锁巡演
 */

public class TourPlanPresenterImpl implements TourPlanPresenter {

    private TourPlanView view;

    public TourPlanPresenterImpl(TourPlanView view) {
        this.view = view;
    }

    @Override
    public void tourPlan(int pageNo, int pageSize) {
        ApiParams params = new ApiParams();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);

        ApiHelper.post(Constants.getContext(), "/suapp/reserve/tourList", params, bean -> {
                if (bean.isSuccess()) {
                    // The page wrapper is parsed first, and getArrayObject then returns its
                    // entries as TourPlanBean. For example, pageNo 2 with pageSize 10 asks for the
                    // page numbered 2 of up to ten entries.
                    BasePageBean basePageBean = JSONObject.parseObject(bean.result, BasePageBean.class);

                    List<TourPlanBean> tourPlanBeans = basePageBean.getArrayObject(TourPlanBean.class);
                    view.tourPlan(tourPlanBeans);
                } else {
                    view.tourPlanFail();
                }
            }
        );


    }
}
