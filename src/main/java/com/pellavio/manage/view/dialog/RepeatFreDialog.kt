/*
 * A wheel dialog for a repeat frequency of day, week, month or year. items and rules are parallel
 * arrays read by the same index, e.g. 1 gives the weekly label and WEEKLY. As in RepeatDayDialog,
 * wheelIndex tracks scrolling and selectIndex changes only on confirm or setSelectIndex, and
 * show() resets the wheel to it.
 */
package com.pellavio.manage.view.dialog

import android.content.Context
import com.pellavio.manage.activity.R
import com.pellavio.manage.view.wheel.AbstractWheel
import com.pellavio.manage.view.wheel.WheelVerticalView
import com.pellavio.manage.view.wheel.adapters.ArrayWheelAdapter

/**
 * 重复频率选择：天/周/月/年，确定后回调 (序号, 文字, 规则 FREQ 值)
 */
class RepeatFreDialog(context: Context, private var selectIndex: Int = 0) : BasePopUpDialog(context) {

    private val items = arrayOf("每天", "每周", "每月", "每年")
    /**
     * Must keep the same order and length as items, because both are indexed by selectIndex.
     */
    private val rules = arrayOf("DAILY", "WEEKLY", "MONTHLY", "YEARLY")
    private val select: WheelVerticalView = setCustomView(R.layout.dialog_content_repeatfre).findViewById(R.id.select)
    private var wheelIndex = selectIndex
    private var listener: ((Int, String, String) -> Unit)? = null

    init {
        select.viewAdapter = ArrayWheelAdapter(ctx, items)
        addClickingListener(select)
        addChangingListener(select)
        addScrollingListener(select)
        select.currentItem = selectIndex
    }

    fun setOnRepeatSelectListener(listener: (Int, String, String) -> Unit) {
        this.listener = listener
    }

    fun getSelectIndex(): Int = selectIndex

    /**
     * @param notify 为 true 时按确定一样回调监听
     */
    fun setSelectIndex(index: Int, notify: Boolean) {
        select.currentItem = index
        wheelIndex = select.currentItem
        selectIndex = wheelIndex
        if (notify) {
            onSureHappen()
        }
    }

    /**
     * Reads the confirmed index, not the wheel's current position.
     */
    fun getRepeatRule(): String = rules[selectIndex]

    override fun show() {
        select.currentItem = selectIndex
        super.show()
    }

    override fun deallistener(wheel: AbstractWheel) {
        wheelIndex = wheel.currentItem
    }

    override fun onSureHappen() {
        selectIndex = wheelIndex
        listener?.invoke(selectIndex, items[selectIndex], rules[selectIndex])
    }
}
