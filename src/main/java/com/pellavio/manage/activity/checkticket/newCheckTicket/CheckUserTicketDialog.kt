/*
 * Shows a bottom sheet that lists one session's tickets for checking in, preselects the ones that
 * can be checked, and checks the chosen tickets either through the server or only on the device.
 * The tickets and their order beans come in through the constructor, and initData sorts the
 * tickets into the adapter. The start button passes the selected rows through goCheckTicket and
 * checkSelectTicket to checkLocal, which updates the ticket, order, session and ticket-type counts
 * off the UI thread. Tickets checked while offline are kept in checkedTicket and sent to the
 * server when the sheet is dismissed with a network.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.pellavio.manage.activity.R
import com.pellavio.manage.base.NewBaseActivity
import com.pellavio.manage.base.NewBaseRecycleAdapter
import com.pellavio.manage.model.UserCheckOnlineResponseBean
import com.pellavio.manage.model.UserSessionTicketDetails
import com.pellavio.manage.model.UserSessions
import com.pellavio.manage.model.UserTickerCheckUploadBeanV370
import com.pellavio.manage.model.UserTicketCheckHistoryBean
import com.pellavio.manage.model.UserTicketChekLogBean
import com.pellavio.manage.model.UserTicketItemMsgBean
import com.pellavio.manage.model.UserTicketItemMsgTicketsBean
import com.pellavio.manage.model.UserTicketOnlineTicketBean
import com.pellavio.manage.model.event.CheckModelEvent
import com.pellavio.manage.network.DBHelper
import com.pellavio.manage.utils.DisplayUtil
import com.pellavio.manage.utils.GsonUtils
import com.pellavio.manage.utils.MyTools
import com.pellavio.manage.utils.NetworkUtils
import com.pellavio.manage.utils.OnBottomSheetDisCall
import com.pellavio.manage.utils.RxJavaUtil
import com.pellavio.manage.utils.SPUtileBiz
import com.pellavio.manage.utils.ToastUtil
import com.pellavio.manage.view.bottomsheet.BaseSheetFragment
import com.pellavio.manage.view.dialog.DefaultDialog
import com.pellavio.manage.view.dialog.IconDefaultDialog

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

/**
 * Bottom sheet for checking tickets; the init block copies every constructor argument into the
 * mutable fields below, which the other methods read.
 */
@SuppressLint("SetTextI18n")
open class CheckUserTicketDialog(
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
) : BaseSheetFragment() {

   // Android recreates a shown sheet with this after a rotation; the order is not kept, so the
   // sheet comes back empty.
   constructor() : this(true, "", true, null, null, null, 0, 0, null, null)

   var isScan: Boolean = true  //true 扫码核销
   var dynamicCode: String? = "" //动态码内容
   var dynamicQR: Boolean = true  //是否是动态码核销
   /**
    * Show and session ids are passed to the adapter, the database updates and every upload.
    */
   var showId: Int = 0
   var sessionId: Int = 0
   var listener: OnBottomSheetDisCall? = null
   var session: UserSessions? = null
   /**
    * Order beans looked up by orderId; checkLocal changes their counts in place, so a later ticket
    * of the same order starts from the updated counts.
    */
   var checkUserTicketBean: List<UserTicketItemMsgBean>? = null
   /**
    * Ticket rows for this sheet; initData marks their isSelect flags and reorders them for the
    * adapter.
    */
   var ticketMsgList: List<UserTicketItemMsgTicketsBean>? = null

   /**
    * Lazy, so the adapter is built on first use in initView, after init has set showId and
    * sessionId and once ctx is available.
    */
   protected val adapter by lazy {
      createAdapter(phone)
   }

   /**
    * Subclasses may override this to show a different row adapter; phone is handed through
    * unchanged.
    */
   protected open fun createAdapter(phone: String?):NewBaseRecycleAdapter<UserTicketItemMsgTicketsBean>{
      return  AdapterUserTicketMsg(ctx, showId, sessionId,phone)
   }

   init {
      showId = showIds
      sessionId = sessionIds
      isScan = isScanCheck
      dynamicCode = dynamicCodeStr
      dynamicQR = isDynamicQR
      listener = call
      session = sessionBean
      checkUserTicketBean = msgBean
      ticketMsgList = ticketMsgLists
   }

   override fun getContentView(): Int {
      return R.layout.dialog_check_ticket_new
   }

   /**
    * Reports only whether a network is reachable; the online or offline check mode is a separate
    * saved setting.
    */
   fun isOnLine(): Boolean {
      return NetworkUtils.isNetworkAvailable()
   }

   override fun initView(view: View, savedInstanceState: Bundle?) {
      // The top offset of 140 dp is converted to pixels for this screen's density.
      setTopOffset(DisplayUtil.dip2px(140f, ctx))

      this.view!!.findViewById<RecyclerView>(R.id.user_ticket_rv)?.apply {
         adapter = this@CheckUserTicketDialog.adapter
      }

   }

   /**
    * The out button only closes the sheet; the start button holds the whole check flow.
    */
   override fun initListener() {
      view!!.findViewById<TextView>(R.id.out_check)?.apply {
         setOnClickListener {
            dismiss()
         }
      }

      view!!.findViewById<TextView>(R.id.start_check)?.apply {
         setOnClickListener {
            // Online mode is on but there is no network, so the user is offered a switch to
            // offline mode instead of a check attempt.
            if (SPUtileBiz.getInstance().checkTModel && !isOnLine()) {
               //                        当前是在线核销模式，但是没网
               showDefaultDialog("当前网络弱", "在线核销超时，是否考虑切换至离线核销模式？", "暂不切换", "切换至离线核销模式", false) {
                  // Saving false turns on offline mode; the event lets other screens react, and
                  // the toast reads the setting again, so it shows the offline message.
                  SPUtileBiz.getInstance().saveCheckTModel(false)
                  EventBus.getDefault().post(CheckModelEvent())
                  ToastUtil.showToastCenter(
                    this@CheckUserTicketDialog.context,
                    true,
                    if (SPUtileBiz.getInstance().checkTModel) "已切换到在线核销模式" else "已切换到离线核销模式",
                    2000
                  )
               }
            } else if (adapter.list != null && adapter.list!!.size > 0) {
               // Only rows the user left selected are sent on; goCheckTicket handles the empty and
               // too-large cases.
               val checkList = arrayListOf<UserTicketItemMsgTicketsBean>()


               adapter.list!!.forEach {
                  if (it.isSelect) {
                     checkList.add(it)
                  }
               }

               goCheckTicket(checkList)
            }
         }
      }
   }

   /**
    * Fills the header with the session time and name, then loads either the single scanned
    * dynamic-code ticket or the full sorted list.
    */
   override fun initData() {

      val currentChoiseSession = session
      currentChoiseSession?.let {
         view!!.findViewById<TextView>(R.id.show_time)?.text = it.formatTime
         view!!.findViewById<TextView>(R.id.session_name)?.text = it.sessionName
      }

      val checkUserTicketBean = this.checkUserTicketBean
      val ticketMsgList = this.ticketMsgList

      if (checkUserTicketBean != null && ticketMsgList != null) {

         // In dynamic-code mode only the first ticket whose code matches is shown, with its own
         // counts; if none matches, the list stays empty and the counters keep their layout text.
         if (dynamicQR) {
            run loadYet@{
               ticketMsgList.forEach {

                  if (it.ticketCode.equals(dynamicCode)) {
                     if (isAdopt(it)) {
                        it.isSelect = true
                     }

                     view!!.findViewById<TextView>(R.id.totle_ticket_num)?.text = "总人数: x1"
                     view!!.findViewById<TextView>(R.id.un_check)?.text = "待核销x" + it.noCheckCount
                     view!!.findViewById<TextView>(R.id.check_ed)?.text = "已核销x" + it.checkCount

                     adapter.add(it)

                     return@loadYet
                  }
               }
            }


            return
         }


         // Totals count only tickets with status 1 or 2, while the total-people figure below
         // counts every ticket.
         var totleNeedCheck = 0
         var totleYetCheck = 0
         ticketMsgList.forEach {

            // isAdopt preselects every ticket that can be checked now; the cap of ten is applied
            // further down.
            if (isAdopt(it)) {
               it.isSelect = true
            }

            if (it.status == 1 || it.status == 2) {
               totleNeedCheck += it.noCheckCount
               totleYetCheck += it.checkCount
            }

         }

         // The display order is selected tickets first, then unselected tickets that still have
         // checks left, then used-up tickets.
         val sortList = arrayListOf<UserTicketItemMsgTicketsBean>()


         ticketMsgList.forEach {
            if (it.isSelect) {
               sortList.add(it)
            }
         }

         ticketMsgList.forEach {
            if (!it.isSelect && !isCheck(it)) {
               sortList.add(it)
            }
         }


         // Tickets that are not selected and for which isCheck returns true go at the end, newest
         // checkTime first.
         val noVisibleCheck = arrayListOf<UserTicketItemMsgTicketsBean>()

         ticketMsgList.forEach {
            if (!it.isSelect && isCheck(it)) {
               noVisibleCheck.add(it)
            }
         }

         if (noVisibleCheck.size > 1) {

            noVisibleCheck.sortByDescending { it.checkTime }

         }


         noVisibleCheck.forEach {
            sortList.add(it)
         }


         // Keeps at most ten rows selected, matching the ten-ticket limit in goCheckTicket. With
         // 12 selectable tickets, the 11th and 12th have selectCount 10 and 11 and are deselected
         // but stay in their place.
         var selectCount = 0

         val finalList = arrayListOf<UserTicketItemMsgTicketsBean>()

         sortList.forEach {
            if (it.isSelect) {
               if (selectCount > 9) {
                  it.isSelect = false
               }
               selectCount++
            }

            finalList.add(it)
         }


         view!!.findViewById<TextView>(R.id.un_check)?.text = "待核销x" + totleNeedCheck
         view!!.findViewById<TextView>(R.id.check_ed)?.text = "已核销x" + totleYetCheck
         view!!.findViewById<TextView>(R.id.totle_ticket_num)?.text = "总人数: x" + ticketMsgList.size



         adapter.addAll(finalList)
      }


   }

   /**
    * True when no checks are left (noCheckCount is 0 or less); otherwise the ticket's own isCheck
    * flag decides.
    */
   private fun isCheck(it: UserTicketItemMsgTicketsBean): Boolean {
      val hasChecksLeft = it.noCheckCount > 0
      val checked = it.isCheck

      return if (hasChecksLeft) {
         checked
      } else {
         true
      }
   }

   /**
    * Runs the check for the chosen tickets: in online mode it asks the server first and applies
    * only what the server accepted, and in offline mode it goes straight to checkLocal.
    */
   private fun checkSelectTicket(checkList: ArrayList<UserTicketItemMsgTicketsBean>?) {

      if (checkList == null) {
         dismiss()
         showDefaultIconDialog("验证失败", "未找到可验门票数据") {

         }
         return
      }

      (ctx as NewBaseActivity).showProgressV2("验证中...")

      if (SPUtileBiz.getInstance().checkTModel) {

         // Each ticket becomes one upload item; checkType is 1 for a scan and 3 otherwise,
         // checkNum asks for all remaining checks, and only the first phone number is sent.
         val uploadTicketList = arrayListOf<UserTicketOnlineTicketBean>()
         checkList.forEach {
            val uploadBean = UserTicketOnlineTicketBean()

            uploadBean.areaCode = it.areaCode
            uploadBean.documentType = it.documentType
            uploadBean.documentName = it.documentName
            uploadBean.documentNo = it.documentNumber
            uploadBean.checkType = if (isScan) 1 else 3
            uploadBean.checkNum = it.noCheckCount
            uploadBean.ticketCodeId = it.ticketCodeId
            uploadBean.type = it.type
            uploadBean.telephone = if (it.telephones != null && it.telephones.size > 0) it.telephones[0].telephone else ""

            uploadTicketList.add(uploadBean)
         }


         NewPostApi.onlineCheckTicket(ctx!!, showId, sessionId, uploadTicketList, false) { list ->
            if (list == null) {
               uploadCheckError("网络异常", checkList)
               dismiss()
               (ctx as NewBaseActivity).dismissProgressV2()
               showDefaultDialog("验证失败", "请先保证网络顺畅，然后重试", okStr = "继续") {

               }
               return@onlineCheckTicket
            }


            val failList = arrayListOf<UserCheckOnlineResponseBean>()

            var errMsg = ""
            // errMsg keeps the first non-empty error message from the failed items, to be shown
            // and logged.
            list.forEach {
               if (!it.isSuccess) {
                  if (TextUtils.isEmpty(errMsg)) {
                     errMsg = it.errMsg
                  }
                  failList.add(it)
               }
            }

            if (failList.size <= 0) {
               //全部成功
               checkLocal(true, true, checkList)
            } else {
               //部分失败，弹窗展示验证失败与成功的门票

               val failTicket = arrayListOf<UserTicketItemMsgTicketsBean>()

               val successTicket = arrayListOf<UserTicketItemMsgTicketsBean>()

               val result = arrayListOf<UserTicketItemMsgTicketsBean>()

               // Responses are matched to tickets by ticketCodeId, and only the first match
               // counts; a ticket without a response goes into neither list.
               checkList.forEach { ca ->
                  for (lc in list) {
                     if (ca.ticketCodeId == lc.ticketCodeId) {
                        if (lc.isSuccess) {
                           // Successful tickets are marked and time-stamped here so the result
                           // dialog can show them.
                           ca.isCheckSuccess = true
                           ca.checkTime = System.currentTimeMillis()
                           successTicket.add(ca)
                        } else {
                           failTicket.add(ca)
                        }
                        break
                     }
                  }
               }

               // The result list is a header row with the failure count and message, the failed
               // tickets, then a header row with the success count and the successful tickets.
               if (!TextUtils.isEmpty(errMsg)) {
                  val failError = UserTicketItemMsgTicketsBean()
                  failError.checkMsg = "有" + failTicket.size + "张票验证失败\n" + errMsg
                  result.add(failError)
               }

               result.addAll(failTicket)

               if (successTicket.size > 0) {
                  val successError = UserTicketItemMsgTicketsBean()
                  successError.checkMsg = "有" + successTicket.size + "张票验证成功"
                  result.add(successError)

                  result.addAll(successTicket)
               }
               (ctx as NewBaseActivity).dismissProgressV2()

               // The result dialog is shown only when at least one order bean exists, and it
               // receives the first one.
               checkUserTicketBean?.let {
                  if (it.isNotEmpty()) {
                     UserCheckTicketErrorDialog(ctx!!, checkUserTicketBean!![0], result).show()
                  }
               }


               // Only accepted tickets are counted on the device, without the success toast; the
               // failed ones are logged to the server.
               checkLocal(true, false, successTicket)
               uploadCheckError(if (TextUtils.isEmpty(errMsg)) "核销失败" else errMsg, failTicket)
            }
         }

      } else {
         // Offline mode: counts are changed on the device and kept for upload later.
         checkLocal(false, true, checkList)
      }
   }


   /**
    * Runs on a worker thread, then dismisses the sheet and hides the progress on the UI thread.
    * isOnline decides whether offline upload and history records are written, and needToast
    * whether the success toast appears.
    */
   fun checkLocal(isOnline: Boolean, needToast: Boolean, checkList: ArrayList<UserTicketItemMsgTicketsBean>) {
      RxJavaUtil.runOnThread {
         checkList.forEach {
            // Orders are looked up in checkUserTicketBean by orderId; with no match both order
            // counts start at 0.
            val order = getOrderMsg(it.orderId)

            var noCheck = if (order == null) 0 else order.noCheckCount
            var check = if (order == null) 0 else order.checkCount
            // One check is used per ticket per call. For example, a ticket at 2 remaining and 0
            // checked, in an order at 5 remaining and 3 checked, becomes 1 and 1 and its order
            // becomes 4 and 4.
            if (it.noCheckCount > 0) {

               val preCount = it.noCheckCount - 1
               //核销成功
               it.noCheckCount = if (preCount < 0) 0 else preCount
               it.checkCount += 1
               if (!isOnline) {
                  //               离线核销
                  addUploadTicketBean(it, order)
                  addLocalHistoryTicketBean(it, order)
               }
               // A success log is saved in both modes.
               addCheckLogBean(it, order, true) {}

               if (noCheck > 0)
                  noCheck -= 1

               check += 1

               val ticketName = if (order == null) "" else order.ticketName ?: ""
               // The ticket name is empty when no order was found.
               CheckTicketDBUtil.updateSSTicketMsgCheck(showId, sessionId, ticketName, "", 1)
            }

            val ordertId = it.orderId
            // Ticket counts are written back even when no check was used, so rows with nothing
            // left are saved unchanged.
            CheckTicketDBUtil.updateOrderTicketItemTicketsMsgCheckStatus(showId, sessionId, ordertId, it.ticketCodeId, it.noCheckCount, it.checkCount)

            // Passes the new order totals; with the example above, 4 checked against the stored 3
            // adds one check to the session and ticket-type totals.
            updateOtherCheckCount(order, check, noCheck)

         }

         RxJavaUtil.runOnUiThread {

            dismiss()
            (ctx as NewBaseActivity).dismissProgressV2()

            if (needToast)
               ToastUtil.showToastCenter(ctx, true, "核销成功", 1200)
         }
      }


   }


   /**
    * Builds failure logs with errorMsg as the remark. They are only sent to the server, not saved
    * locally, and nothing is sent for an empty list.
    */
   fun uploadCheckError(errorMsg: String = "", checkList: ArrayList<UserTicketItemMsgTicketsBean>) {

      RxJavaUtil.runOnThread {

         val logBeans = arrayListOf<UserTicketChekLogBean>()
         checkList.forEach {
            addCheckLogBean(it, getOrderMsg(it.orderId), false, false, errorMsg) {
               logBeans.add(it)
            }
         }

         if (logBeans.size > 0) {
            NewPostApi.uploadCheckedLog(ctx!!, logBeans, false)
         }
      }


   }

   /**
    * Null does nothing, an empty list shows a hint, one ticket is checked at once, two to ten need
    * confirmation, and more than ten are refused.
    */
   private fun goCheckTicket(checkList: ArrayList<UserTicketItemMsgTicketsBean>?) {

      if (checkList != null) {

         if (checkList.size > 0) {

            if (checkList.size > 1) {
               if (checkList.size > 10) {
                  ToastUtil.showToast("一次性最多核销10张门票")
               } else {
//                  批量核销
                  confirmCheckDialog(checkList)
               }
            } else {
               checkSelectTicket(checkList)
            }

         } else {
            ToastUtil.showToast("请选中待验收的门票")
         }
      }
   }

   /**
    * Asks the user to confirm a batch check; the ticket count is filled into an HTML string
    * resource, and only the OK button starts the check.
    */
   open fun confirmCheckDialog(checkList: ArrayList<UserTicketItemMsgTicketsBean>?) {


      var dialog = DefaultDialog(ctx)
      dialog.dialogTitle = "批量核验"
      dialog.setDescription(Html.fromHtml(getString(R.string.check_most_ticket, checkList!!.size.toString())))
      dialog.btnCancle = "取消"
      dialog.btnOk = "确定"
      dialog.setBtnCancleTextColor(ContextCompat.getColor(ctx!!, R.color.theme_color))
      dialog.setBtnOkTextColor(ContextCompat.getColor(ctx!!, R.color.blues_color))
      dialog.setDialogListener {
         when (it.id) {
            R.id.btn_ok -> {
               checkSelectTicket(checkList)

               dismiss()
            }
         }
      }

      dialog.show()
   }


   /**
    * A ticket can be checked when its isCheck flag is false, it has checks left, its status is 1
    * or 2, and, if it needs a real name, it has a document number.
    */
   private fun isAdopt(it: UserTicketItemMsgTicketsBean): Boolean {
      return if (it.isCheck || it.noCheckCount <= 0) {
         false
      } else if (it.status == 1 || it.status == 2) {
         if (!it.needRealName) {
            true
         } else {
            if (TextUtils.isEmpty(it.documentNumber)) {
               false
            } else
               true
         }
      } else
         false
   }


   /**
    * Generic message dialog. The cancel button is hidden unless hideCancel is false, and callBac
    * runs only when OK is tapped.
    */
   fun showDefaultDialog(title: String, des: String, cancelStr: String? = "取消", okStr: String? = "确定", hideCancel: Boolean = true, @ColorRes cancelBtnColor: Int = R.color.theme_color, @ColorRes okBtnColor: Int = R.color.text_blue, callBac: ((isCli: Boolean) -> Unit)?) {
      var dialog = DefaultDialog(ctx)
      dialog.dialogTitle = title
      dialog.setDescription(des)
      dialog.btnCancle = cancelStr
      dialog.setBtnCancleTextColor(ContextCompat.getColor(ctx!!, cancelBtnColor))
      dialog.setBtnOkTextColor(ContextCompat.getColor(ctx!!, okBtnColor))
      dialog.btnOk = okStr

      if (hideCancel) {
         dialog.HideCancleBtn()
      }
      dialog.setDialogListener {
         when (it.id) {
            R.id.btn_ok -> {
               callBac?.invoke(true)
               dismiss()
            }

         }
      }

      dialog.show()
   }

   /**
    * Same as showDefaultDialog but with an icon dialog, and both buttons use the theme color.
    */
   fun showDefaultIconDialog(title: String, des: String, cancelStr: String? = "", okStr: String? = "确定", hideCancel: Boolean = true, callBac: ((isCli: Boolean) -> Unit)?) {
      var dialog = IconDefaultDialog(ctx)
      dialog.dialogTitle = title
      dialog.setDescription(des)
      dialog.btnCancle = cancelStr
      dialog.setBtnCancleTextColor(ContextCompat.getColor(ctx!!, R.color.theme_color))
      dialog.setBtnOkTextColor(ContextCompat.getColor(ctx!!, R.color.theme_color))
      dialog.btnOk = okStr

      if (hideCancel) {
         dialog.HideCancleBtn()
      }
      dialog.setDialogListener {
         when (it.id) {
            R.id.btn_ok -> {
               callBac?.invoke(true)
               dismiss()
            }

         }
      }

      dialog.show()
   }


   /**
    * Builds the offline check record for one ticket. It is saved to the database and also kept in
    * checkedTicket, so onDismiss can upload it right away when a network exists.
    */
   private fun addUploadTicketBean(uploadTickerCheckBean: UserTicketItemMsgTicketsBean?, de: UserTicketItemMsgBean?) {
      if (uploadTickerCheckBean == null) return
      val checkBean = UserTickerCheckUploadBeanV370()

      checkBean.activityId = showId.toString()
      checkBean.sessionId = sessionId
      checkBean.userId = SPUtileBiz.getInstance().getUserID()
      checkBean.avatar = SPUtileBiz.getInstance().getUserIcon()
      checkBean.checkTimestamp = System.currentTimeMillis()
      checkBean.checkType = if (isScan) 1 else 3
      checkBean.ticketId = uploadTickerCheckBean.ticketCodeId
      checkBean.ticketCode = uploadTickerCheckBean.ticketCode
      checkBean.ticketType = uploadTickerCheckBean.type
      checkBean.areaCode = uploadTickerCheckBean.areaCode
      checkBean.checkOnline = if (SPUtileBiz.getInstance().checkTModel) 1 else 0
      checkBean.deviceName = android.os.Build.MODEL
      checkBean.deviceNo = MyTools.getMD5_32(MyTools.getUUID())
      checkBean.deviceType = 1
      checkBean.documentName = uploadTickerCheckBean.documentName
      checkBean.documentNo = uploadTickerCheckBean.documentNumber
      checkBean.documentType = uploadTickerCheckBean.documentType
      checkBean.isEntry = 1
      // The phone number comes from the order bean and is empty when no order was found.
      checkBean.telephone = de?.telephone ?: ""
      checkBean.terminal = 2


      DBHelper.saveItem(checkBean)

      addCheckedInList(checkBean)
   }

   /**
    * Offline check records made by this sheet; created on first add, uploaded in onDismiss, and
    * set back to null after a successful upload.
    */
   var checkedTicket: ArrayList<UserTickerCheckUploadBeanV370>? = null

   private fun addCheckedInList(checkedBean: UserTickerCheckUploadBeanV370?) {
      if (checkedTicket == null) {
         checkedTicket = arrayListOf()
      }

      checkedBean?.apply {
         checkedTicket?.add(this)
      }
   }

   /**
    * Writes a local history entry for an offline check; uploadTime 0 is stored with it, and it
    * goes only to the database, never to checkedTicket.
    */
   private fun addLocalHistoryTicketBean(uploadTickerCheckBean: UserTicketItemMsgTicketsBean?, de: UserTicketItemMsgBean?) {
      if (uploadTickerCheckBean == null) return
      val checkBean = UserTicketCheckHistoryBean()

      checkBean.activityId = showId.toString()
      checkBean.sessionId = sessionId
      checkBean.userId = SPUtileBiz.getInstance().getUserID()
      checkBean.avatar = SPUtileBiz.getInstance().getUserIcon()
      checkBean.checkTimestamp = System.currentTimeMillis()
      checkBean.addTime = System.currentTimeMillis()
      checkBean.checkType = if (isScan) 1 else 3
      checkBean.ticketId = uploadTickerCheckBean.ticketCodeId
      checkBean.ticketCode = uploadTickerCheckBean.ticketCode
      checkBean.ticketName = de?.ticketName ?: ""
      checkBean.ticketType = uploadTickerCheckBean.type
      checkBean.areaCode = uploadTickerCheckBean.areaCode
      checkBean.checkOnline = if (SPUtileBiz.getInstance().checkTModel) 1 else 0
      checkBean.deviceName = android.os.Build.MODEL
      checkBean.deviceNo = MyTools.getMD5_32(MyTools.getUUID())
      checkBean.deviceType = 1
      checkBean.documentName = uploadTickerCheckBean.documentName
      checkBean.documentNo = uploadTickerCheckBean.documentNumber
      checkBean.documentType = uploadTickerCheckBean.documentType
      checkBean.isEntry = 1
      checkBean.telephone = de?.telephone ?: ""
      checkBean.terminal = 2

      checkBean.uploadTime = 0


      DBHelper.saveItem(checkBean)
   }

   /**
    * Builds a check log for one ticket, saves it unless needSaveDB is false, and hands it to
    * callBac. A null ticket returns before the callback, so no log is collected.
    */
   private fun addCheckLogBean(uploadTickerCheckBean: UserTicketItemMsgTicketsBean?, de: UserTicketItemMsgBean?, isSuccess: Boolean, needSaveDB: Boolean = true, checkRemark: String = "", checkType: Int = if (!isScan) 3 else 1, callBac: ((model: UserTicketChekLogBean) -> Unit)?) {
      if (uploadTickerCheckBean == null) return

      val logDB = CheckTicketDBUtil.newUserTicketCheckLogBean()
      logDB.checkType = checkType
      logDB.opType = 3


      logDB.activityId = uploadTickerCheckBean.activityId
      logDB.sessionId = uploadTickerCheckBean.sessionId
      logDB.checkOnline = if (SPUtileBiz.getInstance().checkTModel) 1 else 0

      logDB.documentNo = uploadTickerCheckBean.documentNumber
      logDB.documentType = uploadTickerCheckBean.documentType

      logDB.isEntry = 1
      logDB.isSuccess = if (isSuccess) 1 else 0
      logDB.otherParams = ""
      logDB.remark = checkRemark
      logDB.telephone = de?.telephone ?: ""
      logDB.ticketCode = uploadTickerCheckBean.ticketCode
      logDB.ticketId = uploadTickerCheckBean.ticketCodeId
      // The log takes ticketPriceType as its ticket type, while the upload and history records use
      // the ticket's type field.
      logDB.ticketType = uploadTickerCheckBean.ticketPriceType

      if (needSaveDB) {
         DBHelper.saveItem(logDB)
      }

      callBac?.invoke(logDB)

   }


   /**
    * Returns the first order whose orderId matches, or null for an empty id, no orders, or no
    * match.
    */
   private fun getOrderMsg(orderId: String?): UserTicketItemMsgBean? {
      if (TextUtils.isEmpty(orderId)) return null
      if (checkUserTicketBean == null || checkUserTicketBean!!.isEmpty()) return null
      var need: UserTicketItemMsgBean? = null
      run findOrder@{
         checkUserTicketBean?.forEach {
            if (it.orderId.equals(orderId)) {
               need = it

               return@findOrder
            }
         }
      }
      return need
   }

   /**
    * Stores the new counts on the bean and puts it back at the index of the matching order. Any
    * exception, such as the list not being an ArrayList, is caught and ignored, and the counts
    * already set on the bean stay.
    */
   private fun updateOrderBeanInList(bean: UserTicketItemMsgBean?, orderTotalCheckCount: Int, orderTotalNoCheckCount: Int) {
      try {

         if (bean == null || checkUserTicketBean == null || checkUserTicketBean!!.isEmpty()) return
         val index = checkUserTicketBean!!.indexOfFirst { it.orderId.equals(bean.orderId) }

         if (index != -1) {
            bean.noCheckCount = orderTotalNoCheckCount
            bean.checkCount = orderTotalCheckCount
            (checkUserTicketBean as ArrayList<UserTicketItemMsgBean>)[index] = bean
         }

      } catch (e: Exception) {

      }
   }

   /**
    * Saves the order counts, then adds the checks made since the last save to the session total
    * and to the matching ticket-type entry.
    */
   private fun updateOtherCheckCount(de: UserTicketItemMsgBean?, orderTotalCheckCount: Int, orderTotalNoCheckCount: Int) {
      de?.apply orderBean@{
         // The increase is taken from the counts saved before this call, so several tickets of one
         // order each add only their own check.
         val addedCheckCount = orderTotalCheckCount - checkCount
         checkCount = orderTotalCheckCount
         noCheckCount = orderTotalNoCheckCount

         DBHelper.updateItem(this)

         updateOrderBeanInList(de, orderTotalCheckCount, orderTotalNoCheckCount)

         //            更新CheckSession
         val s = CheckTicketDBUtil.getSessionMsgById(showId, sessionId)
         s?.apply {


            setSessionNum(this, addedCheckCount)

            val desStr = ticketDetailsJson

            val list = GsonUtils.toList(desStr, UserSessionTicketDetails::class.java)

            if (!list.isNullOrEmpty()) {
               run forDesMsg@ {
                  list.forEach {

                     // When both price ids are present the entry must match id and name; otherwise
                     // the name alone decides. Only the first matching entry is updated.
                     if (!TextUtils.isEmpty(this@orderBean.ticketPriceId) && !TextUtils.isEmpty(it.ticketPriceId)) {
                        if (it.ticketPriceId.equals(this@orderBean.ticketPriceId) && it.ticketName.equals(this@orderBean.ticketName)) {
                           setTicketDesNum(it, addedCheckCount)

                           return@forDesMsg
                        }
                     } else {

                        if (it.ticketName.equals(this@orderBean.ticketName)) {
                           setTicketDesNum(it, addedCheckCount)

                           return@forDesMsg
                        }
                     }


                  }
               }

               // The updated details are written back only when serializing produced text, and the
               // session row is then saved.
               val json = GsonUtils.toJson(list)

               if (!TextUtils.isEmpty(json)) {
                  this.ticketDetailsJson = json
               }

               DBHelper.updateItem(this)
            }

         }


      }
   }

   /**
    * Counts are stored as strings; "*" leaves the entry unchanged. For example, 8 checked of 10
    * plus 3 gives 11, which is capped at 10. A value that does not parse is ignored.
    */
   private fun setTicketDesNum(it: UserSessionTicketDetails?, orderTotalCheckCount: Int) {
      it?.apply {
         try {
            val totleCheckCount: String = it.ticketCheckCount
            val totleCount: String = it.ticketCount

            if (!totleCheckCount.equals("*")) {
               val checkCount = Integer.parseInt(totleCheckCount)
               val count = Integer.parseInt(totleCount)
               var num = checkCount + orderTotalCheckCount

               num = when {

                  num <= count -> num

                  else -> count
               }

               it.ticketCheckCount = num.toString()


            }
         } catch (e: Exception) {
         }
      }
   }

   /**
    * Same capped addition as setTicketDesNum, applied to the session's total checked count.
    */
   private fun setSessionNum(currentCheckSession: UserSessions?, orderTotalCheckCount: Int) {
      currentCheckSession?.apply {
         try {
            val totleCheckCount: String = totalTicketCheckCount
            val totleCount: String = totalTicketCount

            if (!totleCheckCount.equals("*")) {
               val checkCount = Integer.parseInt(totleCheckCount)
               val count = Integer.parseInt(totleCount)
               var num = checkCount + orderTotalCheckCount

               num = when {

                  num <= count -> num

                  else -> count
               }

               totalTicketCheckCount = num.toString()
            }
         } catch (e: java.lang.Exception) {
         }

      }
   }


   /**
    * If a network is reachable, sends the offline records collected in this sheet before notifying
    * the listener. The list is cleared only in the upload callback, so records stay in memory if
    * the request does not complete.
    */
   override fun onDismiss(dialog: DialogInterface) {
      if (isOnLine() && ctx != null) {
         checkedTicket?.apply {
            if (this.size <= 0) return@apply
            NewPostApi.uploadTicketCheckData(ctx!!, showId.toString(), sessionId, this
              , false
              , false
            ){
               checkedTicket?.clear()
               checkedTicket = null
            }
         }

      }



      listener?.apply {
         this.onBottomSheetDismissCall()
      }
      super.onDismiss(dialog)
   }
}
