/*
 * Lists calendar events as rows of start time, title and description, with fallback text when the
 * description is empty. The time text is computed against a selected year, month and day, which
 * setList records before handing the list to the base adapter.
 */
package com.pellavio.manage.booking.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrolin.calendar.widget.calendar.Event
import com.pellavio.manage.activity.R
import com.pellavio.manage.base.BaseRecycleAdapter

class EventAdapter(context: Context) : BaseRecycleAdapter<Event>(context) {
    /**
     * The date is stored first so that rows bound from the new list format their times against the
     * new day.
     */
    fun setList(list: List<Event>?, year: Int, month: Int, day: Int) {
        this.selectYear = year
        this.selectMonth = month
        this.selectDay = day
        super.setList(list)
    }

    override fun OnCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_event, parent, false)
        return ViewHolder(view)
    }

    override fun OnBindViewHolder(`object`: Event?, vh: RecyclerView.ViewHolder, position: Int) {
        val holder = vh as ViewHolder
        if (`object` != null) {
            holder._startTime.text =
                `object`.getEventTimeStr(selectYear, selectMonth, selectDay)
            holder._title.text = `object`.title
            // TextUtils.isEmpty is true for both null and "", so either case shows the fallback
            // text.
            holder._desc.text = if (!TextUtils.isEmpty(`object`.description)) {
                `object`.description
            } else {
                "无备注信息"
            }
        }
    }

    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val _startTime: TextView
        val _title: TextView
        val _desc: TextView

        init {
            _startTime = itemView.findViewById<View>(R.id.startTime) as TextView
            _title = itemView.findViewById<View>(R.id.title) as TextView
            _desc = itemView.findViewById<View>(R.id.desc) as TextView
        }
    }

    /**
     * All three stay 0 until this class's setList is called; the inherited one-argument setList
     * leaves them unchanged.
     */
    private var selectDay = 0
    private var selectMonth = 0
    private var selectYear = 0
}
