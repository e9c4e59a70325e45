/*
 * Despite its name, returns a downloadTime, not a count: the first ticket row for an activity and
 * session under downloadTime ordering, found on a new thread.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket

import com.pellavio.manage.model.UserTicketItemMsgBean
import com.pellavio.manage.model.UserTicketItemMsgBean_Table
import com.pellavio.manage.network.DBHelper
import kotlin.concurrent.thread

//获取场次最近一次出票时间
fun CheckTicketDBUtil.getTicketDownloadCountByShowSession(activityId: Int, sessionId: Int, callBac: (Long) -> Unit) {
    thread {
        val list = DBHelper.getInstance(false, UserTicketItemMsgBean::class.java)
                .forUser(UserTicketItemMsgBean_Table.userId)
                .`is`(false, UserTicketItemMsgBean_Table.activityId.`is`(activityId.toString()))
                .`is`(false, UserTicketItemMsgBean_Table.sessionId.`is`(sessionId))
                .orderBy(false, UserTicketItemMsgBean_Table.downloadTime)
                .list()

        // With no rows, getOrNull(0) is null and the callback receives 0; it runs on the spawned
        // thread.
        callBac.invoke(list.getOrNull(0)?.downloadTime ?: 0)
    }
}
