/*
 * Binds a day's events as cards whose look depends on whether EventBean.convert reports them
 * locked, and lays them out either as fixed-size cards in a horizontal list or full-width rows in
 * a vertical list. setList records the selected date and turns dp sizes into pixels before
 * delegating to the base adapter, so binding relies on it having run first. Tapping a card
 * dismisses the optional popup and opens CreateEventActivity with the converted bean. The context
 * must be an Activity because setList casts it to read the display width.
 */
package com.pellavio.manage.booking.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrolin.calendar.widget.calendar.Event
import com.pellavio.manage.activity.R
import com.pellavio.manage.base.BaseRecycleAdapter
import com.pellavio.manage.booking.activity.CreateEventActivity
import com.pellavio.manage.booking.bean.EventBean
import com.pellavio.manage.utils.DisplayUtil
import com.pellavio.manage.view.pop.SelectDayEventPop

class EventDayAdapter(context: Context) : BaseRecycleAdapter<Event>(context) {
    /**
     * Optional; when set through setPopup it is dismissed before a card opens the edit screen.
     */
    private var popup: SelectDayEventPop? = null
    /**
     * Picks the layout branch at bind time; change it before rows are bound, since already-bound
     * rows keep their old sizing.
     */
    private var isTransverseRv = true
    fun setList(list: List<Event>?, year: Int, month: Int, day: Int) {
        this.selectYear = year
        this.selectMonth = month
        this.selectDay = day
        // Pixel sizes are computed here rather than in the constructor, so any bind before the
        // first setList uses 0 for every size.
        dp20 = DisplayUtil.dip2px(20f, context)
        dp4 = DisplayUtil.dip2px(4f, context)
        dp15 = DisplayUtil.dip2px(15f, context)
        dp160 = DisplayUtil.dip2px(160f, context)
        // Card width is the display width minus 30dp, e.g. a 1080px display minus a 90px result
        // from dip2px gives 990px; the cast throws if the adapter was built with a non-Activity
        // context.
        width = DisplayUtil.getDisplayMetrics(context as Activity).widthPixels - DisplayUtil.dip2px(30f, context)
        super.setList(list)
    }

    fun setPopup(pop: SelectDayEventPop) {
        popup = pop
    }

    fun setTransverseRv(flag: Boolean) {
        isTransverseRv = flag
    }

    override fun OnCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.event_day_new_item, parent, false)
        return ViewHolder(view)
    }

    override fun OnBindViewHolder(`object`: Event?, vh: RecyclerView.ViewHolder, position: Int) {
        val holder = vh as ViewHolder
        if (`object` != null) {
            // convert can return null; that case falls through to the unlocked styling in the
            // outer else.
            val eventBean = EventBean.convert(`object`)
            if (eventBean != null) {
                // Only the value 1 counts as locked; every other value is styled as unlocked.
                if (eventBean.eventLock == 1) {
                    //锁定
                    holder.lockStatus.setText("已锁定")
                    holder.iconStatus.setImageResource(R.drawable.calendar_event_icon_lock)
                    // Both branches set every background, icon and text color because holders are
                    // recycled, and a skipped property would keep the previous event's style.
                    holder.parentItemC
                        .setBackgroundResource(R.drawable.event_item_bg)
                    holder.topBg.setBackgroundResource(R.drawable.event_item_top_bg)
                    holder.eventTime.setTextColor(context.getResources().getColor(com.pellavio.libs.R.color.white))
                    holder.lockStatus.setTextColor(context.getResources().getColor(com.pellavio.libs.R.color.white))
                    holder.eventTitle.setTextColor(context.getResources().getColor(com.pellavio.libs.R.color.white))
                    holder.eventDes
                        .setTextColor(context.getResources().getColor(com.pellavio.libs.R.color.t_color_two))
                } else {
                    //未锁定
                    holder.lockStatus.setText("未锁定")
                    holder.iconStatus
                        .setImageResource(R.drawable.calendar_event_icon_unlock)
                    holder.parentItemC
                        .setBackgroundResource(R.drawable.event_item_unlock_bg)
                    holder.topBg
                        .setBackgroundResource(R.drawable.event_item_top_unlock_bg)
                    holder.eventTime
                        .setTextColor(context.getResources().getColor(com.pellavio.libs.R.color.color_eu_e))
                    holder.lockStatus
                        .setTextColor(context.getResources().getColor(com.pellavio.libs.R.color.color_eu_e))
                    holder.eventTitle
                        .setTextColor(context.getResources().getColor(com.pellavio.libs.R.color.color_eu_e))
                    holder.eventDes
                        .setTextColor(context.getResources().getColor(com.pellavio.libs.R.color.t_color_one))
                }
            } else {
                //未锁定
                holder.lockStatus.setText("未锁定")
                holder.iconStatus.setImageResource(R.drawable.calendar_event_icon_unlock)
                holder.parentItemC
                    .setBackgroundResource(R.drawable.event_item_unlock_bg)
                holder.topBg.setBackgroundResource(R.drawable.event_item_top_unlock_bg)
                holder.lockStatus.setTextColor(context.getResources().getColor(com.pellavio.libs.R.color.color_eu_e))
                holder.eventTime.setTextColor(context.getResources().getColor(com.pellavio.libs.R.color.color_eu_e))
                holder.eventTitle
                    .setTextColor(context.getResources().getColor(com.pellavio.libs.R.color.color_eu_e))
                holder.eventDes
                    .setTextColor(context.getResources().getColor(com.pellavio.libs.R.color.t_color_one))
            }
            // Horizontal mode gives each card a fixed width and a 160dp height so cards sit side
            // by side.
            if (isTransverseRv) {
                val layoutParams = holder.parentItemC.layoutParams
                // The cast requires event_pp's parent to be a RelativeLayout; the params are
                // assigned back so the new size is applied.
                val lp = layoutParams as RelativeLayout.LayoutParams
                lp.width = width
                lp.height = dp160
                holder.parentItemC.layoutParams = lp
                // With three items, position 0 gets 15dp left and 0 right, position 1 gets 4dp
                // left, and position 2 gets 4dp on both sides; a single item gets 15dp on both
                // sides.
                if (list.size > 1) {
                    holder.parentItem.setPadding(
                        if (position == 0) dp15 else dp4,
                        0,
                        if (position == itemCount - 1) dp4 else 0,
                        0
                    )
                } else {
                    holder.parentItem.setPadding(dp15, 0, dp15, 0)
                }
            } else {
                // Vertical mode undoes the fixed size, since a recycled holder may still carry
                // horizontal-mode params.
                val layoutParams = holder.parentItemC.layoutParams
                val lp = layoutParams as RelativeLayout.LayoutParams
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                holder.parentItemC.layoutParams = lp
                holder.parentItem.setPadding(dp15, dp15, dp15, 0)
            }
            holder.eventTime.text = `object`.getEventTimeStr(selectYear, selectMonth, selectDay)
            holder.eventTitle.text = `object`.title
            holder.eventDes.text = if (!TextUtils.isEmpty(`object`.description)) {
                `object`.description
            } else {
                "无备注信息"
            }
            // The listener is set again on every bind so it captures this row's bean; when convert
            // returned null, the extra carries null.
            holder.parentItem.setOnClickListener { v: View? ->
                if (popup != null) {
                    popup!!.dismiss()
                }
                context.startActivity(
                    Intent(context, CreateEventActivity::class.java)
                        .putExtra("from_event_bean", eventBean)
                )
            }
        }
    }

    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconStatus: ImageView
        val eventTime: TextView
        val lockStatus: TextView
        val eventTitle: TextView
        val eventDes: TextView
        val parentItem: RelativeLayout
        val parentItemC: RelativeLayout
        val topBg: RelativeLayout

        init {
            iconStatus = itemView.findViewById<View>(R.id.lock_status_icon) as ImageView
            eventTime = itemView.findViewById<View>(R.id.event_time) as TextView
            lockStatus = itemView.findViewById<View>(R.id.lock_status) as TextView
            eventTitle = itemView.findViewById<View>(R.id.event_title) as TextView
            eventDes = itemView.findViewById<View>(R.id.event_des) as TextView
            parentItem = itemView.findViewById<View>(R.id.parent_item) as RelativeLayout
            parentItemC = itemView.findViewById<View>(R.id.event_pp) as RelativeLayout
            topBg = itemView.findViewById<View>(R.id.top_bg) as RelativeLayout
        }
    }

    /**
     * Zero until setList runs.
     */
    private var dp15 = 0
    private var dp4 = 0
    private var dp160 = 0
    private var width = 0
    private var dp20 = 0
    private var selectDay = 0
    private var selectMonth = 0
    private var selectYear = 0
}
