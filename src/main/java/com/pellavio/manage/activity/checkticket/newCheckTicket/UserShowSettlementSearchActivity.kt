/*
 * Searches receivable records by keyword, with no status filter, and shows the matches ten per
 * page. Tapping the search icon or pressing Enter trims the text and resets to page 1. It then
 * hides the keyboard and loads with a progress indicator. Scrolling to the bottom loads the next
 * page while more remain. getOnLineData, the scroll listener and the commit-event handler share
 * the isRequest flag, and getOnLineData returns at once while it is set, so the screen runs only
 * one request at a time. A UserSettlementCommitEvent reloads page 1 with the current key between
 * onCreate and onDestroy.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.pellavio.libs.view.magicTab.buildins.UIUtil
import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty
import com.pellavio.manage.activity.R
import com.pellavio.manage.base.NewBaseActivity
import com.pellavio.manage.model.ResultBean
import com.pellavio.manage.model.UserReceivableList
import com.pellavio.manage.model.event.UserSettlementCommitEvent
import com.pellavio.manage.network.ApiParams
import com.pellavio.manage.network.newApi.ApiHelper
import com.pellavio.manage.utils.DisplayUtil
import com.pellavio.manage.utils.GsonUtils
import com.pellavio.manage.utils.NetworkUtils
import com.pellavio.manage.utils.ViewUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserShowSettlementSearchActivity : NewBaseActivity() {
    override fun getContentView(): Int {
        return R.layout.activity_user_show_search
    }

    /**
     * Nothing loads on open; the list stays empty until the first search.
     */
    override fun initData() {}

    /**
     * The adapter is attached directly, with no load-more wrapper; the scroll listener below
     * drives paging instead.
     */
    private val adapter: AdapterUserShowSettlementSession by lazy {
        AdapterUserShowSettlementSession(ctx)
    }

    private fun isOnLine(): Boolean {
        return NetworkUtils.isNetworkAvailable()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        needTopToolbar(false)
        super.onCreate(savedInstanceState)
        // Guards against registering the same subscriber twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun initView() {
        val topHead = findViewById<LinearLayout>(R.id.top_head)
        // Top padding equal to the status bar height keeps the search header clear of the status
        // bar.
        topHead?.setPadding(0, DisplayUtil.getStatusBarHeight(ctx), 0, 0)
        findViewById<RecyclerViewEmpty>(R.id.rv_show)?.setPadding(0, UIUtil.dip2px(this, 10.0), 0, 0)
        findViewById<RecyclerViewEmpty>(R.id.rv_show).adapter = adapter
        findViewById<EditText>(R.id.search_v).requestFocus()
    }

    override fun initListner() {
        findViewById<ImageView?>(R.id.back_menu)?.setOnClickListener {
            onBackPressed()
        }
        findViewById<ImageView?>(R.id.search_icons)?.setOnClickListener {
            val searchStr = findViewById<EditText?>(R.id.search_v)?.text?.toString()
            // Empty input is ignored; whitespace-only text passes this check and becomes an empty
            // key after trim.
            if (!TextUtils.isEmpty(searchStr)) {
                pageNo = 1
                searchKey = searchStr?.trim()
                isShowSoftInput(false, findViewById<EditText>(R.id.search_v))
                getOnLineData(true)
            }
        }
        findViewById<ImageView?>(R.id.search_icons_close)?.setOnClickListener {
            findViewById<EditText?>(R.id.search_v)?.setText("")
            searchKey = ""
            pageNo = 1
            // Clearing resets the key and page and stops paging, so the previous results stay
            // visible until the next search and no unfiltered page is appended to them.
            isLoadMore = false
            isShowSoftInput(false, findViewById<EditText>(R.id.search_v))
        }
        findViewById<EditText?>(R.id.search_v)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // The clear icon is shown only while the field holds text.
                findViewById<ImageView?>(R.id.search_icons_close)?.visibility = if (TextUtils.isEmpty(charSequence)) View.GONE else View.VISIBLE
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        findViewById<EditText?>(R.id.search_v)?.setOnKeyListener { _: View, keyCode: Int, event: KeyEvent ->
            val searchStr = findViewById<EditText?>(R.id.search_v)?.text?.toString()
            // Acts on key release only. An empty field is reset to blank instead of being
            // searched.
            if (event.action == KeyEvent.ACTION_UP && (keyCode == EditorInfo.IME_ACTION_SEARCH || event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                if (TextUtils.isEmpty(searchStr)) {
                    findViewById<EditText?>(R.id.search_v)?.setText("")
                } else {
                    pageNo = 1
                    searchKey = searchStr?.trim()
                    isShowSoftInput(false, findViewById<EditText>(R.id.search_v))
                    getOnLineData(true)
                }
            }

            // Returning false leaves the key event to the EditText's own handling as well.
            false
        }
        findViewById<RecyclerViewEmpty?>(R.id.rv_show)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Extent plus offset reaches the range at the bottom: extent 800 plus offset 1200
                // meets a range of 2000 and asks for the next page.
                val scrolledBottom = findViewById<RecyclerViewEmpty?>(R.id.rv_show)!!.computeVerticalScrollExtent() + findViewById<RecyclerViewEmpty?>(R.id.rv_show)!!.computeVerticalScrollOffset()
                val scrollRange = findViewById<RecyclerViewEmpty?>(R.id.rv_show)!!.computeVerticalScrollRange()
                if (scrolledBottom >= scrollRange) {
                    // onScrolled fires repeatedly near the bottom; the isRequest check keeps
                    // pageNo from rising more than once per request.
                    if (isOnLine() && isLoadMore && !isRequest) {
                        pageNo++
                        getOnLineData(false)
                    }
                }
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserSettlementCommitEvent) {
        // An event that arrives during a request is dropped, not queued.
        if (isRequest) {
            return
        }
        pageNo = 1
        getOnLineData(false)
    }

    private var pageNo = 1
    /**
     * Set from the start of a request until its response callback runs.
     */
    private var isRequest = false
    private var isLoadMore = true
    /**
     * Nullable because it is assigned from a trimmed nullable string; its value is sent unchanged
     * as keywords.
     */
    private var searchKey: String? = ""
    private fun getOnLineData(showPro: Boolean) {
        if (isRequest) {
            return
        }
        isRequest = true
        val params = ApiParams()
        params["keywords"] = searchKey
        params["pageNo"] = pageNo
        params["pageSize"] = 10
        if (showPro) {
            showProgress()
        }
        ApiHelper.postParamsBody(ctx.applicationContext, "/suapp/activity/receivables/pageList", params) { resultBean: ResultBean ->
            dismissProgress()
            // Cleared before any early return, so a response that cannot be parsed does not block
            // later loads.
            isRequest = false
            // Unlike the fragment's retry, this one keeps the current pageNo and search key.
            ViewUtil.setNoDataEmptyView(ctx, findViewById(R.id.rv_show), 0, "未找到对应演出", 0, null, 0) {
                getOnLineData(showPro)
            }
            if (resultBean.isSuccess) {
                val data = GsonUtils.toObject(resultBean.result, UserReceivableList::class.java) ?: return@postParamsBody
                if (pageNo == 1) {
                    adapter.removeAll()
                }
                adapter.addAll(data.result)
                // With totalCount 12, the first page loads 10 and more remain; the second adds 2,
                // reaching 12, and paging stops.
                isLoadMore = data.totalCount > adapter.list.size
            } else {
                // Undoes the scroll increment so the next scroll to the bottom retries the same
                // page.
                if (pageNo > 1) {
                    pageNo--
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Applies the alpha enter and exit animations to the transition started by
        // super.onBackPressed.
        overridePendingTransition(R.anim.anima_alpha_share_in_300, R.anim.anima_alpha_share_out_300)
    }
}
