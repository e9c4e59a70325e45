/*
 * Finds ticket rows for one activity and session whose stored telephonesJson text contains the
 * given phone, on an IO coroutine. Rows are ordered by noCheckCount and passed to the callback on
 * the background thread.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket

import com.pellavio.manage.model.UserTicketItemMsgTicketsBean
import com.pellavio.manage.model.UserTicketItemMsgTicketsBean_Table
import com.pellavio.manage.network.DBHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

//根据手机号获取出票记录
fun CheckTicketDBUtil.getTicketMsgByPhone(showId: Int, sessionId: Int, phone: String, callBac: (List<UserTicketItemMsgTicketsBean>?) -> Unit) {
    GlobalScope.launch(Dispatchers.IO) {
        val list = DBHelper.getInstance(false, UserTicketItemMsgTicketsBean::class.java)
                .forUser(UserTicketItemMsgTicketsBean_Table.userId)
                .`is`(false, UserTicketItemMsgTicketsBean_Table.activityId.`is`(showId.toString()))
                .`is`(false, UserTicketItemMsgTicketsBean_Table.sessionId.`is`(sessionId))
                .like(false, UserTicketItemMsgTicketsBean_Table.telephonesJson.like("%\"telephone\":\"${phone}\"%"))
                .orderBy(false, UserTicketItemMsgTicketsBean_Table.noCheckCount)
                .list()

        callBac.invoke(list)
    }
}
