/*
 * Uploads all pending check records of one session in a single request. Records are read ordered
 * by checkTimestamp. If none exist, callBac gets false and no request is sent. Otherwise the show
 * id of the first record, the session, the list and the caller's deleteCheckedBySession flag go to
 * NewPostApi.uploadTicketCheckData. Its Boolean result reaches callBac through
 * UploadCheckDatasBySessionCallback.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket

import android.content.Context
import com.pellavio.manage.model.UserTickerCheckUploadBeanV370
import com.pellavio.manage.model.UserTickerCheckUploadBeanV370_Table
import com.pellavio.manage.network.DBHelper
import com.pellavio.manage.utils.LogUtil

class UploadCheckDatasBySession(
    private val sessionId: Int,
    private val callBac: (uploadSuccess: Boolean?) -> Unit,
    private val context: Context,
    private val deleteCheckedBySession: Boolean
) : () -> Unit {
    override fun invoke() {
        val list =
            DBHelper
                .getInstance(false, UserTickerCheckUploadBeanV370::class.java)
                .forUser(UserTickerCheckUploadBeanV370_Table.userId)
                .`is`(false, UserTickerCheckUploadBeanV370_Table.sessionId.`is`(sessionId))
                .orderBy(false, UserTickerCheckUploadBeanV370_Table.checkTimestamp)
                .list()
        if (list.isNullOrEmpty()) {
            callBac(false)
            return
        }

        // Logs the session id and the number of records being uploaded, at error level.
        LogUtil.e("CHECK", "场次ID:$sessionId，上传的数据SIZE：${list.size}")

        NewPostApi.uploadTicketCheckData(
            context,
            showId = list[0].activityId,
            sessionId,
            list,
            deleteCheckedBySession = deleteCheckedBySession,
            callBac = UploadCheckDatasBySessionCallback(callBac)
        )
    }
}
