/*
 * Callback with one method, through which ApiHelper delivers each request's ResultBean.
 */
package com.pellavio.manage.network.newApi;

import com.pellavio.manage.model.ResultBean;

public interface ApiCallBack {
    void receive(ResultBean result);

}
