/*
 * Reads the current user's check-log rows, ordered by opTime, and passes the whole list to a
 * callback.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket

import com.pellavio.manage.model.UserTicketChekLogBean
import com.pellavio.manage.model.UserTicketChekLogBean_Table
import com.pellavio.manage.network.DBHelper

internal suspend fun getCheckHistorys(
    callBac: (
      (List< UserTicketChekLogBean>)->Unit
    )
) {

    // The false flag passed to orderBy sets the sort direction for opTime.
    val list = DBHelper.getInstance(isClose = false, UserTicketChekLogBean::class.java)
        .forUserChild(UserTicketChekLogBean_Table.userId)
        .orderBy(false, UserTicketChekLogBean_Table.opTime)
        .list<UserTicketChekLogBean>()

    // The callback runs in the caller's coroutine context, directly after the query, with no
    // dispatcher switch.
    callBac.invoke(list)
}
