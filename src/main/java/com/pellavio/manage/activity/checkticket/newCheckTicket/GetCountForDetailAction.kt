/*
 * Loads the current user's stored order rows for one activity and session and passes them to an
 * optional callback.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket

import com.pellavio.manage.model.UserTicketItemMsgBean
import com.pellavio.manage.model.UserTicketItemMsgBean_Table
import com.pellavio.manage.network.DBHelper

//根据场次获取已同步的用户
internal class GetCountForDetailAction(
    private val activityId: String,
    private val sessionId: Int,
    private val callBac:((List<UserTicketItemMsgBean>)->Unit)?
) : () -> Unit {
    override fun invoke() {
        // activityId is compared as a string here. The order sync above stores showId as a string
        // for ticket rows.
        val allLocalList = DBHelper.getInstance(isClose = false,UserTicketItemMsgBean::class.java)
            .forUser(UserTicketItemMsgBean_Table.userId)
            .`is`(false,UserTicketItemMsgBean_Table.activityId.`is`(activityId))
            .`is`(false,UserTicketItemMsgBean_Table.sessionId.`is`(sessionId))
            .list<UserTicketItemMsgBean>()
        // If callBac is null, the query still runs but its result is discarded.
        callBac?.invoke(allLocalList)
    }
}
