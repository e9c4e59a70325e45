// Stand-in for the old WeChat SDK's BaseReq (com.tencent.mm.sdk.modelbase): a request from WeChat.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    public abstract int getType();
}
