/*
 * Receives WeChat's reply intent, whether it starts a new activity or reaches a reused one, and
 * has the WeChat SDK decode it and call back onResp on this object. onResp sorts the reply by its
 * type and error code into login or share, and into success, cancel or failure. It then calls the
 * matching hook that a subclass supplies. The activity finishes right after each intent, so it
 * never stays on screen.
 */
package com.brivirix.weichat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * The screen WeChat starts with the answer to a login (type 1) or a share (type 2); it hands the
 * answer to the subclass and closes.
 */
public abstract class WechatHandlerActivity extends Activity implements IWXAPIEventHandler {
    private static final int TYPE_LOGIN = 1;
    private static final int ERR_OK = 0;
    private static final int ERR_USER_CANCEL = -2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed because onResp reads the login code from getIntent(); without it a
        // reused activity would read the previous reply.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        // A new API object is made for each intent; handleIntent passes the decoded reply to this
        // activity's onResp.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Any type other than login, such as a share, takes the share branches.
        boolean login = resp.getType() == TYPE_LOGIN;
        if (resp.errCode == ERR_OK) {
            if (login) {
                getWeiChatLoginHandler().onLoginSuccess(getIntent().getStringExtra("wx_resp_code"));
            } else {
                onShareSuccess();
            }
        } else if (resp.errCode == ERR_USER_CANCEL) {
            if (login) onLoginCancel(); else onShareCanecl();
        } else {
            if (login) onLoginError(); else onShareError();
        }
    }

    protected abstract WeiChatLoginHandler getWeiChatLoginHandler();

    protected abstract void onShareSuccess();

    protected abstract void onShareError();

    protected abstract void onLoginError();

    protected abstract void onShareCanecl();

    protected abstract void onLoginCancel();
}
