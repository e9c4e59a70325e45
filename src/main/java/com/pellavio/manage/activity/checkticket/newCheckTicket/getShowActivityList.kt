/*
 * Loads show rows through forUser, keeps those with status 2 or 3 whose longTitle contains the
 * trimmed search key, and orders them by startTimestamp on an IO coroutine. Shows that ended a
 * week or more ago are deleted along with their UserSessions rows. The callback gets the remaining
 * list on that background thread.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket

import com.pellavio.manage.model.UserSessions
import com.pellavio.manage.model.UserSessions_Table
import com.pellavio.manage.model.UserShowListBean
import com.pellavio.manage.model.UserShowListBean_Table
import com.pellavio.manage.network.DBHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

//获取活动列表
fun CheckTicketDBUtil.getShowActivityList(searchKey: String, callBac: ((List<UserShowListBean>?) -> Unit)?) {
    GlobalScope.launch(Dispatchers.IO) {
        val list = DBHelper.getInstance(false, UserShowListBean::class.java)
                .forUser(UserShowListBean_Table.userId)
                .like(false, UserShowListBean_Table.longTitle.like("%${searchKey.trim()}%"), searchKey.isNotEmpty())
                .`is`(false, UserShowListBean_Table.status.`in`(2, 3))
                .orderBy(true, UserShowListBean_Table.startTimestamp)
                .list()

        // A query with no rows gives null, but if every row was pruned as expired the callback
        // gets an empty list.
        if (list.isNullOrEmpty()) {
            callBac?.invoke(null)
            return@launch
        }

        val newList = mutableListOf<UserShowListBean>()
        val curTimeStamp = System.currentTimeMillis()
        for (item in list) {
            //活动结束超过7天, 删除本地活动及场次数据
            if ((curTimeStamp - item.endTimestamp) / (3600 * 1000) >= 7 * 24) {
                //delete
                DBHelper.deleteItem(item)
                DBHelper.deleteList(UserSessions::class.java, UserSessions_Table.showId.`is`(item.id))
            } else {
                newList.add(item)
            }
        }

        callBac?.invoke(newList)
    }
}
