/*
 * Shows a two-column wheel picker that pairs an ordinal (first to fourth, or last) with a weekday
 * or an eighth entry, and turns the pair into a monthly repeat-rule fragment. Scroll-end, click
 * and change events on either wheel all go to deallistener, which uses the wheel's tag to update
 * one index and label, then reports both selections. The index fields are the shared state:
 * setSelecWeekTime or setDeful write them, initView pushes them onto the wheels, and getRepeatRule
 * and getDefulText read them.
 */
package com.pellavio.manage.view.dialog

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.pellavio.manage.activity.R
import com.pellavio.manage.booking.view.RepeatMonthView
import com.pellavio.manage.view.wheel.AbstractWheel
import com.pellavio.manage.view.wheel.OnWheelScrollListener
import com.pellavio.manage.view.wheel.WheelVerticalView
import com.pellavio.manage.view.wheel.adapters.ArrayWheelAdapter

class WhichWeekView(ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(ctx, attrs, defStyleAttr) {
    constructor(ctx: Context) : this(ctx, null, 0)
    constructor(ctx: Context, attrs: AttributeSet) : this(ctx, attrs, 0)
    /**
     * Receives which index, which label, week index and week label on every handled wheel event;
     * it stays null until setSelectLisener is called.
     */
    private var listener: ((Int, String, Int, String) -> Unit)? = null
    private val which: WheelVerticalView by lazy { findViewById<WheelVerticalView>(R.id.hour) }
    private val week: WheelVerticalView by lazy { findViewById<WheelVerticalView>(R.id.minutes) }

    // 所选项
    private var selectWhichIndex = 0// 第1
    private var selectWeekIndex = 0// 星期1
    /**
     * whichStr and whichStr_post line up by index, as do weeks and weeks_post, so one index picks
     * both the shown label and the interface value.
     */
    private val whichStr = arrayOf("第一个", "第二个", "第三个", "第四个", "最后一个")
    // 接口所用的值
    private val whichStr_post = arrayOf("1", "2", "3", "4", "-1")
    private val weeks = arrayOf("星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日", "自然日")
    // 接口所用的值
    private val weeks_post = arrayOf("MO", "TU", "WE", "TH", "FR", "SA", "SU", "ZiRanRi")

    // 所选文字
    private var selectWhichStr = ""
    private var selectWeekStr = ""

    init {
        LayoutInflater
                .from(context)
                .inflate(R.layout.dialog_content_time_select, this, true)
        setBackgroundColor(Color.parseColor("#FFFFFF"))
        which.isCyclic = false
        week.isCyclic = false
        which.viewAdapter = adapter(Gravity.RIGHT, ctx, whichStr)
        week.viewAdapter = adapter(Gravity.LEFT, ctx, weeks)
        which.tag = "which"
        week.tag = "week"
        addScrollingListener(which)
        addClickingListener(which)
        addChangingListener(which)
        addScrollingListener(week)
        addClickingListener(week)
        addChangingListener(week)
        initView()
    }

    /**
     * Copies the stored indexes onto the wheels and refreshes both labels; call it after an index
     * changes so the wheels, labels and rule agree.
     */
    fun initView() {
        which.currentItem = selectWhichIndex
        week.currentItem = selectWeekIndex
        selectWhichStr = whichStr[selectWhichIndex]
        selectWeekStr = weeks[selectWeekIndex]
    }

    /**
     * @param select 选中回调，参数依次为 which: Int, whichStr: String, week: Int, weekStr: String
     */
    fun setSelectLisener(select: (Int, String, Int, String) -> Unit) {
        listener = select
    }

    // wheel变化监听
    private fun addChangingListener(wheel: AbstractWheel) {
        wheel.addChangingListener { changedWheel, _, _ -> deallistener(changedWheel) }
    }

    // wheel滚动监听
    private fun addScrollingListener(wheel: AbstractWheel) {
        wheel.addScrollingListener(object : OnWheelScrollListener {
            override fun onScrollingFinished(wheel: AbstractWheel) {
                deallistener(wheel)
            }

            override fun onScrollingStarted(wheel: AbstractWheel) {
            }
        })
    }

    // 点击
    private fun addClickingListener(wheel: AbstractWheel) {
        wheel.addClickingListener { clickedWheel, itemIndex ->
            clickedWheel.setCurrentItem(itemIndex, true)
            deallistener(clickedWheel)
        }
    }

    // 处理监听事件
    private fun deallistener(wheel: AbstractWheel) {
        val tag = wheel.tag.toString()
        if (!TextUtils.isEmpty(tag)) {
            if (tag == "which") {
                selectWhichIndex = wheel.currentItem
                selectWhichStr = whichStr[selectWhichIndex]
            }
            if (tag == "week") {
                selectWeekIndex = wheel.currentItem
                selectWeekStr = weeks[selectWeekIndex]
            }

            // Both selections are reported even when only one wheel moved, so the callback always
            // gets the full pair.
            listener?.invoke(selectWhichIndex, selectWhichStr, selectWeekIndex, selectWeekStr)
        }
    }

    // get默认值
    fun getDefulText(): String {
        return whichStr[selectWhichIndex] + weeks[selectWeekIndex]
    }

    /**
     * Example: indexes 0 and 1 give ";BYDAY=1TU", indexes 4 and 6 give ";BYDAY=-1SU", and week
     * index 7 gives ";BYMONTHDAY=" plus the ordinal's interface value, so weeks_post's last entry
     * is never emitted.
     */
    fun getRepeatRule(): String {
        // FREQ=MONTHLY;INTERVAL=1;COUNT=5;BYDAY=1TU,-1TH;WKST=MO
        val whichs = whichStr_post[selectWhichIndex]
        val weekss = weeks_post[selectWeekIndex]
        if (selectWeekIndex == weeks.size - 1)
            return ";BYMONTHDAY=" + whichs// 自然日
        else
            return ";BYDAY=" + whichs + weekss
    }

    // 左侧列对应的接口值
    fun getLeftValue(): Array<String> {
        return whichStr_post
    }

    /**
     * left must lie in 0..4 and right in 0..7, because initView indexes the label arrays with
     * them.
     */
    fun setDeful(left: Int, right: Int) {
        selectWhichIndex = left
        selectWeekIndex = right
        initView()
    }

    // repeat="FREQ=MONTHLY;INTERVAL=1;COUNT=4;BYDAY=1WE"repeat="FREQ=MONTHLY;INTERVAL=1;COUNT=4;BYMONTHDAY=1"
    fun setSelecWeekTime(bydayNum: IntArray?, byday: IntArray?, bymonthday: IntArray?) {
        // Both indexes start at 0, so missing or multi-valued inputs fall back to the first
        // ordinal and first weekday.
        var left = 0
        var right = 0
        if (bydayNum != null && bydayNum.isNotEmpty()) {
            // Only the first BYDAY number is used; RepeatMonthView.Indexof looks up its text among
            // the left column's interface values.
            left = RepeatMonthView.Indexof(getLeftValue(), bydayNum[0].toString())
        }
        if (byday != null && byday.size == 1) {
            right = RepeatMonthView.getIndex(byday[0])
        } else
            if (bymonthday != null && bymonthday.size == 1) {
                // A single month day overrides any left index from bydayNum, and right 7 selects
                // the last week entry so getRepeatRule emits BYMONTHDAY again.
                left = RepeatMonthView.Indexof(getLeftValue(), bymonthday[0].toString())
                right = 7
            }
        setDeful(left, right)
    }

    // wheel adapter
    private inner class adapter(gravity: Int, context: Context, items: Array<String>) : ArrayWheelAdapter<String>(context, items) {
        private val setGravity by lazy { gravity }

        override fun configureTextView(view: TextView?) {
            super.configureTextView(view)
            // Only when itemResourceId is -1: right-aligned items get dip2px(30f) on the right,
            // left-aligned items on the left, and both get dip2px(5f) top and bottom.
            if (itemResourceId == -1 && view != null) {
                view.gravity = setGravity
                view.setPadding(if (setGravity == Gravity.LEFT) dip2px(30f) else 0, dip2px(5f), if (setGravity == Gravity.RIGHT) dip2px(30f) else 0, dip2px(5f))
            }
        }
    }
}
