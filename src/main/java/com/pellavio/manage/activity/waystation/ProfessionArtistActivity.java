/*
 * Edits a performer profile: birth date, city, performer type, show type, music style tags,
 * headcount and price. The profile can be prefilled from a StationPerformerBean passed as "bean".
 * Picker results come back through onActivityResult: request 1 is the city and request 2 is the
 * style tags. The two choices are made in list dialogs, and the date in a DatePickerDialog whose
 * accepted value is mirrored in calendar. Saving checks the required fields in order and builds a
 * PerformerJosn, which fastjson turns into JSON for submits(). Success posts CanBus event 103 and
 * closes the screen.
 */
package com.pellavio.manage.activity.waystation;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pellavio.libs.utils.DateHelper;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.base.BaseActivity;
import com.pellavio.manage.model.IndexModel;
import com.pellavio.manage.model.station.PerformerJosn;
import com.pellavio.manage.model.station.StationPerformerBean;
import com.pellavio.manage.model.station.SysTagIntentPraBean;
import com.pellavio.manage.network.ApiParams;
import com.pellavio.manage.network.newApi.ApiHelper;
import com.pellavio.manage.utils.CanBus;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.utils.PhoneHelper;
import com.pellavio.manage.utils.SPUtileBiz;
import com.pellavio.manage.view.ClearEditText;
import com.pellavio.manage.view.MyToolBar;
import com.pellavio.manage.view.TagCloudView;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 专业艺人信息
 */

public class ProfessionArtistActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener {
    @BindView(R.id.tool_bar)
    MyToolBar toolBar;
    @BindView(R.id.station_time_lly)
    LinearLayout stationTimeLly;
    @BindView(R.id.station_time_tv)
    TextView stationTimeTv;
    @BindView(R.id.station_city_lly)
    LinearLayout stationCityLly;
    @BindView(R.id.station_city_tv)
    TextView stationCityTv;
    @BindView(R.id.station_method_lly)
    LinearLayout stationMethodLly;
    @BindView(R.id.station_method_tv)
    TextView stationMethodTv;
    @BindView(R.id.station_music_style_lly)
    LinearLayout stationMusicStyleLly;
    @BindView(R.id.station_num_edt)
    ClearEditText stationNumEdt;
    @BindView(R.id.station_price_edt)
    ClearEditText stationPriceEdt;
    @BindView(R.id.tag_cloud_view)
    TagCloudView tagCloudView;
    @BindView(R.id.station_artist_method_tv)
    TextView stationArtistMethodTv;
    @BindView(R.id.station_artist_method_lly)
    LinearLayout stationArtistMethodLly;

    /**
     * Created with a null callback. The positive button set in initListener routes the chosen date
     * to onDateSet by hand.
     */
    DatePickerDialog dialog;
    /**
     * Holds the last accepted date and is used to reposition the picker each time it opens.
     */
    Calendar calendar;
    /**
     * The incoming profile, or null when none was passed. It is also forwarded to
     * SelectTagActivity, and its style list is kept in step with new tag picks.
     */
    StationPerformerBean serBean;

    /**
     * Both builders get their items in initListener. show() is called on them each time a row is
     * tapped.
     */
    AlertDialog.Builder methodDialog;
    AlertDialog.Builder artistMethodDialog;

    /**
     * Ids of the chosen style tags, sent as josn.style. initData replaces it with the bean's list,
     * and a tag result clears and refills it.
     */
    List<String> styleId = new ArrayList<>();

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_station_professionartist);
        ButterKnife.bind(this);
        toolBar.setTextCenter(getString(R.string.station_profession));
        toolBar.setTextRight(getString(R.string.edit_save));
        MUtils.setRippleView(stationTimeLly);
        MUtils.setRippleView(stationCityLly);
        MUtils.setRippleView(stationMethodLly);
        MUtils.setRippleView(stationMusicStyleLly);
        MUtils.setRippleView(stationArtistMethodLly);
        // Count and price are each capped at 9 characters.
        stationNumEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
        stationPriceEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
        calendar = Calendar.getInstance(); //得到日历
        // The picker starts on today, and setMaxDate blocks future days in the picker itself.
        dialog = new DatePickerDialog(this, null, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        methodDialog = new AlertDialog.Builder(context);

    }


    @Override
    public void initListener(Bundle savedInstanceState) {
        toolBar.tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order — date, city, count, price — and the first failure shows
                // its snackbar and stops the save.
                if (TextUtils.isEmpty(stationTimeTv.getText())) {
                    MUtils.showSnackbar(toolBar, context.getResources().getString(R.string.input_time), null, null);
                    return;
                }


                // The city passes if the incoming bean already had a city name, or if a city was
                // picked on this screen (its code is then stored as the view's tag).
                if ((serBean == null || TextUtils.isEmpty(serBean.cityName)) && stationCityTv.getTag() == null) {
                    MUtils.showSnackbar(toolBar, context.getResources().getString(R.string.input_city), null, null);
                    return;
                }
                if (TextUtils.isEmpty(stationNumEdt.getText().toString().trim())) {
                    MUtils.showSnackbar(toolBar, context.getResources().getString(R.string.input_artist_num), null, null);
                    return;
                }
                if (TextUtils.isEmpty(stationPriceEdt.getText().toString().trim())) {
                    MUtils.showSnackbar(toolBar, context.getResources().getString(R.string.input_artist_price), null, null);
                    return;
                }
                PerformerJosn josn = new PerformerJosn();
                josn.performerId = String.valueOf(SPUtileBiz.getInstance().getUserID());
                josn.userType = String.valueOf(SPUtileBiz.getInstance().getUserType());
                josn.birthday = stationTimeTv.getText().toString().trim();
                // With no city picked on this screen, cityCode is sent as "0", even when the bean
                // supplied a city name.
                if (stationCityTv.getTag() == null) {
                    josn.cityCode = "0";
                } else
                    josn.cityCode = (String) stationCityTv.getTag();
                josn.performerCount = stationNumEdt.getText().toString().trim();
                josn.price = stationPriceEdt.getText().toString().trim();
                josn.style = styleId;

                // The type codes come from the displayed text. performerType is "1" only for
                // exactly 个人, and showType is "1" only for exactly 伴奏带. Any other text gives "2".
                if ("个人".equals(stationMethodTv.getText().toString())) {
                    josn.performerType = "1";
                } else {
                    josn.performerType = "2";
                }
                if ("伴奏带".equals(stationArtistMethodTv.getText().toString().trim())) {
                    josn.showType = "1";
                } else {
                    josn.showType = "2";
                }

                submits(JSON.toJSONString(josn));

            }
        });

        String[] item = {"个人", "团体"};
        // The dialog index maps straight to a label: which 0 sets the first string, and which 1
        // sets the second.
        DialogInterface.OnClickListener listener = (dialog, which) -> {
            switch (which) {
                case 0:
                    stationMethodTv.setText("个人");
                    break;
                case 1:
                    stationMethodTv.setText("团体");
                    break;
            }
        };
        methodDialog = new AlertDialog.Builder(context).setItems(item, listener);

        String[] item2 = {"伴奏带", "现场乐队"};
        DialogInterface.OnClickListener listener2 = (dialog, which) -> {
            switch (which) {
                case 0:
                    stationArtistMethodTv.setText("伴奏带");
                    break;
                case 1:
                    stationArtistMethodTv.setText("现场乐队");
                    break;
            }
        };
        artistMethodDialog = new AlertDialog.Builder(context).setItems(item2, listener2);

        // The positive button reads the picker's current year, month and day and calls onDateSet
        // directly with a null view. onDateSet does not use the view.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "完成", (dialogInterface, which) -> {
            DatePicker datePicker = dialog.getDatePicker();
            onDateSet(null, datePicker.getYear(),
                    datePicker.getMonth(),
                    datePicker.getDayOfMonth());
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // With a bean, every field is filled from it. A performerType of 1 shows 个人, and any other
        // value shows 团体. Without a bean, both choices default to their first option.
        serBean = null;
        if (getIntent().hasExtra("bean"))
            serBean = (StationPerformerBean) getIntent().getSerializableExtra("bean");
        if (serBean != null) {
            stationTimeTv.setText(serBean.birthday);
            stationCityTv.setText(serBean.cityName);
            if (serBean.performerType == 1)
                stationMethodTv.setText("个人");
            else
                stationMethodTv.setText("团体");
            stationArtistMethodTv.setText(serBean.showType);

            // Concatenating with "" turns the numeric count and price into text.
            stationNumEdt.setText("" + serBean.performerCount);
            stationPriceEdt.setText("" + serBean.price);
            List<String> styles = serBean.style;
            tagCloudView.setTags(styles, false);
            styleId = serBean.styleId;
            // The birthday string is parsed with the date_broken_day pattern into calendar, so the
            // picker opens on the stored date.
            Date date = DateHelper.getInstance().getDate(DateHelper.date_broken_day, serBean.birthday);
            calendar.setTime(date);
            dialog.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        } else {
            stationMethodTv.setText("个人");
            stationArtistMethodTv.setText("伴奏带");
        }
    }


    @OnClick({R.id.station_artist_method_lly, R.id.station_time_lly, R.id.station_city_lly,
            R.id.station_method_lly, R.id.station_music_style_lly})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.station_artist_method_lly:
                // setCanceledOnTouchOutside is set on the dialog each time show() creates one.
                artistMethodDialog.show().setCanceledOnTouchOutside(true);
                break;
            case R.id.station_method_lly:
                methodDialog.show().setCanceledOnTouchOutside(true);
                break;
            case R.id.station_music_style_lly:
                Intent intent2 = new Intent(context, SelectTagActivity.class);
                intent2.putExtra("bean", serBean);
                // Request code 2 tells onActivityResult that this result holds style tags; request
                // code 1 below is the city.
                MUtils.startActivityForResult(context, intent2, 2);
                break;
            case R.id.station_city_lly:
                MUtils.startActivityForResult(context, new Intent(context, CityListActivity.class), 1);
                break;
            case R.id.station_time_lly:
                // The picker is reset to the last accepted date before it opens, so a change that
                // was scrolled to but never confirmed is not shown again.
                dialog.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dialog.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results with a "bean" extra change anything; a cancelled picker leaves
        // the fields as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    if (data != null && data.hasExtra("bean")) {
                        IndexModel cityBean = (IndexModel) data.getSerializableExtra("bean");
                        stationCityTv.setText(cityBean.cityName);
                        // The city code is kept in the view's tag, and the save reads it from
                        // there.
                        stationCityTv.setTag(cityBean.cityCode);
                    }
                    break;
                case 2:
                    if (data != null && data.hasExtra("bean")) {
                        SysTagIntentPraBean tagBean = (SysTagIntentPraBean) data.getSerializableExtra("bean");
                        List<String> str = new ArrayList<>();
                        // styleId is cleared and refilled in the same order as the labels in str,
                        // so each id lines up with its label.
                        styleId.clear();
                        for (int i = 0; i < tagBean.tags.size(); i++) {
                            str.add(tagBean.tags.get(i).desc);
                            styleId.add(String.valueOf(tagBean.tags.get(i).id));
                        }
                        // Updating serBean.style means that reopening SelectTagActivity receives
                        // the latest selection.
                        if (serBean != null)
                            serBean.style = str;
                        tagCloudView.getTags().clear();
                        tagCloudView.setTags(str, false);
                    }
                    break;
            }
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        String str;
        // The picker's month counts from 0, and single-digit months and days get a leading zero.
        // For example, month 2 and day 5 become year-03-05.
        month += 1;//月份从0开始
        if (month < 10) {
            if (dayOfMonth < 10) {
                str = year + "-" + "0" + month + "-" + "0" + dayOfMonth;
            } else {
                str = year + "-" + "0" + month + "-" + dayOfMonth;
            }
        } else {
            if (dayOfMonth < 10) {
                str = year + "-" + month + "-" + "0" + dayOfMonth;
            } else {
                str = year + "-" + month + "-" + dayOfMonth;
            }
        }
        // The padded string is parsed back with the same pattern. A date accepted only if it is
        // before now is shown, stored in calendar and synced to the picker; a later one shows the
        // station_date_hint message and changes nothing.
        Date date = DateHelper.getInstance().getDate(DateHelper.date_broken_day, str);
        if (date.getTime() < System.currentTimeMillis()) {
            stationTimeTv.setText(str);
            calendar.setTime(date);
            dialog.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        } else
            PhoneHelper.getInstance().show(getString(R.string.station_date_hint));

    }

    /**
     * 提交
     */
    private void submits(String str) {
        // The whole profile goes as one JSON string in performerJson. As in NoticeActivity, the
        // progress dialog is dismissed before either outcome is handled.
        showProgressDialog(true, "");
        ApiParams params = new ApiParams();
        params.add("performerJson", str);
        ApiHelper.post(ctx.getApplicationContext(), "/suapp/performer/edit", params, bean -> {
            dismissProgressDialog();
            if (bean.isSuccess()) {
                KLog.e("showstarttool", bean);
                MUtils.showSnackbar(
                        toolBar, context.getResources().getString(R.string.submit_success), null, null);
                //发送Event
                CanBus.getDefault().post("", 103);
                onBackPressed();
            } else {
                if (!TextUtils.isEmpty(bean.msg))
                    MUtils.showSnackbar(toolBar, bean.msg, null, null);
            }
        });
    }
}
