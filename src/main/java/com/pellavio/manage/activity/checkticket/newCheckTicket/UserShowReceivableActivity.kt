/*
 * Shows a settlement summary for the item passed in the intent extra "bean", a payee and bank
 * block fetched from the server, and a fee list that ends with a remark row. initData reads the
 * bean, draws the summary and fee list, then requests the payee details. The fields bean and
 * remark are shared by rendering and submitting. Tapping the remark row opens an editor for a
 * result with request code 100, and the returned text redraws the fee list. Confirming the dialog
 * submits the remark, and on success the code posts UserSettlementCommitEvent and closes the
 * screen.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket

import android.app.Activity
import android.content.Intent
import android.graphics.RectF
import android.text.TextUtils
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.pellavio.manage.activity.R
import com.pellavio.manage.base.NewBaseActivity
import com.pellavio.manage.model.UserReceivable
import com.pellavio.manage.model.UserReceivableBean
import com.pellavio.manage.model.event.UserSettlementCommitEvent
import com.pellavio.manage.network.ApiParams
import com.pellavio.manage.network.newApi.ApiHelper
import com.pellavio.manage.utils.GsonUtils
import com.pellavio.manage.view.TwoTextView
import com.pellavio.manage.view.dialog.DefaultDialog

import org.greenrobot.eventbus.EventBus

class UserShowReceivableActivity : NewBaseActivity() {

    override fun initView() {
        setTitle("")
    }

    override fun initListner() {
        findViewById<TextView>(R.id.start_check).setOnClickListener {
           confirmDialog()
        }
    }

    /**
     * Only the OK button is handled, and the submit runs without showing progress.
     */
    private fun confirmDialog(){
        val dialog = DefaultDialog(this)
        dialog.setDescription("是否确认提交结款申请?")
        dialog.setBtnCancle("取消")
        dialog.setBtnCancleTextColor(ContextCompat.getColor(ctx, R.color.theme_color))
        dialog.setBtnOkTextColor(ContextCompat.getColor(ctx, R.color.text_blue))
        dialog.setBtnOk("确认")
        dialog.setDialogListener { view ->
            when (view.id) {
                R.id.btn_ok -> {
                    submitAudiInfo(false)
                    dialog?.dismiss()
                }
            }
        }
        dialog.show()
    }

    /**
     * This is null when the extra is missing or is not a UserReceivable, and every read then falls
     * back to an empty string.
     */
    private var bean: UserReceivable?= null
    /**
     * An empty remark selects the placeholder label on the remark row, and this text is sent as is
     * on submit.
     */
    private var remark = ""
    override fun initData() {
        bean = intent.getSerializableExtra("bean") as? UserReceivable
        updateView()
        getOnLineData(true)
    }

    private fun updateView(){
        // Labels and values alternate in this flat array, which is spread into setTexts.
        val ss = arrayOf(
            "演出ID", bean?.id ?: "",
            "演出名称", bean?.longTitle?:"",
            "售票数", bean?.totalSellNum?:"",
            "销售金额", bean?.totalRevenue?:"",
            "退票数", bean?.totalRefundNum?.toString()?:"",
            "退票收费", bean?.totalRefundFeeStr?:""
        )
        findViewById<TwoTextView>(R.id.showYan).setTexts(*ss)

        // Each fee adds its name and then its amount, and the remark pair is added last. For
        // example, two fees give six entries, with the remark value at index 5.
        val list = ArrayList<String>()
        bean?.receivablesApplyInfo?.feeVOS?.forEach {
            list.add(it.feeName?:"")
            list.add(it.feeAmount?:"")
        }
        list.addAll(listOf("结款备注", if(TextUtils.isEmpty(remark)) "填写备注" else "查看详细备注"))
        findViewById<TwoTextView>(R.id.showKou).setTexts(*list.toTypedArray())

        // Tapping the last row (the remark) opens the remark editor
        findViewById<TwoTextView>(R.id.showKou)?.getClick()?.add(Triple(list.size-1, RectF()){
            val intent = Intent(this, UserShowRemarkActivity::class.java)
            intent.putExtra("title", "结款备注")
            intent.putExtra("data", remark)
            startActivityForResult(intent, 100)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result with another code, or a cancelled editor, leaves the remark and the view
        // unchanged.
        if(requestCode == 100 && resultCode == Activity.RESULT_OK){
            // A result without the "result" extra clears the remark to empty.
            remark = data?.getStringExtra("result")?:""
            updateView()
        }
    }

    private fun getOnLineData(showPro: Boolean) {
        val params = ApiParams()
        // The id falls back to 0 when the bean or its apply info is missing.
        params.put("id", bean?.receivablesApplyInfo?.recInfoId?:0)
        if (showPro) {
            showProgress()
        }
        ApiHelper.post(ctx.applicationContext, "/suapp/activity/receivables/getReceivablesInfo", params) { result ->
            dismissProgress()
            if (result.isSuccess()) {
                // If parsing fails, the callback returns and the payee block keeps its previous
                // content.
                val item = GsonUtils.toObject(result.result, UserReceivableBean::class.java)?:return@post
                // Values may be null here. An accountType of 1 selects the first label, and every
                // other value selects the second.
                val list = mutableListOf<String?>(
                    "收款联系人姓名", item.userName,
                    "收款联系人手机", item.userTelephone,
                    "收款联系人邮箱", item.userEmail,
                    "通讯地址", item.address,
                    "账户性质", if(item.accountType==1) "企业" else "个人",
                    "银行", item.bankName,
                    "用户网点", item.bankAddress,
                    "账户名", item.bankAccount,
                    "卡号", item.bankCardId,
                    "合同编号", item.contractSn
                )

              findViewById<TwoTextView>(R.id.showShou).setTexts(*list.toTypedArray())
            }
        }
    }

    private fun submitAudiInfo(showPro: Boolean) {
        val params = ApiParams()
        // The id is sent as an empty string when no bean was passed.
        params.put("id", bean?.id?:"")
        params.put("remark", remark)
        if (showPro) {
            showProgress()
        }
        ApiHelper.post(ctx.applicationContext, "/suapp/activity/receivables/submitAudiInfo", params) { result ->
            dismissProgress()

            // On failure the server message is shown, or a default text when the message is null,
            // and the screen stays open.
            if (result.isSuccess()) {
                MyToast("提交成功")
                EventBus.getDefault().post(UserSettlementCommitEvent())
                finish()
            } else {
                MyToast(result.msg?:"提交失败")
            }
        }
    }

    override fun getContentView() = R.layout.activity_user_show_receivable
}
