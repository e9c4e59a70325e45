/*
 * Receives messages passed in from WeChat through the ShareSDK handler activity: a plain request
 * reopens this app at its launch screen, and a show request that carries an app-extend payload
 * logs that payload's extra info.
 */
package com.pellavio.manage.activity.wxapi;

import android.content.Intent;
import android.util.Log;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

public class WXEntryActivity extends WechatHandlerActivity {

    @Override
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
        //跳转到该APP的启动页
        Intent iLaunchMyself = getPackageManager().getLaunchIntentForPackage(getPackageName());
        startActivity(iLaunchMyself);
    }

    @Override
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
        // Other media types and a missing payload are ignored.
        if (msg != null && msg.mediaObject != null && (msg.mediaObject instanceof WXAppExtendObject)) {
            WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;
            Log.i("EVE", "===obj.extInfo===" + obj.extInfo + "");
        }
    }

}
