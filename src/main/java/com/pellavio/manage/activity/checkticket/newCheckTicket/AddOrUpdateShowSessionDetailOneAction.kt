/*
 * Saves one session's details. It first looks up the stored row for the current user with the same
 * showId and session id. If a row is found, it is updated with the new data and the isSync flag.
 * If not, a new row is built for the current user and show and saved. The callback then runs on
 * the main dispatcher.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket

import com.pellavio.manage.model.UserSessions
import com.pellavio.manage.model.UserSessions_Table
import com.pellavio.manage.network.DBHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//保存场次详情
internal class AddOrUpdateShowSessionDetailOneAction(
    private val showId:Int,
    private val session: UserSessions,
    private val isSync: Boolean,
    private val callBack:()->Unit
):()->Unit{
    override fun invoke() {
        val tipBean = DBHelper.getInstance(
            isClose = false,
            UserSessions::class.java
        ).forUser(UserSessions_Table.userId)
            .`is`(false, UserSessions_Table.showId.`is`(showId))
            .`is`(false, UserSessions_Table.id.`is`(session.id)).one<UserSessions>()

        // updateBean is called on the stored row, so the stored row supplies the base that the new
        // session data is merged into.
        tipBean?.apply {
            DBHelper.updateItem(updateBean(session, this@AddOrUpdateShowSessionDetailOneAction.isSync))
        }?: run {
            DBHelper.saveItem(session.buildBean(CheckTicketDBUtil.currentUserId,showId))
        }

        // Runs after either branch, so the callback signals that the write finished, whether it
        // was an update or an insert.
        CheckTicketDBUtil.launch(Dispatchers.Main) {
            callBack.invoke()
        }
    }
}
