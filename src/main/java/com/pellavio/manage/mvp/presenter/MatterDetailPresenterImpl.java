/*
 * Posts an id to /suapp/reserve/itemDeatil, parses a successful result into a MatterDetailBean for
 * the view, and otherwise calls matterDetailFail. The only state is the view set at construction.
 */
package com.pellavio.manage.mvp.presenter;

import com.alibaba.fastjson.JSONObject;
import com.pellavio.manage.constant.Constants;
import com.pellavio.manage.model.MatterDetailBean;
import com.pellavio.manage.mvp.view.MatterDetailView;
import com.pellavio.manage.network.ApiParams;
import com.pellavio.manage.network.newApi.ApiHelper;

public class MatterDetailPresenterImpl implements MatterDetailPresenter {

    private MatterDetailView view;

    public MatterDetailPresenterImpl(MatterDetailView view) {
        this.view = view;
    }

    @Override
    public void matterDetail(String id) {
        ApiParams apiParams = new ApiParams();
        // Only the id is sent; a detail request has no paging or type filter.
        apiParams.put("id", id);
        ApiHelper.post(Constants.getContext(), "/suapp/reserve/itemDeatil", apiParams, result -> {
                    if (result.isSuccess())
                        view.matterDetail(JSONObject.parseObject(result.result, MatterDetailBean.class));
                    else
                        view.matterDetailFail();
                }
        );
    }
}
