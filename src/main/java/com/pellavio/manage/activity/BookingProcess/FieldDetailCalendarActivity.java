/*
 * Shows a month calendar for one field, marks days that have booking data, and lists the morning,
 * afternoon and evening state of the chosen day. Each calendar page change reloads that month from
 * the server, refills the day map and then shows the given day. Tapping a date only reads the map
 * already loaded. The field id comes from the intent extra "Field_ID", and the title from a
 * FieldDetailBean under "FIELD".
 */
package com.pellavio.manage.activity.BookingProcess;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.elrolin.calendar.widget.calendar.Event;
import com.elrolin.calendar.widget.calendar.OnCalendarClickListener;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.activity.databinding.ActivityFieldMsgCalBinding;
import com.pellavio.manage.base.NewBaseActivity;
import com.pellavio.manage.constant.Constants;
import com.pellavio.manage.model.FieldDetailBDayBean;
import com.pellavio.manage.model.FieldDetailBean;
import com.pellavio.manage.network.newApi.ApiHelper;
import com.pellavio.manage.network.ApiParams;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 场地日历: 有预订的日子标点, 点某天显示上午/下午/晚上三个时段的预订情况
 */
public class FieldDetailCalendarActivity extends NewBaseActivity implements OnCalendarClickListener {

    private ActivityFieldMsgCalBinding binding;
    private String fieldId;
    /**
     * Keyed by "yyyy-MM-dd" and holding only the currently loaded month; cleared on every
     * successful load.
     */
    private final Map<String, FieldDetailBDayBean> days = new HashMap<>();

    @Override
    protected View setContentViewResByViewBind() {
        binding = ActivityFieldMsgCalBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        FieldDetailBean bean = (FieldDetailBean) getIntent().getSerializableExtra("FIELD");
        setTitle(bean != null && !TextUtils.isEmpty(bean.name) ? bean.name : "场地日历");
    }

    @Override
    protected void initListner() {
        binding.calendarView.onPGChange();
        binding.calendarView.setOnCalendarClickListener(this);
        binding.backToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.calendarView.goToToday();
            }
        });
    }

    @Override
    protected void initData() {
        fieldId = getIntent().getStringExtra("Field_ID");
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so January arrives here as 0, and 1 is added wherever the
        // month is formatted.
        loadMonth(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * 取场地一个月的预订: result 为 {"yyyy-MM-dd": FieldDetailBDayBean}
     */
    private void loadMonth(final int year, final int month, final int day) {
        ((TextView) findViewById(R.id.month_str)).setText(getString(R.string.day_title, "" + year, "" + (month + 1)));
        ApiParams params = new ApiParams();
        params.put("id", fieldId);
        // The month index is shifted and zero-padded, so index 2 is sent as "-03", matching the
        // day keys in the reply.
        params.put("month", String.format(Locale.CHINA, "%d-%02d", year, month + 1));
        ApiHelper.post(Constants.getContext(), "/suapp/site/calendar", params, bean -> {
            if (bean.isSuccess()) {
                days.clear();
                // The reply's keys are day strings. Each key is stored with its bean and also
                // passed to the calendar as a hint. On failure the map keeps the previous entries.
                JSONObject json = JSONObject.parseObject(bean.result);
                List<String> hint = new ArrayList<>();
                for (String key : json.keySet()) {
                    days.put(key, json.getObject(key, FieldDetailBDayBean.class));
                    hint.add(key);
                }
                binding.calendarView.setHintData(hint);
            }
            // Runs whether or not the request succeeded, so the three slots always refresh for the
            // requested day.
            showDay(year, month, day);
        });
    }

    private void showDay(int year, int month, int day) {
        // The key must be formatted exactly like the server's, with month and day zero-padded.
        FieldDetailBDayBean bean = days.get(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day));
        if (bean == null) {
            // A day missing from the map is shown from a newly created bean rather than leaving
            // the previous day's text in place.
            bean = new FieldDetailBDayBean();
        }
        setSlot(binding.am, "上午", bean.morningStatus, bean.morningTime);
        setSlot(binding.nm, "下午", bean.afternoonStatus, bean.afternoonTime);
        setSlot(binding.pm, "晚上", bean.eveningStatus, bean.eveningTime);
    }

    private void setSlot(TextView view, String name, int status, String time) {
        // Only status 1 reads as booked; any other value reads as bookable. An empty time is
        // dropped together with its trailing space.
        view.setText(name + " " + (TextUtils.isEmpty(time) ? "" : time + " ") + (status == 1 ? "已预订" : "可预订"));
    }

    @Override
    public void onClickDate(int year, int month, int day, ArrayList<Event> events) {
        showDay(year, month, day);
    }

    @Override
    public void onPageChange(int year, int month, int day, ArrayList<Event> events) {
        // Fetches the new page's month before showing the day, because the map holds only one
        // month at a time.
        loadMonth(year, month, day);
    }
}
