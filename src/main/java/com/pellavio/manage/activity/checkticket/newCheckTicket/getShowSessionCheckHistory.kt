/*
 * Queries check-history rows for one activity and session, optionally narrowed by a search key
 * over name, document number or phone. It runs on an IO coroutine and orders rows by
 * checkTimestamp. The callback receives the list on that background thread.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket

import android.text.TextUtils
import com.raizlabs.android.dbflow.sql.language.OperatorGroup
import com.pellavio.manage.model.UserTicketCheckHistoryBean
import com.pellavio.manage.model.UserTicketCheckHistoryBean_Table
import com.pellavio.manage.network.DBHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

//获取场次的历史记录
fun CheckTicketDBUtil.getShowSessionCheckHistory(activityId: Int, sessionId: Int, searchKey: String,
                                                 callBac: (List<UserTicketCheckHistoryBean>) -> Unit) {
    GlobalScope.launch(Dispatchers.IO) {
        val helper = DBHelper.getInstance(false, UserTicketCheckHistoryBean::class.java)
                .forUser(UserTicketCheckHistoryBean_Table.userId)
                .`is`(false, UserTicketCheckHistoryBean_Table.activityId.`is`(activityId.toString()))
                .`is`(false, UserTicketCheckHistoryBean_Table.sessionId.`is`(sessionId))

        // TextUtils.isEmpty is true only for null or zero length, so a whitespace-only key is
        // still applied, and it is not trimmed.
        if (!TextUtils.isEmpty(searchKey)) {
            // The three LIKE tests form one OR group, ANDed with the activity and session filters;
            // key 123 matches a row if any of the three fields contains 123.
            helper.`is`(false, OperatorGroup.clause()
                    .or(UserTicketCheckHistoryBean_Table.documentName.like("%$searchKey%"))
                    .or(UserTicketCheckHistoryBean_Table.documentNo.like("%$searchKey%"))
                    .or(UserTicketCheckHistoryBean_Table.telephone.like("%$searchKey%")))
        }

        helper.orderBy(false, UserTicketCheckHistoryBean_Table.checkTimestamp)

        val list = helper.list()

        callBac.invoke(list)
    }
}
