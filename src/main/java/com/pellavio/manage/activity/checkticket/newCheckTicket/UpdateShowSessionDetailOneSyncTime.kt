/*
 * Stamps the current time, in milliseconds, as the synchronization time of the stored session
 * matching the show and session id, and does nothing if no such session exists.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket

import com.pellavio.manage.model.UserSessions
import com.pellavio.manage.model.UserSessions_Table
import com.pellavio.manage.network.DBHelper

class UpdateShowSessionDetailOneSyncTime(
    private val showId: Int,
    private val sessionId: Int
) : () -> Unit {
    /**
     * Each call reads the row again before writing, so repeated invocations each set a fresh time.
     */
    override fun invoke() {
        val sessions = DBHelper.getInstance(false, UserSessions::class.java)
            .forUser(UserSessions_Table.userId)
            .`is`(false, UserSessions_Table.showId.`is`(showId))
            .`is`(false, UserSessions_Table.id.`is`(sessionId))
            .one()
        sessions?.run {
            synchronizationTime = System.currentTimeMillis()
            DBHelper.updateItem(this)
        }
    }
}
