/*
 * Dialog, built on the ticket-check dialog, that lets staff select a user's tickets and record
 * them as leaving the venue. The parent's setup runs first. This class then hides the count views,
 * swaps in the resume adapter and replaces the start button's handler. A tap collects the selected
 * tickets, goCheckTicket routes them by count, and checkSelectTicket posts them through
 * NewPostApi.resumeTicket and reports the outcome.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket

import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.pellavio.manage.activity.R
import com.pellavio.manage.base.NewBaseActivity
import com.pellavio.manage.model.UserSessions
import com.pellavio.manage.model.UserTicketItemMsgBean
import com.pellavio.manage.model.UserTicketItemMsgTicketsBean
import com.pellavio.manage.model.UserTicketResumeBean
import com.pellavio.manage.utils.OnBottomSheetDisCall
import com.pellavio.manage.utils.ToastUtil
import com.pellavio.manage.view.dialog.DefaultDialog

class ResumeUserTicketDialog(
    isScanCheck: Boolean,
    dynamicCodeStr: String?,
    isDynamicQR: Boolean,
    sessionBean: UserSessions?,
    msgBean: List<UserTicketItemMsgBean>?,
    ticketMsgLists: List<UserTicketItemMsgTicketsBean>?,
    sessionIds: Int,
    showIds: Int,
    phone: String?,
    call: OnBottomSheetDisCall?
) : CheckUserTicketDialog(
    isScanCheck,
    dynamicCodeStr,
    isDynamicQR,
    sessionBean,
    msgBean,
    ticketMsgLists,
    sessionIds,
    showIds,
    phone,
    call
) {
    /**
     * Fallback construction with both QR flags true, an empty code string, no session, message,
     * ticket or callback data, and zero ids.
     */
    constructor() : this(true, "", true, null, null, null, 0, 0, null, null)

    /**
     * Runs after the parent's setup, so hiding the two count views and relabelling the start
     * button take effect on top of whatever the parent set on them.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        this.view!!.findViewById<TextView>(R.id.totle_ticket_num).visibility = View.GONE
        this.view!!.findViewById<LinearLayout>(R.id.msg_num).visibility = View.GONE
        this.view!!.findViewById<TextView>(R.id.start_check).text = "确认离场"
    }

    override fun createAdapter(phone: String?): AdapterUserTicketMsgResume {
        return AdapterUserTicketMsgResume(ctx, showId, sessionId)
    }


    override fun initListener() {
        super.initListener()
        // Set after super.initListener(), so this handler replaces any click handler the parent
        // put on the same button. Selected tickets are copied in list order, and a null or empty
        // adapter list makes the tap do nothing.
        view!!.findViewById<TextView>(R.id.start_check)?.setOnClickListener {
            adapter.list?.let {
                if (it.size > 0) {
                    val checkSelectList = ArrayList<UserTicketItemMsgTicketsBean>()
                    for (value in it) {
                        if (value.isSelect) {
                            checkSelectList.add(value)
                        }
                    }
                    goCheckTicket(checkSelectList)
                }
            }
        }
    }

    /**
     * 提交选中门票的离场数据
     */
    private fun checkSelectTicket(checkList: ArrayList<UserTicketItemMsgTicketsBean>?) {
        // For a non-null list, a progress indicator is shown and one resume record is built per
        // ticket, each with type 2 and the current time in milliseconds.
        checkList?.let { list ->
            (ctx as NewBaseActivity).showProgressV2("验证中...")
            val resumeBeans = ArrayList<UserTicketResumeBean>()
            for (value in list) {
                val resumeBean = UserTicketResumeBean()
                resumeBean.type = 2
                resumeBean.activityId = value.activityId
                resumeBean.sessionId = value.sessionId
                resumeBean.checkTime = System.currentTimeMillis()
                resumeBean.ticketCode = value.ticketCode
                resumeBean.ticketId = value.ticketCodeId
                resumeBeans.add(resumeBean)
            }
            // The callback's flag decides the outcome. True shows a centred success toast for 1200
            // ms and closes the dialog. False closes it and shows a failure dialog asking for a
            // working network and a retry.
            NewPostApi.resumeTicket(ctx!!, resumeBeans, false) {
                (ctx as NewBaseActivity).dismissProgressV2()
                if (it) {
                    ToastUtil.showToastCenter(ctx, true, "离场成功", 1200)
                    dismiss()
                } else {
                    dismiss()
                    (ctx as NewBaseActivity).dismissProgressV2()
                    showDefaultDialog(
                        "离场失败",
                        "请先保证网络顺畅，然后重试",
                        null,
                        "继续",
                        false
                    ) {}
                }
            }
        } ?: run {
            // A null list closes the dialog and shows an icon dialog saying no leavable ticket
            // data was found.
            dismiss()
            showDefaultIconDialog(
                "离场失败",
                "未找到可离场门票数据",
                null,
                null,
                false
            ) { }
        }
    }

    /**
     * 按选中数量离场
     */
    private fun goCheckTicket(checkList: ArrayList<UserTicketItemMsgTicketsBean>?) {
        // Routes by count. Null does nothing, and 0 asks the user to select tickets. One ticket is
        // submitted at once, and 2 to 10 need confirmation. More than 10 only shows a toast about
        // the limit, so 11 selected tickets submit nothing.
        checkList?.let {
            if (it.size > 0) {
                if (it.size > 1) {
                    if (it.size > 10) {
                        ToastUtil.showToast("一次性最多离场10张门票")
                    } else {
                        confirmCheckDialog(it)
                    }
                } else {
                    checkSelectTicket(it)
                }
            } else {
                ToastUtil.showToast("请选中待离场的门票")
            }
        }
    }

    override fun confirmCheckDialog(checkList: ArrayList<UserTicketItemMsgTicketsBean>?) {
        val dialog = DefaultDialog(ctx)
        dialog.setDialogTitle("批量离场")
        // The count is passed to the string resource as text and the result is parsed as HTML, so
        // markup in that resource is rendered.
        dialog.setDescription(
            Html.fromHtml(
                getString(R.string.resume_most_ticket, "" + checkList!!.size)
            )
        )
        dialog.setBtnCancle("取消")
        dialog.setBtnOk("确定")
        dialog.setBtnCancleTextColor(ContextCompat.getColor(ctx!!, R.color.theme_color))
        dialog.setBtnOkTextColor(ContextCompat.getColor(ctx!!, R.color.blues_color))
        dialog.setDialogListener(View.OnClickListener {
            // Only the OK button acts: it submits the list, then dismisses this dialog.
            when (it.id) {
                R.id.btn_ok -> {
                    checkSelectTicket(checkList)
                    dismiss()
                }
            }

        })
        dialog.show()
    }

    /**
     * Notifies the dismissal listener, if one is set, before the parent's own dismissal handling.
     */
    override fun onDismiss(dialog: DialogInterface) {
        listener?.onBottomSheetDismissCall()
        super.onDismiss(dialog)
    }
}
