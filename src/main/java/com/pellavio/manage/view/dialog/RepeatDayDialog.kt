/*
 * A wheel dialog for a repeat interval from 1 to 99, with a unit label next to it. wheelIndex
 * follows the wheel as it moves, but selectIndex changes only on confirm or setSelectIndex. show()
 * puts the wheel back on selectIndex, so unconfirmed scrolling is dropped.
 */
package com.pellavio.manage.view.dialog

import android.content.Context
import android.widget.TextView
import com.pellavio.manage.activity.R
import com.pellavio.manage.view.wheel.AbstractWheel
import com.pellavio.manage.view.wheel.WheelVerticalView
import com.pellavio.manage.view.wheel.adapters.NumericWheelAdapter

/**
 * 重复间隔选择：每 1..99 (天/周/月/年)，确定后回调 (序号, 如 "3天")
 */
class RepeatDayDialog(context: Context, private var selectIndex: Int = 0) : BasePopUpDialog(context) {

    private val contentView = setCustomView(R.layout.dialog_content_repeat_day)
    private val select: WheelVerticalView = contentView.findViewById(R.id.select)
    private val tvRightText: TextView = contentView.findViewById(R.id.tv_right_text)
    private var wheelIndex = selectIndex
    private var listener: ((Int, String) -> Unit)? = null

    init {
        // Wheel index is the value minus one, so index 2 shows 3.
        select.viewAdapter = NumericWheelAdapter(ctx, 1, 99)
        addClickingListener(select)
        addChangingListener(select)
        addScrollingListener(select)
        select.currentItem = selectIndex
        tvRightText.text = ctx.getString(R.string.day)
    }

    fun setOnSelectListener(listener: (Int, String) -> Unit) {
        this.listener = listener
    }

    fun setRightText(text: String) {
        tvRightText.text = text
    }

    fun getSelectIndex(): Int = selectIndex

    /**
     * @param notify 为 true 时按确定一样回调监听
     */
    fun setSelectIndex(index: Int, notify: Boolean) {
        select.currentItem = index
        // Both fields take the wheel's own currentItem rather than index, so they follow the
        // position the wheel actually accepted.
        wheelIndex = select.currentItem
        selectIndex = wheelIndex
        if (notify) {
            onSureHappen()
        }
    }

    override fun show() {
        select.currentItem = selectIndex
        super.show()
    }

    override fun deallistener(wheel: AbstractWheel) {
        wheelIndex = wheel.currentItem
    }

    override fun onSureHappen() {
        selectIndex = wheelIndex
        // The text is value plus unit, e.g. index 2 with the label from R.string.day gives 3
        // followed by that label.
        listener?.invoke(selectIndex, "" + (selectIndex + 1) + tvRightText.text)
    }
}
