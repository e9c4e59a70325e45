/*
 * Stores and reads the ticket-check feature's local DBFlow data: shows, session ticket types,
 * sessions, orders, tickets, check logs and check history. It acts as one coroutine scope on
 * MainScope. Most entry points launch their work on Dispatchers.IO and hand results to a callback
 * instead of returning them. The three getters that launch nothing query on the caller's thread.
 * Every query is scoped through forUser on the table's userId column. Batches of inserts, updates
 * and deletes go through startTransaction, and several writes hand their work to action objects or
 * to top-level functions of the same name in this package.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket

import android.annotation.SuppressLint
import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.raizlabs.android.dbflow.config.FlowManager
import com.raizlabs.android.dbflow.structure.BaseModel
import com.pellavio.manage.model.UserSessionTicketDetails
import com.pellavio.manage.model.UserSessionTicketDetails_Table
import com.pellavio.manage.model.UserSessions
import com.pellavio.manage.model.UserSessions_Table
import com.pellavio.manage.model.UserShowListBean
import com.pellavio.manage.model.UserShowListBean_Table
import com.pellavio.manage.model.UserTicketCheckHistoryBean
import com.pellavio.manage.model.UserTicketCheckHistoryBean_Table
import com.pellavio.manage.model.UserTicketChekLogBean
import com.pellavio.manage.model.UserTicketChekLogBean_Table
import com.pellavio.manage.model.UserTicketItemMsgBean
import com.pellavio.manage.model.UserTicketItemMsgBean_Table
import com.pellavio.manage.model.UserTicketItemMsgTicketsBean
import com.pellavio.manage.model.UserTicketItemMsgTicketsBean_Table
import com.pellavio.manage.model.db.AppDatabase
import com.pellavio.manage.network.DBHelper
import com.pellavio.manage.utils.LogUtil
import com.pellavio.manage.utils.MyTools
import com.pellavio.manage.utils.SPUtileBiz
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 到场模块数据库存取操作工具类
 */
object CheckTicketDBUtil : CoroutineScope by MainScope() {
    /** 当前登录用户Id */
    internal val currentUserId: Int
        get() = SPUtileBiz.getInstance().userID

    /** 当前登录用户头像 */
    internal val currentUserAvatar: String
        get() = SPUtileBiz.getInstance().userIcon

    /**
     * 方便使用协程
     */
    private fun launchOnIo(run: () -> Unit) {
        // Each call starts its own coroutine on the IO dispatcher. Two calls are not serialized
        // against each other and may run concurrently.
        launch(Dispatchers.IO) { run() }
    }

    /** 创建一条核验日志记录 */
    fun newUserTicketCheckLogBean() = UserTicketChekLogBean().apply {
        // The log's userId comes from userFID, not from the userID that currentUserId reads, so it
        // can hold a different value from the one written on show and ticket rows.
        this.userId = SPUtileBiz.getInstance().userFID
        avatar = currentUserAvatar
        deviceNo = MyTools.getMD5_32(MyTools.getUUID())
        deviceType = 1
        // opTime is the creation moment in epoch milliseconds, so it records when the bean was
        // built, not when it is saved.
        opTime = System.currentTimeMillis()
    }

    /**
     * 批量数据库事务操作，放进IO线程
     * @param inserts 新增的对象数组
     * @param updates 修改的对象数组
     * @param deletes 删除的对象数组
     * @param callback 完成回调，会回传是否成功
     */
    @SuppressLint("CheckResult", "LogUtil")
    internal fun startTransaction(
        inserts: List<BaseModel>? = null,
        updates: List<BaseModel>? = null,
        deletes: List<BaseModel>? = null,
        callback: (Boolean) -> Unit = {},
    ) {
        // The start time is captured before the transaction is queued, so the logged duration
        // includes waiting time as well as execution time.
        val currentTimeMillis = System.currentTimeMillis()
        FlowManager.getDatabase(AppDatabase::class.java)
            .beginTransactionAsync { db ->
                inserts?.forEach { DBHelper.saveItem(it) }
                updates?.forEach { DBHelper.updateItem(it) }
                deletes?.forEach { DBHelper.deleteItem(it) }
            }.success { _ ->
                LogUtil.i(
                    "dbFlow",
                    "事务执行成功 新增${inserts?.size ?: 0}条 修改${updates?.size ?: 0}条 删除${deletes?.size ?: 0}条 总耗时：${System.currentTimeMillis() - currentTimeMillis}"
                )
                // The callback gets true only after every list has been processed. A null list
                // counts as zero rows in the log.
                callback.invoke(true)
            }.error { transaction, throwable ->
                LogUtil.e("dbFlow", "事务执行失败 $throwable")
                // Any failure reports false. The throwable is only logged, never passed to the
                // caller.
                callback.invoke(false)
            }
            .build().execute()
    }

    /** 保存或修改活动详情 */
    fun addOrUpdateActivityShowDetail(show: UserShowListBean) {
        // The show row is written directly in this coroutine. The ticket rows are then queued as a
        // separate asynchronous transaction, so the show can be stored before its tickets.
        launchOnIo {
            // Looks up the stored copy of this show for the current user by show id. The result
            // decides between update and insert.
            val showOld = DBHelper.getInstance(
                false,
                UserShowListBean::class.java
            ).forUser(UserShowListBean_Table.userId)
                .`is`(false, UserShowListBean_Table.id.`is`(show.id))
                .one()
            // An existing row is merged with the incoming data through updateBean. A new one is
            // built through buildBean and stamped with currentUserId.
            if (showOld != null) {
                DBHelper.updateItem(showOld.updateBean(show))
            } else {
                DBHelper.saveItem(show.buildBean(currentUserId))
            }
            val addTickets = ArrayList<UserSessionTicketDetails>() // 新增票种
            val updateTickets = ArrayList<UserSessionTicketDetails>() // 修改票种
            val showId = show.id.toString()
            // All stored ticket types of the show are loaded once up front, so each incoming
            // ticket is matched in memory instead of by a query per ticket.
            val oldTickets = DBHelper.getInstance(
                false,
                UserSessionTicketDetails::class.java
            ).forUser(UserSessionTicketDetails_Table.userId)
                .`is`(false, UserSessionTicketDetails_Table.showId.`is`(showId))
                .list()
            // Sessions or ticket lists that are null are skipped. Stored ticket types missing from
            // the incoming data are left untouched, because nothing here deletes them.
            show.sessionList?.forEach {   // 循环场次
                it.ticketDetails?.forEach { ticket ->   // 循环票种
                    val sessionId = it.id.toString()
                    // The match key is session id plus ticketName plus ticketPriceId. For example,
                    // a stored row with session "5", name "VIP" and price id "p1" is updated by an
                    // incoming ticket with those same three values. An incoming ticket with price
                    // id "p2" is added as a new row instead.
                    val distinctTicket = oldTickets.firstOrNull { old -> // 筛选出已存在的票种
                        old.sessionId == sessionId && old.ticketName == ticket.ticketName && old.ticketPriceId == ticket.ticketPriceId
                    }
                    if (distinctTicket != null) {
                        updateTickets.add(distinctTicket.updateBean(ticket))
                    } else {
                        addTickets.add(
                            ticket.buildBean(
                                currentUserId,
                                showId,
                                sessionId
                            )
                        )
                    }
                }
            }
            // No deletes are passed and the default empty callback is used, so the caller is not
            // told whether the ticket batch succeeded.
            startTransaction(addTickets, updateTickets)
        }
    }

    /** 查询本地活动详情 */
    fun getShowDetailMsg(showId: Int) =
        DBHelper.getInstance(false, UserShowListBean::class.java)
            .forUser(UserShowListBean_Table.userId)
            .`is`(false, UserShowListBean_Table.id.`is`(showId))
            .one()

    /** 查询本地活动列表 */
    fun getShowActivityList(
        searchKey: String = "",
        callBac: ((List<UserShowListBean>) -> Unit)?,
    ) {
        // The query is built on the IO dispatcher and then handed to DBFlow's async queryList, so
        // the callback fires from that async query, not from this coroutine.
        launch(Dispatchers.IO) {
            val showList =
                DBHelper.getInstance(false, UserShowListBean::class.java)
                    .forUser(UserShowListBean_Table.userId)
                    .orderBy(UserShowListBean_Table.startTimestamp, false)
            // An empty key lists every show. A non-empty key matches it anywhere in longTitle
            // because of the % wildcards on both sides.
            if (searchKey.isNotEmpty()) {
                showList.like(UserShowListBean_Table.longTitle, "%$searchKey%")
            }
            // callBac is nullable. Passing null still runs the query but discards the result.
            showList.async().queryList { transaction, tResult ->
                callBac?.invoke(tResult)
            }
        }
    }


    /** 查询本地活动列表 */
    fun getShowActivityListBySeeTime(
        callBac: (List<UserShowListBean>) -> Unit,
    ) {
        // Lists every show for the user sorted by lastSeeShowTime, with no text filter. Like the
        // list above, the result arrives through DBFlow's async callback.
        launch(Dispatchers.IO) {
            val showList =
                DBHelper.getInstance(false, UserShowListBean::class.java)
                    .forUser(UserShowListBean_Table.userId)
                    .orderBy(UserShowListBean_Table.lastSeeShowTime, false)
            showList.async().queryList { transaction, tResult ->
                callBac.invoke(tResult)
            }
        }
    }

    /** 判断改活动场次订单是否保存到本地 （大于0本地有数据） */
    fun showDetailTicketSessionMsgSaveLocal(showId: Int): Long =
        DBHelper.getInstance(false, UserSessions::class.java)
            .forUser(UserSessions_Table.userId)
            .`is`(false, UserSessions_Table.showId.`is`(showId))
            .count()

    /** 查询活动场次信息 */
    fun getSessionMsgById(showId: Int, sessionId: Int): UserSessions? =
        DBHelper.getInstance(false, UserSessions::class.java)
            .forUser(UserSessions_Table.userId)
            .`is`(false, UserSessions_Table.showId.`is`(showId))
            .`is`(false, UserSessions_Table.id.`is`(sessionId))
            .one()

    /** 保存或修改活动场次信息 */
    fun addOrUpdateShowSessionDetailOne(
        showId: Int,
        session: UserSessions,
        isSync: Boolean = false,
        callBack: () -> Unit = { },
    ) =
        launchOnIo(AddOrUpdateShowSessionDetailOneAction(showId, session, isSync, callBack))

    /**
     * 更新活动场次信息的同步时间
     */
    fun updateShowSessionDetailOneSyncTime(showId: Int, sessionId: Int) =
        launchOnIo(UpdateShowSessionDetailOneSyncTime(showId, sessionId))

    /** 保存或修改订单票种明细 */
    fun addOrUpdateOrderTicketItemMsg(
        showId: Int,
        sessionId: Int,
        userOrders: List<UserTicketItemMsgBean>,
    ) =
        launchOnIo(AddOrUpdateOrderTicketItemMsgAction(sessionId, showId, userOrders))

    /** 获取指定音乐节（指定场次） 已售订单信息转到检票界面 */
    fun getCountForDetail(
        activityId: String,
        sessionId: Int,
        callBac: ((List<UserTicketItemMsgBean>) -> Unit)?,
    ) {
        // The orders are read in this IO coroutine and the callback runs there too. UI work inside
        // it must move to the main thread itself.
        launchOnIo {
            // Returns every downloaded order of the activity and session for the user. An empty
            // list means nothing is stored locally.
            val oldOrders = DBHelper.getInstance(
                false,
                UserTicketItemMsgBean::class.java
            ).forUser(UserTicketItemMsgBean_Table.userId)
                .`is`(false, UserTicketItemMsgBean_Table.activityId.`is`(activityId.toString()))
                .`is`(false, UserTicketItemMsgBean_Table.sessionId.`is`(sessionId))
                .list()
            callBac?.invoke(oldOrders)
        }
    }

    /** 获取指定活动场次已下载到本地的订单数量 */
    fun getTicketDownloadCountByShowSession(
        activityId: Int,
        sessionId: Int,
        callBac: (Long) -> Unit,
    ) {
        launchOnIo {
            // Counts instead of loading the rows. Zero means no orders of this session have been
            // downloaded.
            val count = DBHelper.getInstance(
                false,
                UserTicketItemMsgBean::class.java
            ).forUser(UserTicketItemMsgBean_Table.userId)
                .`is`(false, UserTicketItemMsgBean_Table.activityId.`is`(activityId.toString()))
                .`is`(false, UserTicketItemMsgBean_Table.sessionId.`is`(sessionId))
                .count()
            callBac.invoke(count)
        }
    }

    /**
     * 根据订单号和场次id获取订单
     */
    fun getTicketItemOrderByOrderId(
        activityId: Int,
        sessionId: Int,
        orderId: String,
        callBac: (UserTicketItemMsgBean?) -> Unit,
    ) {
        // The lookup uses orderId together with activity and session. The callback gets null when
        // no stored order matches.
        launchOnIo {
            val oldOrders = DBHelper.getInstance(
                false,
                UserTicketItemMsgBean::class.java
            ).forUser(UserTicketItemMsgBean_Table.userId)
                .`is`(false, UserTicketItemMsgBean_Table.activityId.`is`(activityId.toString()))
                .`is`(false, UserTicketItemMsgBean_Table.sessionId.`is`(sessionId))
                .`is`(false, UserTicketItemMsgBean_Table.orderId.`is`(orderId))
                .one()
            callBac.invoke(oldOrders)
        }
    }


    /** 根据票code，更新票的核验状态 */
    fun updateOrderTicketItemTicketsMsgCheckStatus(
        showId: Int,
        sessionId: Int,
        orderId: String,
        ticketCodeId: Int,
        noCheckCount: Int = -1,
        checkCount: Int = -1,
    ) {
        // The fully qualified name calls the package-level function of the same name. An
        // unqualified call would resolve to this member and recurse. The -1 defaults for the
        // counts are passed through unchanged.
        launch(Dispatchers.IO) {
            com.pellavio.manage.activity.checkticket.newCheckTicket.updateOrderTicketItemTicketsMsgCheckStatus(showId, sessionId, orderId, ticketCodeId, noCheckCount, checkCount)
        }
    }

    /** 二维码扫码，获取票务信息 */
    fun getTicketMsgByQRCode(
        showId: Int,
        sessionId: Int,
        ticketCode: String?,
        callBac: (UserTicketItemMsgTicketsBean?) -> Unit,
    ) {
        // Finds the single ticket of the show and session whose ticketCode equals the scanned
        // value. The callback gets null when there is no match, and it runs on the IO thread.
        launch(Dispatchers.IO) {
            val tickets = DBHelper.getInstance(
                false,
                UserTicketItemMsgTicketsBean::class.java
            ).forUser(UserTicketItemMsgTicketsBean_Table.userId)
                .`is`(false, UserTicketItemMsgTicketsBean_Table.activityId.`is`(showId.toString()))
                .`is`(false, UserTicketItemMsgTicketsBean_Table.sessionId.`is`(sessionId))
                .`is`(false, UserTicketItemMsgTicketsBean_Table.ticketCode.`is`(ticketCode))
                .one()
            callBac.invoke(tickets)
        }
    }

    /** 根据订单ID，获取所有票种 */
    fun getTicketMsgByOrderID(
        showId: Int,
        sessionId: Int,
        orderId: String?,
        callBac: (List<UserTicketItemMsgTicketsBean>) -> Unit,
    ) {
        launch(Dispatchers.IO) {
            // Returns every ticket of the order within the given show and session. The list is
            // empty when the order has no stored tickets.
            val tickets = DBHelper.getInstance(
                false,
                UserTicketItemMsgTicketsBean::class.java
            ).forUser(UserTicketItemMsgTicketsBean_Table.userId)
                .`is`(false, UserTicketItemMsgTicketsBean_Table.activityId.`is`(showId.toString()))
                .`is`(false, UserTicketItemMsgTicketsBean_Table.sessionId.`is`(sessionId))
                .`is`(false, UserTicketItemMsgTicketsBean_Table.orderId.`is`(orderId))
                .list()
            callBac.invoke(tickets)
        }
    }

    /** 根据手机号，获取所有票种数据 */
    fun getTicketMsgByPhone(
        showId: Int,
        sessionId: Int,
        phone: String?,
        callBac: (List<UserTicketItemMsgTicketsBean>) -> Unit,
    ) {
        launch(Dispatchers.IO) {
            val tickets = DBHelper.getInstance(
                false,
                UserTicketItemMsgTicketsBean::class.java
            ).forUser(UserTicketItemMsgTicketsBean_Table.userId)
                .`is`(false, UserTicketItemMsgTicketsBean_Table.activityId.`is`(showId.toString()))
                .`is`(false, UserTicketItemMsgTicketsBean_Table.sessionId.`is`(sessionId))
                .like(false, UserTicketItemMsgTicketsBean_Table.telephonesJson.like("%\"telephone\":\"${phone}\"%"))
                .list()
            callBac.invoke(tickets)
        }
    }

    /**
     * 适用于全体外置更新票种核验数据
     */
    fun updateSSTicketMsgCheck(
        showId: Int,
        sessionId: Int,
        ticketName: String,
        ticketPriceId: String? = "",
        checkCount: Int,
    ) =
        launchOnIo(UpdateSSTicketMsgCheck(showId, sessionId, ticketName, ticketPriceId, checkCount))


    /** 获取所有核验历史 */
    fun getCheckHistorys(callBac: (List<UserTicketChekLogBean>) -> Unit) {
        // Loads all check logs of the user with no filter or ordering. The callback runs on the IO
        // thread.
        launch(Dispatchers.IO) {
            val list = DBHelper.getInstance(false, UserTicketChekLogBean::class.java)
                .forUser(UserTicketChekLogBean_Table.userId)
                .list()

            callBac.invoke(list)
        }
    }


    /** 根据条件获取单场次下的所有核验记录 */
    fun getShowSessionCheckHistory(
        activityId: Int,
        sessionId: Int,
        searchKey: String? = "",
        callBac: (List<UserTicketCheckHistoryBean>) -> Unit,
    ) {
        launch(Dispatchers.IO) {
            // Restricts the history to one activity and one session of the current user before any
            // search filter or ordering is applied.
            val checkLog = DBHelper.getInstance(
                false,
                UserTicketCheckHistoryBean::class.java
            ).forUser(UserTicketCheckHistoryBean_Table.userId)
                .`is`(false, UserTicketCheckHistoryBean_Table.activityId.`is`(activityId.toString()))
                .`is`(false, UserTicketCheckHistoryBean_Table.sessionId.`is`(sessionId))
                .let {
                    // The telephone and documentNo filters are added only for a non-null,
                    // non-empty key. Otherwise every record of the session is returned.
                    if (!searchKey.isNullOrEmpty()) {
                        it.like(UserTicketCheckHistoryBean_Table.telephone, "%$searchKey%")
                        it.like(UserTicketCheckHistoryBean_Table.documentNo, "%$searchKey%")
                    }
                    // 本地优先，其次是用户头像 提交时间降序
                    it.orderBy(UserTicketCheckHistoryBean_Table.uploadTime, false)
                        .orderBy(UserTicketCheckHistoryBean_Table.avatar, true)
                        .orderBy(UserTicketCheckHistoryBean_Table.checkTimestamp, false)
                        .list()
                }
            // The history list is delivered on the IO thread.
            callBac.invoke(checkLog)
        }
    }


    /** 添加一条核验记录 */
    fun addOrUpdateTicketCheckHistory(uploadTime: Long, bean: UserTicketCheckHistoryBean?) {
        // A null bean is ignored and no coroutine is launched. An existing row only gets the new
        // uploadTime; a new one is inserted.
        bean ?: return
        // The action object is passed as the function that runs on the IO dispatcher.
        launchOnIo(AddOrUpdateTicketCheckHistoryAction(bean, uploadTime))
    }

    /** 清除核验记录 */
    fun deleteAllLocalTicketCheckHistory() {
        // The delete action is a singleton passed directly as the function to run, so each call
        // reuses the same instance.
        launchOnIo(DeleteAllLocalTicketCheckHistoryAction)
    }

    /** 清除核验记录 */
    fun deleteUploadBeanBySession(sessionId: Int) {
        // Every upload record of the session is deleted (DeleteUploadBeanBySession.kt).
        launch(Dispatchers.IO) {
            // Qualified with the package so the call reaches the top-level function and does not
            // recurse into this member.
            com.pellavio.manage.activity.checkticket.newCheckTicket.deleteUploadBeanBySession(sessionId)
        }
    }

}
