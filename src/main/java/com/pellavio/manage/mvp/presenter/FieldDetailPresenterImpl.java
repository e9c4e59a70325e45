/*
 * Posts a site id to /suapp/site/detail. The view then gets either a FieldDetailBean parsed from
 * the result JSON or a failure callback. Each call stands alone; the only state is the view
 * reference given at construction.
 */
package com.pellavio.manage.mvp.presenter;

import com.alibaba.fastjson.JSONObject;
import com.pellavio.manage.constant.Constants;
import com.pellavio.manage.model.FieldDetailBean;
import com.pellavio.manage.mvp.view.FieldDetailView;
import com.pellavio.manage.network.ApiParams;
import com.pellavio.manage.network.newApi.ApiHelper;

public class FieldDetailPresenterImpl implements FieldDetailPresenter {

    private FieldDetailView view;

    public FieldDetailPresenterImpl(FieldDetailView view) {
        this.view = view;
    }

    @Override
    public void fieldDetail(String siteId) {
        ApiParams apiParams = new ApiParams();
        // The site id goes under the key id, not siteId.
        apiParams.put("id", siteId);
        ApiHelper.post(Constants.getContext(), "/suapp/site/detail", apiParams, result -> {
                    if (result.isSuccess())
                        view.fieldDetail(JSONObject.parseObject(result.result, FieldDetailBean.class));
                    else
                        view.fieldDetailFail();
                }
        );
    }
}
