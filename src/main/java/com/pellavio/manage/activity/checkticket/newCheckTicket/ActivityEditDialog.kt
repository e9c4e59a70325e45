/*
 * Validates a positive quantity typed by the user and posts it as a stock adjustment for one
 * ticket price, signed by the add or remove choice. initData fills the header and the four stock
 * figures from the price in the arguments and selects add by default. On success the sheet closes
 * and the host list reloads. On failure the server message is shown and the sheet stays open.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pellavio.manage.activity.databinding.DialogActivityEditBinding
import com.pellavio.manage.model.ActivityEditDetailPrice
import com.pellavio.manage.network.ApiParams
import com.pellavio.manage.network.newApi.ApiHelper
import com.pellavio.manage.utils.ToastUtil
import com.pellavio.manage.view.bottomsheet.BaseSheetFragment

/**
 * Bottom sheet that adds to or removes from a ticket price's stock. It uses the host activity's
 * progress overlay and asks it to refresh. The price travels in the arguments, so Android can
 * recreate the sheet after a rotation.
 */
class ActivityEditDialog() : BaseSheetFragment() {
    /**
     * Casts the host on every access, so the sheet only works when shown from
     * ActivityEditDetailActivity; any other host throws ClassCastException.
     */
    private val context get() = requireActivity() as ActivityEditDetailActivity
    /**
     * Throws if the sheet was created with the no-argument constructor and nothing set its
     * arguments.
     */
    private val bean get() = requireArguments().getSerializable("bean") as ActivityEditDetailPrice

    constructor(bean: ActivityEditDetailPrice) : this() {
        arguments = Bundle().apply { putSerializable("bean", bean) }
    }
    private lateinit var binding: DialogActivityEditBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogActivityEditBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {


    }

    override fun initListener() {
        binding.confirm.setOnClickListener {
            submit()
        }
    }

    override fun initData() {
        binding.title.text = bean.name
        binding.itemTitle.setLeftPadding(0)
        binding.itemTitle.setTexts(arrayOf("总库存", "已销售", "待支付", "剩余"))
        binding.itemContent.setLeftPadding(0)
        // The values line up with the titles above: total, sold, awaiting payment and remaining.
        binding.itemContent.setTexts(arrayOf(bean.totalNum, bean.soldNum, bean.occupyNum, bean.sellNum))
        binding.itemContent.setColorTitle(Color.parseColor("#FFFFFF"))
        binding.add.isChecked = true
    }

    private fun submit(isShowProgress: Boolean = true) {
        //判断输入
        var num = 0
        try {
            val text = binding.edit.text.toString()
            if (text.isEmpty()) {
                ToastUtil.showToast("请输入数量")
                return
            }
            // Non-numeric text or a value beyond Int range throws here and falls into the catch,
            // so "abc" or "99999999999" gives the correct-quantity toast.
            num = text.toInt()
            // Zero and negative input such as "-3" are rejected, since the sign comes only from
            // the add or remove choice.
            if (num <= 0) {
                ToastUtil.showToast("数量必须大于0")
                return
            }

        } catch (e: Exception) {
            ToastUtil.showToast("请输入正确的数量")
            return
        }

        val type = binding.add.isChecked
        if (isShowProgress) {
            context.showProgressV2()
        }
        val url = "/suapp/activity/editAdjustStock"
        val params = ApiParams()
        params.put("ticketId", bean.id)
        // With 5 entered, add checked sends 5 and remove checked sends -5.
        params.put("stockNum", if (type) num else -num)
        ApiHelper.post(getCtx(), url, params) {
            context.dismissProgressV2()
            if (it.isSuccess()) {
                dismiss()
                //刷新上一页面
                context.refresh()

            } else {
                ToastUtil.showToast(it.msg.toString())
            }
        }
    }

    override fun getContentView(): Int {
        return 0
    }


}
