/*
 * Deletes every stored upload row whose sessionId equals the given id, with no other filter such
 * as show or user.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket

import com.pellavio.manage.model.UserTickerCheckUploadBeanV370
import com.pellavio.manage.model.UserTickerCheckUploadBeanV370_Table
import com.pellavio.manage.network.DBHelper

//删除已上传的核销结果
internal suspend fun deleteUploadBeanBySession(
    sessionId: Int
) {
    DBHelper.deleteList(
        UserTickerCheckUploadBeanV370::class.java,
        UserTickerCheckUploadBeanV370_Table.sessionId.`is`(sessionId)
    )
}
