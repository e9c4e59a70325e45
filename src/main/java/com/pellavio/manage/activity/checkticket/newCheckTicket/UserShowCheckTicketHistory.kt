/*
 * Shows the ticket check history for one session of a show. Records come from the local database
 * through CheckTicketDBUtil and, when online, newer records from NewPostApi are added on top. The
 * start method passes the show id, session and titles as extras. initView reads the session and
 * sets sessionId, which getData and currentSessionSyncStatus both read, so initView has to run
 * before initData. Searching filters the local records by searchKey. The sync button downloads the
 * session's tickets, and an EventBus event refreshes the sync status label; the screen registers
 * on EventBus in initView and unregisters in onDestroy.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty
import com.pellavio.manage.activity.R
import com.pellavio.manage.model.UserSessions
import com.pellavio.manage.model.event.UpdateSHowSessionItemEvent
import com.pellavio.manage.utils.DateUtils
import com.pellavio.manage.utils.RxJavaUtil
import com.pellavio.manage.utils.ToastUtil
import com.pellavio.manage.utils.ViewUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 用户账号-秀场-现场核销页面-核销记录
 *
 *  - 选择一种从本地 获取核销记录
 *  - 其他则从Api 获取
 *
 */

class UserShowCheckTicketHistory : UserShowTicketBaseActivity() {

    companion object {
        /**
         * The extra keys written here must match the ones initView and initData read. If ctx is
         * null, nothing is started.
         */
        fun start(ctx: Context?, showId: Int, bean: UserSessions, showTitle: String?, showTips: String?) {
            var intent = android.content.Intent(ctx, UserShowCheckTicketHistory::class.java).apply {
                putExtra("id", showId)
                putExtra("sessionBean", bean)
                putExtra("showTitle", showTitle)
                putExtra("showTips", showTips)
            }
            ctx?.startActivity(intent)
        }
    }

    private var sessionBean: UserSessions? = null
    /**
     * An empty string means no filter. Only the search icon and the keyboard Enter set it to a
     * non-empty value.
     */
    private var searchKey = ""
    val adapter: AdapterCheckHistory by lazy { AdapterCheckHistory(ctx) }

    override fun getContentView(): Int {
        return R.layout.activity_ticket_check_history
    }

    override fun initView() {

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        findViewById<RecyclerViewEmpty>(R.id.show_detail)?.setAdapter(adapter)
        // The session extra is required, because this non-null cast throws if it is absent.
        sessionBean = intent.getSerializableExtra("sessionBean") as UserSessions
        // Falls back to 0 when the bean has no id, and every later database and API call then uses
        // session 0.
        sessionId = sessionBean?.id ?: 0
        findViewById<TextView>(R.id.session_time)?.text = sessionBean?.formatTime
        findViewById<TextView>(R.id.session_name)?.text = sessionBean?.sessionName
        val showTitle = intent.getStringExtra("showTitle")
        findViewById<TextView>(R.id.show_title)?.text = if (TextUtils.isEmpty(showTitle)) "秀动专业版" else showTitle

        // This runs inside initView while searchKey is still empty, so the first empty text is the
        // one passed.
        ViewUtil.setNoDataEmptyView(
            ctx,
            findViewById(R.id.show_detail),
            emptyText = if (TextUtils.isEmpty(searchKey)) "这里静悄悄,期待它的躁动" else "暂无核销记录",
            textColo = ctx.getColor(R.color.bottom_sheet_color)
        )
    }

    override fun initListner() {

        findViewById<ImageView>(R.id.search_icons)?.setOnClickListener {
            val key = findViewById<EditText>(R.id.search_v)?.text?.toString()
            // An empty field does nothing here, so the previous search and list stay as they are.
            if (!TextUtils.isEmpty(key)) {
                searchKey = key!!
                searchHistory(false)
                isShowSoftInput(false, findViewById(R.id.search_v))
            }
        }

        //清空搜索
        findViewById<ImageView>(R.id.search_icons_close)?.setOnClickListener {
            // Clearing the search reloads through getData rather than searchHistory. When online,
            // this fetches from the server again.
            findViewById<EditText>(R.id.search_v)?.setText("")
            searchKey = ""
            getData(false)
            isShowSoftInput(false, findViewById(R.id.search_v))
        }
        findViewById<EditText>(R.id.search_v)?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // The clear icon is shown only while the field has text.
                findViewById<ImageView>(R.id.search_icons_close)?.visibility =
                    if (TextUtils.isEmpty(charSequence)) View.GONE else View.VISIBLE
            }

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable?) {}
        })

        //软键盘点击搜索
        findViewById<EditText>(R.id.search_v)?.setOnKeyListener(View.OnKeyListener { _, keyCode, event ->
            val key = findViewById<EditText>(R.id.search_v)?.text?.toString()
            //这是一个监听用的按键的方法，keyCode 监听用户的动作，如果是按了回车键
            if (event.action == KeyEvent.ACTION_UP && (keyCode == EditorInfo.IME_ACTION_SEARCH || event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                // An Enter press on an empty field resets the key and the field but does not
                // reload the list.
                if (TextUtils.isEmpty(key)) {
                    searchKey = ""
                    findViewById<EditText>(R.id.search_v)?.setText("")
                } else {
                    searchKey = key!!
                    searchHistory(false)
                    isShowSoftInput(false, findViewById(R.id.search_v))
                }
            }
            // Returning false leaves the key event to the default handling as well.
            false
        })

        findViewById<TextView>(R.id.btn_sync)?.setOnClickListener {
            sessionBean?.let {
                // Whether the session is already stored locally decides if syncSession passes the
                // local ticket count or 0.
                val localSession = CheckTicketDBUtil.getSessionMsgById(showId, it.id)
                syncSession(it, localSession != null)
            }
        }
    }


    override fun initData() {
        // A missing extra gives show id 0.
        showId = intent.getIntExtra("id", 0)
        //查看当前场次同步时间
        currentSessionSyncStatus()
        //获取数据
        getData(true)
    }

    override fun currentCheckModel(isOfflineModel: Boolean) {
    }

    /**
     * Online, this reads all local records with an empty key and keeps those with a non-zero
     * uploadTime. It shows them, then sends the first kept record's uploadTime to the server and
     * prepends the returned records. With no kept records, 0 is sent. Offline, it just runs
     * searchHistory with a progress dialog.
     */
    private fun getData(loadingPro: Boolean) {
        if (isOnLine()) {
            CheckTicketDBUtil.getShowSessionCheckHistory(
                showId,
                sessionId,
                ""
            ) { list ->
                RxJavaUtil.runOnUiThread {
                    var list = list?.let {
                        // In online mode, records whose uploadTime is 0 are left out. Offline,
                        // searchHistory shows them all.
                        it.filter { it.uploadTime != 0L }
                    } ?: listOf()

                    adapter.removeAll()
                    adapter.addAll(list)
                    var time = list.firstOrNull()?.uploadTime ?: 0L
                    NewPostApi.getTicketCheckData(
                        ctx,
                        showId,
                        sessionId,
                        time,
                        loadingPro
                    ) {
                        // Index 0 puts server records above the local ones.
                        adapter.addAll(0, it?.recordList)
                    }
                }
            }
        } else {
            //离线则直接刷新界面
            searchHistory(true)
        }
    }

    override fun syncFocus() {
        // The count of locally downloaded tickets is the last argument of the download call. The
        // inner it is the download result, not the count.
        CheckTicketDBUtil.getTicketDownloadCountByShowSession(showId, sessionId) {
            NewPostApi.downloadTicketBySession(
                ctx,
                showId,
                sessionId,
                true,
                true,
                false,
                it
            ) {
                dismissProgressV2()
                // The result is force-unwrapped, so a null result throws. A failure shows a dialog
                // with a single confirm button, and success shows a toast.
                if (!it!!) {
                    showDefaultDialog(
                        "同步数据失败",
                        "同步数据失败,请先保证网络顺畅,然后重试",
                        "",
                        "知道了",
                        true
                    ) {}
                } else {
                    ToastUtil.showToast("同步数据成功,开始在线核销")
                }
            }
        }
    }

    //历史搜索
    private fun searchHistory(loadingPro: Boolean) {
        // The progress dialog is shown only when loadingPro is true, and it is dismissed only in
        // the same case at the callback.
        if (loadingPro) {
            showProgressV2("加载中...")
        }
        CheckTicketDBUtil.getShowSessionCheckHistory(showId, sessionId, searchKey) { list ->
            RxJavaUtil.runOnUiThread {
                if (loadingPro) dismissProgressV2()
                // The list is replaced as a whole. A null result leaves the adapter empty.
                adapter.removeAll()
                list?.let {
                    adapter.addAll(it)
                }
            }
        }
    }

    //当前同步状态
    private fun currentSessionSyncStatus() {
        // There are three cases. With no local session, or a synchronizationTime of 0, the label
        // shows the warning icon and white "not synced" text. Otherwise it shows the sync time
        // with no icon, in the text_sync color.
        val localSession = CheckTicketDBUtil.getSessionMsgById(showId, sessionId)
        localSession?.let {
            if (it.synchronizationTime == 0L) {
                val drawable = ContextCompat.getDrawable(ctx, R.mipmap.icon_wr)
                findViewById<TextView>(R.id.sync_msg)?.setCompoundDrawablesWithIntrinsicBounds(
                    drawable,
                    null,
                    null,
                    null
                )
                findViewById<TextView>(R.id.sync_msg)?.compoundDrawablePadding = 5
                findViewById<TextView>(R.id.sync_msg)?.text = "该场次数据未同步,核销前请先手动同步"
                findViewById<TextView>(R.id.sync_msg)?.setTextColor(ContextCompat.getColor(ctx, R.color.white))
            } else {
                // The time is formatted as yyyy-MM-dd HH:mm:ss.
                var msg = DateUtils.getDateString("yyyy-MM-dd HH:mm:ss", it.synchronizationTime)
                findViewById<TextView>(R.id.sync_msg)?.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
                findViewById<TextView>(R.id.sync_msg)?.text = "该场次数据已同步,  $msg"
                findViewById<TextView>(R.id.sync_msg)?.setTextColor(ContextCompat.getColor(ctx, R.color.text_sync))
            }
        } ?: run {
            val drawable = ContextCompat.getDrawable(ctx, R.mipmap.icon_wr)
            findViewById<TextView>(R.id.sync_msg)?.setCompoundDrawablesWithIntrinsicBounds(
                drawable,
                null,
                null,
                null
            )
            findViewById<TextView>(R.id.sync_msg)?.compoundDrawablePadding = 5
            findViewById<TextView>(R.id.sync_msg)?.text = "该场次数据未同步,核销前请先手动同步"
            findViewById<TextView>(R.id.sync_msg)?.setTextColor(ContextCompat.getColor(ctx, R.color.white))
        }
    }

    //同步场次数据,失败且本地无数据时提示重试
    internal fun syncSession(sessions: UserSessions, isLocalSave: Boolean) {
        // The progress dialog is dismissed in the download callback.
        showProgressV2("数据同步中...")
        CheckTicketDBUtil.getTicketDownloadCountByShowSession(showId, sessions.id) { min ->
            RxJavaUtil.runOnUiThread {
                NewPostApi.downloadTicketBySession(
                    ctx,
                    showId,
                    sessions.id,
                    true,
                    true,
                    false,
                    if (isLocalSave) min else 0
                ) {
                    dismissProgressV2()
                    // The retry dialog appears only when the download failed and min is at most 0.
                    // With 120 local tickets, a failure shows nothing; with 0, it shows the
                    // dialog. Retry calls this method again with the same arguments.
                    if (!it!! && min <= 0) {
                        showDefaultDialog(
                            "同步失败",
                            "同步数据失败，请先保证网络顺畅，然后重试",
                            "取消",
                            "重试"
                        ) { syncSession(sessions, isLocalSave) }
                    }
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UpdateSHowSessionItemEvent?) {
        // Events for other shows are ignored. Any event for this show refreshes the label,
        // whatever its session.
        if (event == null || event.showId != showId) return
        //查看当前场次同步时间
        currentSessionSyncStatus()
    }

    override fun onDestroy() {
        // The guarded unregister matches the guarded register in initView, so an activity that
        // never registered does not fail here.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

}
