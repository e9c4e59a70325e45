/*
 * Holds the current show and session for ticket-check fragments and shows the dialogs for
 * verification and sync failures. Each dialog's confirm action ends in syncSession, which does
 * nothing here unless a subclass overrides it. syncFailed hands its cancel callback back into
 * syncSession, so a failed retry can reuse it.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket

import com.pellavio.manage.activity.R
import com.pellavio.manage.base.NewBaseFragment
import com.pellavio.manage.model.UserSessions
import com.pellavio.manage.utils.NetworkUtils
import com.pellavio.manage.utils.SPUtileBiz

abstract class UserCheckTicketFragmentBase : NewBaseFragment() {
    var showId = 0
    var sessionBean: UserSessions? = null
    var sessionId = 0
    /**
     * 判断当前是否联网
     */
    fun isOnLine(): Boolean {
        return NetworkUtils.isNetworkAvailable()
    }

    /**
     * 同步数据，由子类实现
     */
    open  fun syncSession(
        onlySync: Boolean = false,
        onCancel: () -> Unit = {}
    ) {

    }

    fun verificationErrorNotFount() {
        showDefaultDialog(
            "验证失败",
            "找不到对应票，需要同步数据尝试查找",
            "取消",
            "同步",
            false, R.color.theme_color, R.color.blues_color, {},
            {
                // When getCheckTModel returns false, the sync button opens the offline dialog
                // rather than syncing at once, though that dialog's continue button still calls
                // syncSession.
                if (!SPUtileBiz.getInstance().getCheckTModel()) {
                    syncFailedByOffline()
                } else {
                    syncSession()
                }
            }
        )
    }

    /**
     * 同步失败后的弹框
     */
    fun syncFailed(onCancel: () -> Unit) {
        //同步失败
        showDefaultDialog(
            "同步失败",
            "同步数据失败，请先保证网络顺畅，然后重试", "取消", "重试",
            false, R.color.theme_color, R.color.blues_color, onCancel,
            {
                // Forwarding onCancel keeps the caller's cancel handling across repeated retries.
                syncSession(onCancel = onCancel)
            }
        )
    }

    /**
     *本地模式下，无法重试的弹框
     */

    fun syncFailedByOffline() {
        //同步失败
        showDefaultDialog("同步失败",
            "无法核销的票品未同步成功当前核验模式为离线模式，请切换为在线模式再试",
            "取消", "继续",
            false,
            R.color.theme_color,
            R.color.blues_color,
            {},
            {
                // Unlike syncFailed, this passes no cancel callback, so syncSession gets its
                // default empty one.
                syncSession()
            })
    }

    /**
     * 验证二维码失败
     */
    fun verificationErrorInvalid() {
        showDefaultIconDialog(
            "验证失败",
            "无效二维码",
            "",
            "确定",
            true
        ) {
        }
    }
}
