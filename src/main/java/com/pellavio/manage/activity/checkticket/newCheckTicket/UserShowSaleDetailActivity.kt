/*
 * Shows one activity's sales totals and a per-session sales list, and opens the line screen for
 * the same activity. initData reads the activity id from the launching intent and posts it to the
 * sell-detail endpoint. The callback fills the summary text views and the adapter that initView
 * attaches to rv_show.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.pellavio.libs.view.magicTab.buildins.UIUtil
import com.pellavio.manage.activity.R
import com.pellavio.manage.base.NewBaseActivity
import com.pellavio.manage.model.UserSaleDetail
import com.pellavio.manage.network.ApiParams
import com.pellavio.manage.network.newApi.ApiHelper
import com.pellavio.manage.utils.GsonUtils
import com.pellavio.manage.utils.ViewUtil
import kotlinx.android.synthetic.main.activity_user_show_sale_detail.*

class UserShowSaleDetailActivity : NewBaseActivity() {
    private val adapter by lazy{ AdapterUserShowSaleDetailSession(ctx) }
    // Stays empty if the launching intent has no "activityId" extra, and that empty value is still
    // sent and forwarded.
    private var activityId = ""

    override fun initListner() {
        start_check.setOnClickListener {
            val intent = Intent(this, UserShowSaleLineActivity::class.java)
            // Forwards the same id that initData read.
            intent.putExtra("activityId", activityId)
            startActivity(intent)
        }
    }

    override fun initData() {
        activityId = intent.getStringExtra("activityId")?:""
        getOnLineData(true)
    }

    private fun getOnLineData(showPro:Boolean){
        val body = ApiParams()
        body.put("activityId", activityId)
        // showPro only decides whether a progress dialog appears, while dismissProgress runs in
        // the callback either way.
        if (showPro) showProgress()
        ApiHelper.post(
            ctx.applicationContext,
            "/suapp/activity/receivables/sellDetail",
            body
        ) { result ->
            dismissProgress()
            ViewUtil.setNoDataEmptyView(ctx as Context, rv_show, msg = "这里静悄悄,期待它的躁动")
            // Reset the summary before showing the new data
            name.text=""
            ticketSum.text="总票数："
            ticketAmount.text="总销售金额："
            incomeSum.text="总退票数："
            audiUser.text="总退票收费："
            // Clearing before checking the result means a failed request shows bare label prefixes
            // and an empty list rather than stale data.
            adapter.removeAll()
            val result1 = result.result
            if (result.isSuccess) {
                // A null parse result returns from the callback lambda only, leaving the reset
                // state on screen.
                val detail = GsonUtils.toObject(
                    result1,
                    UserSaleDetail::class.java
                )?:return@post
                name.text=detail.longTitle
                ticketSum.text="总票数："+detail.totalSellNum
                ticketAmount.text="总销售金额："+detail.totalRevenue
                incomeSum.text="总退票数："+detail.totalRefundNum
                audiUser.text="总退票收费："+detail.totalRefundFeeStr
                adapter.addAll(detail.sessionSellDetailList)
            }
        }
    }

    override fun initView() {
        setTitle("")
        rv_show.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Each item gets 4dp above and below, so neighbouring items end up 8dp apart.
                outRect.set(
                    0, UIUtil.dip2px(ctx, 4.0),
                    0, UIUtil.dip2px(ctx, 4.0)
                )
            }

        })
        rv_show.adapter=adapter
    }

    override fun getContentView(): Int = R.layout.activity_user_show_sale_detail

}
