/*
 * Lets the user build a custom repeat rule and returns it to the caller. initView reads the
 * incoming rule and creates the frequency and interval dialogs. initListner wires those dialogs
 * and the week, month and year views so that each change rebuilds a one-line description. initData
 * preselects today's weekday, day of month and month, then AnalyseRepaea replaces those choices
 * with the incoming rule when there is one. Fre_text, repeatDay_num and check_str hold the parts
 * of the description, and finish always returns RESULT_OK with the rule built by getRepeatRule and
 * that description.
 */
package com.pellavio.manage.booking.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.base.NewBaseActivity;
import com.pellavio.manage.booking.calendar.EventRecurrence;
import com.pellavio.manage.booking.view.IteamView;
import com.pellavio.manage.booking.view.RepeatMonthView;
import com.pellavio.manage.booking.view.RepeatWeekView;
import com.pellavio.manage.booking.view.RepeatYearView;
import com.pellavio.manage.booking.view.SelectItem;
import com.pellavio.manage.booking.view.SelectLitsView;
import com.pellavio.manage.utils.LogUtil;
import com.pellavio.manage.view.dialog.RepeatDayDialog;
import com.pellavio.manage.view.dialog.RepeatFreDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class CustomRepeatActivity extends NewBaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_repeat_rate)
    public IteamView iv_repeat_rate;//频率
    @BindView(R.id.iv_repeat_day)
    public IteamView iv_repeat_day;//每几天
    @BindView(R.id.tv_desc)
    public TextView tv_desc;   //描述
    @BindView(R.id.rwv_RepeatWeekView)
    public RepeatWeekView rwv_RepeatWeekView; //周
    @BindView(R.id.rmv_RepeatMonthView)
    public RepeatMonthView rmv_RepeatMonthView; //月
    @BindView(R.id.ryv_RepeatYearView)
    public RepeatYearView ryv_RepeatYearView;//年
    private RepeatFreDialog repeatFreDialog; //频率/年/周/月dialog
    private RepeatDayDialog repeatDayDialog; //间隔dialog
    /**
     * Starts at 1 to match interval dialog index 0; the interval listener always sets it to the
     * selected index plus one.
     */
    private int repeatDay_num = 1;
    private Calendar calendar_now;
    /**
     * Selection text appended after the unit in the description; it is empty for the daily
     * frequency.
     */
    private String check_str = "";
    /**
     * Each of these three keeps the last selection text of one frequency, so switching back to it
     * restores the earlier choice in the description.
     */
    private String check_str_week = "";
    private String check_str_month = "";
    private String check_str_Year = "";
    /**
     * Unit text placed between the interval number and check_str in the description.
     */
    private String Fre_text = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_custom_repeat;
    }


    @Override
    protected void initView() {
        setTitle("自定义重复");
        calendar_now = Calendar.getInstance();
        calendar_now.setTimeInMillis(System.currentTimeMillis());
        from_repeatRule = getIntent().getStringExtra("from_repeatRule");
        repeatFreDialog = new RepeatFreDialog(this, 0);
        repeatDayDialog = new RepeatDayDialog(this, 0);
        rwv_RepeatWeekView.setVisibility(View.GONE);
        rmv_RepeatMonthView.setVisibility(View.GONE);
        ryv_RepeatYearView.setVisibility(View.GONE);
        // The description is built here but then hidden, so it stays invisible until a listener
        // calls upDateDescText again.
        Fre_text = "天";
        upDateDescText();
        tv_desc.setVisibility(View.GONE);
    }

    @Override
    protected void initListner() {
        iv_repeat_rate.setOnClickListener(this);
        iv_repeat_day.setOnClickListener(this);
        repeatFreDialog.setOnRepeatSelectListener(new Function3<Integer, String, String, Unit>() {
            @Override
            public Unit invoke(Integer integer, String fre, String rule) {
                iv_repeat_rate.setRightText(fre);
                switch (integer) {
                    case 0:
                        //天
                        repeatDayDialog.setRightText(getString(R.string.day));
                        iv_repeat_day.setRightText(repeatDay_num + getString(R.string.day));
                        rwv_RepeatWeekView.setVisibility(View.GONE);
                        rmv_RepeatMonthView.setVisibility(View.GONE);
                        ryv_RepeatYearView.setVisibility(View.GONE);
                        Fre_text = "天";
                        // Daily repeats have no extra selection, so the suffix is cleared; the
                        // week, month and year caches stay untouched for a later switch back.
                        check_str = "";
                        upDateDescText();
                        break;
                    case 1:
                        //周
                        repeatDayDialog.setRightText(getString(R.string.week));
                        iv_repeat_day.setRightText(repeatDay_num + getString(R.string.week));
                        rwv_RepeatWeekView.setVisibility(View.VISIBLE);
                        rmv_RepeatMonthView.setVisibility(View.GONE);
                        ryv_RepeatYearView.setVisibility(View.GONE);
                        Fre_text = "周于";
                        check_str = check_str_week;
                        upDateDescText();
                        break;
                    case 2:
                        //月
                        repeatDayDialog.setRightText(getString(R.string.month));
                        iv_repeat_day.setRightText(repeatDay_num + getString(R.string.month));
                        rwv_RepeatWeekView.setVisibility(View.GONE);
                        rmv_RepeatMonthView.setVisibility(View.VISIBLE);
                        ryv_RepeatYearView.setVisibility(View.GONE);

                        Fre_text = "个月";
                        check_str = check_str_month;
                        upDateDescText();
                        break;
                    case 3:
                        //年
                        repeatDayDialog.setRightText(getString(R.string.year));
                        iv_repeat_day.setRightText(repeatDay_num + getString(R.string.year));
                        rwv_RepeatWeekView.setVisibility(View.GONE);
                        rmv_RepeatMonthView.setVisibility(View.GONE);
                        ryv_RepeatYearView.setVisibility(View.VISIBLE);
                        Fre_text = "年";
                        check_str = check_str_Year;
                        upDateDescText();
                        break;
                }
                return null;
            }
        });

        repeatDayDialog.setOnSelectListener(new Function2<Integer, String, Unit>() {
            @Override
            public Unit invoke(Integer integer, String title) {
                // Dialog indexes are zero-based, so index 0 means every 1 unit and index 2 means
                // every 3.
                repeatDay_num = integer + 1;
                iv_repeat_day.setRightText(title);
                // The unit text is rebuilt from the current frequency index, because only the
                // number changed; an index outside 0 to 3 leaves the description unchanged.
                switch (repeatFreDialog.getSelectIndex()) {
                    case 0:
                        Fre_text = "天";
                        upDateDescText();
                        break;
                    case 1:
                        Fre_text = "周于";
                        upDateDescText();
                        break;
                    case 2:
                        Fre_text = "个月";
                        upDateDescText();
                        break;
                    case 3:
                        Fre_text = "年";
                        upDateDescText();
                        break;
                }
                return null;
            }
        });
        rwv_RepeatWeekView.setOnItemCheckListener(new SelectLitsView.OnItemCheckListener() {
            @Override
            public void OnCheck(int i, boolean b, SelectItem selectItem) {
                // The whole list is rebuilt from the check map on each toggle rather than patched,
                // so the clicked position and state are not used.
                check_str_week = "";
                List<Map.Entry<Integer, SelectItem>> mapList = new ArrayList<>(rwv_RepeatWeekView.getCheckMap().entrySet());
                //通过比较器实现比较排序
                Collections.sort(mapList, new Comparator<Map.Entry<Integer, SelectItem>>() {
                    public int compare(Map.Entry<Integer, SelectItem> mapping1, Map.Entry<Integer, SelectItem> mapping2) {
                        return mapping1.getKey().compareTo(mapping2.getKey());
                    }
                });
                for (Map.Entry<Integer, SelectItem> mapping : mapList) {
                    SelectItem value = mapping.getValue();
                    check_str_week = check_str_week + value.getText() + "、";
                }
                // Removes the trailing "、"; the length check stops substring(0, -1) from throwing
                // when nothing is checked.
                if (check_str_week.length() > 0) {
                    check_str_week = check_str_week.substring(0, check_str_week.length() - 1);
                }
                check_str = check_str_week;
                upDateDescText();
            }
        });
        rmv_RepeatMonthView.setOnMonthViewListener(new RepeatMonthView.OnMonthViewListener() {
            @Override
            public void OnCheckChange(String str) {
                check_str_month = str;
                check_str = check_str_month;
                upDateDescText();
            }
        });
        ryv_RepeatYearView.setOnMonthViewListener(new RepeatYearView.OnMonthViewListener() {
            @Override
            public void OnCheckChange(String str) {
                check_str_Year = str;
                check_str = check_str_Year;
                upDateDescText();
            }
        });
    }

    @Override
    protected void initData() {
        // DAY_OF_WEEK runs 1 (Sunday) to 7, so this gives 0 to 6; for example, a Wednesday gives
        // 3.
        int day = calendar_now.get(Calendar.DAY_OF_WEEK) - 1;
        rwv_RepeatWeekView.setSelectWeek(day);
        List<Integer> list = new ArrayList<>();
        // Zero-based like the monthly rule parsing below: the 15th becomes item 14. Calendar.MONTH
        // is already 0 to 11, so the month needs no shift.
        list.add(calendar_now.get(Calendar.DAY_OF_MONTH) - 1);
        rmv_RepeatMonthView.setSelecWeekItem(list);
        List<Integer> Mouth_list = new ArrayList<>();
        Mouth_list.add(calendar_now.get(Calendar.MONTH));
        ryv_RepeatYearView.setSelecMouthItem(Mouth_list);

        // Daily is the default; AnalyseRepaea below may then replace it and these date-based
        // choices.
        repeatFreDialog.setSelectIndex(0, true);
        //分析重复规则
        AnalyseRepaea();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_repeat_rate:
                repeatFreDialog.show();
                break;
            case R.id.iv_repeat_day:
                repeatDayDialog.show();
                break;
        }
    }

    /**
     * 刷新描述
     */
    private void upDateDescText() {
        // Shows the description on every call, undoing the hiding done in initView.
        tv_desc.setVisibility(View.VISIBLE);
        tv_desc.setText("事件将每" + repeatDay_num + Fre_text + check_str + "重复");
    }

    private String repeatRule = "";
    private String from_repeatRule = "";

    /**
     * 分析重复规则
     */
    private void AnalyseRepaea() {
        if (TextUtils.isEmpty(from_repeatRule)) {
            return;
        }
        EventRecurrence eventRecurrence = new EventRecurrence();
        eventRecurrence.parse(from_repeatRule);
        int interval = eventRecurrence.interval;//间隔
        int[] days = eventRecurrence.byday;//星期
        int[] bydayNum = eventRecurrence.bydayNum;//星期序号
        int[] bymonthday = eventRecurrence.bymonthday;//月的日期
        int[] bymonth = eventRecurrence.bymonth;//月份
        LogUtil.i("cdy", "重复规则解析：" + "interval=" + interval + " byday=" + Arrays.toString(days) + "  bydayNum=" + Arrays.toString(bydayNum) + "  bymonthday=" + Arrays.toString(bymonthday));
        // A rule with no interval, no BY parts and no weekly, monthly or yearly frequency leaves
        // the defaults untouched.
        if (interval <= 0 && days == null && bydayNum == null && bymonthday == null && bymonth == null
                && (eventRecurrence.freq < EventRecurrence.WEEKLY || eventRecurrence.freq > EventRecurrence.YEARLY)) {
            return;
        }

        // DAILY, WEEKLY, MONTHLY and YEARLY map to dialog indexes 0 to 3.
        switch (eventRecurrence.freq) {
            case EventRecurrence.DAILY: //天
                repeatFreDialog.setSelectIndex(0, true);
                break;
            case EventRecurrence.WEEKLY://周
                // Clears the weekday that initData preselected from today, so only the rule's days
                // stay checked.
                rwv_RepeatWeekView.clearMap();
                repeatFreDialog.setSelectIndex(1, true);
                if (days != null && days.length > 0) {
                    rwv_RepeatWeekView.setByday(days);
                }
                break;
            case EventRecurrence.MONTHLY://月
                repeatFreDialog.setSelectIndex(2, true);
                if (bymonthday != null && bymonthday.length > 0) {
                    // A single BYMONTHDAY of -1 is handled as the by-weekday mode (view index 1),
                    // with all three arrays passed on; any other day list selects the by-day mode.
                    if (bymonthday.length == 1 && bymonthday[0] == -1) {
                        //按星期
                        rmv_RepeatMonthView.setSelectInddex(1);
                        rmv_RepeatMonthView.setSelecWeekTime(bydayNum, days, bymonthday);
                    } else {
                        //按天
                        rmv_RepeatMonthView.setSelectInddex(0);
                        List<Integer> list = new ArrayList<>();
                        for (int day : bymonthday) {
                            // Rule days run from 1, view items from 0: BYMONTHDAY=1,15 selects
                            // items 0 and 14.
                            list.add(day - 1);
                        }
                        rmv_RepeatMonthView.setSelecWeekItem(list);
                    }
                } else if (days != null && days.length > 0) {
                    rmv_RepeatMonthView.setSelectInddex(1);
                    rmv_RepeatMonthView.setSelecWeekTime(bydayNum, days, bymonthday);
                }
                break;
            case EventRecurrence.YEARLY://年
                repeatFreDialog.setSelectIndex(3, true);
                if (bymonth != null && bymonth.length > 0) {
                    List<Integer> list = new ArrayList<>();
                    for (int month : bymonth) {
                        // Rule months run 1 to 12 and the view uses 0 to 11, so BYMONTH=3 selects
                        // item 2.
                        list.add(month - 1);
                    }
                    ryv_RepeatYearView.setSelecMouthItem(list);
                }
                if ((days != null && days.length > 0) || (bymonthday != null && bymonthday.length > 0)) {
                    ryv_RepeatYearView.setSelecWeekTime(bydayNum, days, bymonthday);
                }
                break;
        }
        // Turns the 1-based interval into a dialog index, so INTERVAL=3 becomes index 2; a missing
        // or zero interval is clamped to index 0, meaning every 1 unit.
        interval--;
        if (interval < 0) {
            interval = 0;
        }
        repeatDayDialog.setSelectIndex(interval, true);
    }

    @Override
    public void finish() {
        String repeatRule = getRepeatRule();
        // Reads the text even while the view is hidden, so a screen left without any change
        // returns the text built in initView.
        String description = tv_desc.getText().toString();
        Intent data = new Intent();
        data.putExtra("repeatRule", repeatRule);
        data.putExtra("desc_text", description);
        this.setResult(RESULT_OK, data);
        super.finish();
    }

    /**
     * 获得重复规则
     */
    public String getRepeatRule() {
        // An index outside 0 to 3 returns the field unchanged, which starts as an empty string.
        switch (repeatFreDialog.getSelectIndex()) {
            case 0:
                //天
                repeatRule = "FREQ=" + repeatFreDialog.getRepeatRule() + ";INTERVAL=" + (repeatDayDialog.getSelectIndex() + 1);
                break;
            case 1:
                //周
                String RepeatRule = TextUtils.isEmpty(rwv_RepeatWeekView.getRepeatRule()) ? "" : ";BYDAY=" + rwv_RepeatWeekView.getRepeatRule();
                repeatRule = "FREQ=" + repeatFreDialog.getRepeatRule() + ";INTERVAL=" + (repeatDayDialog.getSelectIndex() + 1) + RepeatRule;
                break;
            case 2:
                //月
                repeatRule = "FREQ=" + repeatFreDialog.getRepeatRule() + ";INTERVAL=" + (repeatDayDialog.getSelectIndex() + 1);
                switch (rmv_RepeatMonthView.getItemSelectIndex()) {//选择的是哪一个
                    case 0:
                        // Only the by-day mode adds the ";BYMONTHDAY=" prefix here; in the
                        // by-weekday mode the view's string is appended unchanged, with no
                        // separator added.
                        String day = TextUtils.isEmpty(rmv_RepeatMonthView.getSelectDay()) ? "" : ";BYMONTHDAY=" + rmv_RepeatMonthView.getSelectDay();
                        repeatRule = repeatRule + day;
                        break;
                    case 1:
                        String week_day = TextUtils.isEmpty(rmv_RepeatMonthView.getSelecWeektDay()) ? "" : rmv_RepeatMonthView.getSelecWeektDay();
                        repeatRule = repeatRule + week_day;
                        break;
                }
                break;
            case 3:
                //年
                repeatRule = "FREQ=" + repeatFreDialog.getRepeatRule() + ";INTERVAL=" + (repeatDayDialog.getSelectIndex() + 1) + ryv_RepeatYearView.getRepeatRule();
                break;
        }
        LogUtil.i("cdy", "重复规则：" + repeatRule);
        return repeatRule;
    }
}
