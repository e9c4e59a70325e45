/*
 * Shows one activity's refund requests as a stack of full-width cards, which a reviewer approves
 * or refuses one at a time by button or by swipe, or all at once through a batch dialog. getData
 * loads the list and the reviewed/pending counters from the detail endpoint. status and
 * realBatchAudit post audits, then update those counters and the adapter locally instead of
 * reloading. Buttons and swipes both go through agree and showRefuseDialog, and the refusal and
 * batch dialogs report back as Handler messages. The swipe callback only draws feedback (tilt,
 * button highlight, bg_refuse/bg_agree); the decision is taken in onSwiped.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.pullupdownrefresh.PullRefreshLayout
import com.pellavio.libs.view.recyclerview.RecyclerViewEmpty
import com.pellavio.manage.activity.R
import com.pellavio.manage.activity.helper.ItemTouchHelper2
import com.pellavio.manage.base.NewBaseActivity
import com.pellavio.manage.base.NewBaseRecycleAdapter
import com.pellavio.manage.model.UserRefundDetailBean
import com.pellavio.manage.model.UserRefundDetailOrderBean
import com.pellavio.manage.network.ApiParams
import com.pellavio.manage.network.newApi.ApiHelper
import com.pellavio.manage.utils.DisplayUtil
import com.pellavio.manage.utils.GsonUtils
import com.pellavio.manage.utils.MUtils
import com.pellavio.manage.utils.ViewUtil
import com.pellavio.manage.view.dialog.PromptConfirmationDialog
import com.pellavio.manage.view.dialog.RefundBatchDialog
import com.pellavio.manage.view.dialog.RefundRefuseDialog
import kotlinx.android.synthetic.main.activity_user_refund_detail.*

class UserRefundDetailActivity : NewBaseActivity() {
    companion object {
        /**
         * The two extras are read back by initData under the same keys; a missing activityId
         * becomes 0 there.
         */
        fun start(activity: Context, activityId: Int, title: String) {
            val intent = Intent(activity, UserRefundDetailActivity::class.java).apply {
                putExtra("activityId", activityId)
                putExtra("title", title)
            }
            activity.startActivity(intent)
        }
    }

    // Sent with the detail request and the batch audit request.
    private var activityId = 0
    // Mirror the server counters after each load and are then adjusted locally after every audit,
    // so they can drift from the server until the next getData.
    private var checkedCount = 0
    // Also gates the batch button: the batch dialog opens only while this is above zero.
    private var auditCount = 0

    override fun getContentView(): Int {
        return R.layout.activity_user_refund_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        needTopToolbar(false)
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        val statusHeight = DisplayUtil.getStatusBarHeight(ctx)
        // Adds the status bar height to whatever top padding the layout already set, so the
        // content starts below the status bar.
        container.setPadding(container.paddingLeft, container.paddingTop + statusHeight, container.paddingRight, container.paddingBottom)

        bg_refuse.visibility = View.GONE
        bg_agree.visibility = View.GONE
        recycler.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Gives every card a 30dp gap below it and no other offset.
                outRect.set(0, 0, 0, DisplayUtil.dip2px(30f, this@UserRefundDetailActivity))
            }
        })
        recycler.itemAnimator = DefaultItemAnimator()
        recycler.adapter = adapter

        // Snaps scrolling so that one card settles into place at a time.
        PagerSnapHelper().attachToRecyclerView(recycler)
        ItemTouchHelper2(object : ItemTouchHelper2.Callback() {
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                // No drag flags, so cards are never reordered. 48 is 16 | 32, the two direction
                // values that onSwiped tells apart.
                return makeMovementFlags(0, 48)
            }

            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                return true
            }

            // The swipe does not remove the item here. The card stays swiped out until status
            // removes the row, or until a cancel path calls notifyDataSetChanged and the card is
            // bound again.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                bg_refuse.visibility = View.GONE
                bg_agree.visibility = View.GONE
                // 32: agree, 16: refuse
                when (direction) {
                    32 -> {
                        agree(viewHolder.absoluteAdapterPosition)
                    }
                    16 -> {
                        showRefuseDialog(viewHolder.absoluteAdapterPosition)
                    }
                }
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                bg_refuse.visibility = View.GONE
                bg_agree.visibility = View.GONE
                // onChildDraw tilts the itemView, so the tilt is undone here to keep a finished or
                // recycled card upright.
                viewHolder.itemView.rotation = 0f
            }

            // These three overrides tune when a swipe counts as a decision.
            override fun getMoveThreshold(viewHolder: RecyclerView.ViewHolder): Float {
                return 2f
            }

            override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
                return 10f
            }

            override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
                return 0.5f
            }

            private fun getThreshold(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Float {
                // Pixel distance that counts as a full swipe, for example 1080 * 0.5 = 540 on a
                // 1080px-wide list.
                return recyclerView.width * getSwipeThreshold(viewHolder)
            }

            /**
             * While swiping, tilts the card and highlights the refuse or agree button
             * depending on the swipe direction.
             */
            override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                val holder = viewHolder as? ViewHolder ?: return
                val item = holder.itemView
                // only while swiping
                if (actionState != 1) return
                // Swipe progress is normalised and clamped to [-1, 1]. For example, dX = -270 over
                // 540 gives -0.5: refuse is highlighted and the card rotates -7.5 degrees. dX =
                // 800 gives 1.48, which is clamped to 1 for a 15 degree tilt toward agree.
                var pro = dX / getThreshold(recyclerView, viewHolder)
                if (pro > 1) {
                    pro = 1f
                } else if (pro < -1) {
                    pro = -1f
                }
                when {
                    pro < 0 -> {
                        holder.refuse.setBackgroundResource(R.drawable.button_refuse)
                        holder.agree.setBackgroundResource(R.drawable.shap_8dp_line_border)
                        bg_refuse.visibility = View.VISIBLE
                        bg_agree.visibility = View.GONE
                    }
                    pro > 0 -> {
                        holder.refuse.setBackgroundResource(R.drawable.shap_8dp_line_border)
                        holder.agree.setBackgroundResource(R.drawable.button_login)
                        bg_refuse.visibility = View.GONE
                        bg_agree.visibility = View.VISIBLE
                    }
                    else -> {
                        holder.refuse.setBackgroundResource(R.drawable.shap_8dp_line_border)
                        holder.agree.setBackgroundResource(R.drawable.shap_8dp_line_border)
                        bg_refuse.visibility = View.GONE
                        bg_agree.visibility = View.GONE
                    }
                }
                item.rotation = pro * 15
            }
        }).attachToRecyclerView(recycler)
        // Sets the empty-state view; its retry action reloads with the progress indicator.
        ViewUtil.setNoDataEmptyView(ctx, recycler, 0, "暂无退票申请", 0, null) { getData(true) }
    }

    override fun initListner() {
        back.setOnClickListener { finish() }
        batch.setOnClickListener {
            if (auditCount > 0) {
                showBatchDialog()
            }
        }

        pull_refresh.setRefreshListener(object : PullRefreshLayout.onRefrshListener {
            override fun onPullDownRefresh() {
                // Reloads without the blocking progress indicator; the response calls
                // onRefreshComplete to end the pull.
                getData(false)
            }

            override fun onPullupRefresh(actionFromClick: Boolean) {

            }
        })
    }

    override fun initData() {
        activityId = intent.getIntExtra("activityId", 0)
        show_title.text = intent.getStringExtra("title") ?: ""
        // Placeholder counters shown until the first response arrives.
        number.text = "已审核/待审核：0/0"
        getData()
    }

    // On success with parsed data, replaces the whole list and both counters. On failure it shows
    // the server message and keeps the old list. Both paths dismiss the progress and end any pull
    // refresh.
    private fun getData(isShowProgress: Boolean = true) {
        if (isShowProgress) {
            showProgressV2()
        }
        val params = ApiParams().apply {
            put("activityId", activityId)
        }
        ApiHelper.post(this, "/suapp/activity/refund/detail", params) { bean ->
            dismissProgressV2()
            pull_refresh.onRefreshComplete()
            if (bean.isSuccess()) {
                val data = GsonUtils.toObject(bean.result, UserRefundDetailBean::class.java)
                if (data != null) {
                    this.checkedCount = data.checkedCount
                    this.auditCount = data.auditCount
                    number.text = "已审核/待审核：${checkedCount}/${auditCount}"
                    adapter.clearAll()
                    adapter.addAll(data.orderAfterSalesList)
                }
            } else {
                MyToast(bean.msg.toString())
            }
        }
    }

    // i is the afterSalesId, and status is 2 for approve or 3 for refuse, as the callers pass.
    // Success moves one request from pending to reviewed, for example 4/6 becomes 5/5. The fields
    // may go below zero, but coerceAtLeast keeps the label at zero or above.
    private fun status(position: Int, i: Int, status: Int, remark: String = "") {
        showProgressV2()
        val params = ApiParams().apply {
            put("id", i)
            put("remark", remark)
            put("status", status)
        }
        ApiHelper.postParamsBody(this, "/suapp/activity/refund/audit", params) { bean ->
            dismissProgressV2()
            if (bean.isSuccess()) {
                checkedCount++
                auditCount--
                number.text = "已审核/待审核：${checkedCount.coerceAtLeast(0)}/${auditCount.coerceAtLeast(0)}"
                // A position outside the list, such as -1 from a holder with no adapter position,
                // clears the whole list instead of removing one row.
                if (position >= 0 && position < adapter.list.size) {
                    adapter.list.removeAt(position)
                    adapter.notifyItemRemoved(position)
                } else {
                    val size = adapter.list.size
                    adapter.list.clear()
                    adapter.notifyItemRangeRemoved(0, size)
                }
                // A full rebind after the 300ms removal animation. Click listeners capture the
                // position at bind time, so without it the remaining cards would act on shifted
                // indexes.
                recycler.postDelayed({ adapter.notifyDataSetChanged() }, 300)
            } else {
                MyToast(bean.msg.toString())
            }
        }
    }

    // Approving while any loaded order has a delivered physical ticket (isDelivery == 1) asks for
    // confirmation first, and cancelling there does nothing. Refusals, and approvals with no
    // delivered orders, are sent at once.
    private fun batchAudit(status: Boolean, remark: String = "") {
        if (status) {
            if (adapter.list?.any { it.isDelivery == 1 } == true) {
                PromptConfirmationDialog(this)
                    .setStr("存在实体票且已经发货的订单，通过审核取消订单以后可能存在无法收回门票的风险，是否确认通过审核？", "取消", "确定")
                    .bindListener(object : PromptConfirmationDialog.OnPCCallBack {
                        override fun onSubmit() {
                            realBatchAudit(status, remark)
                        }

                        override fun onCancel() {
                        }
                    }).show()
                return
            }
        }
        realBatchAudit(status, remark)
    }

    private fun realBatchAudit(status: Boolean, remark: String = "") {
        showProgressV2()
        val params = ApiParams().apply {
            put("activityId", activityId)
            put("remark", remark)
            put("status", if (status) 2 else 3)//状态 2-通过 3-不通过
        }
        ApiHelper.postParamsBody(this, "/suapp/activity/refund/batch_audit", params) { bean ->
            dismissProgressV2()
            if (bean.isSuccess()) {
                // Every pending request counts as reviewed, for example 4/6 becomes 10/0. The list
                // is emptied because the batch covers the whole activity.
                checkedCount += auditCount
                auditCount = 0
                number.text = "已审核/待审核：${checkedCount.coerceAtLeast(0)}/${auditCount.coerceAtLeast(0)}"

                val size = adapter.list.size
                adapter.list.clear()
                adapter.notifyItemRangeRemoved(0, size)
                recycler.postDelayed({ adapter.notifyDataSetChanged() }, 300)
            } else {
                MyToast(bean.msg.toString())
            }
        }
    }

    private val adapter by lazy {
        object : NewBaseRecycleAdapter<UserRefundDetailOrderBean>(this) {
            override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): RecyclerView.ViewHolder {
                val view = LayoutInflater.from(this@UserRefundDetailActivity).inflate(R.layout.activity_user_refund_item, viewGroup, false)
                val height = DisplayUtil.getDisplayMetrics(this@UserRefundDetailActivity).heightPixels
                // Each card is the screen height divided by 1.45, for example 2340px gives 1613px.
                view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (height / 1.45f).toInt())
                return ViewHolder(view)
            }

            override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
                val bean = getItemData(position)
                if (vh is ViewHolder) {
                    vh.name.text = bean?.ticketName.orEmpty()
                    vh.nameDesc.visibility = if (bean?.isDelivery == 1) View.VISIBLE else View.GONE
                    vh.ticketNumber.text = bean?.refundNum.orEmpty()
                    vh.ticketNo.text = bean?.orderSn.orEmpty()
                    vh.time.text = bean?.createTime.orEmpty()
                    vh.charge.text = "${bean.refundFee}(${bean.refundFeeRatio})"
                    vh.orderAmount.text = bean.totalAmountStr
                    vh.startTime.text = bean.startTime
                    vh.orderTime.text = bean.orderTime
                    // For this specific reason value only extRemark is shown, or the reason itself
                    // if extRemark is empty. Any other reason is shown with extRemark on the line
                    // below it.
                    if (bean?.applyReason == "其他") {
                        if (TextUtils.isEmpty(bean.extRemark)) {
                            vh.refundReason.text = bean.applyReason
                        } else {
                            vh.refundReason.text = bean.extRemark
                        }
                    } else {
                        vh.refundReason.text = "${bean?.applyReason}\r\n${bean.extRemark}"
                    }
                    // Both buttons are reset to the neutral border, because onChildDraw may have
                    // highlighted them on a recycled view.
                    vh.refuse.setBackgroundResource(R.drawable.shap_8dp_line_border)
                    vh.agree.setBackgroundResource(R.drawable.shap_8dp_line_border)
                    // Both listeners capture the position at bind time, which is why status later
                    // rebinds the list after removals.
                    vh.refuse.setOnClickListener {
                        showRefuseDialog(position)
                    }
                    vh.agree.setOnClickListener {
                        agree(position)
                    }
                    // More than three attachments shows the first three thumbnails and a "+N"
                    // badge, for example five images gives "+2". The badge opens the viewer on the
                    // full list at index 0.
                    if (bean.attachList.size > 3) {
                        vh.images.adapter = createImageAdapter(bean.attachList.subList(0, 3))
                        vh.moreImage.visibility = View.VISIBLE
                        vh.moreImage.text = "+${bean.attachList.size - 3}"
                        vh.moreImage.setOnClickListener {
                            val intent = Intent(this@UserRefundDetailActivity, UserShowPhotoActivity::class.java).apply {
                                putStringArrayListExtra("ARRAY_LIST", ArrayList(bean.attachList))
                                putExtra("POSITION_KEY", 0)
                            }
                            MUtils.startActivity(this@UserRefundDetailActivity, intent)
                        }
                    } else {
                        vh.images.adapter = createImageAdapter(bean.attachList)
                        vh.moreImage.visibility = View.GONE
                    }
                    // Clears any tilt left by a swipe on this recycled view.
                    vh.itemView.rotation = 0f

                }
            }

        }
    }

    // Thumbnail adapter that loads each image at 45dp square. Tapping a thumbnail opens the viewer
    // on this adapter's own list at the tapped index, so a truncated card shows only its first
    // three images there.
    fun createImageAdapter(list: List<String>) =
        object : NewBaseRecycleAdapter<String>(this, list) {
            override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): RecyclerView.ViewHolder {
                val view = LayoutInflater.from(this@UserRefundDetailActivity).inflate(R.layout.item_refund_image, viewGroup, false)
                return ViewHolder(view)
            }

            override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
                val item = getItemData(position)
                val image = vh.itemView.findViewById<SimpleDraweeView>(R.id.iv_cover)
                MUtils.setDraweeImage(image, item, DisplayUtil.dip2px(45f, ctx), DisplayUtil.dip2px(45f, ctx))
                image.setOnClickListener {
                    val ctx = this@UserRefundDetailActivity
                    val intent = Intent(ctx, UserShowPhotoActivity::class.java).apply {
                        putStringArrayListExtra("ARRAY_LIST", ArrayList(getList()))
                        putExtra("POSITION_KEY", position)
                    }
                    MUtils.startActivity(ctx, intent)
                }
            }
        }

    fun agree(position: Int) {
        val bean = adapter.getItemData(position)
        // Delivered physical-ticket orders need an extra confirmation. Cancelling it rebinds the
        // list, which brings back a card that was swiped out.
        if (bean.isDelivery == 1) {
            PromptConfirmationDialog(this)
                .setStr("当前订单是实体票订单，且已经发货，通过审核取消订单以后可能存在无法收回门票的风险，是否确认通过审核？", "取消", "确定")
                .bindListener(object : PromptConfirmationDialog.OnPCCallBack {
                    override fun onSubmit() {
                        status(position, bean.afterSalesId, 2)
                    }

                    override fun onCancel() {
                        adapter.notifyDataSetChanged()
                    }
                }).show()
        } else {
            status(position, bean.afterSalesId, 2)
        }
    }

    fun showRefuseDialog(position: Int) {
        // A new Handler is built on each call and captures position, which status later uses to
        // remove the row.
        val handler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)

                // The dialog reports CONFIRM with a (afterSalesId, remark) pair when the refusal is
                // confirmed. Any other message rebinds the list, which brings back a card left
                // swiped away by a cancelled refusal.
                if (msg.what != RefundRefuseDialog.CONFIRM) {
                    adapter.notifyDataSetChanged()
                } else {
                    (msg.obj as? Pair<*, *>)?.let { obj ->
                        val id = obj.first as Int
                        val remark = obj.second as String
                        status(position, id, 3, remark)
                    }
                }
            }
        }
        // Reading the item here needs a valid position; the dialog is opened with its
        // afterSalesId.
        RefundRefuseDialog(this, handler, adapter.getItemData(position).afterSalesId).show()
    }

    private fun showBatchDialog() {
        val handler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // CONFIRM carries a (approve flag, remark) pair. Anything else just rebinds the
                // list so the cards return to their resting state.
                if (msg.what != RefundBatchDialog.CONFIRM) {
                    adapter.notifyDataSetChanged()
                } else {
                    (msg.obj as? Pair<*, *>)?.let { obj ->
                        val agreed = obj.first as Boolean
                        val remark = obj.second as String
                        // The flag chooses status 2 or 3 in realBatchAudit; true may first ask for
                        // confirmation about delivered orders.
                        batchAudit(agreed, remark)
                    }
                }
            }
        }
        // Passes the current pending count to the dialog.
        RefundBatchDialog(this, handler, auditCount).show()
    }

    // Holds one refund card's views. onChildDraw only tilts and highlights holders of this type,
    // and the thumbnail adapter also wraps its items in it.
    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val name = v.findViewById<TextView>(R.id.name)
        val nameDesc = v.findViewById<TextView>(R.id.nameDesc)
        val ticketNumber = v.findViewById<TextView>(R.id.ticket_number)
        val ticketNo = v.findViewById<TextView>(R.id.ticket_no)
        val time = v.findViewById<TextView>(R.id.time)
        val charge = v.findViewById<TextView>(R.id.charge)
        val refundReason = v.findViewById<TextView>(R.id.refund_reason)
        val refuse = v.findViewById<TextView>(R.id.refuse)
        val agree = v.findViewById<TextView>(R.id.agree)
        val images = v.findViewById<RecyclerView>(R.id.images)
        val moreImage = v.findViewById<TextView>(R.id.more_image)
        val orderAmount = v.findViewById<TextView>(R.id.order_amount)
        val startTime = v.findViewById<TextView>(R.id.start_time)
        val orderTime = v.findViewById<TextView>(R.id.order_time)
    }
}
