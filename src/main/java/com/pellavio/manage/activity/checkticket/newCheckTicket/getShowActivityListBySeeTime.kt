/*
 * Lists shows with status 2 or 3, scoped through forUser and ordered by lastSeeShowTime, on an IO
 * coroutine.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket

import com.pellavio.manage.model.UserShowListBean
import com.pellavio.manage.model.UserShowListBean_Table
import com.pellavio.manage.network.DBHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

//根据最后一次查看时间获取活动列表
fun CheckTicketDBUtil.getShowActivityListBySeeTime(callBac: (List<UserShowListBean>) -> Unit) {
    GlobalScope.launch(Dispatchers.IO) {
        val list = DBHelper.getInstance(false, UserShowListBean::class.java)
                .forUser(UserShowListBean_Table.userId)
                .`is`(false, UserShowListBean_Table.status.`in`(2, 3))
                .orderBy(false, UserShowListBean_Table.lastSeeShowTime)
                .list()

        // The list is passed through unchanged, with no expiry pruning or null-for-empty mapping,
        // and the callback runs on the IO thread.
        callBac.invoke(list)
    }
}
