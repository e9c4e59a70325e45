/*
 * Turns a scanned QR payload into a ticket code, looks that code up in the local ticket database
 * for this fragment's show and session, and opens a check dialog for the matching order.
 * onCapResult normalizes the text: dynamic codes are verified and decoded, and URL forms are cut
 * down to the part after /t/ or /e/. queryDBTicketByQRCode then chains database callbacks on a
 * background thread, and showCheckTickets either goes straight to gotoCheck or syncs the session
 * first. The last queried code and dynamic flag are kept in fields so syncSession can repeat the
 * same lookup after a download.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket

import android.os.Bundle
import android.text.TextUtils
import com.journeyapps.barcodescanner.BarcodeResult
import com.pellavio.manage.constant.Constants
import com.pellavio.manage.model.UserSessions
import com.pellavio.manage.model.UserTelephoneBean
import com.pellavio.manage.model.UserTicketItemMsgBean
import com.pellavio.manage.model.UserTicketItemMsgTicketsBean
import com.pellavio.manage.utils.GsonUtils
import com.pellavio.manage.utils.OnBottomSheetDisCall
import com.pellavio.manage.utils.RxJavaUtil
import com.pellavio.manage.utils.SPUtileBiz
import com.pellavio.manage.utils.ToastUtil
import com.socks.library.KLog
import com.taihe.ticket.code.TicketCode
import com.taihe.ticket.code.VerifyStatus

class UserCheckTicketQRFragment : BaseQRFragment() {

    /**
     * Read from the arguments in initData; gotoCheck uses it to choose ResumeUserTicketDialog over
     * CheckUserTicketDialog.
     */
    private var isResume: Boolean = false
    /**
     * Set on every queryDBTicketByQRCode call, and read by syncSession to repeat the lookup. The
     * retry path must therefore run only after a query has set it, or reading this lateinit
     * property throws.
     */
    lateinit var codeKeyS: String
    /**
     * Dynamic flag of the last query, reused together with codeKeyS when syncSession retries.
     */
    var isDynamicQRS = true

    companion object {
        /**
         * Packs the arguments into a Bundle that initData reads back under the same keys; initData
         * does not read index.
         */
        fun getInstance(
            index: Int = 0,
            showId: Int,
            sessionId: Int,
            sessionBean: UserSessions?,
            isResume: Boolean = false
        ): UserCheckTicketQRFragment {
            val fragment = UserCheckTicketQRFragment()
            val vBundle = Bundle()
            vBundle.putInt("index", index)
            vBundle.putInt("showId", showId)
            vBundle.putInt("sessionId", sessionId)
            vBundle.putSerializable("sessionBean", sessionBean)
            vBundle.putBoolean("isResume", isResume)
            fragment.arguments = vBundle
            return fragment
        }
    }

    /**
     * The fields are assigned only when arguments exist; otherwise they keep their current values.
     */
    override fun initData() {
        val bundle = arguments
        if (bundle != null) {
            showId = bundle.getInt("showId", 0)
            sessionId = bundle.getInt("sessionId", 0)
            sessionBean = bundle.getSerializable("sessionBean") as UserSessions?
            isResume = bundle.getBoolean("isResume", false)
        }
    }

    override fun onCapResult(result: BarcodeResult?) {
        if (result == null) return
        var intent = result.text.toString()
        if (!TextUtils.isEmpty(intent)) {
            showProgressV2("查询中,请稍后..")

            // isDynamicQR becomes true only when a payload containing a dash passes dynamic
            // verification; code stays empty unless the URL or plain-text branch below fills it.
            var isDynamicQR = false
            var code = ""
            // A payload with a dash is treated as possibly dynamic. If its second character is t
            // or T, the text is cleared, which ends in the not-found toast. Otherwise it is
            // verified with the dynamic key, and a null verify result leaves the raw text and a
            // false flag.
            if (intent.contains("-")) {
                val defChar = intent.substring(1, 2)
                if (defChar != "t" && defChar != "T") {
                    val verifyCodeResult = TicketCode().verifyCode(intent, Constants.TICKET_DYNAMIC_QRKEY)
                    if (verifyCodeResult != null) {
                        // Any status other than Ok resets the scanner and closes the progress on
                        // the UI thread. Invalid opens the verification error dialog, and every
                        // other status shows a centered toast.
                        if (verifyCodeResult.status !== VerifyStatus.Ok) {
                            RxJavaUtil.runOnUiThread {
                                resetQR()
                                dismissProgressV2()
                                if (verifyCodeResult.status == VerifyStatus.Invalid) {
                                    verificationErrorInvalid()
                                } else
                                    ToastUtil.showToastCenter(context, false, "二维码已过期", 15000)
                            }
                            return
                        }
                        intent = verifyCodeResult.code
                        KLog.e("showstarttool", "动态二维码 反解结果：$intent")
                        isDynamicQR = true
                    }
                } else
                    intent = ""
            }

            if (intent.contains("http")) {
                if (intent.contains("/t/"))
                    code = intent.substring(intent.indexOf("/t/") + 3, intent.length)

                if (intent.contains("/e/"))
                    code = intent.substring(intent.indexOf("/e/") + 3, intent.length)
            } else
                code = intent

            if (!TextUtils.isEmpty(code))
                queryDBTicketByQRCode(code, isDynamicQR)
            else {
                dismissProgressV2()
                toastError()
            }
        } else {
            dismissProgressV2()
            toastError()
        }
    }

    /**
     * Stores the code and flag first so syncSession can repeat this query. Database callbacks run
     * off the UI thread, and UI work is posted back with runOnUiThread. A dynamic code yields only
     * the scanned ticket plus its order, while a static code loads every ticket of that order. The
     * retry from syncSession passes isSync false, so the real-name check in showCheckTickets
     * cannot start another sync.
     */
    fun queryDBTicketByQRCode(code: String, isDynamicQR: Boolean, isSync: Boolean = true) {
        codeKeyS = code
        isDynamicQRS = isDynamicQR

        RxJavaUtil.runOnThread {
            CheckTicketDBUtil.getTicketMsgByQRCode(
                showId, sessionId, code
            ) { bean ->
                if (bean != null) {
                    if (isDynamicQR) {
                        CheckTicketDBUtil.getTicketItemOrderByOrderId(
                            showId, sessionId, bean.orderId
                        ) {
                            if (it != null) {
                                // For a dynamic code the list holds only the scanned ticket, not
                                // the rest of its order.
                                val tickets: MutableList<UserTicketItemMsgTicketsBean> = mutableListOf()
                                tickets.add(bean)

                                // Phone numbers are stored as JSON text and parsed into the bean
                                // before the dialog shows them.
                                if (!TextUtils.isEmpty(bean.telephonesJson)) {
                                    bean.telephones = GsonUtils.toList(bean.telephonesJson, UserTelephoneBean::class.java)
                                }

                                val orders: MutableList<UserTicketItemMsgBean> = mutableListOf()
                                orders.add(it)

                                showCheckTickets(code, isDynamicQR, orders, tickets, isSync)
                            }
                        }
                    } else {
                        CheckTicketDBUtil.getTicketMsgByOrderID(
                            showId, sessionId, bean.orderId
                        ) { tickets ->
                            if (tickets != null && tickets.isNotEmpty()) {
                                CheckTicketDBUtil.getTicketItemOrderByOrderId(
                                    showId, sessionId, bean.orderId
                                ) {
                                    if (it != null) {
                                        if (!TextUtils.isEmpty(bean.telephonesJson)) {
                                            bean.telephones = GsonUtils.toList(bean.telephonesJson, UserTelephoneBean::class.java)
                                        }

                                        val orders: MutableList<UserTicketItemMsgBean> = mutableListOf()
                                        orders.add(it)

                                        showCheckTickets(code, isDynamicQR, orders, tickets, isSync)
                                    }
                                }
                            } else {
                                // An order with no tickets shows the not-found dialog instead of
                                // the toast.
                                RxJavaUtil.runOnUiThread {
                                    toastError(true)
                                    dismissProgressV2()
                                }
                            }
                        }
                    }
                } else RxJavaUtil.runOnUiThread {
                    toastError(true)
                    dismissProgressV2()
                }
            }
        }
    }

    /**
     * bean carries the order list and orderList carries the tickets, as built by
     * queryDBTicketByQRCode. A null ticket list does nothing. With isSync false, the tickets go
     * straight to gotoCheck.
     */
    fun showCheckTickets(
        code: String,
        isDynamicQR: Boolean,
        bean: List<UserTicketItemMsgBean>,
        orderList: List<UserTicketItemMsgTicketsBean>?,
        isSync: Boolean = true
    ) {
        orderList?.let {
            if (isSync) {
                var isRealName = false
                for (it in it) {
                    // Example: a ticket with isCheck false, noCheckCount 2, status 1, needRealName
                    // true and an empty documentNumber sets the flag and forces a session sync.
                    if (!it.isCheck && it.noCheckCount > 0 && (it.status == 1 || it.status == 2) && it.needRealName && TextUtils.isEmpty(it.documentNumber)) {
                        isRealName = true
                        break
                    }
                }
                if (isRealName) {
                    RxJavaUtil.runOnUiThread {
                        dismissProgressV2()
                    }
                    // The trailing block is syncSession's onCancel, which is handed to syncFailed
                    // only when the download fails. A successful download instead reruns the query
                    // with isSync false, and that retry reaches gotoCheck itself.
                    syncSession {
                        //已关闭智能检票 为触发自动同步
                        if (!isOnLine() && !SPUtileBiz.getInstance().checkTModel) {
                            gotoCheck(code, isDynamicQR, bean, orderList)
                        }
                    }
                } else
                    gotoCheck(code, isDynamicQR, bean, orderList)
            } else
                gotoCheck(code, isDynamicQR, bean, orderList)
        }
    }

    private fun gotoCheck(
        code: String,
        isDynamicQR: Boolean,
        bean: List<UserTicketItemMsgBean>,
        orderList: List<UserTicketItemMsgTicketsBean>?,
    ) {
        // Reached from database callbacks on worker threads, so the dialogs are created and shown
        // on the UI thread.
        RxJavaUtil.runOnUiThread {
            dismissProgressV2()

            // Both dialogs receive identical arguments. On dismiss, each starts a sync with
            // onlySync true, so no lookup is retried, and then re-arms the scanner.
            if(isResume){
                ResumeUserTicketDialog(
                    true,
                    code,
                    isDynamicQR,
                    sessionBean,
                    bean,
                    orderList,
                    sessionId,
                    showId,
                    "",
                    call = OnBottomSheetDisCall {
                        syncSession(true)
                        resetQR()
                    },
                ).show(fragmentManager!!, "")
            }else{
                CheckUserTicketDialog(
                    true,
                    code,
                    isDynamicQR,
                    sessionBean,
                    bean,
                    orderList,
                    sessionId,
                    showId,
                    "",
                    call = OnBottomSheetDisCall {
                        syncSession(true)
                        resetQR()
                    },
                ).show(fragmentManager!!, "")
            }
        }
    }

    /**
     * Fetches the download count for the show and session and passes it to
     * downloadTicketBySession. In the download callback, onlySync stops everything. Otherwise, a
     * true result closes the context's progress and repeats the last query with isSync false, and
     * a false result shows syncFailed with onCancel.
     */
    override fun syncSession(
        onlySync: Boolean,
        onCancel: () -> Unit,
    ) {
        CheckTicketDBUtil.getTicketDownloadCountByShowSession(
            showId, sessionId
        ) {
            NewPostApi.downloadTicketBySession(
                ctx, showId, sessionId, true, true,
                false, it
            ) {
                if (onlySync) return@downloadTicketBySession
                if (it!!) {
                    RxJavaUtil.runOnUiThread {
                        ctx.dismissProgressV2()
                    }
                    queryDBTicketByQRCode(codeKeyS, isDynamicQRS, false)
                } else
                    RxJavaUtil.runOnUiThread {
                        syncFailed(onCancel)
                    }
            }
        }
    }

    /**
     * Always resets the scanner; isShowDialog chooses between the not-found dialog and a centered
     * toast.
     */
    fun toastError(isShowDialog: Boolean = false) {
        resetQR()
        if (!isShowDialog)
            ToastUtil.showToastCenter(context, false, "未查找到门票!", 10000)

        if (isShowDialog)
            verificationErrorNotFount()
    }
}
