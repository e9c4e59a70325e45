/*
 * Saves a ticket-check result to the history table. It looks for the current user's stored row
 * with the same activityId, sessionId and id. If one exists, only its uploadTime is replaced and
 * the row is updated. Otherwise the incoming bean is given the current user's id and avatar plus
 * the upload time, then saved.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket

import com.pellavio.manage.model.UserTicketCheckHistoryBean
import com.pellavio.manage.model.UserTicketCheckHistoryBean_Table
import com.pellavio.manage.network.DBHelper

//保存核销结果到数据库
internal class AddOrUpdateTicketCheckHistoryAction(
    private val bean: UserTicketCheckHistoryBean,
    private val uploadTime: Long
) : () -> Unit {
    override fun invoke() {
        DBHelper.getInstance(
            isClose = false,
            UserTicketCheckHistoryBean::class.java
        ).forUser(UserTicketCheckHistoryBean_Table.userId)
            .`is`(false, UserTicketCheckHistoryBean_Table.activityId.`is`(bean.activityId))
            .`is`(false, UserTicketCheckHistoryBean_Table.sessionId.`is`(bean.sessionId))
            .`is`(false, UserTicketCheckHistoryBean_Table.id.`is`(bean.id)).one<UserTicketCheckHistoryBean>()?.apply {
                // Only uploadTime is copied from the new result. All other fields of the stored
                // row stay as they were.
                this.uploadTime = this@AddOrUpdateTicketCheckHistoryAction.uploadTime
                DBHelper.updateItem(this)
            } ?: run {
                // userId is the column the lookup above filters on through forUser, so it is
                // filled in before the first save.
                bean.userId = CheckTicketDBUtil.currentUserId
                bean.avatar = CheckTicketDBUtil.currentUserAvatar
                bean.uploadTime = uploadTime
                DBHelper.saveItem(bean)
            }
    }
}
