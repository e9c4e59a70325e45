/*
 * Looks up a single ticket order by activity, session and orderId on a new thread and hands the
 * result, or null, to the callback.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket

import com.pellavio.manage.model.UserTicketItemMsgBean
import com.pellavio.manage.model.UserTicketItemMsgBean_Table
import com.pellavio.manage.network.DBHelper
import kotlin.concurrent.thread

//根据订单id搜索订单
fun CheckTicketDBUtil.getTicketItemOrderByOrderId(activityId: Int, sessionId: Int, orderId: String,
                                                  callBac: (UserTicketItemMsgBean?) -> Unit) {
    thread {
        val bean = DBHelper.getInstance(false, UserTicketItemMsgBean::class.java)
                .forUser(UserTicketItemMsgBean_Table.userId)
                .`is`(false, UserTicketItemMsgBean_Table.activityId.`is`(activityId.toString()))
                .`is`(false, UserTicketItemMsgBean_Table.sessionId.`is`(sessionId))
                .`is`(false, UserTicketItemMsgBean_Table.orderId.`is`(orderId))
                .one()

        // The callback runs on the spawned thread, not the UI thread.
        callBac.invoke(bean)
    }
}
