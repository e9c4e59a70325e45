/*
 * Shows a pop-up with four wheels, the hour and minute of a start time and of an end time, and
 * passes all four values to a callback. initView gives each wheel a 0-based numeric adapter, a tag
 * and the base dialog's scroll, click and change listeners. The tag lets deallistener copy a
 * wheel's current index into the matching field. onSureHappen sends the four stored values to the
 * listener, and when isChangeInm is set it runs after every wheel change.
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

open class TimeStartEndSelectDialog(
    context: Context,
    private var selectStartHour: Int = 5,
    private var selectStartMinutes: Int = 20,
    private var selectEndHour: Int = 2,
    private var selectEndMinutes: Int = 23
) : BasePopUpDialog(context) {


    private lateinit var startHour: WheelVerticalView
    private lateinit var startMinutes: WheelVerticalView
    private lateinit var endHour: WheelVerticalView
    private lateinit var endMinutes: WheelVerticalView
    /**
     * This stays null until setOnSelectListener is called, and while it is null onSureHappen does
     * nothing.
     */
    private var listener: ((startHour: Int, startMinute: Int, endHour: Int, endMinute: Int) -> Unit)? =
        null

    init {
        initView()
    }

    private fun initView() {
        val contentView = setCustomView(R.layout.dialog_content_time_start_end_select)
        startHour = contentView.findViewById(R.id.startHour)
        startMinutes = contentView.findViewById(R.id.startMinutes)
        endHour = contentView.findViewById(R.id.endHour)
        endMinutes = contentView.findViewById(R.id.endMinutes)
        startHour.viewAdapter = numAdapter(5, ctx, 0, 23, "%02d")
        // Both start wheels use gravity 5 (right-aligned). The minute wheel passes needJusty,
        // which widens its right padding from 15dp to 40dp.
        startMinutes.viewAdapter = numAdapter(5, ctx, 0, 59, "%02d", true)
        startHour.tag = "startHour"
        startMinutes.tag = "startMinutes"
        addScrollingListener(startHour)
        addClickingListener(startHour)
        addChangingListener(startHour)
        addScrollingListener(startMinutes)
        addClickingListener(startMinutes)
        addChangingListener(startMinutes)
        startHour.currentItem = selectStartHour
        startMinutes.currentItem = selectStartMinutes

        // The end wheels use gravity 3 (left-aligned). Here the hour wheel gets the 40dp left
        // padding and the end minute wheel gets 15dp.
        endHour.viewAdapter = numAdapter(3, ctx, 0, 23, "%02d", true)
        endMinutes.viewAdapter = numAdapter(3, ctx, 0, 59, "%02d")
        endHour.tag = "endHour"
        endMinutes.tag = "endMinutes"
        addScrollingListener(endHour)
        addClickingListener(endHour)
        addChangingListener(endHour)
        addScrollingListener(endMinutes)
        addClickingListener(endMinutes)
        addChangingListener(endMinutes)
        endHour.currentItem = selectEndHour
        endMinutes.currentItem = selectEndMinutes
    }


    fun setOnSelectListener(mListener: (startHour: Int, startMinute: Int, endHour: Int, endMinute: Int) -> Unit) {
        listener = mListener
    }

    override fun onSureHappen() {
        listener?.invoke(selectStartHour, selectStartMinutes, selectEndHour, selectEndMinutes)
    }

    /**
     * Each event updates only the field for the tagged wheel. Start and end are never compared, so
     * the defaults 05:20 and 02:23 are reported exactly as they are.
     */
    override fun deallistener(wheel: AbstractWheel) {
        val tag = wheel.tag.toString()
        if (!TextUtils.isEmpty(tag)) {
            if (tag == "startHour") {
                selectStartHour = wheel.currentItem
            }
            if (tag == "startMinutes") {
                selectStartMinutes = wheel.currentItem
            }
            if (tag == "endHour") {
                selectEndHour = wheel.currentItem
            }
            if (tag == "endMinutes") {
                selectEndMinutes = wheel.currentItem
            }
            if (isChangeInm) {
                onSureHappen()
            }
        }
    }


    inner class numAdapter(
        gravity: Int,
        context: Context,
        minValue: Int,
        maxValue: Int,
        format: String,
        needJusty: Boolean = false
    ) : NumericWheelAdapter(context, minValue, maxValue, format) {

        private val setGravity by lazy { gravity }
        private val justy by lazy { needJusty }

        override fun configureTextView(view: TextView?) {
            super.configureTextView(view)
            if (itemResourceId == -1 && view != null) {
                view.gravity = setGravity
                // Example: a right-aligned wheel with needJusty gets dip2px(40F) right padding and
                // 0 left padding. Without needJusty it gets dip2px(15F).
                val space: Float = if (justy) 40F else 15F
                view.setPadding(
                    if (setGravity == Gravity.LEFT) dip2px(space) else 0, dip2px(5F),
                    if (setGravity == Gravity.RIGHT) dip2px(space) else 0, dip2px(5F)
                )
            }
        }
    }

}
