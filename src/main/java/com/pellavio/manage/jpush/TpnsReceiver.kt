/*
 * Receives callbacks from the XGPushBaseReceiver push service, and every callback except
 * onNotificationClickedResult only writes a log line under TAG. For a clicked notification, parse
 * turns the custom content JSON into a JPushBean, or an empty bean if that fails. When the bean's
 * isRefundTkAudMsg is "1", a delayed action starts the refund on a MainActivity at the top of the
 * AppManager stack. Otherwise it posts a sticky RefundEvent.
 */
package com.pellavio.manage.jpush

import android.content.Context
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.pellavio.manage.activity.MainActivity
import com.pellavio.manage.model.event.RefundEvent
import com.pellavio.manage.utils.AppManager
import com.pellavio.manage.utils.LogUtil
import com.pellavio.manage.utils.RxJavaUtil
import com.tencent.android.tpush.NotificationAction
import com.tencent.android.tpush.XGPushBaseReceiver
import com.tencent.android.tpush.XGPushClickedResult
import com.tencent.android.tpush.XGPushRegisterResult
import com.tencent.android.tpush.XGPushShowedResult
import com.tencent.android.tpush.XGPushTextMessage
import org.greenrobot.eventbus.EventBus

class TpnsReceiver : XGPushBaseReceiver() {
    private val TAG = "TpnsReceiver"

    /**
     * Token 回调接口
     */
    override fun onRegisterResult(p0: Context?, p1: Int, p2: XGPushRegisterResult?) {
        LogUtil.i(TAG, "onRegisterResult $p2")
    }

    /**
     * 反注册回调
     */
    override fun onUnregisterResult(p0: Context?, p1: Int) {
        LogUtil.i(TAG, "onUnregisterResult")
    }

    override fun onSetTagResult(p0: Context?, p1: Int, p2: String?) {
        LogUtil.i(TAG, "onSetTagResult")
    }

    override fun onDeleteTagResult(p0: Context?, p1: Int, p2: String?) {
        LogUtil.i(TAG, "onDeleteTagResult")
    }

    override fun onSetAccountResult(p0: Context?, p1: Int, p2: String?) {
        // The only result callback that also logs its int code and string argument.
        LogUtil.i(TAG, "onSetAccountResult  p1=$p1  p2=$p2")
    }

    override fun onDeleteAccountResult(p0: Context?, p1: Int, p2: String?) {
        LogUtil.i(TAG, "onDeleteAccountResult")
    }

    override fun onSetAttributeResult(p0: Context?, p1: Int, p2: String?) {
        LogUtil.i(TAG, "onSetAttributeResult")
    }

    override fun onQueryTagsResult(p0: Context?, p1: Int, p2: String?, p3: String?) {
        LogUtil.i(TAG, "onQueryTagsResult")
    }

    override fun onDeleteAttributeResult(p0: Context?, p1: Int, p2: String?) {
        LogUtil.i(TAG, "onDeleteAttributeResult")
    }

    /**
     *  应用收到消息
     */
    override fun onTextMessage(p0: Context?, message: XGPushTextMessage?) {
        LogUtil.i(TAG, "onTextMessage  message:$message")
    }

    /**
     *  notificationAction.clicked表示从通知点击进入应用
     */
    override fun onNotificationClickedResult(context: Context?, message: XGPushClickedResult?) {
        LogUtil.i(TAG, "onNotificationClickedResult$message")
        // Without both a context and a message nothing is done, not even parsing.
        if (context == null || message == null) {
            return
        }

        // Only a real click continues; any other action type reported here is ignored.
        if (message.actionType != NotificationAction.clicked.type) return

        val jPushBean = parse(message.customContent)
        // Exact string comparison, so only the value "1" leads to the refund path.
        if (jPushBean.isRefundTkAudMsg == "1") {
            // The refund work runs after a 1000 delay through RxJavaUtil, not inside this
            // callback.
            RxJavaUtil.delayAction(
                    1000,
                    {
                        // An exception while reading the top activity or calling startRefund falls
                        // back to the same sticky event as the non-MainActivity case.
                        try {
                            val topActivity = AppManager.getInstance().topActivity
                            if (topActivity is MainActivity) {
                                topActivity.startRefund()
                            } else {
                                // EventBus keeps a sticky event, so a subscriber that registers
                                // after this post still receives it.
                                EventBus.getDefault().postSticky(RefundEvent())
                            }
                        } catch (e: Exception) {
                            EventBus.getDefault().postSticky(RefundEvent())
                        }
                    })
        }
    }

    /**
     * 通知展示回调
     */
    override fun onNotificationShowedResult(context: Context?, notifiShowedRlt: XGPushShowedResult?) {
        LogUtil.i(TAG, "onNotificationShowedResult $notifiShowedRlt")
    }

    /**
     * 解析通知的自定义内容，内容为空或解析失败时返回空的 JPushBean
     */
    private fun parse(extra: String?): JPushBean {
        // TextUtils.isEmpty is true for both null and an empty string, so neither reaches the JSON
        // parser.
        if (!TextUtils.isEmpty(extra)) {
            try {
                return JSON.parseObject(extra, JPushBean::class.java)
            } catch (e: Exception) {
                // A malformed payload is only printed, and control drops to the default bean
                // below.
                e.printStackTrace()
            }
        }
        return JPushBean()

    }
}
