/*
 * Fetches ticket rows for one activity, session and orderId on an IO coroutine, ordered by
 * noCheckCount. showId is matched against the activityId column in its string form. The callback
 * receives the list on the background thread.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket

import com.pellavio.manage.model.UserTicketItemMsgTicketsBean
import com.pellavio.manage.model.UserTicketItemMsgTicketsBean_Table
import com.pellavio.manage.network.DBHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

//根据订单ID获取出票记录
fun CheckTicketDBUtil.getTicketMsgByOrderID(showId: Int, sessionId: Int, orderId: String, callBac: (List<UserTicketItemMsgTicketsBean>?) -> Unit) {
    GlobalScope.launch(Dispatchers.IO) {
        val list = DBHelper.getInstance(false, UserTicketItemMsgTicketsBean::class.java)
                .forUser(UserTicketItemMsgTicketsBean_Table.userId)
                .`is`(false, UserTicketItemMsgTicketsBean_Table.activityId.`is`(showId.toString()))
                .`is`(false, UserTicketItemMsgTicketsBean_Table.sessionId.`is`(sessionId))
                .`is`(false, UserTicketItemMsgTicketsBean_Table.orderId.`is`(orderId))
                .orderBy(false, UserTicketItemMsgTicketsBean_Table.noCheckCount)
                .list()

        // The callback's parameter type is nullable, so callers must handle a null list as well as
        // an empty one.
        callBac.invoke(list)
    }
}
