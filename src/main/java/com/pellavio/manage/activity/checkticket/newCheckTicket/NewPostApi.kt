/*
 * Wraps the ticket-checking backend calls for shows, sessions, check records and logs in one
 * singleton that can launch coroutines on the main scope. Each request method builds an ApiParams
 * map, may open the shared loading dialog, posts through ApiHelper and reports back through an
 * optional callback, mostly with null or false on failure. Session tickets arrive either as a file
 * URL, handed to FileDownloadUtil with a DownloadTicketListener, or inline, in which case
 * downloadTicketMsg stores them through CheckTicketDBUtil and posts an EventBus update. The upload
 * methods delete the sent local rows only after the server reports success. A single
 * progressDialog field is shared by every call, so any dismiss closes whichever dialog was opened
 * last.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import com.pellavio.manage.model.UserCheckOnlineResponseBean
import com.pellavio.manage.model.UserSessions
import com.pellavio.manage.model.UserShowListBean
import com.pellavio.manage.model.UserTickerCheckUploadBeanV370
import com.pellavio.manage.model.UserTicketCheckHistoryResult
import com.pellavio.manage.model.UserTicketChekLogBean
import com.pellavio.manage.model.UserTicketDownloadBean
import com.pellavio.manage.model.UserTicketOnlineTicketBean
import com.pellavio.manage.model.UserTicketResumeBean
import com.pellavio.manage.model.event.UpdateSHowSessionItemEvent
import com.pellavio.manage.network.ApiParams
import com.pellavio.manage.network.DBHelper
import com.pellavio.manage.network.newApi.ApiHelper
import com.pellavio.manage.utils.GsonUtils
import com.pellavio.manage.utils.LogUtil
import com.pellavio.manage.utils.ToastUtil
import com.pellavio.manage.utils.fileDownloadUtil.FileDownloadUtil
import com.pellavio.manage.view.LoadingDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Delegating CoroutineScope to MainScope lets launch be called directly on the object. Blocks run
 * on the main dispatcher unless another one is named, as uploadCheckedLog does with IO.
 */
object NewPostApi : CoroutineScope by MainScope() {
    /**
     * Time in milliseconds of the last download-failure toast. It starts at 0, so the first
     * failure always passes the throttle in reportDownloadFailure.
     */
    var lastTime = 0L

    /**
     * Only one dialog is tracked at a time. showProgress overwrites the reference, and
     * dismissProgress sets it back to null.
     */
    private var progressDialog: LoadingDialog? = null
    /**
     * The no-argument Handler constructor binds to the looper of the thread that first initializes
     * this object.
     */
    internal val handler = Handler()

    /**
     * 显示加载提示框
     */
    fun showProgress(ctx: Context, title: String = "努力加载中...") {
        // Each call builds a fresh dialog from ctx, so ctx must be able to show a window.
        progressDialog = LoadingDialog(ctx, title)
        progressDialog!!.show()
    }

    /**
     * 关闭加载提示框
     */
    fun dismissProgress() {
        // The safe call makes a repeated dismiss do nothing. Clearing the field afterwards stops a
        // later dismiss from reaching a dialog that is already closed.
        progressDialog?.dismiss()
        progressDialog = null
    }

    /** 下载的文件里没有门票 */
    fun showEmptyTicketItems() {
        // Like the three helpers below, this closes the dialog before showing its toast.
        dismissProgress()
        ToastUtil.showToast("该场次暂无门票数据")
    }

    /** 门票下载并保存完成 */
    fun updateCheckTicketSessionUI() {
        dismissProgress()
        ToastUtil.showToast("验票信息同步成功")
    }

    /** 本地没有该演出的场次信息 */
    fun showSessionMissing() {
        dismissProgress()
        ToastUtil.showToast("未找到场次信息,请刷新演出后重试")
    }

    /** 本地没有该演出的详情 */
    fun showDetailMsgMissing() {
        dismissProgress()
        ToastUtil.showToast("未找到演出信息,请刷新演出后重试")
    }

    /** 门票文件解析失败，同一时间只提示一次 */
    fun reportDownloadFailure(showPro: Boolean, bean: UserTicketDownloadBean, callBac: ((Boolean) -> Unit)?) {
        // The dialog is closed only when the caller's flow opened it.
        if (showPro) {
            dismissProgress()
        }
        val currentTimeMillis = System.currentTimeMillis()
        // Throttle example: with lastTime at 10000, a failure at 11500 has a gap of 1500 and shows
        // no toast, while one at 12001 shows it and moves lastTime to 12001. The callback below
        // still fires for every failure.
        if (currentTimeMillis - lastTime > 2000) {
            lastTime = currentTimeMillis
            // The toast takes its name from the first session, so the bean must hold at least one
            // session.
            ToastUtil.showToast(bean.activitySessionList[0].activitySessionName + "验票信息下载失败")
        }
        callBac?.invoke(false)
    }

    /**活动列表V2
     * @param context
     * @param isOver Int 服务端的isOver: 0 全部 1 未结束 2已结束
     * @param keyword String 搜索
     * @param pageNo Int 下拉加载
     * @param callBac (List<UserShowListBean>?) -> Unit
     */
    fun getShowList(context: Context,
                    isOver: Int = 0,
                    keyword: String? = "",
                    pageNo: Int = 1,
                    showPro: Boolean = false,
                    callBac: ((List<UserShowListBean>?) -> Unit)?) {

        val params = ApiParams()
        params.put("isOver", isOver)
        params.put("keyword", keyword)
        params.put("pageNo", pageNo)
        // Page size is fixed at 20, so pageNo counts pages of 20 items.
        params.put("pageSize", 20)
        if (showPro) {
            showProgress(context)
        }
        // The request uses the application context, while the dialog uses the caller's context.
        // dismissProgress runs whether or not showPro was set, so it also closes a dialog opened
        // by another call.
        ApiHelper.postParamsBody(context.applicationContext, "/suapp/activity/v2/list", params) { body ->
            dismissProgress()
            if (body.isSuccess) {
                // On success the list is parsed from resultFromResult. Any non-success body yields
                // null, with no message.
                callBac?.invoke(GsonUtils.toList<UserShowListBean>(body.resultFromResult, UserShowListBean::class.java))
            } else {
                callBac?.invoke(null)
            }
        }

    }

    /**
     *
     * @param context
     * @param showId Int
     * @param showPro 是否显示加载动画
     * @param callBac (UserShowListBean?, String?) -> Unit
     */
    fun getShowDetail(context: Context,
                          showId: Int = 0,
                          showPro: Boolean = false,
                          callBac: ((UserShowListBean?,String?) -> Unit)?) {
        val params = ApiParams()
        params.put("id", showId)
        if (showPro) {
            showProgress(context)
        }
        ApiHelper.post(context.applicationContext, "/suapp/activity/v2/detail", params) { body ->
            dismissProgress()
            // Unlike getShowList, a failure passes the server message as the second argument, and
            // success passes null there.
            if (body.isSuccess) callBac?.invoke(GsonUtils.toObject<UserShowListBean>(body.result, UserShowListBean::class.java),null)
            else callBac?.invoke(null,body.msg)
        }
    }


    /**
     * 门票在线核验
     * @param context
     * @param ticketCheckList List<UserTicketOnlineTicketBean>?
     * @param showPro 是否显示加载动画
     * @param callBac ((List<UserCheckOnlineResponseBean>?) -> Unit)?
     */
    fun onlineCheckTicket(context: Context,
                          showId: Int = 0,
                          sessionId: Int = 0,
                          ticketCheckList: List<UserTicketOnlineTicketBean>?,
                          showPro: Boolean = false,
                          callBac: ((List<UserCheckOnlineResponseBean>?) -> Unit)?) {
        val params = ApiParams()
        params.put("activityId", showId)
        params.put("sessionId", sessionId)
        // The list is put as given, including null.
        params.put("ticketCheckList", ticketCheckList)
        if (showPro) {
            showProgress(context)
        }
        ApiHelper.postParamsBody(context.applicationContext, "/suapp/ticket/v2/checkTicket", params) { body ->
            dismissProgress()
            if (body.isSuccess) {
                // The result is parsed as a list of per-ticket check responses. Any failure passes
                // null.
                val data = GsonUtils.toList<UserCheckOnlineResponseBean>(body.result, UserCheckOnlineResponseBean::class.java)
                callBac?.invoke(data)
            } else {
                callBac?.invoke(null)
            }
        }
    }

    /**
     * 同步复检记录到服务器
     * @param context Context
     * @param ticketCheckList List<UserTicketResumeBean>?
     * @param showPro Boolean
     * @param callBac Function1<Boolean, Unit>?
     */
    fun resumeTicket(context: Context,
                     ticketCheckList: List<UserTicketResumeBean>?,
                     showPro: Boolean = false,
                     callBac: ((Boolean) -> Unit)?) {

        val params = ApiParams()
        params.put("checkList", ticketCheckList)
        if (showPro) {
            showProgress(context)
        }
        ApiHelper.postParamsBody(context.applicationContext, "/suapp/ticket/entryexit", params) { bean ->
            dismissProgress()
            if (bean.isSuccess) {
                // Only the success flag reaches the caller, and the body content is ignored.
                callBac?.invoke(true)
            } else {
                callBac?.invoke(false)
            }
        }
    }

    /**
     * 下载场次V2
     * @param context Context
     * @param showId Int 活动Id
     * @param sessionId Int 场次id
     * @param isSync Boolean 在详情页还是在切换页
     * @param showPro Boolean 是否显示加载动画
     * @param needIncrement Long 增量更新的时间戳，大于0时为增量更新
     * @param callBac Function1<Boolean, Unit>?
     */
    fun downloadTicketBySession(context: Context,
                                showId: Int = 0,
                                sessionId: Int = 0,
                                isSync: Boolean = false,
                                isFocusDetail: Boolean = true,
                                showPro: Boolean = false,
                                needIncrement:Long=0,
                                callBac: ((Boolean) -> Unit)?) {


        val sessionIdList = mutableListOf<Int>()
        // The server takes a list of session ids, so the single id goes into a one-element list.
        sessionIdList.add(sessionId)
        val params = ApiParams()
        params.put("activityId", showId)
        params.put("sessionIds", sessionIdList)
        // With needIncrement at 0, no downTimestamp is sent and isIncrement is false. Any positive
        // value is sent as downTimestamp, and isIncrement becomes true.
        if(needIncrement > 0){
            params.put("downTimestamp", needIncrement)
        }
        // Showing the dialog is posted to the main dispatcher, so the request below is sent
        // without waiting for it.
        launch(Dispatchers.Main) {
            if (showPro) showProgress(context)
        }


        ApiHelper.postParamsBody(context.applicationContext, "/suapp/ticket/session/downTicket/v2", params) { body ->

            if (body.isSuccess) {
                val data = GsonUtils.toObject<UserTicketDownloadBean>(body.result, UserTicketDownloadBean::class.java)
                // The parsed bean may be null. From here on, downloadTicketMsg owns the dialog and
                // the callback.
                downloadTicketMsg(context,showId, sessionId, data, isSync, isFocusDetail, showPro, needIncrement > 0,callBac)
            } else {
                // The dialog and the server message are handled in a main-dispatcher block.
                // callBac runs directly, without waiting for that block.
                launch(Dispatchers.Main) {
                    dismissProgress()
                    ToastUtil.showToast(body.msg)
                }

                callBac?.invoke(false)
            }
        }
    }

    /**
     * 单场次-->下载票务数据操作
     * @param context Context
     * @param showId Int
     * @param sessionId Int
     * @param downloadBean UserTicketDownloadBean?
     */
    fun downloadTicketMsg(context: Context,
                          showId: Int,
                          sessionId: Int,
                          downloadBean: UserTicketDownloadBean?,
                          isSync: Boolean = false,
                          isFocusDetail: Boolean = false,
                          showPro: Boolean=false,
                          isIncrement:Boolean=false,
                          callBac: ((Boolean) -> Unit)?){

        // A null bean skips all of this and reports false through the elvis branch at the end.
        downloadBean?.let {
            if (!TextUtils.isEmpty(it.downUrl)){
                // A non-empty downUrl means the tickets come in a file. DownloadTicketListener
                // gets the same ids, flags and callback and finishes the work, so nothing more
                // runs here.
                FileDownloadUtil(context,it.downUrl, DownloadTicketListener(
                        showId,
                        sessionId,
                        it,
                        isFocusDetail,
                        isSync,
                        showPro,
                        callBac
                    )
                ).also {
                    it.startDownload()
                }
            }else{
                // Without a URL, tickets may be inline. Every session's orderTicketList is
                // flattened, and null lists count as empty.
                val allTickets = it.activitySessionList?.flatMap { session -> session.orderTicketList ?: emptyList() }
                if (!allTickets.isNullOrEmpty()) {
                    LogUtil.e("xxxxxxxorderTicketList","直接返回json票信息")
                    val orderTicketList = it.activitySessionList.flatMap { session -> session.orderTicketList ?: emptyList() }
                    if (orderTicketList.isNotEmpty()) {
                        // Tickets are saved under the requested showId and sessionId, while the
                        // show detail is looked up by the bean's own id.
                        CheckTicketDBUtil.addOrUpdateOrderTicketItemMsg(showId, sessionId, orderTicketList)
                        val showDetailMsg = CheckTicketDBUtil.getShowDetailMsg(it.id)
                        if (showDetailMsg != null) {
                            val sessionListJson = showDetailMsg.sessionListJson
                            if (!TextUtils.isEmpty(sessionListJson)) {
                                val sessions = GsonUtils.toList<UserSessions>(sessionListJson, UserSessions::class.java)
                                if (!sessions.isNullOrEmpty()) {
                                    // The update event is posted only when the requested session
                                    // is in the stored list. The list is then serialized back and
                                    // saved whether it matched or not.
                                    for (session in sessions) {
                                        if (session.id == sessionId) {
                                            EventBus.getDefault().post(UpdateSHowSessionItemEvent(showId, sessionId, isFocusDetail, isSync))
                                            break
                                        }
                                    }
                                    showDetailMsg.sessionListJson = GsonUtils.toJson(sessions)
                                    DBHelper.updateItem(showDetailMsg)
                                }
                                // Saved tickets with a stored session list report true. A blank
                                // session JSON or a missing show detail reports false, even though
                                // the tickets were already saved.
                                if (showPro) {
                                    launch(Dispatchers.Main) { dismissProgress() }
                                }
                                callBac?.invoke(true)
                            } else {
                                if (showPro) {
                                    launch(Dispatchers.Main) { dismissProgress() }
                                }
                                callBac?.invoke(false)
                            }
                        } else {
                            if (showPro) {
                                launch(Dispatchers.Main) { dismissProgress() }
                            }
                            callBac?.invoke(false)
                        }
                    } else {
                        if (showPro) {
                            launch(Dispatchers.Main) { dismissProgress() }
                        }
                        callBac?.invoke(true)
                    }
                } else {
                    // 没有票数据时只更新同步时间
                    CheckTicketDBUtil.updateShowSessionDetailOneSyncTime(showId, sessionId)
                    // With no inline tickets, the event always carries false for isFocusDetail,
                    // whatever the argument. The call still reports true.
                    EventBus.getDefault().post(UpdateSHowSessionItemEvent(showId, sessionId, false, isSync))
                    if (showPro) {
                        launch(Dispatchers.Main) { dismissProgress() }
                    }
                    callBac?.invoke(true)
                }
            }
        } ?: callBac?.invoke(false)
    }

    /**
     * 一场数据同步成功后，上传降序核销数据
     * @param context Context
     * @param showId String?
     * @param sessionId Int
     * @param ticketList List<UserTickerCheckUploadBeanV370>?
     * @param showPro Boolean
     * @param callBac Function1<Boolean, Unit>?
     */
    fun uploadTicketCheckData(context: Context,
                              showId: String?,
                              sessionId: Int = 0,
                              ticketList: List<UserTickerCheckUploadBeanV370>?,
                              deleteCheckedBySession: Boolean=true,
                              showPro: Boolean = false,
                              callBac: ((Boolean) -> Unit)?) {

        // A null or empty list reports false at once, with no request and no dialog.
        if (ticketList.isNullOrEmpty()) {
            callBac?.invoke(false)
            return
        }
        val params = ApiParams()
        params.put("activityId", showId)
        params.put("sessionId", sessionId)
        params.put("uploadTicketList", ticketList)

        launch(Dispatchers.Main) {
            // The dialog is opened on the main dispatcher, as in downloadTicketBySession.
            if (showPro) showProgress(context)
        }
        ApiHelper.postParamsBody(
                context.applicationContext,
                "/suapp/ticket/uploadCheckRecord",
                params
        ) { body ->
            launch(Dispatchers.Main) {
               if (showPro) dismissProgress()
            }
            if (body.isSuccess) {
                // Whole-session and per-ticket uploads alike delete only the rows that were sent;
                // rows added after this list was built stay stored for a later upload.
                ticketList.forEach {
                    DBHelper.deleteItem(it)
                }
                // Rows are deleted before the callback, so a caller reading the database on true
                // no longer sees them.
                callBac?.invoke(true)
            } else {
                launch(Dispatchers.Main) {
                    // On failure the rows stay stored, and the server message is shown on the main
                    // dispatcher.
                    ToastUtil.showToast(body.msg)
                }
                callBac?.invoke(false)
            }
        }
    }


    /**
     * 获取当前场次的核验记录
     * @param context Context
     * @param activityId Int
     * @param sessionId Int
     * @param uploadTime Long
     * @param showPro Boolean
     * @param callBac Function1<UserTicketCheckHistoryResult?, Unit>?
     */
    fun getTicketCheckData(context: Context,
                           activityId: Int = 0,
                           sessionId: Int = 0,
                           uploadTime: Long = 0,
                           showPro: Boolean = false,
                           callBac: ((UserTicketCheckHistoryResult?) -> Unit)?) {

        val params = ApiParams()
        params.put("activityId", activityId)
        params.put("sessionId", sessionId)
        // uploadTime is sent only when positive. A value of 0 leaves the parameter out, while 1500
        // adds uploadTime=1500.
        if (uploadTime > 0) params.put("uploadTime", uploadTime)

        if (showPro) {
            showProgress(context, "数据加载中...")
        }
        ApiHelper.post(
                context.applicationContext,
                "/suapp/ticket/ticketCheckRecord",
                params
        ) { body ->
            if (showPro) {
                dismissProgress()
            }
            if (body.isSuccess) {
                val data =
                        GsonUtils.toObject<UserTicketCheckHistoryResult>(
                                body.result,
                                UserTicketCheckHistoryResult::class.java
                        )


                // Each record is stored with the response's uploadTime. Only after all of them are
                // stored does deleteAllLocalTicketCheckHistory run, and then the data goes to the
                // callback. return@post leaves the lambda, so the null callback below is skipped.
                data?.recordList?.let {
                        it.forEach { bean ->
                            CheckTicketDBUtil.addOrUpdateTicketCheckHistory(data.uploadTime, bean = bean)
                        }

                    CheckTicketDBUtil.deleteAllLocalTicketCheckHistory()
                    callBac?.invoke(data)
                    return@post
                }

                // This is reached when parsing gives null or recordList is null.
                callBac?.invoke(null)

            } else {
                // A failure shows the server message and passes null.
                ToastUtil.showToast(body.msg)
                callBac?.invoke(null)
            }
        }
    }

    /**
     * 在线核验临场退款核销日志上报
     * @param context Context
     * @param ticketCheckLogs List<UserTicketChekLogBean>?
     * @param needRemoveDb Boolean
     * @param showPro Boolean
     */
    fun uploadCheckedLog(context: Context,
                         ticketCheckLogs: List<UserTicketChekLogBean>?,
                         needRemoveDb: Boolean = true,
                         showPro: Boolean = false) {
        // There is no callback. The response only decides whether the local log rows are removed.
        val params = ApiParams()
        params.put("opList", ticketCheckLogs)
        if (showPro) {
            showProgress(context, "同步中,请稍后...")
        }
        ApiHelper.postParamsBody(
                context.applicationContext,
                "/suapp/ticket/oplog",
                params
        ) { body ->
            if (showPro) dismissProgress()
            if (body.isSuccess) {
                // Logs are removed only on success, with needRemoveDb set and a non-empty list.
                // Deletion runs on the IO dispatcher, so it may finish after this response
                // callback returns.
                if (needRemoveDb) {
                    if (!ticketCheckLogs.isNullOrEmpty()){
                        launch(Dispatchers.IO) {
                            ticketCheckLogs.forEach {
                                DBHelper.deleteItem(it)
                            }
                        }
                    }
                }
            } else {
                // On failure the logs stay in the database for a later upload.
                ToastUtil.showToast(body.msg)
            }
        }
    }

}
