/*
 * Works out which server orders and ticket codes for one session are already stored locally and
 * which are new, then writes both groups in a single transaction. It loads the local orders and
 * ticket codes for the session once. It then walks each server order and its tickets and matches
 * them against those in-memory lists. A match becomes an updated copy of the local row, and a miss
 * becomes a new row built for the current user. Nothing touches the database until
 * CheckTicketDBUtil.startTransaction receives the combined insert and update lists.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket

import android.text.TextUtils
import com.raizlabs.android.dbflow.structure.BaseModel
import com.pellavio.manage.model.UserTicketItemMsgBean
import com.pellavio.manage.model.UserTicketItemMsgBean_Table
import com.pellavio.manage.model.UserTicketItemMsgTicketsBean
import com.pellavio.manage.model.UserTicketItemMsgTicketsBean_Table
import com.pellavio.manage.network.DBHelper
import com.pellavio.manage.utils.LogUtil

/**
 * 计算差集
 */
internal class AddOrUpdateOrderTicketItemMsgAction(
    private val sessionId: Int,
    private val showId: Int,
    private val userOrders: List<UserTicketItemMsgBean>
) : () -> Unit {
    /**
     * Every lookup below scans the whole local list with find, so the cost grows with server rows
     * times local rows.
     */
    override fun invoke() {
        // Timestamp taken before the two queries, so the logged time covers loading plus matching
        // but not the transaction.
        var currentTime = System.currentTimeMillis()
        val needInsertOrders: MutableList<BaseModel> = mutableListOf()
        val needUpdateOrders: MutableList<BaseModel> = mutableListOf()
        val needInsertTickets: MutableList<BaseModel> = mutableListOf()
        val needUpdateTicketsBeans: MutableList<BaseModel> = mutableListOf()
        //本地数据库中所有订单
        val localOrderItemMsg = DBHelper.getInstance(
            isClose = false,
            UserTicketItemMsgBean::class.java
        ).forUser(UserTicketItemMsgBean_Table.userId)
            .`is`(
                false,
                UserTicketItemMsgBean_Table.sessionId.`is`(sessionId)
            ).list<UserTicketItemMsgBean>()

        //本地数据库中所有券码
        val localOrderItemMsgTickets = DBHelper.getInstance(
            isClose = false,
            UserTicketItemMsgTicketsBean::class.java
        ).forUser(UserTicketItemMsgTicketsBean_Table.userId)
            .`is`(false, UserTicketItemMsgTicketsBean_Table.activityId.`is`(showId.toString()))
            .`is`(
                false,
                UserTicketItemMsgTicketsBean_Table.sessionId.`is`(sessionId)
            ).list<UserTicketItemMsgTicketsBean>()

        // Tickets are handled before their parent order. Each order therefore adds its tickets
        // first, then itself, to the pending lists.
        userOrders.forEach {
            //查询网络数据中的所有券码
            it.ticketList?.forEach { tickets ->
                if (TextUtils.isEmpty(tickets.orderId)) {
                    // A ticket with an empty orderId takes its parent's orderId. This changes the
                    // server bean in place, and it happens before the match below, so such tickets
                    // are matched by the parent's orderId.
                    tickets.orderId = it.orderId
                }
                // A ticket matches a local one only when both orderId and ticketCodeId are equal.
                val localSingleBeanTicketItem =
                    localOrderItemMsgTickets.find { localTicket ->
                        localTicket.orderId == tickets.orderId && localTicket.ticketCodeId == tickets.ticketCodeId
                    }
                // For a match, the value that updateBean returns is queued, not the server ticket
                // itself.
                localSingleBeanTicketItem?.let { dbBackTickets ->
                    val tipBeanTipItem = dbBackTickets.updateBean(tickets)
                    needUpdateTicketsBeans.add(tipBeanTipItem)
                } ?: run {
                    // New tickets are stamped with the current user, showId as a string, and
                    // sessionId.
                    val needInsertBeanTickets = tickets.buildBean(CheckTicketDBUtil.currentUserId,showId.toString(), sessionId)
                    needInsertTickets.add(needInsertBeanTickets)
                }
            }

            // Orders match on activityId plus orderId. The local orders were filtered by sessionId
            // only, not by show.
            val localSingleBean =
                localOrderItemMsg?.find { localOrder ->
                    localOrder.activityId == it.activityId && localOrder.orderId == it.orderId
                }
            // lastOne is true only for the order equal (==) to the final element of userOrders.
            localSingleBean?.let { dbbackBean ->
                //本地有这条主单 更新
                needUpdateOrders.add(
                    dbbackBean.updateBean(
                        tipBean = it,
                        lastOne = (userOrders.last() == it))
                )
            } ?: run {
                //本地没有这条主单
                needInsertOrders.add(
                    it.buildBean(
                        CheckTicketDBUtil.currentUserId,
                        showId.toString(),
                        sessionId,
                        lastOne = (userOrders.last()==it)
                    )
                )
            }
        }

        // currentTime now holds elapsed milliseconds, not a clock value.
        currentTime = System.currentTimeMillis() - currentTime
        LogUtil.i("dbFlow","数据筛选成功 总耗时："+currentTime)
        // Orders come before tickets in both lists, keeping the order in which they were gathered.
        CheckTicketDBUtil.startTransaction(
            inserts = needInsertOrders + needInsertTickets,
            updates = needUpdateOrders + needUpdateTicketsBeans
        )
    }
}
