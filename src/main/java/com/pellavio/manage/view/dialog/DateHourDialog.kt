/*
 * Shows a pop-up with three wheels (a day counted from a fixed start, an hour 0–23 and a minute
 * 0–59) and keeps one Calendar in step with them. Construction copies the starting Calendar,
 * builds the wheels and selects its day, hour and minute. Each wheel event reaches deallistener,
 * which finds the wheel by its tag and writes that field back into the copy. The copy goes to the
 * registered listener when onSureHappen runs, and also on every wheel change while the base
 * class's isChangeInm is true. The label adapter, deallistener and setDefaultSelection all count
 * day items from the same start instant, so those three must stay in agreement.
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
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.math.abs

/**
 * Description: 日期选择器  滚轮
 */
open class DateHourDialog constructor(context: Context, initDate: Calendar = Calendar.getInstance())
    :BasePopUpDialog(context){
    private lateinit var date : WheelVerticalView
    private lateinit var hour : WheelVerticalView
    private lateinit var minutes : WheelVerticalView
    /**
     * Receives currentDate itself rather than a copy, so a listener that keeps the object sees
     * later wheel changes.
     */
    private var listener: ((Calendar) -> Unit)? = null

    // 指定月份 第一天  由1开始
    private var dateStart: Calendar? = Calendar.getInstance()
    private var dateEnd : Calendar? = null
    private var currentDate : Calendar? = null

    init {
        // Month index 1 is February because Calendar months start at 0. The indexed set fills
        // year, month, day, hour and minute, the assigned 0 is the second, and milliseconds are
        // left as they were. This instant is day item 0.
        dateStart!![1970, 1, 1, 0, 0] = 0
        dateEnd = Calendar.getInstance()
        // This end bound only sizes the date wheel: its last item is the whole-day count from the
        // start to this instant.
        dateEnd!!.set(2100, 1, 1, 0, 0, 0)
        // Copies initDate's instant into a fresh Calendar, so wheel edits never touch the caller's
        // object.
        currentDate = equalTo(initDate)
        initView()
    }
    private fun equalTo(tem : Calendar) :Calendar{
        val result = Calendar.getInstance()
        result.setTimeInMillis(tem.getTimeInMillis())
        return result
    }

    private fun initView(){
        val dialogView = this.setCustomView(R.layout.dialog_content_date_hour)
        date = dialogView.findViewById(R.id.date) as WheelVerticalView
        hour = dialogView.findViewById(R.id.hour) as WheelVerticalView
        minutes = dialogView.findViewById(R.id.minutes) as WheelVerticalView
        // The item count comes from daysBetween, so every day from 1970-02-01 up to 2100-02-01
        // gets one item.
        date.viewAdapter = DatePickerAdapter(ctx,0,
                daysBetween(dateStart!!.getTime(), dateEnd!!.getTime()) )
        hour.viewAdapter = numAdapter(true,ctx,0, 23, "%02d")
        minutes.viewAdapter = numAdapter(false,ctx,0, 59, "%02d")
        // deallistener tells the three wheels apart only by these tags, so the strings must match
        // its cases exactly, including the capital H in "Hour".
        date.setTag("date")
        hour.setTag("Hour")
        minutes.setTag("minutes")

        addClickingListener(date)
        addClickingListener(hour)
        addClickingListener(minutes)

        addChangingListener(date)
        addChangingListener(hour)
        addChangingListener(minutes)

        addScrollingListener(date)
        addScrollingListener(hour)
        addScrollingListener(minutes)
        setDefaultSelection(currentDate!!, false)
    }

    fun setOnSelectListener(mListener: (Calendar) -> Unit){
        listener = mListener
    }
    override fun onSureHappen() {
        listener?.invoke(currentDate!!)
    }
    override fun deallistener(wheel: AbstractWheel) {
        var str = wheel.getTag().toString()
        if(!TextUtils.isEmpty(str)){
        when(str){
            "date"->{
                val temp = Calendar.getInstance()
                temp.set(1970, 1, 1, 0, 0, 0)
                // Field 5 is Calendar.DATE, so the item number counts days from the same start the
                // label adapter uses; for example, item 28 gives 1970-03-01.
                temp.add(5, wheel.getCurrentItem())
                // Sets only year, month and day, so the chosen hour and minute stay in currentDate
                // unchanged.
                currentDate!![temp.get(Calendar.YEAR), temp.get(Calendar.MONTH)] = temp.get(Calendar.DAY_OF_MONTH)
            }
        }
        when (str) {
            "Hour"->{
                currentDate!![Calendar.HOUR_OF_DAY] = wheel.getCurrentItem()
            }
        }
        when(str){
            "minutes"->{
                currentDate!![Calendar.MINUTE] = wheel.getCurrentItem()
            }
        }

        // Besides the confirm path, changes are pushed to the listener live while the base class's
        // isChangeInm flag is on.
        if(listener!=null && isChangeInm){
            onSureHappen()
        }
        }
    }


    inner class numAdapter(isHour : Boolean,context: Context,minValue: Int,maxValue: Int,format : String) : NumericWheelAdapter(context, minValue, maxValue,format) {
        /**
         * When the flag is true, the hour column gets a 20dp left inset and 5dp vertical padding;
         * the minute column is only left-aligned.
         */
        private val hour by lazy { isHour }

        override fun configureTextView(view: TextView?) {
            super.configureTextView(view)
            if (itemResourceId == -1 && view != null) {
                view.gravity = Gravity.LEFT
                if(hour){
                    view.setPadding(dip2px(20f) ,dip2px(5f) ,0 ,dip2px(5f));
                }
            }
        }

    }

    private fun setDefaultSelection(data: Calendar, animate: Boolean) {
        // Whole days since the start become the date item; for example, 1970-02-03 10:00 is 2 days
        // and 10 hours after it, so item 2.
        var result  = daysBetween(dateStart!!.getTime(), data.getTime())
        date.setCurrentItem(result, animate)
        minutes.setCurrentItem(data[Calendar.MINUTE], animate)
        hour.setCurrentItem(data[Calendar.HOUR_OF_DAY], animate)
    }

    /*获取两个日期之间的间隔天数*/
    fun daysBetween(dateStart: Date, dateEnd: Date): Int {
        val cal = Calendar.getInstance()
        cal.setTime(dateStart)
        val from = cal.timeInMillis
        cal.setTime(dateEnd)
        val to = cal.timeInMillis
        // Long division truncates, so partial days are dropped: 1 day 23 hours gives 1. abs makes
        // the result the same whichever argument comes first.
        val between_days = abs(to - from) / 1000 / 60 / 60 / 24
        return java.lang.Integer.parseInt(between_days.toString())
    }

    private class DatePickerAdapter(context: Context, minValue: Int, maxValue: Int) : NumericWheelAdapter(context, minValue, maxValue) {
        private var todayYear = 0
        private var todayMonth = 0
        private var today = 0
        private val weeks = arrayOf(" 周日", " 周一", " 周二", " 周三", " 周四", " 周五", " 周六")

        override fun getItemText(index: Int): CharSequence? {
            val temp = Calendar.getInstance()
            temp[1970, 1, 1, 0, 0] = 0
            temp.add(Calendar.DATE, index)
            // The shown fields are read in the default zone, the same zone deallistener uses to
            // decode the day, so the label matches the stored date.
            temp.timeZone = TimeZone.getDefault()
            val year = temp[Calendar.YEAR]
            val month = temp[Calendar.MONTH]
            val day = temp[Calendar.DAY_OF_MONTH]
            val week = temp[Calendar.DAY_OF_WEEK]
            // weeks is indexed by DAY_OF_WEEK minus 1 because Calendar.SUNDAY is 1, so 周日 sits
            // first; the month is shown plus 1.
            var str = (month + 1).toString() + "月" + day + "日" + weeks[week - 1]
            // The 今天 label is matched against the date captured in init when this adapter was
            // created.
            if (year == todayYear && month == todayMonth && day == today) {
                str = "今天"
            }
            return str
        }


        override fun configureTextView(view: TextView?) {
            super.configureTextView(view)
            if (itemResourceId == -1 && view != null) {
                view.gravity = Gravity.RIGHT
                // Reads the text already on the view, so the 15dp right inset applies only to a
                // view currently showing 今天.
                var hasToday = view.getText().toString().equals("今天")
                val left = 0
                val top = dip2px(5f)
                val right = if (hasToday) dip2px(15f) else dip2px(0f)
                val bottom = dip2px(5f)
                 view.setPadding(left ,top ,right ,bottom);
            }
        }

        init {
            val temp = Calendar.getInstance()
            temp.timeZone = TimeZone.getDefault()
            todayYear = temp[Calendar.YEAR]
            todayMonth = temp[Calendar.MONTH]
            today = temp[Calendar.DAY_OF_MONTH]
        }

    }
}
