/*
 * Searches venues and delivers one page of results to a SelectFieldView. selectField puts all
 * seven arguments into the request without filtering empty or zero values. On success it parses
 * the paged result into FieldBean items and calls selectField on the view; on failure it calls
 * selectFieldFail.
 */
package com.pellavio.manage.mvp.presenter;

import com.alibaba.fastjson.JSONObject;
import com.pellavio.manage.constant.Constants;
import com.pellavio.manage.model.BasePageBean;
import com.pellavio.manage.model.FieldBean;
import com.pellavio.manage.mvp.view.SelectFieldView;
import com.pellavio.manage.network.ApiParams;
import com.pellavio.manage.network.newApi.ApiHelper;

import java.util.List;

public class SelectFieldPresenterImpl implements SelectFieldPresenter {
    private SelectFieldView view;
    public SelectFieldPresenterImpl(SelectFieldView view) {
        this.view = view;
    }

    @Override
    public void selectField(String cityCode, String siteName, long startDate, long endDate, int siteCapacity, int pageNo, int pageSize) {
        ApiParams params = new ApiParams();
        params.put("cityCode", cityCode);
        params.put("siteName", siteName);
        // startDate and endDate are sent exactly as received, as longs. No range check is made, so
        // an endDate earlier than startDate is posted unchanged.
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        params.put("siteCapacity", siteCapacity);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);

        ApiHelper.post(Constants.getContext(),"/suapp/site/search",params, bean -> {
                if(bean.isSuccess()) {
                    // The result is a page wrapper, and only its entries, typed as FieldBean,
                    // reach the view.
                    BasePageBean basePageBean = JSONObject.parseObject(bean.result, BasePageBean.class);
                    List<FieldBean> fieldBeans = basePageBean.getArrayObject(FieldBean.class);
                    view.selectField(fieldBeans);
                } else {
                    view.selectFieldFail();
                }
            }
        );
    }
}
