/*
 * Shows the sessions and ticket prices of one activity and opens a stock-editing sheet for a
 * chosen price. The activity id arrives as an intent extra. getData posts it to the edit-detail
 * endpoint, parses the reply into ActivityEditDetail and passes it to update, which rebuilds the
 * whole list. ActivityEditDialog calls refresh after a stock change, so the list reloads without a
 * progress indicator.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.pellavio.manage.activity.R
import com.pellavio.manage.activity.account.CodePicActivity
import com.pellavio.manage.activity.databinding.ActivityEditDetailBinding
import com.pellavio.manage.activity.databinding.ActivityEditDetailItemBinding
import com.pellavio.manage.base.NewBaseActivity
import com.pellavio.manage.model.ActivityEditDetail
import com.pellavio.manage.network.ApiParams
import com.pellavio.manage.network.newApi.ApiHelper
import com.pellavio.manage.utils.DisplayUtil
import com.pellavio.manage.utils.GsonUtils
import com.pellavio.manage.view.TwoTextView

class ActivityEditDetailActivity : NewBaseActivity() {
    private lateinit var binding: ActivityEditDetailBinding

    companion object {
        /**
         * Both values go in as extras, and getData reads the id back.
         */
        fun start(ctx: Context?, activityId: Int, title: String) {
            val intent = Intent(ctx, ActivityEditDetailActivity::class.java)
            intent.putExtra("activityId", activityId)
            intent.putExtra("title", title)
            ctx?.startActivity(intent)
        }
    }

    override fun setContentViewResByViewBind(): View {
        binding = ActivityEditDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {


    }

    override fun initListner() {
        // Tapping the address opens the QR code screen.
        binding.address.setOnClickListener {
            CodePicActivity.open(ctx)
        }
    }

    override fun initData() {
        getData()
    }

    fun refresh() {
        getData(false)
    }

    /**
     * The indicator is optional so refresh can reload quietly, and the callback dismisses it on
     * both success and failure.
     */
    private fun getData(isShowProgress: Boolean = true) {
        if (isShowProgress) {
            showProgressV2()
        }
        val url = "/suapp/activity/editDetail"
        val params = ApiParams()
        // A missing extra yields id 0, which is still sent.
        params.put("id", intent.getIntExtra("activityId", 0))
        ApiHelper.post(this, url, params) {
            dismissProgressV2()
            if (it.isSuccess()) {
                //解析数据
                val bean = GsonUtils.toObject(it.result, ActivityEditDetail::class.java)
                //更新数据
                update(bean)


            } else {
                MyToast(it.msg.toString())
            }
        }
    }

    private fun update(data: ActivityEditDetail?) {
        // Old rows are removed before the null check, so a null parse result leaves the list empty
        // instead of stale.
        binding.items.removeAllViews()
        if (data == null) return
        binding.title.text = data.title
        //sessionList
        data.sessionList.forEach {
            //是场次
            val binding = ActivityEditDetailItemBinding.inflate(layoutInflater)
            binding.time.text = it.startTime
            binding.session.text = it.name
            //添加item
            binding.items.addView(
                TwoTextView(this).apply {
                    setColorTitle(Color.parseColor("#FFA4A4A9"))
                    setColorValue(Color.parseColor("#FFA4A4A9"))
                    setLeftPadding(0)
                    setTexts(arrayOf("票品名", "剩余库存"))
                }
            )
            it.priceList.forEach { price ->
                //票品
                binding.items.addView(
                    TwoTextView(this).apply {
                        setColorTitle(Color.parseColor("#FFFFFF"))
                        setColorValue(Color.parseColor("#FFFFFF"))
                        setLeftPadding(
                            DisplayUtil.dip2px(3.0F, context)
                        )
                        setArrow(BitmapFactory.decodeResource(resources, R.drawable.icon_arrow_right_w))
                        setTicket(BitmapFactory.decodeResource(resources, R.drawable.icon_ticket))
                        // The second column is sellNum, with the paused-sales suffix added when
                        // status is "1"; for sellNum 20 and status "1" it reads 20(暂停销售).
                        setTexts(arrayOf(price.name, "${price.sellNum}${if (price.status == "1") "(暂停销售)" else ""}"))
                        setOnClickListener {
                            // Each row opens the sheet for its own price object.
                            ActivityEditDialog(price)
                                .show(supportFragmentManager, "dialog")
                        }
                    }
                )
            }
            //添加session
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // 10 dp of space separates each session block from the one above it.
            params.topMargin = DisplayUtil.dip2px(10.0F, context)
            this.binding.items.addView(
                binding.root,
                params
            )

        }


    }


}
