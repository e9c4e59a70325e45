/*
 * Shows a pop-up with an hour wheel (00–23) and a minute wheel (00–59) and passes the chosen pair
 * to a callback. Wheel events go through the base dialog's listeners into deallistener, which
 * copies the moved wheel's index into selectHour or selectMinutes. onSureHappen then reports the
 * stored pair, and when isChangeInm is set it does so on every change.
 */
package com.pellavio.manage.view.dialog

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.widget.TextView

import com.pellavio.manage.activity.R
import com.pellavio.manage.view.wheel.AbstractWheel
import com.pellavio.manage.view.wheel.WheelVerticalView
import com.pellavio.manage.view.wheel.adapters.NumericWheelAdapter

open class TimeSelectDialog(
    context: Context,
    private var selectHour: Int = 5,
    private var selectMinutes: Int = 20
) : BasePopUpDialog(context) {

    private lateinit var hour: WheelVerticalView
    private lateinit var minutes: WheelVerticalView
    private var listener: ((hour:Int,minute:Int) -> Unit)? = null

    init {
        initView()
    }

    private fun initView() {
        val contentView = setCustomView(R.layout.dialog_content_time_select)
        hour = contentView.findViewById(R.id.hour)
        minutes = contentView.findViewById(R.id.minutes)
        // Gravity.RIGHT is 5 and Gravity.LEFT is 3, so hour digits are right-aligned and minute
        // digits left-aligned. Because the range starts at 0, the index is the value: index 7
        // shows "07".
        hour.viewAdapter = numAdapter(5, ctx, 0, 23, "%02d")
        minutes.viewAdapter = numAdapter(3, ctx, 0, 59, "%02d")
        // deallistener tells the wheels apart only by these tags, so they must match its strings.
        hour.tag = "hour"
        minutes.tag = "minutes"
        addScrollingListener(hour)
        addClickingListener(hour)
        addChangingListener(hour)
        addScrollingListener(minutes)
        addClickingListener(minutes)
        addChangingListener(minutes)
        hour.currentItem = selectHour
        minutes.currentItem = selectMinutes
    }


    fun setOnSelectListener(mListener: (hour:Int,minute:Int) -> Unit){
        listener = mListener
    }

    override fun onSureHappen() {
        // Until a wheel moves, this reports the constructor values, such as 5 and 20. It does
        // nothing before setOnSelectListener is called.
        listener?.invoke(selectHour,selectMinutes)
    }

    override fun deallistener(wheel: AbstractWheel) {
        val tag = wheel.tag.toString()
        if (!TextUtils.isEmpty(tag)) {
            if (tag == "hour") {
                selectHour = wheel.currentItem
            }
            if (tag == "minutes") {
                selectMinutes = wheel.currentItem
            }
            if (isChangeInm){
                onSureHappen()
            }
        }
    }


    inner class numAdapter(
        gravity: Int,
        context: Context,
        minValue: Int,
        maxValue: Int,
        format: String
    ) : NumericWheelAdapter(context, minValue, maxValue, format) {

        private val setGravity by lazy { gravity }

        override fun configureTextView(view: TextView?) {
            super.configureTextView(view)
            // Padding is applied only to the adapter's own TextView (itemResourceId -1). The hour
            // wheel gets 25dp on the right and the minute wheel 25dp on the left, plus 5dp top and
            // bottom.
            if (itemResourceId == -1 && view != null) {
                view.gravity = setGravity
                view.setPadding(
                    if (setGravity == Gravity.LEFT) dip2px(25F) else 0, dip2px(5F),
                    if (setGravity == Gravity.RIGHT) dip2px(25F) else 0, dip2px(5F)
                )
            }
        }
    }


}
