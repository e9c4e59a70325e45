/*
 * Requests one page of activities for a site from /suapp/site/activityList, sending id, pageNo and
 * pageSize. It reports the page's items to the view as FieldShowBean objects, or signals failure.
 * The caller tracks paging; this class holds only its view.
 */
package com.pellavio.manage.mvp.presenter;

import com.alibaba.fastjson.JSONObject;
import com.pellavio.manage.constant.Constants;
import com.pellavio.manage.model.BasePageBean;
import com.pellavio.manage.model.FieldShowBean;
import com.pellavio.manage.mvp.view.FieldShowView;
import com.pellavio.manage.network.ApiParams;
import com.pellavio.manage.network.newApi.ApiHelper;

import java.util.List;

public class FieldShowPresenterImpl implements FieldShowPresenter {

    private FieldShowView view;

    public FieldShowPresenterImpl(FieldShowView view) {
        this.view = view;
    }

    @Override
    public void fieldShow(String id, int pageNo, int pageSize) {
        ApiParams apiParams = new ApiParams();
        apiParams.put("id", id);
        apiParams.put("pageNo", pageNo);
        apiParams.put("pageSize", pageSize);
        ApiHelper.post(Constants.getContext(), "/suapp/site/activityList", apiParams, result -> {
                    if (result.isSuccess()) {
                        // The result is parsed twice: first as a BasePageBean envelope, then
                        // getArrayObject turns its contents into FieldShowBean items. Only the
                        // item list reaches the view, not the page envelope.
                        List<FieldShowBean> fieldShowBeans = JSONObject.parseObject(result.result,
                                BasePageBean.class).getArrayObject(FieldShowBean.class);
                        view.FieldShow(fieldShowBeans);
                    } else
                        view.FieldShowFail();
                }
        );
    }
}
