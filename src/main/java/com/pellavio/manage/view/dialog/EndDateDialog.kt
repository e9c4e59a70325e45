/*
 * An end-date picker with year, month and day wheels over a private copy of the given Calendar.
 * When the year or month wheel changes, deallistener resizes the day wheel to that month's length.
 * onSureHappen writes the wheels back into the copy and gives the listener a new Calendar, keeping
 * the copy's time of day. show() puts the wheels back on the last confirmed date.
 */
package com.pellavio.manage.view.dialog

import android.content.Context
import com.pellavio.manage.activity.R
import com.pellavio.manage.view.wheel.AbstractWheel
import com.pellavio.manage.view.wheel.WheelVerticalView
import com.pellavio.manage.view.wheel.adapters.NumericWheelAdapter
import java.util.Calendar

/**
 * 结束日期选择：年/月/日三个滚轮，确定后回调所选日期（时分沿用传入的日期）
 */
class EndDateDialog(context: Context, initDate: Calendar = Calendar.getInstance()) : BasePopUpDialog(context) {

    /**
     * The year wheel's index 0 is minYear, so 2024 is index 54.
     */
    private val minYear = 1970
    private val maxYear = 2100
    private val contentView = setCustomView(R.layout.dialog_content_end_date)
    private val viewYear: WheelVerticalView = contentView.findViewById(R.id.viewYear)
    private val viewMonth: WheelVerticalView = contentView.findViewById(R.id.viewMonth)
    private val viewDay: WheelVerticalView = contentView.findViewById(R.id.viewDay)
    /**
     * The caller's Calendar is copied, so neither scrolling nor confirming changes it.
     */
    private val date: Calendar = Calendar.getInstance().apply { timeInMillis = initDate.timeInMillis }
    private var listener: ((Calendar) -> Unit)? = null

    init {
        viewYear.viewAdapter = NumericWheelAdapter(ctx, minYear, maxYear, "%d年")
        viewMonth.viewAdapter = NumericWheelAdapter(ctx, 1, 12, "%d月")
        for (wheel in arrayOf(viewYear, viewMonth, viewDay)) {
            addClickingListener(wheel)
            addChangingListener(wheel)
            addScrollingListener(wheel)
        }
        showDate()
    }

    fun setOnSelectListener(listener: (Calendar) -> Unit) {
        this.listener = listener
    }

    /** 滚轮回到已选日期 */
    private fun showDate() {
        val day = date[Calendar.DAY_OF_MONTH]
        // Calendar months start at 0, matching the month wheel's index for 1 to 12.
        viewYear.currentItem = date[Calendar.YEAR] - minYear
        viewMonth.currentItem = date[Calendar.MONTH]
        // The day wheel is built with the stored month's real length, e.g. 29 items for February
        // 2024, and day 15 is index 14.
        viewDay.viewAdapter = NumericWheelAdapter(ctx, 1, date.getActualMaximum(Calendar.DAY_OF_MONTH), "%d日")
        viewDay.currentItem = day - 1
    }

    /**
     * Scrolling that was never confirmed is dropped, because the wheels are reset from date before
     * showing.
     */
    override fun show() {
        showDate()
        super.show()
    }

    override fun deallistener(wheel: AbstractWheel) {
        if (wheel !== viewDay) {
            // 年月变化后，日的范围随之变化
            val month = Calendar.getInstance().apply {
                // Cleared to the first of the chosen month so getActualMaximum gives that month's
                // length, e.g. 30 for April.
                clear()
                set(minYear + viewYear.currentItem, viewMonth.currentItem, 1)
            }
            val max = month.getActualMaximum(Calendar.DAY_OF_MONTH)
            // The day wheel is rebuilt only when the length changes. The day is clamped, so day 31
            // (index 30) moving to April becomes index 29, the 30th.
            if (viewDay.viewAdapter?.itemsCount != max) {
                val day = viewDay.currentItem
                viewDay.viewAdapter = NumericWheelAdapter(ctx, 1, max, "%d日")
                viewDay.currentItem = minOf(day, max - 1)
            }
        }
    }

    override fun onSureHappen() {
        date.set(Calendar.DAY_OF_MONTH, 1)
        // Wheel indexes become date fields, e.g. year index 54, month index 1 and day index 14
        // give 15 February 2024.
        date.set(minYear + viewYear.currentItem, viewMonth.currentItem, viewDay.currentItem + 1)
        // The listener gets its own copy, so changing it does not affect the next show.
        listener?.invoke(Calendar.getInstance().apply { timeInMillis = date.timeInMillis })
    }
}
