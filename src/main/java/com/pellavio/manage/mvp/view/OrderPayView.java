/*
 * Callbacks receiving the PayParameterBean for payment, or signalling that the request failed.
 */
package com.pellavio.manage.mvp.view;

import com.pellavio.manage.model.PayParameterBean;

/**
 * 支付
 */

public interface OrderPayView {
    void orderPay(PayParameterBean parameterBean);
    void orderPayFail();
}
