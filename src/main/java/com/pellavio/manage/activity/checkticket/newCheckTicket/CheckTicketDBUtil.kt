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
    private val currentUserId: Int
        get() = SPUtileBiz.getInstance().userID

    /** 当前登录用户头像 */
    private val currentUserAvatar: String
        get() = SPUtileBiz.getInstance().userIcon

    /**
     * 方便使用协程
     */
    private fun launchSynchronized(run: () -> Unit) {
        // Each call starts its own coroutine on the IO dispatcher. Despite the name, two calls are
        // not serialized against each other and may run concurrently.
        launch(Dispatchers.IO) { run() }
    }

    /** 创建一条核验日志记录 */
    fun newUserTicketCheckLogBean() = UserTicketChekLogBean().apply {
        this.userId = SPUtileBiz.getInstance().userFID
        avatar = currentUserAvatar
        // A fresh UUID is hashed each time, so the deviceNo differs for every log bean created,
        // even on the same device.
        deviceNo = MyTools.getMD5_32(MyTools.getUUID())
        deviceType = 1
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
    private fun startTransaction(
        inserts: List<BaseModel>? = null,
        updates: List<BaseModel>? = null,
        deletes: List<BaseModel>? = null,
        callback: (Boolean) -> Unit = {},
    ) {
        val currentTimeMillis = System.currentTimeMillis()
        // All inserts, updates and deletes run in one DBFlow transaction. The callback runs from
        // the transaction's success or error listener, not on the calling coroutine.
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
                callback.invoke(true)
            }.error { transaction, throwable ->
                LogUtil.e("dbFlow", "事务执行失败 $throwable")
                callback.invoke(false)
            }
            .build().execute()
    }

    /** 保存或修改活动详情 */
    fun addOrUpdateActivityShowDetail(show: UserShowListBean) {
        launchSynchronized {
            val showOld = DBHelper.getInstance(
                false,
                UserShowListBean::class.java
            ).forUser(UserShowListBean_Table.userId)
                .`is`(false, UserShowListBean_Table.id.`is`(show.id))
                .one()
            if (showOld != null) {
                DBHelper.updateItem(showOld.updateBean(show))
            } else {
                DBHelper.saveItem(show.buildBean(currentUserId))
            }
            val addTickets = ArrayList<UserSessionTicketDetails>() // 新增票种
            val updateTickets = ArrayList<UserSessionTicketDetails>() // 修改票种
            val showId = show.id.toString()
            val oldTickets = DBHelper.getInstance(
                false,
                UserSessionTicketDetails::class.java
            ).forUser(UserSessionTicketDetails_Table.userId)
                .`is`(false, UserSessionTicketDetails_Table.showId.`is`(showId))
                .list()
            show.sessionList?.forEach {   // 循环场次
                it.ticketDetails?.forEach { ticket ->   // 循环票种
                    val sessionId = it.id.toString()
                    // Identity of a ticket type is sessionId, ticketName and ticketPriceId. Stored
                    // types that no longer appear in the incoming show are left in place and are
                    // not deleted.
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
            // Only the ticket types go through the transaction. The show row itself was already
            // written above, outside it, so if the transaction fails the show stays saved without
            // its tickets.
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
        launch(Dispatchers.IO) {
            val showList =
                DBHelper.getInstance(false, UserShowListBean::class.java)
                    .forUser(UserShowListBean_Table.userId)
                    .orderBy(UserShowListBean_Table.showTime, false)
            // like returns the same builder that queryList later runs, so the filter is applied
            // only when searchKey is non-empty; an empty key lists all shows.
            if (searchKey.isNotEmpty()) {
                showList.like(UserShowListBean_Table.showName, "%$searchKey%")
            }
            showList.async().queryList { transaction, tResult ->
                callBac?.invoke(tResult)
            }
        }
    }


    /** 查询本地活动列表 */
    fun getShowActivityListBySeeTime(
        callBac: (List<UserShowListBean>) -> Unit,
    ) {
        launch(Dispatchers.IO) {
            val showList =
                DBHelper.getInstance(false, UserShowListBean::class.java)
                    .forUser(UserShowListBean_Table.userId)
                    .orderBy(UserShowListBean_Table.seeTime, false)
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
        launchSynchronized {
            val old = DBHelper.getInstance(false, UserSessions::class.java)
                .forUser(UserSessions_Table.userId)
                .`is`(false, UserSessions_Table.showId.`is`(showId))
                .`is`(false, UserSessions_Table.id.`is`(session.id))
                .one()
            // When isSync is false, the stored syncTime is copied onto the incoming session so
            // that a plain save keeps it. The incoming id is also replaced by the stored row's id
            // before merging.
            if (old != null) {
                if (!isSync) {
                    session.syncTime = old.syncTime
                }
                session.id = old.id
                DBHelper.updateItem(old.updateBean(session, isSync = isSync))
            } else {
                DBHelper.saveItem(
                    session.buildBean(
                        currentUserId,
                        isSync = isSync
                    )
                )
            }
            callBack.invoke()
        }

    /**
     * 更新活动场次信息的同步时间
     */
    fun updateShowSessionDetailOneSyncTime(showId: Int, sessionId: Int) =
        launchSynchronized {
            getSessionMsgById(showId, sessionId)?.let {
                DBHelper.updateItem(it.updateSyncTime(System.currentTimeMillis()))
            }
        }

    /** 保存或修改订单票种明细 */
    fun addOrUpdateOrderTicketItemMsg(
        showId: Int,
        sessionId: Int,
        userOrders: List<UserTicketItemMsgBean>,
    ) =
        launchSynchronized {
            val oldOrders = DBHelper.getInstance(
                false,
                UserTicketItemMsgBean::class.java
            ).forUser(UserTicketItemMsgBean_Table.userId)
                .`is`(false, UserTicketItemMsgBean_Table.showId.`is`(showId))
                .`is`(false, UserTicketItemMsgBean_Table.sessionId.`is`(sessionId))
                .list()
            // New orders are those whose orderId, showId and sessionId match no stored order.
            // Every stored order is sent as an update; it is merged with the incoming order when
            // one matches and is otherwise re-saved unchanged.
            val orders = userOrders.filter {
                return@filter !oldOrders.any { old ->
                    return@any old.orderId == it.orderId && old.showId == it.showId && old.sessionId == it.sessionId
                }
            }.map { it.buildDefaultBean(currentUserId) }
            val updateOldOrder: (UserTicketItemMsgBean) -> UserTicketItemMsgBean = { old ->
                userOrders.firstOrNull { new ->
                    return@firstOrNull old.orderId == new.orderId && old.showId == new.showId && old.sessionId == new.sessionId
                }?.run {
                    old.updateOrderBean(this)
                } ?: old
            }

            startTransaction(inserts = orders, updates = oldOrders.map(updateOldOrder))
        }

    /** 获取指定音乐节（指定场次） 已售订单信息转到检票界面 */
    fun getCountForDetail(
        activityId: String,
        sessionId: Int,
        callBac: ((List<UserTicketItemMsgBean>) -> Unit)?,
    ) {
        launchSynchronized {
            val oldOrders = DBHelper.getInstance(
                false,
                UserTicketItemMsgBean::class.java
            ).forUser(UserTicketItemMsgBean_Table.userId)
                .`is`(false, UserTicketItemMsgBean_Table.showId.`is`(activityId))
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
        launchSynchronized {
            val count = DBHelper.getInstance(
                false,
                UserTicketItemMsgBean::class.java
            ).forUser(UserTicketItemMsgBean_Table.userId)
                .`is`(false, UserTicketItemMsgBean_Table.showId.`is`(activityId))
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
        launchSynchronized {
            val oldOrders = DBHelper.getInstance(
                false,
                UserTicketItemMsgBean::class.java
            ).forUser(UserTicketItemMsgBean_Table.userId)
                .`is`(false, UserTicketItemMsgBean_Table.showId.`is`(activityId))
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
        launch(Dispatchers.IO) {
            val tickets = DBHelper.getInstance(
                false,
                UserTicketItemMsgTicketsBean::class.java
            ).forUser(UserTicketItemMsgTicketsBean_Table.userId)
                .`is`(false, UserTicketItemMsgTicketsBean_Table.showId.`is`(showId))
                .`is`(false, UserTicketItemMsgTicketsBean_Table.sessionId.`is`(sessionId))
                .`is`(false, UserTicketItemMsgTicketsBean_Table.orderId.`is`(orderId))
                .list()
            // When no ticket matches ticketCodeId, nothing is written, neither the ticket nor the
            // order.
            tickets.firstOrNull { it.ticketCodeId == ticketCodeId }?.let {
                val ticket = it.copy {
                    // -1 means leave this field unchanged, so a real count of -1 cannot be
                    // written.
                    if (noCheckCount != -1) {
                        this.noCheckCount = noCheckCount
                    }
                    if (checkCount != -1) {
                        this.checkCount = checkCount
                    }
                }
                var orderStatus = 0
                var checkCountAll = 0
                tickets.forEach {
                    val ticketNew = if (it.ticketCodeId == ticketCodeId) {
                        ticket
                    } else {
                        it
                    }
                    checkCountAll += ticketNew.checkCount
                    // Folds every ticket of the order into one order status, using the edited copy
                    // in place of the stored row for the target ticket. The start value 0 together
                    // with rule 2 means that an order whose tickets all have status 2 ends as 0,
                    // not 2. Status 1 wins over everything that follows it. A 0 after a 2 resets
                    // the result to 0. Statuses 3 and 4 keep the current value.
                    orderStatus = when (ticketNew.checkStatus) {
                        // 票核验状态：0 未核验；1 部分核验；2 已核验；3 作废；4 锁票
                        0 -> {
                            // 如果部分为核销就变部分核销，否则为未核验
                            if (orderStatus == 1) 1 else 0
                        }
                        1 -> {
                            1
                        }
                        2 -> {
                            // 如果存在部分核销或未核销，则变部分核销，否则就是全部核销
                            if (orderStatus == 0 || orderStatus == 1) orderStatus else 2
                        }
                        else -> orderStatus
                    }
                }
                // The order row is updated through a nested asynchronous lookup, so it can be
                // written before or after the ticket row below. The two writes are not in one
                // transaction.
                getTicketItemOrderByOrderId(showId, sessionId, orderId) { localOrder ->
                    localOrder?.let { order ->
                        DBHelper.updateItem(
                            order.copy(
                                { checkStatus = orderStatus },
                                { checkTickets = checkCountAll })
                        )
                    }
                }
                DBHelper.updateItem(ticket)
            }
        }
    }

    /** 二维码扫码，获取票务信息 */
    fun getTicketMsgByQRCode(
        showId: Int,
        sessionId: Int,
        ticketCode: String?,
        callBac: (UserTicketItemMsgTicketsBean?) -> Unit,
    ) {
        launch(Dispatchers.IO) {
            val tickets = DBHelper.getInstance(
                false,
                UserTicketItemMsgTicketsBean::class.java
            ).forUser(UserTicketItemMsgTicketsBean_Table.userId)
                .`is`(false, UserTicketItemMsgTicketsBean_Table.showId.`is`(showId))
                .`is`(false, UserTicketItemMsgTicketsBean_Table.sessionId.`is`(sessionId))
                .`is`(false, UserTicketItemMsgTicketsBean_Table.qrCode.`is`(ticketCode))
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
            val tickets = DBHelper.getInstance(
                false,
                UserTicketItemMsgTicketsBean::class.java
            ).forUser(UserTicketItemMsgTicketsBean_Table.userId)
                .`is`(false, UserTicketItemMsgTicketsBean_Table.showId.`is`(showId))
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
                .`is`(false, UserTicketItemMsgTicketsBean_Table.showId.`is`(showId))
                .`is`(false, UserTicketItemMsgTicketsBean_Table.sessionId.`is`(sessionId))
                .`is`(false, UserTicketItemMsgTicketsBean_Table.ticketPhoneSearch.`is`(phone))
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
        launchSynchronized {
            val ticket = DBHelper.getInstance(
                false,
                UserSessionTicketDetails::class.java
            ).forUser(UserSessionTicketDetails_Table.userId)
                .`is`(false, UserSessionTicketDetails_Table.showId.`is`(showId.toString()))
                .`is`(false, UserSessionTicketDetails_Table.sessionId.`is`(sessionId.toString()))
                .`is`(false, UserSessionTicketDetails_Table.ticketName.`is`(ticketName))
                .`is`(false, if (!ticketPriceId.isNullOrEmpty()) UserSessionTicketDetails_Table.ticketPriceId.`is`(ticketPriceId) else UserSessionTicketDetails_Table.ticketPriceId.isNull)
                .one()
            ticket?.let {
                val updateTicket = ticket.updateBean(checkCount)
                DBHelper.updateItem(updateTicket)
            }
        }


    /** 获取所有核验历史 */
    fun getCheckHistorys(callBac: (List<UserTicketChekLogBean>) -> Unit) {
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
            val checkLog = DBHelper.getInstance(
                false,
                UserTicketCheckHistoryBean::class.java
            ).forUser(UserTicketCheckHistoryBean_Table.userId)
                .`is`(false, UserTicketCheckHistoryBean_Table.showId.`is`(activityId))
                .`is`(false, UserTicketCheckHistoryBean_Table.sessionId.`is`(sessionId))
                .let {
                    // Both likes are applied to one query. How the two conditions combine is
                    // decided by DBHelper.
                    if (!searchKey.isNullOrEmpty()) {
                        it.like(UserTicketCheckHistoryBean_Table.userXmPhone, "%$searchKey%")
                        it.like(UserTicketCheckHistoryBean_Table.vxNickname, "%$searchKey%")
                    }
                    // 本地优先，其次是用户头像 提交时间降序
                    it.orderBy(UserTicketCheckHistoryBean_Table.uploadTime, false)
                        .orderBy(UserTicketCheckHistoryBean_Table.avatar, true)
                        .orderBy(UserTicketCheckHistoryBean_Table.checkTime, false)
                        .list()
                }
            callBac.invoke(checkLog)
        }
    }


    /** 添加一条核验记录 */
    fun addOrUpdateTicketCheckHistory(uploadTime: Long, bean: UserTicketCheckHistoryBean?) {
        // A null bean is ignored and no coroutine is launched. This path only updates an existing
        // row; it never inserts one.
        bean ?: return
        launchSynchronized {
            DBHelper.updateItem(
                bean.copy(
                    {
                        this.uploadTime = uploadTime
                    })
            )
        }
    }

    /** 清除核验记录 */
    fun deleteAllLocalTicketCheckHistory() {
        launchSynchronized {
            val checkHistoryLog = DBHelper.getInstance(
                false,
                UserTicketCheckHistoryBean::class.java
            ).forUser(UserTicketCheckHistoryBean_Table.userId)
                .`is`(false, UserTicketCheckHistoryBean_Table.uploadTime.isNull)
                .list()
            startTransaction(deletes = checkHistoryLog)
        }
    }

    /** 清除核验记录 */
    fun deleteUploadBeanBySession(sessionId: Int) {
        // The query filters on userId explicitly instead of calling forUser, and every upload
        // record of the session is deleted whatever its commit state.
        launch(Dispatchers.IO) {
            val checkHistoryLog = DBHelper.getInstance(
                false,
                UploadBody::class.java
            )
                .`is`(false, UploadBody_Table.userId.`is`(currentUserId))
                .`is`(false, UploadBody_Table.sessionId.`is`(sessionId))
                .list()
            startTransaction(deletes = checkHistoryLog)
        }
    }

    /** 上传所有检票记录 */
    fun uploadCheckDatas(context: Context, callBac: (Boolean) -> Unit) =
        launchSynchronized {
            // 获取所有待上传的记录
            val checkHistoryLog = DBHelper.getInstance(
                false,
                UploadBody::class.java
            )
                .`is`(false, UploadBody_Table.userId.`is`(currentUserId))
                .`is`(false, UploadBody_Table.commit.isNull)
                .list()
            // count and has are updated from the validTicket callbacks. This assumes those
            // callbacks run synchronously before --count; a later callback would not change the
            // record's commit decision.
            var count = checkHistoryLog.size
            var has = false
            val updates = mutableListOf<UploadBody>()
            checkHistoryLog.forEach {
                var valid = false
                ValidTicketManager.validTicket(
                    {
                        valid = true
                        has = true
                    },
                    {
                        // The has branch stays silent once any record has reached the first
                        // callback. For the remaining values, 600 calls ticketRead2SValid, and
                        // values from 1 to 599 show a toast with it / 10 as seconds, for example
                        // 450 shows 45. Values outside these ranges do nothing.
                        when {
                            has -> {
                            }
                            // 这里主要是显示间隔时间读秒的
                            600 == it -> ticketRead2SValid(context)
                            in 1..599 -> {
                                if (!valid) {
                                    ToastUtils.showLong("$context 请稍后，${context}码核验还有${it / 10}秒完成")
                                }
                            }
                        }
                    },
                    it.orderCode,
                    it.showId.toString(),
                    err = { valid = true }
                )
                // The count goes down whether or not the record was marked valid, so the final
                // transaction still fires when some records fail validation.
                --count
                if (valid) {
                    it.commit = true
                    updates.add(it)
                }
                if (count < 1) {
                    // Runs once, after the last record has been visited; count starts at the list
                    // size and drops by one per record. With an empty list forEach never runs, so
                    // no transaction starts and callBac is never called. The records passed are
                    // those marked valid (commit = true), and they are handed to the transaction
                    // as deletes, not updates. callBac gets true only when no record hit the first
                    // validTicket callback.
                    startTransaction(deletes = updates) { callBac.invoke(!has) }
                }
            }
        }

    /**
     * 根据场次id核验 检票记录
     * @deleteCheckedBySession 核验成功之后是否删除本地审核数据
     */
    fun uploadCheckDatasBySession(
        context: Context,
        sessionId: Int,
        deleteCheckedBySession: Boolean,
        callBac: (Boolean) -> Unit,
    ) =
        launchSynchronized {
            // 获取所有待上传的记录
            val checkHistoryLog = DBHelper.getInstance(
                false,
                UploadBody::class.java
            )
                .`is`(false, UploadBody_Table.userId.`is`(currentUserId))
                .`is`(false, UploadBody_Table.commit.isNull)
                .`is`(
                    false,
                    UploadBody_Table.sessionId.`is`(sessionId)
                )
                .orderBy(UploadBody_Table.opTime, true)
                .list()
            // Records are taken oldest opTime first, so they are validated in the order they were
            // recorded.
            var count = checkHistoryLog.size
            var has = false
            val updates = mutableListOf<UploadBody>()
            checkHistoryLog.forEach {
                var valid = false
                ValidTicketManager.validTicket(
                    {
                        valid = true
                        has = true
                    },
                    {
                        when {
                            has -> {
                            }
                            // 这里主要是显示间隔时间读秒的
                            600 == it -> ticketRead2SValid(context)
                            in 1..599 -> {
                                if (!valid) {
                                    ToastUtils.showLong("$context 请稍后，${context}码核验还有${it / 10}秒完成")
                                }
                            }
                        }
                    },
                    it.orderCode,
                    it.showId.toString(),
                    err = { valid = true }
                )
                --count
                if (valid) {
                    it.commit = true
                    updates.add(it)
                }
                if (count < 1) {
                    // Same end-of-list rule as uploadCheckDatas: an empty session list never calls
                    // callBac. deleteCheckedBySession is not read; matching records are always
                    // passed as deletes.
                    startTransaction(deletes = updates) { callBac.invoke(!has) }
                }
            }
        }

}
