/*
 * Chart marker that shows a highlighted entry's sales count and time above the touched point.
 * refreshContent fills both text views from the SellDetail attached to the entry. getOffset
 * centres the marker horizontally and raises it by its height less 8 dp.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket

import android.content.Context
import android.widget.TextView

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.pellavio.libs.view.magicTab.buildins.UIUtil
import com.pellavio.manage.activity.R
import com.pellavio.manage.model.SellDetail

import java.util.Calendar

import kotlinx.coroutines.runBlocking

class SimpleMarkerView(context: Context) : MarkerView(context, R.layout.marker) {

    private var num: TextView = findViewById(R.id.num)
    private var time: TextView = findViewById(R.id.time)
    private val currentYear = Calendar.getInstance().get(Calendar.YEAR)

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        when (val sell = e?.data) {
            is SellDetail -> {
                num.text = "${sell.sellNum}张"
                // The current year, as text, is compared with the entry's year. A match shows only
                // the time, otherwise year and time are joined with a hyphen.
                time.text = "$currentYear".let { year ->
                    if (year == sell.year) sell.time
                    else "${sell.year}-${sell.time}"
                }
            }
            else -> runBlocking {
                // Entries without SellDetail data show a zero count and a zero time.
                num.text = "0张"
                time.text = "0"
            }
        }
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        return MPPointF(
            (-(width / 2)).toFloat(),
            (-height).toFloat() + UIUtil.dip2px(context, 8.0)
        )
    }
}
