/*
 * Fetches one page of schedule entries for a given type and hands them to a ScheduleMainView. The
 * request posts type, pageNo and pageSize unchanged. On success the paged result is turned into
 * ScheduleBean items and passed to scheduleView; otherwise scheduleViewFail is called with no
 * data.
 */
package com.pellavio.manage.mvp.presenter;

import com.alibaba.fastjson.JSONObject;
import com.pellavio.manage.constant.Constants;
import com.pellavio.manage.model.BasePageBean;
import com.pellavio.manage.model.ScheduleBean;
import com.pellavio.manage.mvp.view.ScheduleMainView;
import com.pellavio.manage.network.ApiParams;
import com.pellavio.manage.network.newApi.ApiHelper;

import java.util.List;

public class ScheduleMainPresenterImpl implements ScheduleMainPresenter {
    /**
     * This field is public, so code holding the presenter can read or replace the view that
     * receives the callbacks.
     */
    public ScheduleMainView view;

    public ScheduleMainPresenterImpl(ScheduleMainView view) {
        this.view = view;
    }

    @Override
    public void scheduleMain(int type, int pageNo, int pageSize) {
        ApiParams params = new ApiParams();
        params.put("type", type);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);

        ApiHelper.post(Constants.getContext(), "/suapp/reserve/gradeList", params, bean -> {
            if (bean.isSuccess()) {
                // bean.result is parsed first as a BasePageBean page wrapper, and getArrayObject
                // then yields its entries typed as ScheduleBean.
                BasePageBean basePageBean = JSONObject.parseObject(bean.result, BasePageBean.class);
                List<ScheduleBean> scheduleBeans = basePageBean.getArrayObject(ScheduleBean.class);
                view.scheduleView(scheduleBeans);
            } else {
                view.scheduleViewFail();
            }
        });
    }
}
