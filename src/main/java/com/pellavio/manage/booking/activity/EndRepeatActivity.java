/*
 * Lets the user choose when a repeating booking stops: either never, through the SelectItem
 * switch, or on a day picked in EndDateDialog. The incoming extras endRepeatText and endRepeatTime
 * set up the screen. startCalendar holds the last chosen day at 23:59 and is shared by the dialog
 * callback and the switch handler, which both rebuild the label and the time string from it.
 * finish() returns both values as RESULT_OK, so every way of leaving the screen reports the
 * current choice.
 */
package com.pellavio.manage.booking.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.base.NewBaseActivity;
import com.pellavio.manage.booking.view.IteamView;
import com.pellavio.manage.booking.view.SelectItem;
import com.pellavio.manage.view.dialog.EndDateDialog;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class EndRepeatActivity extends NewBaseActivity implements View.OnClickListener {

    @BindView(R.id.si_SelectItem)
    SelectItem si_SelectItem;

    @BindView(R.id.iv_end_time)
    IteamView iv_end_time;

    /**
     * endRepeatText is the label shown on the right of iv_end_time; endRepeatTime is the same day
     * written in pattern form, or empty when there is no end.
     */
    private String endRepeatText, endRepeatTime;
    private EndDateDialog endDateDialog;
    private Calendar startCalendar;

    @Override
    protected void initView() {
        setTitle("结束重复");
        Intent intent = getIntent();

        endRepeatText = intent.getStringExtra("endRepeatText");
        endRepeatTime = intent.getStringExtra("endRepeatTime");
        si_SelectItem.setLeftText(getString(R.string.forever_no));
        si_SelectItem.setChecked(false);
        startCalendar = Calendar.getInstance();
        try {
            // With no stored time the calendar stays at the current moment, so the dialog opens on
            // today; a string that fails to parse is logged and also falls back to now.
            if (!TextUtils.isEmpty(endRepeatTime)) {
                Date date = parseStr(endRepeatTime);
                startCalendar.setTime(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The end is pinned to 23:59 of the chosen day; seconds and milliseconds keep whatever
        // values they already had.
        startCalendar.set(Calendar.HOUR_OF_DAY, 23);
        startCalendar.set(Calendar.MINUTE, 59);
        endDateDialog = new EndDateDialog(this, startCalendar);
        // An empty label or the forever_no string both mean there is no end date, so the switch
        // starts on and the date row stays blank.
        if (getString(R.string.forever_no).equals(endRepeatText) || TextUtils.isEmpty(endRepeatText)) {
            si_SelectItem.setChecked(true);
        } else {
            si_SelectItem.setChecked(false);
            iv_end_time.setRightText(endRepeatText);
        }

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_end_repeat;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListner() {
        iv_end_time.setOnClickListener(this);
        //选择时间完成；如果用户手动选择了就不是永不
        endDateDialog.setOnSelectListener(calendar -> {
            // equalTo copies the picked calendar, so the set calls below do not change the
            // dialog's own instance.
            startCalendar = equalTo(calendar);
            startCalendar.set(Calendar.HOUR_OF_DAY, 23);
            startCalendar.set(Calendar.MINUTE, 59);

            endRepeatText = getDate(startCalendar);
            iv_end_time.setRightText(endRepeatText);
            endRepeatTime = FormatStr(startCalendar);
            si_SelectItem.setChecked(false);
            return null;
        });
        si_SelectItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Turning the switch on clears the time string; turning it off restores the label
                // and time from the last startCalendar, so an earlier picked day comes back.
                si_SelectItem.setChecked(!si_SelectItem.isChecked());
                if (si_SelectItem.isChecked()) {
                    iv_end_time.setRightText("");
                    endRepeatTime = "";
                } else {
                    endRepeatText = getDate(startCalendar);
                    iv_end_time.setRightText(endRepeatText);
                    endRepeatTime = FormatStr(startCalendar);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_end_time:
                endDateDialog.show();
                break;
            default:
                break;
        }
    }

    public Calendar equalTo(Calendar calendar) {
        Calendar create_date = Calendar.getInstance();
        create_date.setTimeInMillis(calendar.getTimeInMillis());
        return create_date;
    }


    public static String getDate(Calendar calendar) {
        // The label is the year followed by a padded month and day: MONTH is zero-based, so index
        // 2 plus 1 gives 03, and DecimalFormat turns day 5 into 05.
        DecimalFormat decimalFormat = new DecimalFormat("00");
        return calendar.get(Calendar.YEAR) + "年" + decimalFormat.format(calendar.get(Calendar.MONTH) + 1) + "月" + decimalFormat.format(calendar.get(Calendar.DATE)) + "日";
    }

    /**
     * Used by both FormatStr and parseStr; T and Z are quoted literals, so formatting and parsing
     * both use the device's default time zone, not UTC.
     */
    private final static String pattern = "yyyyMMdd'T'HHmmss'Z'";

    private String FormatStr(Calendar calendar) {
        return new SimpleDateFormat(pattern).format(calendar.getTime());
    }

    public static Date parseStr(String date) throws ParseException {
        return new SimpleDateFormat(pattern).parse(date);
    }

    @Override
    public void finish() {
        // The switch overrides any picked date: when it is on, the result is forced to the
        // forever_no label and an empty time.
        if (si_SelectItem.isChecked()) {
            endRepeatText = getString(R.string.forever_no);
            endRepeatTime = "";

        }

        Intent intent = new Intent();
        intent.putExtra("endRepeatText", endRepeatText);
        intent.putExtra("endRepeatTime", endRepeatTime);
        setResult(RESULT_OK, intent);
        super.finish();
    }
}
