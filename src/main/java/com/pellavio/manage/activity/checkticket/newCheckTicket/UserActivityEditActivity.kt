/*
 * Shows a paged, keyword-searchable list of items fetched from "/suapp/activity/editList", ten per
 * page. Pull-down refresh, a search submit and every onResume reset pageNo to 1 and call getData,
 * while scrolling to the bottom increments pageNo first. getData marks isLoading until the
 * response arrives, replaces the adapter contents for page 1 and appends for later pages. pageNo,
 * isLoading and hasMore are shared by the scroll listener and the response callback.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo

import com.pullupdownrefresh.PullRefreshLayout
import com.pellavio.manage.activity.R
import com.pellavio.manage.base.NewBaseActivity
import com.pellavio.manage.model.UserShowListBean
import com.pellavio.manage.network.ApiParams
import com.pellavio.manage.network.newApi.ApiHelper
import com.pellavio.manage.utils.DisplayUtil
import com.pellavio.manage.utils.GsonUtils
import com.pellavio.manage.utils.ToastUtil
import com.pellavio.manage.utils.ViewUtil
import kotlinx.android.synthetic.main.activity_user_refund.*

class UserActivityEditActivity : NewBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so the flag is already set while the base class's onCreate
        // runs.
        needTopToolbar(false);
        super.onCreate(savedInstanceState)
    }
    private val adapter: AdapterActivityEdit by lazy { AdapterActivityEdit(this) }
    private var pageNo = 1
    private var isLoading = false
    private var hasMore = true

    override fun getContentView(): Int {
        return R.layout.activity_user_refund
    }
    override  fun initData() {

    }

    override fun initView() {
        // Pushes the header down by the status bar height so it is not drawn underneath the status
        // bar.
        top_head?.setPadding(0, DisplayUtil.getStatusBarHeight(ctx), 0, 0)
        setTitle("")
        recycler.adapter = adapter
    }

    override fun initListner() {
        back_menu.setOnClickListener { finish() }

        pull_refresh?.setRefreshListener(object : PullRefreshLayout.onRefrshListener {
            override fun onPullupRefresh(actionFromClick: Boolean) {
            }

            // Reloads from the first page without the progress dialog; the pull indicator is
            // cleared in the response callback.
            override fun onPullDownRefresh() {
                pageNo = 1
                getData(false)
            }
        })
        recycler?.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The visible extent plus the scroll offset reaching the total range means the
                // last item is on screen. dy > 0 limits this to downward scrolls, isLoading blocks
                // a second request while one is pending, and hasMore stops paging after a short
                // page.
                if (dy > 0 && !isLoading && hasMore && recycler.computeVerticalScrollExtent() + recycler.computeVerticalScrollOffset() >= recycler.computeVerticalScrollRange()) {
                    // Reached the bottom: load the next page
                    pageNo++
                    getData(false)
                }
            }
        })
        //搜索按钮
        search_v?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                search_icons_close?.visibility = if (TextUtils.isEmpty(s)) View.GONE else View.VISIBLE
            }

        })
        search_v?.setOnKeyListener(View.OnKeyListener { _, keyCode, event ->
            val orderno = search_v?.text?.toString() ?: ""
            // Only key-up events are handled, so one key press triggers at most one search.
            if (event?.getAction() === KeyEvent.ACTION_UP) { //You can identify which key pressed buy checking keyCode value with KeyEvent.KEYCODE_
                if (keyCode === EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                    // An empty keyword sends no request and only shows a prompt.
                    if (TextUtils.isEmpty(orderno)) {
                        search_v?.setText("")
                        ToastUtil.showToastCenter(context, false, "请输入演出标题", 1200)
                    } else {
                        pageNo = 1
                        getData(true)
                    }
                }
            }
            // Returning false leaves the key event unconsumed, so default handling still runs.
            false
        })
        //清空搜索内容
        search_icons_close?.setOnClickListener { search_v?.setText("") }

    }

    override fun onResume() {
        super.onResume()
        // Reloads page 1 with the progress dialog whenever the screen becomes visible, including
        // the first launch, since initData is empty.
        pageNo = 1
        getData(true)
    }

    private fun getData(isShowProgress: Boolean = true) {
        if (isShowProgress) {
            showProgressV2()
        }

        // The keyword is read at request time and reused in the callback to pick the empty-view
        // message.
        val orderno = search_v?.text?.toString() ?: ""
        val params: ApiParams = ApiParams()
        params.put("keyword", orderno)
        params.put("pageNo", pageNo)
        params.put("pageSize", 10)
        isLoading = true

        ApiHelper.postParamsBody(this, "/suapp/activity/editList", params) {
            dismissProgressV2()
            isLoading = false
            pull_refresh?.onRefreshComplete()

            // Sets the empty-state message before the result is handled; the text depends on
            // whether a keyword was sent.
            ViewUtil.setNoDataEmptyView(ctx, recycler, 0, if (orderno.isNotEmpty()) "没有找到可编辑演出" else "暂无可编辑演出", 0, null, 0, null)
            if (it.isSuccess()) {
                val listbeans = GsonUtils.toList(it.getResultFromResult(), UserShowListBean::class.java)
                if (pageNo == 1) {
                    adapter.clearAll()
                }
                adapter.addAll(listbeans)
                // A full page of 10 means more may follow, while 7 items ends paging. A null list
                // counts as 0.
                hasMore = (listbeans?.size ?: 0) >= 10
            } else {
                MyToast(it.msg.toString())
                // Undoes the scroll increment so the next scroll retries the same page: a failed
                // request for page 3 sets pageNo back to 2, and the next bottom scroll asks for 3
                // again.
                if (pageNo > 1) {
                    pageNo--
                }
            }
        }
    }
}
