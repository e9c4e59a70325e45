/*
 * Adds checkCount to the checked-ticket total of one session ticket-type record. The record is
 * found by show and session (both compared as text), by ticket name and, when given, by price id;
 * the total is then written back.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket

import com.pellavio.manage.model.UserSessionTicketDetails
import com.pellavio.manage.model.UserSessionTicketDetails_Table
import com.pellavio.manage.network.DBHelper

class UpdateSSTicketMsgCheck(
    private val showId: Int,
    private val sessionId: Int,
    private val ticketName: String,
    private val ticketPriceId: String?,
    private val checkCount: Int
) : () -> Unit {
    /**
     * If no record matches, invoke returns without writing anything.
     */
    override fun invoke() {

        // The price id condition only applies when a price id is given
        val details = DBHelper.getInstance(false, UserSessionTicketDetails::class.java)
            .forUser(UserSessionTicketDetails_Table.userId)
            .`is`(false, UserSessionTicketDetails_Table.showId.`is`(showId.toString()))
            .`is`(false, UserSessionTicketDetails_Table.sessionId.`is`(sessionId.toString()))
            .`is`(false, UserSessionTicketDetails_Table.ticketName.`is`(ticketName))
            .`is`(
                false,
                UserSessionTicketDetails_Table.ticketPriceId.`is`(ticketPriceId),
                !ticketPriceId.isNullOrEmpty()
            ).one() ?: return
        val ticketCheckCount = details.ticketCheckCount
        // The total is stored as text, so it is parsed, added to and stored back as text. For
        // example, "5" with checkCount 2 becomes "7". If the stored text is not an integer, toInt
        // throws NumberFormatException and no update happens.
        details.ticketCheckCount = (ticketCheckCount.toInt() + checkCount).toString()
        DBHelper.updateItem(details)
    }


}
