/*
 * Edits the logged-in user's profile, with the form sections chosen by the stored user type (3, 2
 * or 5, as the existing comments label them). initView binds views, picks sections and registers
 * on CanBus code 101; initData fills fields from an optional "bean" extra into spBean. Taps open
 * child screens with request codes 1 (city), 2 (tags) and 3 (map), and onActivityResult copies
 * their results into views, spBean and styleId. Save validates the form, uploads a new avatar if
 * onCanBus delivered one, then submitsready builds a BaseUserJson and submits posts it, broadcasts
 * code 103 and leaves.
 */
package com.pellavio.manage.activity.waystation;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.activity.helper.CutImgHelper;
import com.pellavio.manage.base.BaseActivity;
import com.pellavio.manage.constant.Constants;
import com.pellavio.manage.model.IndexModel;
import com.pellavio.manage.model.station.BaseUserJson;
import com.pellavio.manage.model.station.StationPerformerBean;
import com.pellavio.manage.model.station.StationSiteBean;
import com.pellavio.manage.model.station.SysTagIntentPraBean;
import com.pellavio.manage.network.ApiParams;
import com.pellavio.manage.network.newApi.ApiHelper;
import com.pellavio.manage.utils.CanBus;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.utils.PhoneHelper;
import com.pellavio.manage.utils.SPUtileBiz;
import com.pellavio.manage.utils.fileUploadUtil.UploadFileUtil;
import com.pellavio.manage.view.ClearEditText;
import com.pellavio.manage.view.MyToolBar;
import com.pellavio.manage.view.dialog.TimeSelectDialog;
import com.socks.library.KLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as focus listener and TextWatcher for mDetail, so the clear icon appears only while that
 * field is focused and holds text.
 */
public class BasicActivity extends BaseActivity implements View.OnFocusChangeListener, TextWatcher {

    @BindView(R.id.tool_bar)
    MyToolBar toolBar;
    @BindView(R.id.ll_root)
    LinearLayout mRoot;
    //艺人 场地 唯一标识
    @BindView(R.id.station_name_edt)
    ClearEditText stationNameEdt;
    @BindView(R.id.iv_avatar)
    SimpleDraweeView ivAvatar;
    //场地 特有
    @BindView(R.id.area_name)
    TextView mAreaName;
    @BindView(R.id.city_name)
    TextView mCityName;
    @BindView(R.id.show_phone_str)
    ClearEditText mShowPhoneInput;
    @BindView(R.id.begin_time)
    TextView mTimeStart;
    @BindView(R.id.end_time)
    TextView mTimeEnd;
    @BindView(R.id.num_people)
    ClearEditText mNunPeople;
    @BindView(R.id.price_detail_msg)
    ClearEditText mPriceMsg;
    //艺人 特有
    @BindView(R.id.artist_member_num)
    ClearEditText mAriistCNum;
    @BindView(R.id.artist_type)
    TextView mAriistCType;
    @BindView(R.id.artist_create_time)
    ClearEditText mAriistCTime;

    //基本信息

    //主办方 负责人
    @BindView(R.id.charge_name)
    ClearEditText mChargeName;
    @BindView(R.id.charge_phone)
    ClearEditText mChargePhone;
    @BindView(R.id.charge_email)
    ClearEditText mChargeEmail;
    @BindView(R.id.detail_msg)
    EditText mDetail;
    @BindView(R.id.clear_detail)
    ImageView mClear;

    //根据用户类型判断 展示组件

    @BindView(R.id.artist_P)
    LinearLayout mAriistP;
    @BindView(R.id.area_p)
    LinearLayout mAreaP;

    /**
     * One dialog serves both time fields; each tap replaces its select listener, so the picked
     * time goes to whichever field was tapped last.
     */
    private TimeSelectDialog selectDialog;

    //区域 时间 价格
    //场地特有
    @BindView(R.id.time_p)
    LinearLayout mTimeP;
    @BindView(R.id.price_p)
    LinearLayout mPriceP;
    //音乐风格
    @BindView(R.id.artist_music)
    LinearLayout mMusicType;
    @BindView(R.id.show_phone)
    LinearLayout mShowPhone;
    /**
     * Null unless the launching intent carried "bean"; onActivityResult writes style and
     * coordinates into it, and submitsready reads avatar and coordinates from it.
     */
    private StationPerformerBean spBean;

    private CutImgHelper helper;

    @OnClick({R.id.city_name, R.id.area_name, R.id.iv_avatar, R.id.begin_time,
            R.id.end_time, R.id.clear_detail, R.id.artist_type, R.id.artist_music})
    public void click(View view) {

        switch (view.getId()) {
            case R.id.clear_detail:
                mDetail.getText().clear();
                mClear.setVisibility(View.GONE);
                break;
            case R.id.iv_avatar:

                // Created and added to the block manager only on the first avatar tap, so later
                // taps reuse the same helper.
                if (helper == null) {
                    helper = new CutImgHelper(2);
                    helper.setWHsize(Constants.W, Constants.W);
                    getCanBlockManager().add(helper, mRoot);
                }
                helper.showOptionsDialog(true);

                break;
            case R.id.city_name:

                Intent intentCity = new Intent(context, CityListActivity.class);
                MUtils.startActivityForResult(context, intentCity, 1);

                break;
            case R.id.area_name://地图定位

                String cityName = mCityName.getText().toString().trim();
                // The map screen needs a city, so it does not open until one has been picked or
                // loaded.
                if (TextUtils.isEmpty(cityName)) {
                    MUtils.showSnackbar(toolBar, context.getResources().getString(R.string.input_city_f), null, null);
                } else {
                    Intent intent = new Intent(context, MapSetPositionActivity.class);
                    intent.putExtra("cityName", cityName);
                    // Passes the stored address and coordinates so the map can open at the saved
                    // place; with no spBean only the city name is sent.
                    if (spBean != null) {
                        StationSiteBean bean = new StationSiteBean();
                        bean.address = spBean.address;
                        bean.longitude = spBean.longitude;
                        bean.latitude = spBean.latitude;
                        intent.putExtra("bean", bean);
                    }
                    MUtils.startActivityForResult(context, intent, 3);
                }
                break;
            case R.id.begin_time://营业开始时间
                selectDialog.setOnSelectListener((hour, minute) -> {
                    // Zero-pads both parts: hour 9, minute 5 gives text "09:05" and tag "0905";
                    // the save check parses the tag as 905 to compare times.
                    String strHour = (hour < 10 ? "" + "0" : "") + hour;
                    String tag = strHour + ":";
                    tag += minute < 10 ? "0" + minute : minute;
                    mTimeStart.setText(tag);
                    mTimeStart.setTag(tag.replace(":", ""));
                    return null;
                });
                selectDialog.show();
                break;
            case R.id.end_time://营业结束时间

                selectDialog.setOnSelectListener((hour, minute) -> {
                    String strHour = (hour < 10 ? "" + "0" : "") + hour;
                    String tag = strHour + ":";
                    tag += minute < 10 ? "0" + minute : minute;
                    mTimeEnd.setText(tag);
                    mTimeEnd.setTag(tag.replace(":", ""));
                    return null;
                });
                selectDialog.show();

                break;

            case R.id.artist_type:

                // which 0 sets mTeamType 1 and which 1 sets 2, the values sent as performerType.
                new AlertDialog.Builder(context).setItems(new String[]{"个体", "团体"},
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case 0:
                                        mTeamType = 1;
                                        mAriistCType.setText("个体");
                                        //个体
                                        break;
                                    case 1:
                                        mTeamType = 2;
                                        mAriistCType.setText("团体");
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }).show();
                break;

            case R.id.artist_music://选择音乐类型

                Intent intentTag = new Intent(context, SelectTagActivity.class);
                // Passes the current spBean, which is null when the screen was opened without a
                // "bean" extra.
                intentTag.putExtra("bean", spBean);
                MUtils.startActivityForResult(context, intentTag, 2);
                break;
        }

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_station_basic);
        ButterKnife.bind(this);
        setToolbar(toolBar);
        toolBar.setTextCenter(getString(R.string.station_basic));
        toolBar.setTextRight(getString(R.string.edit_save));


        // Read before the switch; a type other than 3, 2 or 5 leaves every section as the layout
        // defines it.
        mUserType = SPUtileBiz.getInstance().getUserType();

        // Subscribes to code 101 so onCanBus receives the chosen avatar path; onDestroy
        // unsubscribes with the same code.
        CanBus.getDefault().register(this, 101);


        switch (mUserType) {
            case 3://场地
                //场地编辑
                mAreaP.setVisibility(View.VISIBLE);
                mAriistP.setVisibility(View.GONE);

                mShowPhone.setVisibility(View.VISIBLE);
                mMusicType.setVisibility(View.GONE);

                mTimeP.setVisibility(View.VISIBLE);
                mPriceP.setVisibility(View.VISIBLE);

                break;
            case 2://艺人

                mAreaP.setVisibility(View.GONE);
                mAriistP.setVisibility(View.VISIBLE);

                mShowPhone.setVisibility(View.GONE);
                mMusicType.setVisibility(View.VISIBLE);

                mTimeP.setVisibility(View.GONE);
                mPriceP.setVisibility(View.GONE);
                break;
            case 5:
                //主办方 只展示 名称
                mAreaP.setVisibility(View.GONE);
                mAriistP.setVisibility(View.GONE);

                mShowPhone.setVisibility(View.GONE);
                mMusicType.setVisibility(View.GONE);

                mTimeP.setVisibility(View.GONE);
                mPriceP.setVisibility(View.GONE);
                break;
        }


    }

    @Override
    public void initListener(Bundle savedInstanceState) {

        toolBar.tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in order and the first failure shows its message and stops the save,
                // so only one error is shown at a time.
                if (TextUtils.isEmpty(mChargePhone.getText().toString().trim())) {
                    MUtils.showSnackbar(toolBar, "请填写负责人手机", null, null);
                    return;
                } else if (!PhoneHelper.getInstance().isFixedPhone(mChargePhone.getText().toString().trim()) && !PhoneHelper.getInstance().isPhoneNumber(mChargePhone.getText().toString().trim())) {
                    MUtils.showSnackbar(toolBar, "请输入正确号码", null, null);
                    return;
                } else if (TextUtils.isEmpty(stationNameEdt.getText().toString().trim())) {
                    MUtils.showSnackbar(toolBar, getString(R.string.input_station_name_hint), null, null);
                    return;
                } else if (TextUtils.isEmpty(mChargeEmail.getText().toString().trim())) {
                    MUtils.showSnackbar(toolBar, getString(R.string.input_station_email_hint), null, null);
                    return;
                } else if (TextUtils.isEmpty(mChargeName.getText().toString().trim())) {
                    MUtils.showSnackbar(toolBar, "请填写负责人姓名", null, null);
                    return;
                }
                //处理特殊字符
                String stationName = stationNameEdt.getText().toString().trim();
                // Rejects a name only when the whole trimmed name equals one of these two symbols.
                if (stationName.equals("↟") || stationName.equals("↡")) {
                    MUtils.showSnackbar(toolBar, "名称中含有不支持的特殊符号，请重新填写", null, null);
                    return;
                }

                // Only site users (type 3) must give business hours.
                if (mUserType == 3) {
                    String begin = mTimeStart.getText().toString().trim();
                    String end = mTimeEnd.getText().toString().trim();
                    if (TextUtils.isEmpty(begin)) {
                        MUtils.showSnackbar(toolBar, "请选择营业起始时间", null, null);
                        return;
                    } else if (TextUtils.isEmpty(end)) {
                        MUtils.showSnackbar(toolBar, "请选择营业结束时间", null, null);
                        return;
                    } else {
                        // Tags hold the times without the colon, so "09:30" becomes 930 and
                        // "18:00" becomes 1800 and integer order matches clock order; equal start
                        // and end times pass.
                        int bInt = Integer.parseInt((String) (mTimeStart.getTag()));
                        int eInt = Integer.parseInt((String) (mTimeEnd.getTag()));
                        if (bInt > eInt) {
                            MUtils.showSnackbar(toolBar, "营业起始时间选择错误", null, null);
                            return;
                        }
                    }
                }
                // avatar is set only by onCanBus, so a new image is uploaded first and its URL
                // passed on; otherwise submitsready gets null and keeps spBean's avatar.
                if (!TextUtils.isEmpty(avatar)) {
                    showProgressDialog(true, "");
                    String path = MUtils.getBitmapStringByNetWork(context, avatar);
                    upLoadImage(new File(path));
                } else {
                    submitsready(null);
                }
            }
        });

        mDetail.setOnFocusChangeListener(this);
        mDetail.addTextChangedListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Built here, before any click can reach it, because both time handlers call it without a
        // null check.
        selectDialog = new TimeSelectDialog(ctx, 0, 0);

        // Without the extra every field stays empty and spBean stays null.
        if (getIntent().hasExtra("bean")) {
            spBean = (StationPerformerBean) getIntent().getSerializableExtra("bean");
            MUtils.setDraweeImage(ivAvatar, spBean.avatar, Constants.dp_50, Constants.dp_50);
            switch (mUserType) {
                case 3: //场地
                    stationNameEdt.setText(spBean.siteName);

                    mAreaName.setText(spBean.address);
                    mShowPhoneInput.setText(spBean.contact);
                    mTimeStart.setText(spBean.businessStartDate);//营业开始时间
                    mTimeEnd.setText(spBean.businessEndDate);//营业结束时间
                    mNunPeople.setText(spBean.siteCount + "");//能容纳人数
                    mPriceMsg.setText(spBean.cost);

                    if (!TextUtils.isEmpty(spBean.businessStartDate)) {
                        // Tags are set only for non-empty times, matching the format the picker
                        // writes, so the save check can parse them.
                        mTimeStart.setTag(spBean.businessStartDate.replace(":", ""));
                    }
                    if (!TextUtils.isEmpty(spBean.businessEndDate)) {
                        mTimeEnd.setTag(spBean.businessEndDate.replace(":", ""));
                    }
                    break;
                case 2://艺人

                    mTeamType = spBean.performerType;
                    stationNameEdt.setText(spBean.performerName);

                    mAriistCTime.setText(spBean.birthday);
                    // Any performerType other than 1 is shown as "团体".
                    mAriistCType.setText(spBean.performerType == 1 ? "个体" : "团体");
                    mAriistCNum.setText(spBean.performerCount + "");

                    break;
                case 5:
                    //主办方 只展示 主办方名称
                    stationNameEdt.setText(spBean.organizerName);
                    break;
            }

            // The tag carries the city code that submitsready parses at save time; the text only
            // shows the name.
            mCityName.setTag(spBean.cityCode);
            mCityName.setText(spBean.cityName);

            mChargeName.setText(spBean.contactName);
            mChargePhone.setText(spBean.telephone);
            mChargeEmail.setText(spBean.mail);
            mDetail.setText(spBean.introduction);

        }
    }

    /**
     * Set from spBean in initData or from the type dialog, and sent as performerType for type 2.
     */
    private int mTeamType;//团队类型 1 个体 2 团体


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus shows the clear icon only if the field already has text; losing focus
        // always hides it.
        if (hasFocus) {
            if (!TextUtils.isEmpty(mDetail.getText().toString())) {
                mClear.setVisibility(View.VISIBLE);
            }
        } else {

            mClear.setVisibility(View.GONE);
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Changes made while the field lacks focus leave the icon as it is.
        if (mDetail.hasFocus()) {
            if (!TextUtils.isEmpty(s.toString())) {
                mClear.setVisibility(View.VISIBLE);
            } else {
                mClear.setVisibility(View.GONE);
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled child screens change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    if (data != null && data.hasExtra("bean")) {
                        IndexModel bean1 = (IndexModel) data.getSerializableExtra("bean");

                        mCityName.setText(bean1.cityName);
                        // Stored as a String because submitsready casts the tag to String before
                        // parsing it.
                        mCityName.setTag(bean1.cityCode + "");

                    }
                    break;
                case 2:
                    if (data != null && data.hasExtra("bean")) {
                        SysTagIntentPraBean bean2 = (SysTagIntentPraBean) data.getSerializableExtra("bean");
                        List<String> tags = new ArrayList<>();
                        // Cleared first so styleId holds only the latest selection; descriptions
                        // go to spBean.style and ids to styleId in the same order.
                        styleId.clear();
                        for (int i = 0; i < bean2.tags.size(); i++) {
                            tags.add(bean2.tags.get(i).desc);
                            styleId.add(bean2.tags.get(i).id);
                        }
                        spBean.style = tags;
                    }
                    break;
                case 3:
                    if (data != null && data.hasExtra("bean")) {
                        StationSiteBean bean3 = (StationSiteBean) data.getSerializableExtra("bean");
                        mAreaName.setText(bean3.address);
                        // Saved with the profile, which sends spBean's coordinates.
                        spBean.longitude = bean3.longitude;
                        spBean.latitude = bean3.latitude;
                    }
                    break;
            }
        }
    }

    /**
     * Local file path of a newly chosen avatar; stays null until onCanBus sets it.
     */
    private String avatar;
    /**
     * Empty until the tag screen returns; submitsready sends it only when non-empty, so json.style
     * otherwise keeps its default.
     */
    private List<Integer> styleId = new ArrayList<>();


    public void onCanBus(Intent intent) {

        if (intent.hasExtra("fromid") && intent.getIntExtra("fromid", -1) == 2) {

            String path = intent.getStringExtra("bean");
            MUtils.setDraweeImage(ivAvatar, "file://" + path, Constants.dp_50, Constants.dp_50);
            avatar = path;

            KLog.e("showstarttool", "onCanBus  file://" + path);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CanBus.getDefault().unregister(this, 101);
    }


    private int mUserType;

    /**
     * Checks the network first and closes the progress dialog the save button opened, because no
     * upload callback will run to close it.
     */
    private void upLoadImage(File file) {
        if (!PhoneHelper.getInstance().isNetworkConnected()) {
            dismissProgressDialog();
            PhoneHelper.getInstance().show("网络链接失败...");
            return;
        }
        UploadFileUtil.UPLoadImgFile(this, file, new UploadFileUtil.OnUploadStatus() {
            @Override
            public void onUploadSuccess(String url) {
                // On success it goes straight on to building and posting the profile with the new
                // URL.
                submitsready(url);
            }

            @Override
            public void onUploadFail(String s) {
                dismissProgressDialog();
                MUtils.showSnackbar(toolBar, "头像上传失败，请重试", null, null);
            }
        });

    }


    /**
     * Builds the payload from fields common to all types, then adds type 2 or type 3 fields; the
     * id comes from the stored user ID, not from spBean.
     */
    private void submitsready(String url) {
        BaseUserJson json = new BaseUserJson();
        json.id = String.valueOf(SPUtileBiz.getInstance().getUserID());
        json.name = stationNameEdt.getText().toString().trim();
        json.mail = mChargeEmail.getText().toString().trim();
        json.contactName = mChargeName.getText().toString().trim();
        json.telephone = mChargePhone.getText().toString().trim();
        // Parses the city tag; it expects a String holding digits, as set by initData or the city
        // result.
        json.cityCode = Integer.parseInt((String) mCityName.getTag());
        json.introduction = mDetail.getText().toString().trim();

        // An empty or null url means no new upload, so the avatar already on spBean is resent.
        if (!TextUtils.isEmpty(url)) {
            json.avatar = url;
        } else {
            json.avatar = spBean.avatar;
        }
        //type=2
        if (mUserType == 2) {
            json.birthday = mAriistCTime.getText().toString().trim();
            json.performerType = mTeamType;
            // Defaults to 1 when the member count is blank; otherwise the typed text is parsed as
            // an integer.
            json.performerCount = 1;
            if (!TextUtils.isEmpty(mAriistCNum.getText().toString().trim())) {
                json.performerCount = Integer.parseInt(mAriistCNum.getText().toString().trim());
            }

            if(styleId.size() > 0){
                json.style = styleId;
            }

        } else if (mUserType == 3) {
            //type=3
            json.address = mAreaName.getText().toString();
            // Coordinates come from spBean, which the map result updates.
            json.longitude = spBean.longitude;
            json.latitude = spBean.latitude;

            json.contact = mShowPhoneInput.getText().toString();

            // Defaults to 0 when the capacity is blank; otherwise the typed text is parsed as an
            // integer.
            json.siteCount = 0;
            if (!TextUtils.isEmpty(mNunPeople.getText().toString().trim())) {
                json.siteCount = Integer.parseInt(mNunPeople.getText().toString().trim());
            }

            json.businessStartDate = mTimeStart.getText().toString().trim();
            json.businessEndDate = mTimeEnd.getText().toString().trim();

            json.cost = mPriceMsg.getText().toString().trim();
        }
        // fastjson turns the object into a JSON string, which submits sends as one form value.
        submits(JSON.toJSONString(json));
    }

    /**
     * Posts the JSON under the key baseUserJson; the callback closes the progress dialog in both
     * outcomes and shows the server message on failure only when one is present.
     */
    private void submits(String base) {
        ApiParams params = new ApiParams();
        params.put("baseUserJson", base);
        showProgressDialog(true, "");
        ApiHelper.post(ctx, "/suapp/user/edit/userinfo", params, result -> {
            dismissProgressDialog();
            if (result.isSuccess()) {
                KLog.e("showstarttool", result);
                MUtils.showSnackbar(toolBar, context.getResources().getString(R.string.submit_success), null, null);
                // Broadcasts on code 103 with an empty payload before the screen closes.
                CanBus.getDefault().post("", 103);
                onBackPressed();
            } else {
                if(!TextUtils.isEmpty(result.msg)){
                    MUtils.showSnackbar(toolBar, result.msg, null, null);
                }

            }
        });
    }
}
