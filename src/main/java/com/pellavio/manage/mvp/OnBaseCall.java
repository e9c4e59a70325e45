/*
 * Generic callback pair: success receives a typed T, failure an untyped Object.
 */
package com.pellavio.manage.mvp;

/**
 * 基础call
 */
public interface OnBaseCall<T> {

    void onBaseSuccessCall(T object); // 成功回调

    void onBaseFailCall(Object object); // 失败回调
}
