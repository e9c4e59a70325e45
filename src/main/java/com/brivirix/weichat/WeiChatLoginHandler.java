/*
 * Callback through which the WeChat reply screen passes on a login's authorisation code.
 */
package com.brivirix.weichat;

/**
 * Receives the authorisation code of a successful WeChat login.
 */
public interface WeiChatLoginHandler {
    void onLoginSuccess(String code);
}
