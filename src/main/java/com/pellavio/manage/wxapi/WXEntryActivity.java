/*
 * Entry activity for WeChat results: it hands the base class the login handler from
 * WeiChatLoginHandlerImpl.getInstance and only logs share and login outcomes.
 */
package com.pellavio.manage.wxapi;

import android.util.Log;

import com.pellavio.manage.WeiChatLoginHandlerImpl;
import com.brivirix.weichat.WechatHandlerActivity;
import com.brivirix.weichat.WeiChatLoginHandler;

public class WXEntryActivity extends WechatHandlerActivity {
    @Override
    protected WeiChatLoginHandler getWeiChatLoginHandler() {
        return WeiChatLoginHandlerImpl.getInstance();
    }

    /**
     * Each result callback only writes a log line; no outcome is passed on from here.
     */
    @Override
    protected void onShareSuccess() {
        Log.e("WXEntryActivity", "ShareSuccess");

    }

    @Override
    protected void onShareError() {
        Log.e("WXEntryActivity", "ShareError");

    }

    @Override
    protected void onLoginError() {
        Log.e("WXEntryActivity", "LoginError");

    }

    @Override
    protected void onShareCanecl() {
        Log.e("WXEntryActivity", "ShareCanecl");
    }

    @Override
    protected void onLoginCancel() {
        Log.e("WXEntryActivity", "LoginCancel");
    }
}
