package com.pellavio.manage.mvp.presenter;

/**
 * Declares an order-and-pay request for a project detail, with platform, amount, app version and
 * location.
 */
public interface OrderPayPresenter {

    void orderPay(int itemDetailId, String payPlatName, double money, String appVersion, String lat, String lon);
}
