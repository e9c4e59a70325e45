/*
 * Shows one show's detail screen: a poster header, text fields and a list of sessions with checked
 * counts per ticket type. The data comes from the network when online, or from CheckTicketDBUtil's
 * cache when offline. Every fetch ends in setDetailUIMsg, which fills the views, picks which
 * sessions start open, rebuilds the adapter and has updateCheckCount recompute counts from locally
 * stored ticket records. Online fetches also cache the detail and start per-session ticket
 * downloads through downloadTicketMsgBySession, which a handler timer and syncFocus reuse.
 * EventBus events refresh single sessions or the check mode, and the timer and subscription are
 * removed on back press and destroy.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout
import com.pullupdownrefresh.PullRefreshLayout
import com.pellavio.manage.activity.R
import com.pellavio.manage.model.UserSessions
import com.pellavio.manage.model.UserShowListBean
import com.pellavio.manage.model.UserTicketItemMsgTicketsBean
import com.pellavio.manage.model.event.CheckModelEvent
import com.pellavio.manage.model.event.UpdateSHowSessionItemEvent
import com.pellavio.manage.utils.DateUtils
import com.pellavio.manage.utils.DisplayUtil
import com.pellavio.manage.utils.GsonUtils
import com.pellavio.manage.utils.MUtils
import com.pellavio.manage.utils.SPUtileBiz
import com.pellavio.manage.utils.ToastUtil
import com.pellavio.manage.utils.ViewUtil

import kotlinx.android.synthetic.main.activity_user_show_detail.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import kotlin.math.abs

/**
 * Delegating CoroutineScope to MainScope lets the bare launch calls in the DB callbacks run on the
 * main dispatcher.
 */
class UserShowDetailActivity : UserShowTicketBaseActivity(), CoroutineScope by MainScope() {
    /**
     * Sessions of the last detail that had any; the timer, syncFocus and the count callbacks all
     * read it, and it stays null until such a detail is shown.
     */
    private var sessionData: java.util.ArrayList<UserSessions>? = null
    /**
     * Status of the last loaded show; downloads run only while it equals 2, so the initial 0
     * blocks them until a detail loads.
     */
    private var showActivityStatus = 0

    companion object {
        /**
         * Puts the show id under the key id, which initView reads back; with a null context
         * nothing is started.
         */
        fun start(ctx: Context?, showId: Int) {
            val intent = Intent(ctx, UserShowDetailActivity::class.java)
            intent.putExtra("id", showId)
            ctx?.startActivity(intent)
        }
    }


    /**
     * Lazy, so it is built on first use in initView after showId has been read from the intent;
     * touching it earlier would hand the adapter the previous showId.
     */
    val adapter by lazy { AdapterUserShowSession(ctx, showId) }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the value is in place when the base class's onCreate runs.
        needTopToolbar(false)
        super.onCreate(savedInstanceState)
    }


    override fun initView() {
        // The isRegistered check keeps a repeated initView from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // A missing extra gives 0, and every fetch and DB lookup then uses show 0.
        showId = intent.getIntExtra("id", 0)

        val topMenuLayoutParams = top_menu?.layoutParams as CoordinatorLayout.LayoutParams
        topMenuLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The bar's height is 48dp plus the status bar height.
        topMenuLayoutParams.height =
            DisplayUtil.dip2px(48f, ctx) + DisplayUtil.getStatusBarHeight(ctx)
        top_menu?.layoutParams = topMenuLayoutParams

        setLineModel(
            change_mode,
            SPUtileBiz.getInstance().checkTModel,
            false
        )
        show_detail?.setAdapter(adapter)


    }

    override fun initListner() {
        // Pull-down refetches in the current online or offline mode; pull-up does nothing.
        pull_refresh?.setRefreshListener(object : PullRefreshLayout.onRefrshListener {
            override fun onPullDownRefresh() {
                if (isOnLine()) {
                    getShowDetail()
                } else {
                    getShowDetailOffline()
                }
            }

            override fun onPullupRefresh(actionFromClick: Boolean) {
            }

        })
        back_menu?.setOnClickListener {
            onBackPressed()
        }

        app_bar?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val degree = abs(verticalOffset) * 1.0 / appBarLayout!!.totalScrollRange * 1.0
            title_bg?.alpha = degree.toFloat()
        })


        change_mode?.setOnClickListener {
            changeCheckModel(
                change_mode,
                false
            )
        }

    }

    override fun initData() {

        // Loads once in the current mode and then starts the timer, whose ticks check the online
        // state themselves.
        if (isOnLine()) {
            getShowDetail()
        } else {
            getShowDetailOffline()
        }
        taskDownload()
    }


    private fun getShowDetailOffline() {
        // The offline path reads the cached show detail. When there is none, the empty view is
        // shown and the pull-to-refresh spinner is completed as well.
        val showDetailMsg = CheckTicketDBUtil.getShowDetailMsg(showId)
        if (showDetailMsg == null) {
            pull_refresh?.onRefreshComplete()
            setDetailUIMsg(null)
        } else {
            pull_refresh?.onRefreshComplete()
            setDetailUIMsg(showDetailMsg)
        }
    }


    private fun getShowDetail() {
        NewPostApi.getShowDetail(
            ctx,
            showId,
            true
        ) { bean, msg ->
            pull_refresh?.onRefreshComplete()
            // A null bean shows only the empty view, with the server message or the default text
            // when that is null.
            if (bean == null) {
                setDetailUIMsg(
                    null,
                    msg ?: "未加载到对应演出"
                )
            } else {
                // The detail is cached before display so the offline path can read it later.
                CheckTicketDBUtil.addOrUpdateActivityShowDetail(bean)
                setDetailUIMsg(
                    bean,
                    msg ?: "未加载到对应演出"
                )
                // Number of sessions already saved locally for this show; zero or less marks a
                // first sync, which shows a blocking progress dialog during the downloads.
                val showDetailTicketSessionMsgSaveLocal =
                    CheckTicketDBUtil.showDetailTicketSessionMsgSaveLocal(showId)
                //演出获取到详情信息后,更新底层票务对应sessionId下所有的操作详情信息
                if (!bean.isOnlyArtist && bean.status == 2 && bean.sessionList.size > 0) {
                    // isFocusDetail is false here, while the timer and syncFocus pass true.
                    downloadTicketMsgBySession(
                        showDetailTicketSessionMsgSaveLocal <= 0,
                        false,
                        false,
                        bean.sessionList
                    )
                }
            }
        }
    }


    /**
     * Fills the screen from a bean, or leaves only the empty view when bean is null.
     */
    private fun setDetailUIMsg(bean: UserShowListBean?, errorMsg: String? = "未加载到对应演出") {
        // Runs on every call, null bean or not; its lambda is the retry action and chooses the
        // online or offline fetch the same way pull-down refresh does.
        ViewUtil.setNoDataEmptyView(
            ctx,
            show_detail,
            errorMsg = errorMsg
        ) {
            if (isOnLine()) { // 刷新
                getShowDetail()
            } else {
                getShowDetailOffline()
            }
        }
        if (bean != null) {
            showActivityStatus = bean.status
            // Kept in fields because the timer and syncFocus gate downloads on these values.
            isOnlyArtist = bean.isOnlyArtist

            MUtils.setDraweeImage(
                topImage,
                bean.poster ?: "http://",
                DisplayUtil.dip2px(475f, context),
                DisplayUtil.dip2px(324f, context)
            )
            show_time?.text = bean.formatTime ?: ""
            show_title?.text = bean.longTitle ?: ""
            show_man?.text = "演出艺人：${bean.performerName ?: ""}"
            // When tips is empty the description keeps its previous text and the note block below
            // is hidden.
            if (!TextUtils.isEmpty(bean.tips)) {
                show_des?.text = bean.tips
            }
            note_msg?.visibility = if (!TextUtils.isEmpty(bean.tips)) View.VISIBLE else View.GONE

            // 获取存在session 显示票种
            adapter.setShowStatus(bean.status)
            adapter.setOnlyArtist(isOnlyArtist)
            adapter.setShowMsgTitle(bean.longTitle ?: "", bean.tips ?: "")

            // A server list is used as it is, with setListSessionOpenStatus skipped when it is
            // empty; only a null list falls back to parsing sessionListJson.
            if (bean.sessionList != null) {
                sessionData = if (bean.sessionList.size > 0) {
                    setListSessionOpenStatus(bean.sessionList)
                } else {
                    bean.sessionList
                }

            } else if (!TextUtils.isEmpty(bean.sessionListJson)) {
                sessionData = setListSessionOpenStatus(
                    GsonUtils.toList(
                        bean.sessionListJson,
                        UserSessions::class.java
                    ) as ArrayList<UserSessions>
                )
            }
            // The adapter is cleared and refilled on every call, so repeated refreshes do not
            // append duplicate rows.
            adapter.removeAll()

            sessionData?.let { _list ->
                _list.forEach {
                    // Counts arrive later and are written into the same session objects added to
                    // the adapter below, so notifying that position redraws them.
                    updateCheckCount("${bean.id}", it) {
                        adapter.notifyItemChanged(sessionData!!.indexOf(it))
                    }
                }
                adapter.addAll(_list)
            }


        }
    }


    /**
     * Set from each loaded bean; true stops all ticket downloads in getShowDetail, the timer and
     * syncFocus.
     */
    private var isOnlyArtist = false

    /**
     * Handler and runnable are kept so onBackPressed and onDestroy can remove the pending post.
     */
    private var mHandler: Handler? = null
    private var runnable: Runnable? = null

    private fun taskDownload() {
        // Handler() binds to the looper of the thread calling taskDownload, and every tick runs on
        // that thread.
        mHandler = Handler()
        runnable = Runnable {
            // Each tick uses the same gate as syncFocus and starts a download of every session
            // that is neither a first sync nor a switch.
            if (isOnLine() && !isOnlyArtist && showActivityStatus == 2) {
                if (sessionData != null) {
                    if (sessionData!!.size > 0) {
                        Log.e("xxxxxxx", "增量自动下载TASK-------->")
                        downloadTicketMsgBySession(false, false, true, sessionData)
                    }
                }

            }
            // The runnable re-posts itself every 60 seconds whether or not it downloaded anything,
            // so the loop only stops when the callback is removed in onBackPressed or onDestroy.
            mHandler?.postDelayed(runnable!!, 60 * 1000)
        }

        // The first tick comes 10 seconds after the start, and later ones every 60 seconds.
        mHandler?.postDelayed(runnable!!, 10 * 1000)
    }

    /**
     * Sums checked and unchecked tickets per ticket type for one session from locally stored
     * records and writes them into the session's ticketDetails as strings.
     */
    fun updateCheckCount(
        activityId: String,
        session: UserSessions, callback: () -> Unit
    ) {

        // The DB result comes through a callback, so the work moves to the main dispatcher before
        // the session and adapter are changed.
        CheckTicketDBUtil.getCountForDetail(activityId, session.id) { counts ->
            launch(
                Dispatchers.Main
            ) {
                // With no stored records nothing changes and callback is not called.
                if (counts.isNotEmpty()) {
                    val bigTai = ArrayList<UserTicketItemMsgTicketsBean>()
                    counts.forEach {
                        var list =
                            GsonUtils.toList(
                                it.ticketListJson,
                                UserTicketItemMsgTicketsBean::class.java
                            )

                        // A record whose JSON parses to null adds nothing.
                        if (list == null) list = emptyList()

                        bigTai.addAll(list)
                    }
                    // Tickets are grouped by price id and type joined with an underscore, so price
                    // 12 and type 3 give the key 12_3, and each ticket detail looks up its own
                    // key.
                    val typeMaps =
                        bigTai.groupBy { listOf(it.ticketPriceId, it.type).joinToString("_") }

                    for (ticketDetail in session.ticketDetails) {
                        if (typeMaps.containsKey(
                                listOf(
                                    ticketDetail.ticketPriceId,
                                    ticketDetail.type
                                )
                                    .joinToString("_")
                            )
                        ) {
                            val detailData =
                                typeMaps[listOf(
                                    ticketDetail.ticketPriceId,
                                    ticketDetail.type
                                )
                                    .joinToString("_")]
                            var checkCount = 0
                            var noCheckCount = 0
                            if (detailData != null) {
                                for (userTicketItemMsgTicketsBean in detailData) {
                                    // Only tickets with status 1 or 2 are summed; others in the
                                    // group are ignored.
                                    if (userTicketItemMsgTicketsBean.status == 1
                                        || userTicketItemMsgTicketsBean.status == 2
                                    ) {
                                        noCheckCount += userTicketItemMsgTicketsBean.noCheckCount
                                        checkCount += userTicketItemMsgTicketsBean.checkCount
                                    }
                                }
                            }
                            // For example, checkCount 4 and noCheckCount 6 give ticketCount 10 and
                            // ticketCheckCount 4. Types with no matching key keep their old
                            // values.
                            ticketDetail.ticketCount = "${checkCount + noCheckCount}"
                            ticketDetail.ticketCheckCount = "${checkCount}"

                        }

                    }
                    callback()
                }
            }
        }

    }


    /**
     * Starts a server download for each session that has not ended and sells tickets, passing the
     * session's locally stored download count as needIncrement.
     */
    private fun downloadTicketMsgBySession(
        isFirstSync: Boolean = false,
        isSwitch: Boolean = false,
        isFocusDetail: Boolean = true,
        sessionList: ArrayList<UserSessions>?
    ) {
        sessionList?.let { _list ->
            if (isFirstSync) {
                // Only a first sync shows the dialog, and only the last index closes it.
                showProgressV2("请等待数据同步完成")
            }
            _list.forEachIndexed { index, session ->
                if (!isOnLine()) {
                    dismissProgressV2()
                    return
                }
                val now = System.currentTimeMillis()
                // If the last session is skipped for having ended or not selling, no callback will
                // close the dialog, so it is closed here.
                if (isFirstSync && index == _list.size - 1 && (session.sessionEndTime < now || !session.isSellTicket)) {
                    dismissProgressV2()
                }
                if (session.sessionEndTime >= now) {
                    if (session.isSellTicket) {
                        // 先拿到本地下载记录
                        CheckTicketDBUtil.getTicketDownloadCountByShowSession(
                            showId,
                            session.id
                        ) { count ->
                            launch(Dispatchers.Main) {
                                NewPostApi.downloadTicketBySession(
                                    context,
                                    showId,
                                    session.id,
                                    isFocusDetail = isFocusDetail,
                                    needIncrement = count
                                ) {
                                    // The dialog is dismissed only from the callback of the last
                                    // list index. If that session is skipped as ended or not
                                    // selling, the dialog is closed in the loop instead. If its
                                    // callback fires before the others, the dialog closes early.
                                    if (isFirstSync && index == _list.size - 1) {
                                        dismissProgressV2()
                                    }
                                    // isSwitch shows a toast once the last index's download
                                    // returns.
                                    if (isSwitch && index == _list.size - 1) {
                                        ToastUtil.showToast("同步数据成功,开始在线核销")
                                    }

                                }
                            }
                        }
                    }
                }

            }

        }
    }

    /**
     * Same gate as the timer, but isSwitch is true, so the last session's download ends with a
     * toast.
     */
    override fun syncFocus() {
        if (isOnLine() && !isOnlyArtist && showActivityStatus == 2) {
            if (sessionData != null) {
                if (sessionData!!.size > 0) {
                    downloadTicketMsgBySession(false, true, true, sessionData)
                }
            }
        }
    }


    /**
     * Refreshes one session row. Without isIncrement it saves the adapter's own session object to
     * the DB and redraws that row; with it, it refetches the show detail and replaces that
     * session.
     */
    fun updateOpenAdapterSession(sessionId: Int, isIncrement: Boolean, isSync: Boolean) {
        if (!isIncrement) {
            // The return leaves the method after the first matching id.
            adapter.list.forEachIndexed { index, it ->
                if (it.id == sessionId) {
                    CheckTicketDBUtil.addOrUpdateShowSessionDetailOne(
                        showId,
                        it,
                        isSync
                    ) {
                        adapter.notifyItemChanged(index, it)
                    }
                    return
                }
            }
        } else {
            // A null bean leaves the list unchanged.
            NewPostApi.getShowDetail(ctx, showId, false) { bean, msg ->
                bean?.let { mBean ->
                    CheckTicketDBUtil.addOrUpdateActivityShowDetail(mBean)
                    mBean.sessionList?.let {
                        if (it.size > 0) {
                            // The index found in the fetched list is used as the adapter position,
                            // so this relies on both lists having the same order.
                            it.forEachIndexed { index, _it ->
                                if (_it.id == sessionId) {
                                    CheckTicketDBUtil.addOrUpdateShowSessionDetailOne(
                                        mBean.id,
                                        _it,
                                        isSync
                                    ) {
                                        // Copies the row's open state into the new object so
                                        // replacing it keeps the row as the user left it.
                                        adapter.getItemData(index)?.let { session ->
                                            _it.isOpen = session.isOpen
                                        }
                                        updateCheckCount(
                                            "${mBean.id}",
                                            _it
                                        ) {
                                            adapter.notifyItemChanged(index)
                                        }

                                        // The row is replaced at once with its stored counts;
                                        // updateCheckCount redraws it again when the computed
                                        // counts arrive.
                                        adapter.set(index, _it)
                                        adapter.notifyItemChanged(index)

                                    }
                                    // Ends the fetch callback after the first matching session.
                                    return@getShowDetail
                                }
                            }
                        }

                    }
                }

            }
        }
    }

    override fun currentCheckModel(isOnLineModel: Boolean) {

    }


    /**
     * A single session is always opened. With several, only those starting on the current day are
     * opened and the rest keep their flag. The list is changed in place and returned, and an empty
     * list comes back unchanged.
     */
    private fun setListSessionOpenStatus(it: ArrayList<UserSessions>): ArrayList<UserSessions> {
        if (it.size == 1) {
            val sessionsTmp = it.get(0)
            sessionsTmp.isOpen = true
            it.set(0, sessionsTmp)
        } else {
            for ((index, tmpSession) in it.withIndex()) {
                if (DateUtils.isSameDay(
                        tmpSession.sessionStartTime,
                        System.currentTimeMillis()
                    )
                ) {
                    tmpSession.isOpen = true
                    it.set(index, tmpSession)
                }
            }
        }
        return it
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(it: UpdateSHowSessionItemEvent?) {
        if (it != null) {
            // Events for other shows are ignored.
            if (it.showId == showId) {
                updateOpenAdapterSession(
                    it.sessionId,
                    it.isIncrement,
                    it.isSync
                )
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(it: CheckModelEvent?) {
        if (it != null) {
            // Rereads the stored mode instead of taking it from the event.
            setLineModel(
                change_mode,
                SPUtileBiz.getInstance().checkTModel,
                false
            )
        }
    }


    override fun getContentView(): Int {
        return R.layout.activity_user_show_detail
    }

    /**
     * The pending tick is removed after super so the timer cannot fire again while the screen
     * closes; onDestroy removes it again.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        runnable?.let {
            mHandler?.removeCallbacks(it)
        }
    }

    override fun onDestroy() {
        runnable?.let {
            mHandler?.removeCallbacks(it)
        }
        // Unregistered before super.onDestroy so no later event reaches this screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()

    }
}
