/*
 * Looks up tickets by phone number in a local check-ticket store and opens a check dialog with the
 * results. Control runs from the search icon or the Enter key into searchOrderByPhone. That method
 * queries on a background thread, collects one order item per distinct order and hands both lists
 * to showTicketChecks on the UI thread. When real-name tickets lack a document number,
 * showTicketChecks first calls syncSession, which re-runs the search with isSync false once the
 * download succeeds. inputPhone holds the last searched phone for that re-search and for the
 * dialog, and getInstance must build the fragment so initData finds its arguments.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket

import android.annotation.SuppressLint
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
import com.pellavio.manage.activity.R
import com.pellavio.manage.model.UserSessions
import com.pellavio.manage.model.UserTelephoneBean
import com.pellavio.manage.model.UserTicketItemMsgBean
import com.pellavio.manage.model.UserTicketItemMsgTicketsBean
import com.pellavio.manage.utils.DisplayUtil
import com.pellavio.manage.utils.GsonUtils
import com.pellavio.manage.utils.RxJavaUtil
import com.pellavio.manage.utils.SPUtileBiz
import com.pellavio.manage.utils.ToastUtil

class UserCheckTicketPhoneFragment : UserCheckTicketFragmentBase() {

    //输入的手机号
    private var inputPhone: String? = null

    /**
     * Pushes the search header below the status bar: the top margin is 62dp plus the status bar
     * height, with 20dp on each side.
     */
    override fun initView() {
        val searchHead = view!!.findViewById<LinearLayout>(R.id.search_head)
        val h = searchHead?.layoutParams as LinearLayout.LayoutParams
        h.setMargins(
            DisplayUtil.dip2px(20f, ctx),
            DisplayUtil.dip2px(62f, ctx) + DisplayUtil.getStatusBarHeight(ctx),
            DisplayUtil.dip2px(20f, ctx), 0
        )
    }

    override fun initListner() {
        //空白区域点击
        view!!.findViewById<LinearLayout>(R.id.patent_v)?.setOnClickListener {
            //将软键盘隐藏
            ctx.isShowSoftInput(false, view!!.findViewById(R.id.search_v))
        }
        //查询点击事件
        view!!.findViewById<ImageView>(R.id.search_icons)?.setOnClickListener {
            // The clear button and the text watcher below depend on this same search_v field.
            val s = view!!.findViewById<EditText>(R.id.search_v)?.getText()?.toString()
            if (!TextUtils.isEmpty(s)) {
                // Only an over-long number is rejected. A 12-character entry shows the format
                // toast, while a short non-empty entry such as "138" is still searched.
                if ((s?.length ?: 0) > 11) {
                    ToastUtil.showToastCenter(context, false, "手机号格式错误", 1200)
                    return@setOnClickListener
                }
                searchOrderByPhone(s)
                //将软键盘隐藏
                ctx.isShowSoftInput(false, view!!.findViewById(R.id.search_v))
            } else {
                ToastUtil.showToastCenter(context, false, "请输入完整的手机号", 1200)
            }
        }
        //清除按钮
        view!!.findViewById<ImageView>(R.id.search_icons_close)?.setOnClickListener {
            // Clearing the text fires onTextChanged, which then hides this close icon again.
            view!!.findViewById<EditText>(R.id.search_v)?.setText("")
        }
        view!!.findViewById<EditText>(R.id.search_v)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The close icon is visible only while the field holds at least one character.
                view!!.findViewById<ImageView>(R.id.search_icons_close)?.visibility = if (TextUtils.isEmpty(s)) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
        //搜索框点击回车事件
        view!!.findViewById<EditText>(R.id.search_v)?.setOnKeyListener { _, keyCode, event ->
            val s = view!!.findViewById<EditText>(R.id.search_v)?.text?.toString()
            // Acts on key-up only, so one press searches once. Unlike the icon path, this path has
            // no length check and does not hide the keyboard.
            if (event?.action == KeyEvent.ACTION_UP
                && (keyCode == EditorInfo.IME_ACTION_SEARCH || event.keyCode == KeyEvent.KEYCODE_ENTER)
            ) {
                if (TextUtils.isEmpty(s)) {
                    view!!.findViewById<EditText>(R.id.search_v)?.setText("")
                    ToastUtil.showToastCenter(context, false, "请输入完整的手机号", 1200)
                } else {
                    searchOrderByPhone(s)
                }
            }
            // Returning false leaves the key event to the EditText's own handling.
            false
        }
    }

    /**
     * Reads the keys written by getInstance; "index" is stored there but not read here.
     */
    override fun initData() {
        val arguments = arguments
        if (null != arguments) {
            showId = arguments.getInt("showId")
            sessionId = arguments.getInt("sessionId")
            sessionBean = arguments.getSerializable("sessionBean") as UserSessions?
        }
    }


    /**
     * 通过手机号查询
     * @param phone String?
     */
    @SuppressLint("SuspiciousIndentation")
    fun searchOrderByPhone(phone: String?, isSync: Boolean = true) {
        // Stored before the null check, so a later sync re-search and the dialog use the latest
        // phone.
        this.inputPhone = phone
        if (null != phone) {
            RxJavaUtil.runOnUiThread {
                // The post-sync re-search passes isSync false, so no second progress dialog
                // appears.
                if (isSync)
                    showProgressV2("查询中,请稍后..")
            }
            RxJavaUtil.runOnThread {
                CheckTicketDBUtil.getTicketMsgByPhone(showId, sessionId, phone) {
                    // A null result shows the empty-state view and closes the progress dialog.
                    if (null == it) {
                        RxJavaUtil.runOnUiThread {
                            view!!.findViewById<LinearLayout>(R.id.emp_p)?.visibility = View.VISIBLE
                            dismissProgressV2()
                        }
                    } else {
                        RxJavaUtil.runOnUiThread {
                            view!!.findViewById<LinearLayout>(R.id.emp_p)?.visibility = View.GONE
                        }
                        // Results count only if the first ticket carries an orderId. An empty
                        // list, or a first entry without one, falls to the empty-state branch
                        // below.
                        if (it.isNotEmpty() && !TextUtils.isEmpty(it[0].orderId)) {
                            val orderItems = mutableListOf<UserTicketItemMsgBean>()
                            it.forEach { dt ->
                                if (!TextUtils.isEmpty(dt.telephonesJson)) {
                                    // Parses the stored phone JSON into the telephones list of
                                    // each ticket before it reaches the dialog.
                                    dt.telephones = GsonUtils.toList(
                                        dt.telephonesJson,
                                        UserTelephoneBean::class.java
                                    )
                                }
                                CheckTicketDBUtil.getTicketItemOrderByOrderId(
                                    showId,
                                    sessionId,
                                    dt.orderId
                                ) { oi ->
                                    if (null != oi && orderItems.all { ot -> ot.orderId != oi.orderId }) {
                                        // Deduplicates by orderId. Tickets with orders A, A and B
                                        // give orderItems [A, B].
                                        orderItems.add(oi)
                                    }
                                }
                            }
                            // Posted back to the UI thread, where the dialog is shown.
                            RxJavaUtil.runOnUiThread {
                                showTicketChecks(orderItems, it, isSync)
                            }

                        } else {
                            RxJavaUtil.runOnUiThread {
                                view!!.findViewById<LinearLayout>(R.id.emp_p)?.visibility = View.VISIBLE
                                dismissProgressV2()
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * 展示弹层
     * @param ticketItemBean List<UserTicketItemMsgBean>
     * @param isSync Boolean
     */
    fun showTicketChecks(
        ticketItemBean: List<UserTicketItemMsgBean>,
        ticketMsgTicketDatas: List<UserTicketItemMsgTicketsBean>?,
        isSync: Boolean = true
    ) {
        ticketMsgTicketDatas?.let { tms ->
            if (isSync) {
                // A sync is needed when any ticket is unchecked, has remaining checks, has status
                // 1 or 2, requires a real name and has an empty documentNumber.
                val isDownLoad = tms.any {
                    !it.isCheck
                            && it.noCheckCount > 0
                            && (it.status == 1 || it.status == 2)
                            && it.needRealName
                            && TextUtils.isEmpty(it.documentNumber)
                }
                // The progress dialog is dismissed before syncSession, because its download runs
                // with showPro set to false.
                if (isDownLoad) {
                    dismissProgressV2()
                    //自动触发同步操作
                    syncSession {
                        // This lambda is syncSession's onCancel, which reaches syncFailed only
                        // when the download fails. It opens the dialog with local data only if
                        // isOnLine() is false and checkTModel is false.
                        if (!isOnLine()) {
                            if (!SPUtileBiz.getInstance().checkTModel) {
                                gotoCheck(ticketItemBean, tms)
                            }
                        }
                    }
                } else {
                    gotoCheck(ticketItemBean, tms)
                }
            } else {
                // Post-sync re-searches land here and go straight to the dialog, so sync is not
                // retried in a loop.
                gotoCheck(ticketItemBean, tms)
            }
        }
    }

    private fun gotoCheck(
        ticketItemBean: List<UserTicketItemMsgBean>,
        tms: List<UserTicketItemMsgTicketsBean>
    ) {
        // Every route to the dialog closes the progress indicator here, including the isSync false
        // path that never opened one.
        dismissProgressV2()
        val ticketCheck = CheckUserTicketDialog(
            false,
            "",
            false,
            sessionBean,
            ticketItemBean,
            tms,
            sessionId,
            showId,
            inputPhone,
        ) {
            // Hides the keyboard for the search field when the dialog invokes this callback.
            this.ctx.isShowSoftInput(false, view!!.findViewById(R.id.search_v))
        }
        // fragmentManager is null while the fragment is detached, and the !! then throws.
        ticketCheck.show(this.fragmentManager!!, "")
    }

    /**
     * 同步当前场次
     * @param onlySync Boolean
     */
    override fun syncSession(onlySync: Boolean, onCancel: () -> Unit) {
        // The count already downloaded for this show and session is passed as needIncrement to the
        // download.
        CheckTicketDBUtil.getTicketDownloadCountByShowSession(
            showId, sessionId
        ) { aLong ->
            NewPostApi.downloadTicketBySession(
                ctx, showId, sessionId,
                isSync = true,
                isFocusDetail = true,
                showPro = false,
                needIncrement = aLong
            ) {
                // With onlySync true, the download runs but the callback neither re-searches nor
                // reports failure.
                if (!onlySync) {
                    if (it!!) {
                        // Re-runs the last search without a progress dialog, so showTicketChecks
                        // skips the sync check and opens the dialog directly.
                        searchOrderByPhone(inputPhone, false)
                    } else {
                        RxJavaUtil.runOnUiThread {
                            //提示同步失败
                            syncFailed(onCancel)
                        }
                    }
                }
            }
        }
    }


    fun isShow(isShow: Boolean) {
        // Shows or hides the soft keyboard for the search field.
        ctx?.isShowSoftInput(isShow, view!!.findViewById(R.id.search_v))
    }

    override fun getContentView(): Int {
        // The layout must contain every view id looked up above.
        return R.layout.fragment_user_ticket_phone
    }


    companion object {
        /**
         * The keys written here must match those read in initData, or the show, session and
         * session bean stay unset.
         */
        fun getInstance(
            index: Int = 0, showId: Int, sessionId: Int, sessionBean: UserSessions?
        ): UserCheckTicketPhoneFragment {
            val cif = UserCheckTicketPhoneFragment()
            val bd = Bundle()
            bd.putInt("index", index)
            bd.putInt("showId", showId)
            bd.putInt("sessionId", sessionId)
            bd.putSerializable("sessionBean", sessionBean)
            cif.setArguments(bd)
            return cif
        }
    }
}
