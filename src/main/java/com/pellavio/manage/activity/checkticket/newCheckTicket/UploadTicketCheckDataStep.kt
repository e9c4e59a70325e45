/*
 * Shows a sync progress indicator on the context when showPro is true.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket

import android.content.Context

suspend fun uploadTicketCheckDataStep(
    showPro: Boolean,
    context: Context
) {
    if (showPro) NewPostApi.showProgress(context, "同步数据中...")

}
