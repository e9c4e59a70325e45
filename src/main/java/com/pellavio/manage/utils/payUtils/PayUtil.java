/*
 * Runs one deposit payment through a shared PayUtil. sendPayReq remembers the chosen channel and
 * asks OrderPayPresenterImpl to place the order, giving it this object as its view. When orderPay
 * receives the parameters, it turns the key/value list into a map. Depending on the remembered
 * channel, it then sends a WeChat PayReq or runs Alipay's PayTask on a worker thread. payType is
 * shared state, so each orderPay is handled for the channel of the most recent sendPayReq.
 */
package com.pellavio.manage.utils.payUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.pellavio.manage.model.PayInfoBean;
import com.pellavio.manage.model.PayParameterBean;
import com.pellavio.manage.model.event.PayEvent;
import com.pellavio.manage.mvp.presenter.OrderPayPresenterImpl;
import com.pellavio.manage.mvp.view.OrderPayView;
import com.pellavio.manage.utils.PhoneHelper;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Pays a deposit: places the order on the server, then hands its payment parameters to WeChat Pay
 * or Alipay. WeChat answers through WXPayEntryActivity; Alipay's answer is posted here as a PayEvent.
 */
public class PayUtil implements OrderPayView {

    public enum PayType {WeChatPay, Alipay}

    private static PayUtil instance;
    private Context context;
    private IWXAPI api;
    private PayType payType;

    /**
     * Each call replaces the stored context and WeChat API object, so the latest caller's context
     * is the one used. The Alipay branch needs that context to be an Activity.
     */
    public static PayUtil getInstance(Context context) {
        if (instance == null) instance = new PayUtil();
        instance.context = context;
        instance.api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
        return instance;
    }

    /**
     * api is only set in getInstance, so getInstance must be called first.
     */
    public boolean wxIsInstall() {
        return api.isWXAppInstalled();
    }

    public void sendPayReq(int itemDetailId, PayType payType, double money, String appVersion, String lat, String lon) {
        this.payType = payType;
        new OrderPayPresenterImpl(this).orderPay(itemDetailId, payType == PayType.WeChatPay ? "WEIXIN" : "ALIPAY", money, appVersion, lat, lon);
    }

    @Override
    public void orderPay(PayParameterBean parameterBean) {
        Map<String, String> params = new HashMap<>();
        if (parameterBean.PayParamses != null) {
            // Duplicate keys keep the last value. A key the server omits leaves the matching
            // PayReq field null.
            for (PayInfoBean info : parameterBean.PayParamses) params.put(info.key, info.value);
        }
        if (payType == PayType.WeChatPay) {
            PayReq req = new PayReq();
            req.appId = params.get("appid");
            req.partnerId = params.get("partnerid");
            req.prepayId = params.get("prepayid");
            req.packageValue = params.get("package");
            req.nonceStr = params.get("noncestr");
            req.timeStamp = params.get("timestamp");
            req.sign = params.get("sign");
            api.sendReq(req);
        } else {
            Activity activity = (Activity) context;
            String orderInfo = params.get("orderInfo");
            // payV2 blocks until Alipay returns, so it runs off the main thread and the outcome is
            // posted back to the main thread.
            new Thread(() -> {
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                // Only a resultStatus of "9000" counts as paid. Any other or missing status is
                // reported as a failure.
                boolean paid = "9000".equals(result.get("resultStatus"));
                new Handler(Looper.getMainLooper()).post(() -> {
                    PhoneHelper.getInstance().show(paid ? "支付成功" : "支付失败");
                    EventBus.getDefault().post(new PayEvent(PayType.Alipay, paid));
                });
            }).start();
        }
    }

    @Override
    public void orderPayFail() {
        PhoneHelper.getInstance().show("下单失败,请稍后再试");
    }
}
