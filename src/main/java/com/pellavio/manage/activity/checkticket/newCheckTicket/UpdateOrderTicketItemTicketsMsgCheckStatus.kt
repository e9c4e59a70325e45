/*
 * Marks one stored ticket as checked. It finds the record by show, session, order and ticket code
 * id, stamps the check time, sets the checked flag, may overwrite the two counts, and writes the
 * record back. If no record matches, it returns without writing.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket

import com.pellavio.manage.model.UserTicketItemMsgTicketsBean
import com.pellavio.manage.model.UserTicketItemMsgTicketsBean_Table
import com.pellavio.manage.network.DBHelper

suspend fun updateOrderTicketItemTicketsMsgCheckStatus(
    showId: Int,
    sessionId: Int,
    orderId: String,
    ticketCodeId: Int,
    noCheckCount: Int,
    checkCount: Int
) {
    val bean = DBHelper.getInstance(false, UserTicketItemMsgTicketsBean::class.java)
        .forUser(UserTicketItemMsgTicketsBean_Table.userId)
        .`is`(false, UserTicketItemMsgTicketsBean_Table.activityId.`is`(showId.toString()))
        .`is`(false, UserTicketItemMsgTicketsBean_Table.sessionId.`is`(sessionId))
        .`is`(false, UserTicketItemMsgTicketsBean_Table.orderId.`is`(orderId))
        .`is`(false, UserTicketItemMsgTicketsBean_Table.ticketCodeId.`is`(ticketCodeId))
        .one() ?: return
    // Check time is stored in seconds
    bean.checkTime = System.currentTimeMillis() / 1000
    bean.isCheck = true

    // -1 keeps the stored count unchanged
    if (noCheckCount != -1) {
        bean.noCheckCount = noCheckCount
    }

    // The same -1 rule applies to the checked count; for example, (noCheckCount = -1, checkCount =
    // 2) leaves noCheckCount as stored and sets checkCount to 2.
    if (checkCount != -1) {
        bean.checkCount = checkCount
    }
    // All changed fields are persisted in this single update; nothing is written before it.
    DBHelper.updateItem(bean)
}
