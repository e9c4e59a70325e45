/*
 * Shows a paged list of shows, loaded from the network when it is available and otherwise from a
 * local database. initData chooses the source once, when the screen opens. Pull-down and
 * bottom-of-list scrolling only fetch online data; offline, a pull just ends its spinner. pageNo
 * and isLoading are shared by the listeners and callbacks, so page 1 replaces the adapter's items
 * and later pages append. Tapping the search header opens UserShowSearchActivity.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket

import androidx.recyclerview.widget.RecyclerView
import com.pullupdownrefresh.PullRefreshLayout
import com.pellavio.manage.activity.R
import com.pellavio.manage.base.NewBaseActivity
import com.pellavio.manage.utils.NetworkUtils
import com.pellavio.manage.utils.RxJavaUtil
import com.pellavio.manage.utils.ViewUtil
import kotlinx.android.synthetic.main.activity_user_show_list.*

class UserShowActivity : NewBaseActivity() {

    override fun getContentView(): Int = R.layout.activity_user_show_list
    // Reset to 1 by pull-down, incremented by bottom scrolls, and moved back when a later online
    // page comes back empty.
    var pageNo = 1
    // Only the online load sets this, to block overlapping scroll requests.
    private var isLoading = false
    val adapter: AdapterUserShow by lazy {
        AdapterUserShow(ctx)
    }

    // Checked on every refresh and scroll, so the data source can change while the screen is open.
    fun isOnLine(): Boolean {
        return NetworkUtils.isNetworkAvailable()
    }

    override fun initView() {
        setTitle("演出列表")
        rv_show.setAdapter(adapter)
    }

    override fun initListner() {
        search_head?.setOnClickListener {

            UserShowSearchActivity.start(ctx)
        }
        pull_refresh?.setRefreshListener(object : PullRefreshLayout.onRefrshListener {
            override fun onPullDownRefresh() {
                if (isOnLine()) {
                    pageNo = 1
                    getOnLineData(false)
                } else {
                    pull_refresh?.onRefreshComplete()
                }
            }

            override fun onPullupRefresh(actionFromClick: Boolean) {
            }

        })
        rv_show?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val totalItemCount = rv_show.computeVerticalScrollExtent() + rv_show.computeVerticalScrollOffset()
                // There is no last-page flag here, so every bottom scroll while online and idle
                // requests another page.
                if (totalItemCount >= rv_show.computeVerticalScrollRange()) {
                    if (isOnLine() && !isLoading) {
                        pageNo++
                        getOnLineData(false)
                    }
                }
            }
        })
    }

    // The first load shows the progress dialog, unlike later refreshes.
    override fun initData() {
        if (isOnLine()) {
            getOnLineData(true)
        } else {
            getOfflineData(true)
        }
    }

    // The callback first clears isLoading and the pull spinner; a null result leaves the list
    // unchanged.
    private fun getOnLineData(showPro: Boolean) {
        isLoading = true
        NewPostApi.getShowList(ctx, pageNo = pageNo, showPro = showPro) {
            isLoading = false
            pull_refresh?.onRefreshComplete()
            ViewUtil.setNoDataEmptyView(ctx, rv_show, text = "这里静悄悄,期待它的躁动")
            it?.let { all ->
                if (pageNo == 1) {
                    // Page 1 replaces the items and later pages append to them.
                    adapter.removeAll()
                }
                adapter.addAll(all)
                // An empty later page rolls pageNo back, so the next bottom scroll asks for that
                // page again and picks up newer entries; a short page is kept and not asked twice.
                if (pageNo > 1 && all.isEmpty()) {
                    pageNo--
                }
            }
        }
    }

    // Loads the stored show list and passes the result through RxJavaUtil.runOnUiThread before it
    // touches the views or the adapter.
    private fun getOfflineData(showPro: Boolean) {
        if (showPro)
            showProgressV2("努力加载中...")
        CheckTicketDBUtil.getShowActivityList {
            RxJavaUtil.runOnUiThread {
                if (showPro)
                    dismissProgressV2()
                ViewUtil.setNoDataEmptyView(ctx, rv_show, text = "这里静悄悄,期待它的躁动")
                it?.let { all ->
                    if (pageNo == 1) {
                        adapter.removeAll()
                    }
                    adapter.addAll(all)
                    // For example, if pageNo is 2 and 15 rows come back, it drops to 1; 20 or more
                    // rows leave it unchanged.
                    if (pageNo > 1 && all.size < 20) {
                        pageNo--
                    }
                }
            }
        }
    }
}
