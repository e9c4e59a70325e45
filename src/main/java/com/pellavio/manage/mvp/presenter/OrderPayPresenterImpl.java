/*
 * Creates a payment order through /suapp/order/order and returns the parsed PayParameterBean to
 * the view, or calls orderPayFail. This class only builds the request and relays the answer;
 * nothing here starts the payment itself. It holds no state beyond the view.
 */
package com.pellavio.manage.mvp.presenter;

import com.alibaba.fastjson.JSONObject;
import com.pellavio.manage.constant.Constants;
import com.pellavio.manage.model.PayParameterBean;
import com.pellavio.manage.mvp.view.OrderPayView;
import com.pellavio.manage.network.ApiParams;
import com.pellavio.manage.network.newApi.ApiHelper;

public class OrderPayPresenterImpl implements OrderPayPresenter {

    private OrderPayView view;

    public OrderPayPresenterImpl(OrderPayView view) {
        this.view = view;
    }

    /**
     * 支付 带参加项目支付
     *
     * @param itemDetailId 参展项目明细id
     * @param payPlatName  支付平台
     * @param money        支付金额
     * @param appVersion   app版本号
     * @param lat          纬度
     * @param lon          经度
     */
    @Override
    public void orderPay(int itemDetailId, String payPlatName, double money, String appVersion, String lat, String lon) {
        ApiParams apiParams = new ApiParams();
        apiParams.put("itemDetailId", itemDetailId);
        apiParams.put("payPlatName", payPlatName);
        // money is put as a double, so 9.9 is sent with its fractional part intact rather than
        // rounded.
        apiParams.put("money", money);
        apiParams.put("appVersion", appVersion);
        // lat and lon are passed on unchanged under the keys latitude and longitude.
        apiParams.put("latitude", lat);
        apiParams.put("longitude", lon);
        ApiHelper.post(Constants.getContext(), "/suapp/order/order", apiParams, result -> {
                    if (result.isSuccess())
                        view.orderPay(JSONObject.parseObject(result.result, PayParameterBean.class));
                    else
                        view.orderPayFail();
                }
        );
    }
}
