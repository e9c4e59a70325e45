/*
 * Sends targetId, type, pageNo and pageSize to /suapp/reserve/gradeDetailList. It hands the view a
 * MatterListBean parsed from the result, or calls matterFail. Paging is up to the caller, and the
 * class keeps only its view reference.
 */
package com.pellavio.manage.mvp.presenter;

import com.alibaba.fastjson.JSONObject;
import com.pellavio.manage.constant.Constants;
import com.pellavio.manage.model.MatterListBean;
import com.pellavio.manage.mvp.view.MatterListView;
import com.pellavio.manage.network.ApiParams;
import com.pellavio.manage.network.newApi.ApiHelper;

public class MatterListPresenterImpl implements MatterListPresenter {

    private MatterListView view;

    public MatterListPresenterImpl(MatterListView view) {
        this.view = view;
    }

    @Override
    public void matterList(int targetId, int type, int pageNo, int pageSize) {
        ApiParams apiParams = new ApiParams();
        apiParams.put("targetId", targetId);
        apiParams.put("type", type);
        apiParams.put("pageNo", pageNo);
        apiParams.put("pageSize", pageSize);
        // Unlike the site and relevant-matter lists, the whole result is parsed as one
        // MatterListBean instead of being unwrapped from BasePageBean.
        ApiHelper.post(Constants.getContext(), "/suapp/reserve/gradeDetailList", apiParams, result -> {
                    if (result.isSuccess())
                        view.matterList(JSONObject.parseObject(result.result, MatterListBean.class));
                    else
                        view.matterFail();
                }
        );
    }
}
