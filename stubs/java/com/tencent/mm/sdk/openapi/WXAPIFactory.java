// Stand-in for the old WeChat SDK's WXAPIFactory (com.tencent.mm.sdk.openapi): no WeChat here, nothing is sent.
// handleIntent only reports an answer carried by the Intent itself, in the extras "wx_resp_type" (int) and
// "wx_resp_errcode" (int); nothing in the app writes them, so no pay or login succeeds by itself.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseResp;

public final class WXAPIFactory {

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return (intent, handler) -> {
            if (intent == null || !intent.hasExtra("wx_resp_type")) {
                return false;
            }
            int type = intent.getIntExtra("wx_resp_type", 0);
            BaseResp resp = new BaseResp() {
                @Override
                public int getType() {
                    return type;
                }
            };
            resp.errCode = intent.getIntExtra("wx_resp_errcode", -1);
            handler.onResp(resp);
            return true;
        };
    }
}
