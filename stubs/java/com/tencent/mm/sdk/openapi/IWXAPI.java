// Stand-in for the old WeChat SDK's IWXAPI (com.tencent.mm.sdk.openapi).
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;

import android.content.Intent;

public interface IWXAPI {
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);

    /** No WeChat app is on this machine. */
    default boolean isWXAppInstalled() {
        return false;
    }

    /** Sends nothing: no WeChat app takes the request. */
    default boolean sendReq(BaseReq req) {
        return false;
    }
}
