/*
 * Shows a paged, searchable list of refund applications by posting the search keyword and a page
 * number to the refund list endpoint. Returning to the screen, pulling down or submitting a search
 * sets pageNo back to 1 and calls getData, which clears the adapter when the reply arrives.
 * Scrolling to the bottom increments pageNo and calls getData again, which appends the reply to
 * the list. The listeners and the response handler share pageNo, isLoading and hasMore, so paging
 * stops while a request is pending or after a short page.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.pullupdownrefresh.PullRefreshLayout
import com.pellavio.manage.activity.R
import com.pellavio.manage.base.NewBaseActivity
import com.pellavio.manage.model.ResultBean
import com.pellavio.manage.model.UserRefundList
import com.pellavio.manage.network.ApiParams
import com.pellavio.manage.network.newApi.ApiHelper
import com.pellavio.manage.utils.DisplayUtil
import com.pellavio.manage.utils.ToastUtil
import com.pellavio.manage.utils.ViewUtil
import kotlinx.android.synthetic.main.activity_user_refund.*

class UserRefundActivity : NewBaseActivity() {
    // Page number sent with the next request; a failed later page moves it back by one.
    private var pageNo = 1
    // Set at the start of getData and cleared in its response handler, so scrolling cannot stack
    // requests.
    private var isLoading = false
    // Cleared when a page returns fewer than 10 items, the requested page size; only a page-1 load
    // sets it again.
    private var hasMore = true
    private val adapter by lazy {
        AdapterUserRefund(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        needTopToolbar(false)
        super.onCreate(savedInstanceState)
    }

    override fun getContentView(): Int = R.layout.activity_user_refund
    override fun initView() {
        top_head?.setPadding(0, DisplayUtil.getStatusBarHeight(ctx), 0, 0)
        setTitle("")
        recycler.setAdapter(adapter)
    }

    // Left empty because onResume already loads page 1, both on first display and on every return.
    override fun initData() {
    }

    override fun initListner() {
        back_menu.setOnClickListener { finish() }
        pull_refresh?.setRefreshListener(object : PullRefreshLayout.onRefrshListener {
            override fun onPullDownRefresh() {
                // Pull-down reloads without the progress dialog; the pull spinner is shown
                // instead.
                pageNo = 1
                getData(false)
            }

            // Left empty because the scroll listener below handles paging.
            override fun onPullupRefresh(actionFromClick: Boolean) {
            }

        })
        recycler?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The shown extent plus scroll offset reaching the full range means the list is
                // scrolled to its bottom; the next page is requested only when no request is
                // in flight and the last page has not been reached.
                val totalItemCount = recycler.computeVerticalScrollExtent() + recycler.computeVerticalScrollOffset()
                if (totalItemCount >= recycler.computeVerticalScrollRange() && !isLoading && hasMore) {
                    // Incremented before the request so the handler knows which page arrived: for
                    // example 2 becomes 3, and it returns to 2 if that call fails.
                    pageNo++
                    getData(false)
                }
            }
        })
        search_v?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear icon is visible only while the field holds text.
                search_icons_close?.visibility = if (TextUtils.isEmpty(s)) View.GONE else View.VISIBLE
            }

        })
        // Returns false so the key event still reaches the field; only ACTION_UP acts, so one
        // Enter press runs one search.
        search_v?.setOnKeyListener { view, i, keyEvent ->
            val keyword = search_v?.text?.toString()
            if (keyEvent.action == KeyEvent.ACTION_UP) {
                if (i == EditorInfo.IME_ACTION_SEARCH || keyEvent.keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (TextUtils.isEmpty(keyword)) {
                        search_v?.setText("")
                        ToastUtil.showToastCenter(context, false, "请输入演出标题", 1200L)// 输入非法的话，置为空
                    } else {
                        // A search starts again from page 1 with the progress dialog; getData
                        // reads the keyword from the field itself.
                        pageNo = 1
                        getData(true)
                    }
                }
            }
            false
        }
        // 对于text里面有内容，点击关闭图标，清空搜索
        search_icons_close.setOnClickListener {
            search_v.setText("")
        }
    }

    override fun onResume() {
        super.onResume()
        pageNo = 1
        getData(true)
    }

    // Sends keyWord, pageNo and pageSize 10. The reply clears isLoading and both spinners, then
    // replaces or extends the adapter's items.
    private fun getData(isShowProgress: Boolean = true) {
        isLoading = true
        // A page-1 load re-enables paging even if an earlier search reached its last page.
        if (pageNo == 1) {
            hasMore = true
        }
        if (isShowProgress) {
            showProgressV2()
        }
        // An empty or missing field sends a blank keyword.
        val keyWord: String = search_v?.text?.toString() ?: ""
        val params = ApiParams()
        params["keyWord"] = keyWord
        params["pageNo"] = pageNo
        params["pageSize"] = 10
        ApiHelper.postParamsBody(this, "/suapp/activity/refund/list", params) { bean: ResultBean ->
            isLoading = false
            dismissProgressV2()
            pull_refresh?.onRefreshComplete()
            // The empty-view text depends on whether a keyword was searched, and it is set before
            // the result is applied.
            ViewUtil.setNoDataEmptyView(ctx, recycler, text = if (keyWord.isNotEmpty()) "没有找到需要做退票审核的演出" else "暂无退票申请")
            if (bean.isSuccess) {
                val list: UserRefundList = JSON.parseObject(bean.result, UserRefundList::class.java)
                if (pageNo == 1) {
                    adapter.clearAll()
                }
                adapter.addAll(list.result)
                // For example, 10 items keep paging on, 7 items stop it, and a null list counts as
                // 0.
                hasMore = (list.result?.size ?: 0) >= 10
            } else {
                MyToast(bean.msg.toString())
                // Moving the page back means the next bottom scroll asks for the failed page again
                // instead of skipping it.
                if (pageNo > 1) {
                    pageNo--
                }
            }
        }
    }
}
