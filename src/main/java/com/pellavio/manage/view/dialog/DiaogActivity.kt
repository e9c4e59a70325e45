/*
 * Lets the user pick dates and times through picker dialogs and shows each choice as text on the
 * button that opened it. The chosen values live in this activity's fields and are passed back into
 * the dialogs as the starting selection the next time they open. The three Calendar fields start
 * as null and are dereferenced with !!, so initData must set them before any picker button is
 * tapped. equalTo copies calendars so that stored values do not share instances, and getDate turns
 * a calendar into the label text.
 */
package com.pellavio.manage.view.dialog

import android.util.Log
import android.widget.Button
import com.pellavio.manage.activity.R
import com.pellavio.manage.base.KotlinBaseActivity
import java.text.DecimalFormat
import java.util.Calendar

class DiaogActivity : KotlinBaseActivity() {
    override fun initView() {
        setTitle("Pup up Demo")
    }

    override fun initListner() {
        findViewById<Button>(R.id.btnrepeat).setOnClickListener {

        }

        findViewById<Button>(R.id.btnDataHourStart).setOnClickListener {
            // The dialog opens on the current start, and equalTo copies the returned calendar so
            // that the field does not share the dialog's instance.
            DateHourDialog(ctx, startCalendar!!).apply {
                setOnSelectListener {
                    startCalendar = equalTo(it)
                    findViewById<Button>(R.id.btnDataHourStart).setText(getDate(startCalendar!!))
                    // keep the end at least one minute after the start
                    if (startCalendar!!.timeInMillis > endCalendar!!.timeInMillis) {
                        // The end only moves when the start is strictly later, so an equal start
                        // and end are left alone. For example, start 10:30 and end 10:00 give an
                        // end of 10:31, built from a copy so the start itself is not changed.
                        endCalendar = equalTo(startCalendar!!).apply { add(Calendar.MINUTE, 1) }
                        findViewById<Button>(R.id.btnDataHourEnd).setText(getDate(endCalendar!!))
                    }
                }
                show()
            }
        }
        findViewById<Button>(R.id.btnDataHourEnd).setOnClickListener {
            val add = equalTo(startCalendar!!).apply { add(Calendar.MINUTE, 1) }
            DateHourDialog(ctx, endCalendar!!).apply {
                setOnSelectListener {
                    // The new end is stored as chosen, with no check against the start.
                    endCalendar = equalTo(it)
                    findViewById<Button>(R.id.btnDataHourEnd).setText(getDate(endCalendar!!))
                }
                show()
            }
        }
        findViewById<Button>(R.id.btnEnd).setOnClickListener {
            EndDateDialog(ctx, dateSelect!!).apply {
                setOnSelectListener {
                    // Unlike the start and end pickers, this stores the dialog's calendar as is,
                    // without copying it.
                    dateSelect = it
                    findViewById<Button>(R.id.btnEnd).setText(getDate(dateSelect!!))
                }
                show()
            }
        }

        findViewById<Button>(R.id.timeSelect).setOnClickListener {
            TimeSelectDialog(ctx, selectHour, selectMinutes).apply {
                setOnSelectListener { hour: Int, minutes: Int ->
                    findViewById<Button>(R.id.timeSelect).setText(String.format("%02d :%02d", hour, minutes))
                    selectHour = hour
                    selectMinutes = minutes
                }
                show()
            }
        }

        findViewById<Button>(R.id.timeStartEndSelect).setOnClickListener {
            TimeStartEndSelectDialog(ctx, selectStartHour, selectStartMinutes, selectEndHour, selectEndMinutes).apply {
                setOnSelectListener { startHour: Int, startMinutes: Int, endHour: Int, endMinutes: Int ->
                    findViewById<Button>(R.id.timeStartEndSelect).setText(String.format("%02d : %02d - %02d : %02d", startHour, startMinutes, endHour, endMinutes))
                    selectStartHour = startHour
                    selectStartMinutes = startMinutes
                    selectEndHour = endHour
                    selectEndMinutes = endMinutes
                }
                show()
            }
        }
        // The choice is only logged and is not stored.
        findViewById<WhichWeekView>(R.id.whichWeek).setSelectLisener { which, whichStr, week, weekStr ->
            Log.e("那一周", whichStr + " " + weekStr)
        }
    }

    /**
     * Each of these stays null until initData runs.
     */
    var startCalendar: Calendar? = null
    var endCalendar: Calendar? = null
    var dateSelect: Calendar? = null

    override fun initData() {
        startCalendar = Calendar.getInstance()
        endCalendar = Calendar.getInstance()
        dateSelect = Calendar.getInstance()

        // Only the start button gets its text here; the other buttons keep their layout text until
        // something is picked.
        findViewById<Button>(R.id.btnDataHourStart).setText(getDate(startCalendar!!))
    }

    override fun getContentView(): Int = R.layout.activity_diaog

    /**
     * The copy carries the same instant in a new instance from getInstance, so it uses the default
     * time zone rather than the zone of tem.
     */
    fun equalTo(tem: Calendar): Calendar {
        return Calendar.getInstance().apply {
            timeInMillis = tem.timeInMillis
        }

    }

    /**
     * MONTH counts from zero, hence the +1, and "00" pads to two digits: month index 2 becomes
     * "03" and minute 7 becomes "07".
     */
    fun getDate(temp: Calendar): String {
        return temp.get(Calendar.YEAR).toString() + "年" +
                DecimalFormat("00").format(temp.get(Calendar.MONTH) + 1) + "月" +
                DecimalFormat("00").format(temp.get(Calendar.DAY_OF_MONTH)) + "日" +
                DecimalFormat("00").format(temp.get(Calendar.HOUR_OF_DAY)) + ":" +
                DecimalFormat("00").format(temp.get(Calendar.MINUTE))
    }

    /**
     * Preset hour and minute values that the time dialogs show until the user picks new ones.
     */
    var selectHour = 1
    var selectMinutes = 25
    var selectStartHour = 10
    var selectStartMinutes = 12
    var selectEndHour = 21
    var selectEndMinutes = 56
}
