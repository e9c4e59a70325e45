/*
 * Shows a paged list of receivable records for one receivables status, loaded from the server ten
 * at a time. newInstance stores the status in the argument bundle, and initData reads it back
 * before the first load, which shows a progress indicator. A pull-down reloads page 1. A pull-up
 * moves to the next page while more records remain. A UserSettlementCommitEvent also reloads page
 * 1 while the fragment is registered on EventBus, which runs from onCreateView to onDestroyView. A
 * page-1 response replaces the adapter's items and later pages append to them; each success
 * recomputes whether more can load, and a failed later page rolls pageNo back.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pullupdownrefresh.PullRefreshLayout
import com.pullupdownrefresh.more.LoadMoreRecyclerAdapter
import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty
import com.pellavio.manage.activity.R
import com.pellavio.manage.base.NewBaseFragment
import com.pellavio.manage.model.ResultBean
import com.pellavio.manage.model.UserReceivableList
import com.pellavio.manage.model.event.UserSettlementCommitEvent
import com.pellavio.manage.network.ApiParams
import com.pellavio.manage.network.newApi.ApiHelper
import com.pellavio.manage.utils.GsonUtils
import com.pellavio.manage.utils.NetworkUtils
import com.pellavio.manage.utils.ViewUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserShowSettlementFragment : NewBaseFragment() {
    fun isOnLine(): Boolean {
        return NetworkUtils.isNetworkAvailable()
    }

    /**
     * Receivables status sent with every request; it starts at 1 and is overwritten from the
     * arguments in initData.
     */
    private var status = 1
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // EventBus throws if the same subscriber is registered twice, and onCreateView can run
        // again on this instance after its view is destroyed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return inflater.inflate(R.layout.activity_root_view, null)
    }

    /**
     * Unregistering here pairs with onCreateView, so commit events stop starting loads once the
     * fragment has no view.
     */
    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    override fun getContentView(): Int {
        return R.layout.fragment_user_show_list_settlement
    }

    override fun initView() {
        // The list adapter sits inside LoadMoreRecyclerAdapter; records are added to and cleared
        // from the inner adapter, not the wrapper.
        view!!.findViewById<RecyclerViewEmpty>(R.id.rv_show).adapter = LoadMoreRecyclerAdapter(adapter)
    }

    override fun initListner() {
        view!!.findViewById<PullRefreshLayout>(R.id.pull_refresh)?.setRefreshListener(object : PullRefreshLayout.onRefrshListener {
            override fun onPullDownRefresh() {
                // When offline, a pull-down only ends the refresh animation and keeps the current
                // page and items.
                if (isOnLine()) {
                    pageNo = 1
                    getOnLineData(false)
                } else {
                    view!!.findViewById<PullRefreshLayout>(R.id.pull_refresh)?.onRefreshComplete()
                }
            }

            override fun onPullupRefresh(actionFromClick: Boolean) {
                // pageNo is raised before the request and lowered again if it fails, so a failed
                // page 3 leaves pageNo at 2.
                if (isOnLine() && isLoadMore) {
                    pageNo++
                    getOnLineData(false)
                }
            }
        })
    }

    override fun initData() {
        // Falls back to 1 both when there are no arguments and when STATUS is absent.
        status = arguments?.getInt(STATUS, 1) ?: 1
        getOnLineData(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserSettlementCommitEvent) {
        // A commit event reloads the list from page 1.
        pageNo = 1
        getOnLineData(false)
    }

    private val adapter by lazy { AdapterUserShowSettlementSession(ctx) }
    private var pageNo = 1
    private var isLoadMore = true
    /**
     * Requests page pageNo for the current status; showPro only decides whether the progress
     * indicator appears.
     */
    private fun getOnLineData(showPro: Boolean) {
        val params = ApiParams()
        params["receivablesStatus"] = status
        // The keyword is always empty on this screen, so the list is filtered by status alone.
        params["keywords"] = ""
        params["pageNo"] = pageNo
        params["pageSize"] = 10
        if (showPro) {
            showProgress()
        }
        ApiHelper.postParamsBody(ctx.applicationContext, "/suapp/activity/receivables/pageList", params) { resultBean: ResultBean ->
            dismissProgress()
            // The response can arrive after the view was destroyed; returning here keeps the later
            // view!! calls from failing.
            if (view == null) return@postParamsBody
            // Installs the empty-state placeholder, whose retry action restarts from page 1 with
            // the same showPro.
            ViewUtil.setNoDataEmptyView(ctx, view!!.findViewById(R.id.rv_show), 0, "暂无演出销售数据", 0, null, 0) { view: View? ->
                pageNo = 1
                getOnLineData(showPro)
            }
            if (resultBean.isSuccess) {
                // If the result cannot be parsed, the adapter is left unchanged.
                val data = GsonUtils.toObject(resultBean.result, UserReceivableList::class.java) ?: return@postParamsBody
                // Page 1 replaces the list, so a reload after a commit event drops stale rows
                // instead of duplicating them.
                if (pageNo == 1) {
                    adapter.removeAll()
                }
                adapter.addAll(data.result)
                // With totalCount 25, two pages give 20 loaded and more can load; the third page
                // brings 25, and paging stops.
                view!!.findViewById<PullRefreshLayout>(R.id.pull_refresh).setCanLoadMore(data.totalCount > adapter.list.size)
                isLoadMore = data.totalCount > adapter.list.size
                // 1 when more pages remain, 0 when everything is loaded
                view!!.findViewById<PullRefreshLayout>(R.id.pull_refresh)?.onRefreshComplete(if (isLoadMore) 1 else 0)
            } else {
                view!!.findViewById<PullRefreshLayout>(R.id.pull_refresh)?.onRefreshComplete()
                // Undoes the pull-up increment so the next pull-up asks for the same page again;
                // page 1 is never lowered.
                if (pageNo > 1) {
                    pageNo--
                }
                adapter.notifyDataSetChanged()
            }
        }
    }

    companion object {
        /**
         * Keeping status in the arguments lets Android restore it when it recreates the fragment,
         * which a constructor parameter would not survive.
         */
        fun newInstance(status: Int): UserShowSettlementFragment {
            val bundle = Bundle()
            bundle.putInt(STATUS, status)
            val result = UserShowSettlementFragment()
            result.arguments = bundle
            return result
        }

        private const val STATUS = "STATUS"
    }
}
