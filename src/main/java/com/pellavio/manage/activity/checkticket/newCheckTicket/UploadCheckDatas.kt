/*
 * Uploads every pending check record, sending one upload request per session. Records are read
 * ordered by checkTimestamp and grouped by sessionId in the order each session is first seen. Each
 * group goes to NewPostApi.uploadTicketCheckData with deletion by session turned on. callBac gets
 * false at once if nothing is pending; otherwise each request's result reaches callBac through
 * UploadCheckDatasCallback, so callBac can fire once per session.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket

import android.content.Context
import com.pellavio.manage.model.UserTickerCheckUploadBeanV370
import com.pellavio.manage.model.UserTickerCheckUploadBeanV370_Table
import com.pellavio.manage.network.DBHelper

class UploadCheckDatas(
    private val callBac: (uploadSuccess: Boolean?) -> Unit,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        val list =
            DBHelper
                .getInstance(false, UserTickerCheckUploadBeanV370::class.java)
                .forUser(UserTickerCheckUploadBeanV370_Table.userId)
                .orderBy(false, UserTickerCheckUploadBeanV370_Table.checkTimestamp)
                .list()
        if (list.isNullOrEmpty()) {
            callBac(false)
            return
        }
        // Group the pending checks by session, keeping their order
        val map = linkedMapOf<Int, MutableList<UserTickerCheckUploadBeanV370>>()
        // Records for sessions 3, 5, 3 give {3: [first, third], 5: [second]}, so two requests are
        // sent, session 3 first.
        list.forEach {
            map.getOrPut(it.sessionId) {
                mutableListOf()
            }.add(it)
        }
        val callBac1 = callBac
        map.forEach { (key, value) ->
            if (value.isNotEmpty()) {
                // The show id sent is taken from the group's first record; the activityId values
                // of the other records are not compared.
                NewPostApi.uploadTicketCheckData(
                    context = context,
                    showId = value[0].activityId,
                    sessionId = key,
                    ticketList = value,
                    deleteCheckedBySession = true,
                    callBac = UploadCheckDatasCallback(callBac1)
                )
            }
        }
    }
}
