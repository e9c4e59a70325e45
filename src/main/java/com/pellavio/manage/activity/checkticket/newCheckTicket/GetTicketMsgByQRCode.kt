/*
 * Looks up the locally stored ticket record matching a show (compared as text against activityId),
 * a session and a ticket code, filtered by forUser on the userId column, and passes that record to
 * callBac, or null when no row matches.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket

import com.pellavio.manage.model.UserTicketItemMsgTicketsBean
import com.pellavio.manage.model.UserTicketItemMsgTicketsBean_Table
import com.pellavio.manage.network.DBHelper

suspend fun getTicketMsgByQRCode(
    showId: Int,
    sessionId: Int,
    ticketCode: String,
    callBac: (bean: UserTicketItemMsgTicketsBean?) -> Unit
) {
    val bean = DBHelper.getInstance(false, UserTicketItemMsgTicketsBean::class.java)
        .forUser(UserTicketItemMsgTicketsBean_Table.userId)
        .`is`(false, UserTicketItemMsgTicketsBean_Table.activityId.`is`(showId.toString()))
        .`is`(false, UserTicketItemMsgTicketsBean_Table.sessionId.`is`(sessionId))
        .`is`(false, UserTicketItemMsgTicketsBean_Table.ticketCode.`is`(ticketCode))
        .one()
    // The callback runs synchronously on the caller's coroutine before this function returns;
    // nothing here suspends.
    callBac(bean)
}
