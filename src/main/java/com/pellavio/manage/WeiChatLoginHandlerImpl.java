/*
 * A single shared instance receives the login answer and writes the code to the error log through
 * KLog.
 */
package com.pellavio.manage;

import com.brivirix.weichat.WeiChatLoginHandler;
import com.socks.library.KLog;

/**
 * The app's handler of a WeChat login answer. The app has no WeChat sign-in of its own, so the code
 * is only logged: nobody is signed in by it.
 */
public class WeiChatLoginHandlerImpl implements WeiChatLoginHandler {
    /**
     * Created eagerly; getInstance always returns this same object.
     */
    private static final WeiChatLoginHandlerImpl INSTANCE = new WeiChatLoginHandlerImpl();

    public static WeiChatLoginHandlerImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public void onLoginSuccess(String code) {
        KLog.e("WeiChatLogin", "code received, no sign-in: " + code);
    }
}
