/*
 * Shows one settlement record passed in the launching intent as serialized extra "bean", then
 * fetches the payee's contact and bank details from the server. The record fills three TwoTextView
 * sections (summary, fee deductions, settlement and payment detail) from flat arrays of
 * alternating labels and values. Some values in the detail section get tap handlers that open
 * UserShowRemarkActivity read-only or UserShowPhotoActivity. initData must assign bean before
 * getOnLineData runs, because the request id is read from it. The server reply fills the showShou
 * section.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket

import android.content.Intent
import android.graphics.RectF
import android.text.TextUtils
import com.pellavio.manage.activity.R
import com.pellavio.manage.base.NewBaseActivity
import com.pellavio.manage.model.UserReceivable
import com.pellavio.manage.model.UserReceivableBean
import com.pellavio.manage.network.ApiParams
import com.pellavio.manage.network.newApi.ApiHelper
import com.pellavio.manage.utils.GsonUtils
import com.pellavio.manage.utils.MUtils
import com.pellavio.manage.view.TwoTextView

class UserShowReceivableRecordActivity : NewBaseActivity() {

    /**
     * Set once from the intent in initData. getOnLineData reads its recInfoId, so it must run
     * after that assignment.
     */
    private var bean: UserReceivable? = null

    override fun initView() {
        setTitle("")
    }

    override fun initData() {
        // A missing or differently typed extra leaves bean null, and the !! on the next line then
        // throws, so callers must pass a UserReceivable whose receivablesApplyInfo is set.
        bean = intent.getSerializableExtra("bean") as? UserReceivable
        // Only playStatus 2 counts as paid. Any other value makes every payment value below read
        // 暂未打款 and adds no payment click handlers.
        val isPayed = bean!!.receivablesApplyInfo!!.playStatus == 2
        // Entries alternate label and value, so labels sit at even indices and values at odd ones;
        // null fields show as empty strings.
        val yanData = listOf(
                "演出ID", bean?.id ?: "",
                "演出名称", bean?.longTitle ?: "",
                "售票数", bean?.totalSellNum ?: "",
                "销售金额", bean?.totalRevenue ?: "",
                "退票数", bean?.totalRefundNum?.toString() ?: "",
                "退票收费", bean?.totalRefundFeeStr ?: ""
        )
        findViewById<TwoTextView>(R.id.showYan).setTexts(yanData.toTypedArray())
        val kouData = arrayListOf<String>()
        // Each fee adds one name/amount pair, and a null fee list gives an empty array.
        for (fee in bean?.receivablesApplyInfo?.feeVOS ?: listOf()) {
            kouData.addAll(
                    listOf(
                            fee.feeName ?: "",
                            fee.feeAmount ?: ""
                    )
            )
        }
        findViewById<TwoTextView>(R.id.showKou).setTexts(kouData.toTypedArray())
        // playPriceStatus 1 prepends the application-time and application-remark pairs, which
        // shifts every later index in the detail list by four.
        val showPriceRemark = bean?.receivablesApplyInfo?.playPriceStatus == 1
        // The remark value reads 点击查看 only when applyDesc is non-empty, the same test that decides
        // below whether a click handler is added.
        val data = (if (showPriceRemark) mutableListOf(
                "申请结款时间", "${bean?.receivablesApplyInfo?.createTime}",
                "申请结款备注", if (TextUtils.isEmpty(bean?.receivablesApplyInfo?.applyDesc)) {
            "无"
        } else {
            "点击查看"
        }
        ) else mutableListOf()).apply {
            // The five payment pairs take indices 0 to 9 without the prefix (values at 1, 3, 5, 7,
            // 9) and 4 to 13 with it (values at 5, 7, 9, 11, 13).
            addAll(
                    listOf(
                            "打款流水号",
                            if (isPayed) {
                                "${bean?.receivablesApplyInfo?.playPriceNo}"
                            } else {
                                "暂未打款"
                            },
                            "系统确认结款时间",
                            if (isPayed) {
                                "${bean?.receivablesApplyInfo?.playTime}"
                            } else {
                                "暂未打款"
                            },
                            "实际打款",
                            if (isPayed) {
                                "${bean?.receivablesApplyInfo?.playPriceTicketStr}"
                            } else {
                                "暂未打款"
                            },
                            "打款截图",
                            if (!isPayed) {
                                "暂未打款"
                            } else {
                                if (bean?.receivablesApplyInfo?.playPic.isNullOrEmpty()) {
                                    "无"
                                } else {
                                    "点击查看"
                                }
                            },
                            "打款备注",
                            if (!isPayed) {
                                "暂未打款"
                            } else {
                                if (TextUtils.isEmpty(bean?.receivablesApplyInfo?.playDesc)) {
                                    "无"
                                } else {
                                    "点击查看"
                                }
                            }
                    )
            )
        }
        findViewById<TwoTextView>(R.id.showDetail).setTexts(data.toTypedArray())
        // Click handlers are bound to the index of the value text in the detail list
        if (showPriceRemark) {
            if (!TextUtils.isEmpty(bean?.receivablesApplyInfo?.applyDesc)) {
                // Index 3 is the application-remark value, which exists only when the four-entry
                // prefix is present.
                findViewById<TwoTextView>(R.id.showDetail).click.add(Triple(3, RectF()) {
                    val intent = Intent(this, UserShowRemarkActivity::class.java)
                    intent.putExtra("title", "申请结款备注")
                    intent.putExtra("data", bean?.receivablesApplyInfo?.applyDesc ?: "")
                    intent.putExtra("enable", false)
                    // enable false shows the remark without the confirm menu, so this screen only
                    // views it.
                    startActivityForResult(intent, 100)
                })
            }
        }
        if (isPayed) {
            if (!bean?.receivablesApplyInfo?.playPic.isNullOrEmpty()) {
                // Screenshot value index: 7 without the prefix, and 4 + 7 = 11 with it.
                findViewById<TwoTextView>(R.id.showDetail).click.add(Triple(if (showPriceRemark) 11 else 7, RectF()) {
                    val intent = Intent(context, UserShowPhotoActivity::class.java)
                    intent.putStringArrayListExtra(
                        "ARRAY_LIST", bean?.receivablesApplyInfo?.playPic
                    )
                    // Position 0 opens the viewer at the first image of playPic.
                    intent.putExtra("POSITION_KEY", 0)
                    MUtils.startActivity(this, intent)
                })
            }

            if (!TextUtils.isEmpty(bean?.receivablesApplyInfo?.playDesc)) {
                // Payment-remark value index: 9 without the prefix, and 4 + 9 = 13 with it.
                findViewById<TwoTextView>(R.id.showDetail).click.add(Triple(if (showPriceRemark) 13 else 9, RectF()) {
                    val intent = Intent(this, UserShowRemarkActivity::class.java)
                    intent.putExtra("title", "打款备注")
                    intent.putExtra("data", bean?.receivablesApplyInfo?.playDesc ?: "")
                    intent.putExtra("enable", false)
                    startActivityForResult(intent, 100)
                })
            }
        }
        // Runs last, so the local sections are filled before the payee request starts.
        getOnLineData()
    }

    private fun getOnLineData() {
        val params = ApiParams()
        // Falls back to id 0 when the record carries no recInfoId.
        params["id"] = bean?.receivablesApplyInfo?.recInfoId?:0
        showProgress()
        ApiHelper.post(ctx.applicationContext, "/suapp/activity/receivables/getReceivablesInfo", params) {
            // Dismissed before the outcome is checked, so the progress indicator also closes on
            // failure. On failure or an unparsable result, showShou stays unfilled.
            dismissProgress()
            if (it.isSuccess) {
                val resultBean = GsonUtils.toObject(it.result, UserReceivableBean::class.java) ?: return@post
                // Uses the same label/value layout. accountType 1 shows 企业, and any other value
                // shows 个人.
                val data = mutableListOf(
                        "收款联系人姓名", resultBean.userName,
                        "收款联系人手机", resultBean.userTelephone,
                        "收款联系人邮箱", resultBean.userEmail,
                        "通讯地址", resultBean.address,
                        "账户性质", if (resultBean.accountType == 1) "企业" else "个人",
                        "银行", resultBean.bankName,
                        "用户网点", resultBean.bankAddress,
                        "账户名", resultBean.bankAccount,
                        "卡号", resultBean.bankCardId,
                        "合同编号", resultBean.contractSn
                )
                findViewById<TwoTextView>(R.id.showShou).setTexts(data.toTypedArray())
            }
        }
    }

    override fun getContentView(): Int {
        return R.layout.activity_user_show_receivable_record
    }

    override fun initListner() {

    }
}
