/*
 * Deletes history rows whose uploadTime is 0. The condition names no user, activity or session, so
 * matching rows of any of these are removed.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket

import com.pellavio.manage.model.UserTicketCheckHistoryBean
import com.pellavio.manage.model.UserTicketCheckHistoryBean_Table
import com.pellavio.manage.network.DBHelper

//清空时间为0的本地缓存的核销结果记录
internal object DeleteAllLocalTicketCheckHistoryAction : () -> Unit {
    override fun invoke() {
        // A row saved with uploadTime 0 is removed. Any nonzero uploadTime keeps it.
        DBHelper.deleteList(
            UserTicketCheckHistoryBean::class.java,
            UserTicketCheckHistoryBean_Table.uploadTime.`is`(0L)
        )
    }
}
