/*
 * Fetches one page of related matters from one of two endpoints chosen by isTour. It unwraps the
 * BasePageBean envelope into RelevantMatterBean items for the view, or signals failure. The id's
 * meaning changes with the mode: it is a booking id for tours and an item detail id otherwise.
 */
package com.pellavio.manage.mvp.presenter;

import com.alibaba.fastjson.JSONObject;
import com.pellavio.manage.constant.Constants;
import com.pellavio.manage.model.BasePageBean;
import com.pellavio.manage.model.RelevantMatterBean;
import com.pellavio.manage.mvp.view.RelevantMatterView;
import com.pellavio.manage.network.ApiParams;
import com.pellavio.manage.network.newApi.ApiHelper;

import java.util.List;

public class RelevantMatterPresenterImpl implements RelevantMatterPresenter {

    private RelevantMatterView view;

    public RelevantMatterPresenterImpl(RelevantMatterView view) {
        this.view = view;
    }

    @Override
    public void relevantMatter(String id, int status, int pageNo, int pageSize, boolean isTour) {
        ApiParams apiParams = new ApiParams();
        // With isTour true, id "12" and status 1 are sent as bookingId and status to
        // /suapp/reserve/tourDetailList. With isTour false, id goes as itemDetailId to
        // /suapp/reserve/relevantApply and status is not sent.
        if (isTour) {
            apiParams.put("bookingId", id);
            apiParams.put("status", status);
        } else
            apiParams.put("itemDetailId", id);
        // Paging keys are added in both modes, after the mode-specific ones.
        apiParams.put("pageNo", pageNo);
        apiParams.put("pageSize", pageSize);

        ApiHelper.post(Constants.getContext(), isTour ? "/suapp/reserve/tourDetailList" : "/suapp/reserve/relevantApply", apiParams, result -> {
                    if (result.isSuccess()) {
                        List<RelevantMatterBean> relevantMatterBeans = JSONObject.parseObject(result.result,
                                BasePageBean.class).getArrayObject(RelevantMatterBean.class);
                        view.relevantMatter(relevantMatterBeans);
                    } else
                        view.relevantMatterFail();
                }
        );
    }
}
