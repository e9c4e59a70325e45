/*
 * ApiParams.getPostParams writes REQUEST_BODY as "BODY" and anything else as "QUERY".
 */
package com.pellavio.manage.network.newApi.model;

/**
 * 请求参数的传递方式：QUERY 为普通参数，BODY 为请求体参数
 */
public enum RequestType {
    REQUEST_QUERY,
    REQUEST_BODY
}
