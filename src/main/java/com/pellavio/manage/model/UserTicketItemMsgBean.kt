/*
 * Defines a DBFlow row for one downloaded order holding several tickets, keyed locally by _id. An
 * order new from the server goes through buildBean, which attaches the account, activity and
 * session. An order already stored is refreshed from the server's copy with updateBean. Both keep
 * ticketListJson in step with the ticket list, because only the JSON string is stored, and both
 * can stamp downloadTime.
 */
package com.pellavio.manage.model

import com.google.gson.Gson
import com.pellavio.manage.model.db.AppDatabase
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.structure.BaseModel
import java.io.Serializable

/**
 * 说明: 场次下载的订单（一单多票），票列表存为 ticketListJson
 */
@Table(database = AppDatabase::class)
class UserTicketItemMsgBean : BaseModel(), Serializable {
    //数据库主键id
    @JvmField var _id: Int = 0
    @JvmField var sessionId: Int = 0
    //活动id
    @JvmField var activityId: String? = null
    @JvmField var orderId: String? = null
    //待入场张数
    @JvmField var noCheckCount: Int = 0
    //已入场张数
    @JvmField var checkCount: Int = 0
    @JvmField var type: Int = 0
    @JvmField var orderTime: String? = null
    @JvmField var orderTimestamp: Long = 0
    @JvmField var amount: String? = null
    //下单手机号
    @JvmField var telephone: String? = null
    @JvmField var areaCode: String? = null
    @JvmField var source: String? = null
    @JvmField var ticketPriceId: String? = null
    @JvmField var ticketName: String? = null
    //票种类型：1:票种 2：价格
    @JvmField var ticketPriceType: Int = 0
    @JvmField var ticketPrice: String? = null
    //票列表，服务端下发，不存库
    @JvmField var ticketList: List<UserTicketItemMsgTicketsBean>? = null
    //票列表的json
    @JvmField var ticketListJson: String? = null
    @JvmField var userId: Int = 0
    //出票（下载）时间，增量下载时传给服务端
    @JvmField var downloadTime: Long = 0

    /**
     * 新下载的订单：设入场账号id、活动id、场次id；批次最后一单记下载时间
     */
    fun buildBean(userId: Int, activityId: String, sessionId: Int, lastOne: Boolean = false): UserTicketItemMsgBean {
        this.userId = userId
        this.activityId = activityId
        this.sessionId = sessionId
        // Only a non-empty list is serialized; with a null or empty ticketList, ticketListJson
        // keeps whatever it already held.
        if (!ticketList.isNullOrEmpty()) {
            ticketListJson = Gson().toJson(ticketList)
        }
        // Only the order built with lastOne set gets a fresh downloadTime; every other order keeps
        // its current value, so the batch's time rides on its last row.
        if (lastOne) {
            downloadTime = System.currentTimeMillis()
        }
        return this
    }

    /**
     * 用新下载的同一订单更新本地订单
     */
    fun updateBean(tipBean: UserTicketItemMsgBean, lastOne: Boolean = false): UserTicketItemMsgBean {
        // Copies the server's counts, order and price fields onto this stored row. _id, userId,
        // activityId, sessionId and orderId stay as they were, as does downloadTime unless lastOne
        // is set, so the row keeps its identity and owner.
        noCheckCount = tipBean.noCheckCount
        checkCount = tipBean.checkCount
        type = tipBean.type
        orderTime = tipBean.orderTime
        orderTimestamp = tipBean.orderTimestamp
        amount = tipBean.amount
        telephone = tipBean.telephone
        areaCode = tipBean.areaCode
        source = tipBean.source
        ticketPriceId = tipBean.ticketPriceId
        ticketName = tipBean.ticketName
        ticketPriceType = tipBean.ticketPriceType
        ticketPrice = tipBean.ticketPrice
        // A server copy whose ticket list is null or empty leaves both ticketList and
        // ticketListJson untouched, so a response without tickets does not wipe the stored ones.
        if (!tipBean.ticketList.isNullOrEmpty()) {
            ticketList = tipBean.ticketList
            ticketListJson = Gson().toJson(tipBean.ticketList)
        }
        if (lastOne) {
            downloadTime = System.currentTimeMillis()
        }
        return this
    }
}
