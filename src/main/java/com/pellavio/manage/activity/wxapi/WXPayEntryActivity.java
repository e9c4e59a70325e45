/*
 * Handles WeChat payment callbacks. The WeChat API parses the launching intent and reports results
 * to onResp, which queues a success or failure message on MyHandler with a 400 ms delay. The
 * handler shows a toast and posts a PayEvent on the EventBus only for success. It then finishes
 * this activity in both cases.
 */
package com.pellavio.manage.activity.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.pellavio.manage.model.event.PayEvent;
import com.pellavio.manage.utils.PhoneHelper;
import com.pellavio.manage.utils.payUtils.PayUtil;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI iwxapi;
    private MyHandler mHandler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before handleIntent below, since onResp posts to it.
        mHandler = new MyHandler(this);
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        iwxapi.handleIntent(getIntent(), this);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent in step with the newest WeChat callback when
        // this activity is reused.
        setIntent(intent);
        iwxapi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // 5: pay response
        if (baseResp.getType() == 5) {
            // errCode 0 is success; any other code is logged and treated as failure, so errCode -1
            // is logged and sends message 1.
            if (baseResp.errCode == 0) {
                mHandler.sendEmptyMessageDelayed(0, 400);
            } else {
                Log.e("ERROR_CODE_WX", baseResp.errCode + "");
                mHandler.sendEmptyMessageDelayed(1, 400);
            }

        }
    }

    static class MyHandler extends Handler {
        WXPayEntryActivity mActivity;

        public MyHandler(WXPayEntryActivity activity) {
            mActivity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    PhoneHelper.getInstance().show("支付成功");
                    EventBus.getDefault().post(new PayEvent(PayUtil.PayType.WeChatPay,true));
                    break;
                default:
                    PhoneHelper.getInstance().show("支付失败");
                    break;
            }
            // Runs after either branch, so the activity closes once the result has been shown.
            mActivity.finish();

        }
    }

}
