/*
 * Builds the form for creating a calendar event or, when an EventBean arrives in the intent, for
 * editing or deleting that event. initView reads the intent extras that initData and initFormData
 * then use: a null bean gives defaults with the start rounded down to the hour and a one-hour
 * span, while a bean fills every field from the stored event. Pickers, popup menus and child
 * activities write into shared fields (the calendars and their millis, repeatRule, endRepeatTime,
 * remind, approval, contractStatus, lockStatusType), and putData or deleteEvent reads them to post
 * to the event API. After a successful post the local calendar data is refreshed, an EventBean is
 * posted on EventBus and the screen finishes.
 */
package com.pellavio.manage.booking.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.elrolin.calendar.widget.calendar.Event;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.activity.gradeManagement.MatterDetailActivity;
import com.pellavio.manage.base.BaseKeymapActivity;
import com.pellavio.manage.booking.bean.EventBean;
import com.pellavio.manage.booking.calendar.EventRecurrence;
import com.pellavio.manage.booking.view.IteamView;
import com.pellavio.manage.network.ApiParams;
import com.pellavio.manage.network.newApi.ApiHelper;
import com.pellavio.manage.utils.CalendarUtils;
import com.pellavio.manage.utils.LogUtil;
import com.pellavio.manage.view.dialog.DateHourDialog;
import com.pellavio.manage.view.dialog.DefaultDialog;
import com.pellavio.manage.view.pop.SelectMenuView;
import com.pellavio.manage.view.pop.SelectPopMenuView;
import com.pellavio.manage.view.root.LoadingType;
import com.pellavio.manage.view.switchbutton.SwitchButton;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class CreateEventActivity extends BaseKeymapActivity implements View.OnClickListener {

    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.iv_user)
    IteamView iv_user;
    @BindView(R.id.item_start_time)
    IteamView item_start_time;
    @BindView(R.id.item_end_time)
    IteamView item_end_time;
    @BindView(R.id.item_repeat)
    IteamView item_repeat;
    @BindView(R.id.item_end_repeat)
    IteamView item_end_repeat;
    @BindView(R.id.item_remind)
    IteamView item_remind;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.btn_bottom)
    Button btn_bottom;
    @BindView(R.id.btn_schedule_m)
    Button btn_schedule_bottom;
    @BindView(R.id.layout_creat_user)
    LinearLayout layout_creat_user;

    @BindView(R.id.show_bp_p)
    LinearLayout showBP;
    @BindView(R.id.show_bp_status)
    TextView showBPStatus;

    @BindView(R.id.show_ht_p)
    LinearLayout showHT;
    @BindView(R.id.show_ht_status)
    TextView showHTStr;

    @BindView(R.id.lock_status)
    TextView lockStatus;
    @BindView(R.id.lock_str)
    TextView lockDes;
    @BindView(R.id.off_btn)
    SwitchButton switchButton;

    /**
     * Non-null only in edit mode. isEdit, isRepeatEvent, putData and deleteEvent all branch on it,
     * and its event supplies the original and next occurrence times sent with updates and deletes.
     */
    private EventBean from_event_bean;

    /**
     * Shown only when saving a repeating event in edit mode, to choose the update scope.
     * selectPopMenuView_delete plays the same role for deletes and sets deleteType.
     */
    private SelectPopMenuView selectPopMenuView;

    private SelectPopMenuView selectPopMenuView_delete;

    private SelectMenuView menuApproval;
    private SelectMenuView menuContractStatus;

    /**
     * onActivityResult uses these request codes to tell which child activity returned: repeat, end
     * repeat or remind.
     */
    private final int requestCode_repeat = 101;
    private final int requestCode_end_repeat = 102;
    private final int requestCode_end_remind = 103;
    /**
     * Lock flag sent as eventLock, where 0 is unlocked and 1 is locked. It follows the switch, or
     * is set from the bean when the switch is hidden.
     */
    private int lockStatusType = 0;


    /**
     * Working start and end of the event. start_time and end_time hold their millis for the
     * request and are updated each time a calendar is replaced.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;

    /**
     * endRepeatTime is the value appended as UNTIL in putData and parsed by
     * EndRepeatActivity.parseStr; endRepeatText is only its display form.
     */
    private String endRepeatText;
    private String endRepeatTime;
    /**
     * Rule without its UNTIL part; empty means the event does not repeat.
     */
    private String repeatRule;
    /**
     * ParameterPut leaves an empty updateType or deleteType out of the request. "1" marks a single
     * non-repeating event, and "2" and "3" come from the scope menus.
     */
    private String updateType;
    private String deleteType;
    private String remind;
    private String approval;
    private String contractStatus;
    private long start_time;
    private long end_time;
    /**
     * Optional start passed in the intent; 0 means start from the current time.
     */
    private long start_time_Millis;

    /**
     * Defaults for create mode: no repeat, remind "0", approval "3" and contract status "0", the
     * same codes initFormData uses for its third approval option and for an unsigned contract.
     * Zero times count as unset in putData.
     */
    public CreateEventActivity() {
        this.repeatRule = "";
        this.endRepeatTime = "";
        this.remind="0";
        this.updateType = "";
        this.deleteType = "";
        this.approval = "3";
        this.contractStatus = "0";
        start_time = 0;
        end_time = 0;
        start_time_Millis=0;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_create_event;
    }

    @Override
    protected void initView() {
        // Both extras are read here, so initData must run after initView to see them.
        from_event_bean = getIntent().getParcelableExtra("from_event_bean");
        start_time_Millis=getIntent().getLongExtra("start_time_Millis",0);

        if (from_event_bean != null) {
            setTitle("编辑事件");
            layout_creat_user.setVisibility(View.VISIBLE);
        } else {
            setTitle("创建事件");
            layout_creat_user.setVisibility(View.GONE);
        }
        rootView.setTextRight("完成");
        // The delete button stays hidden until initFormData finds a bean, and the end-repeat row
        // stays hidden until a repeat rule exists.
        btn_bottom.setVisibility(View.GONE);
        item_end_repeat.setVisibility(View.GONE);

        selectPopMenuView = new SelectPopMenuView(this);
        selectPopMenuView.setStr("此为重复事件", "仅更新此事件", "更新将来所有事件", null, "取消", false);

        selectPopMenuView_delete = new SelectPopMenuView(this);
        selectPopMenuView_delete.setStr("此为重复事件", "仅删除此事件", "删除将来所有事件", null, "取消", false);

        menuApproval = new SelectMenuView(context);
        menuContractStatus = new SelectMenuView(context);

        // Option order matters. The approval listener stores the selected index as its code, and
        // the contract listener maps indexes to its own codes.
        menuApproval.setStr("已有批文", "已递交报批手续", "还未递交报批手续");
        menuContractStatus.setStr("已签订", "签订中", "未签订");
    }

    @Override
    protected void initListner() {
        // Three cases. Editing a repeating event asks for the update scope first, editing a single
        // event sends updateType "1", and creating leaves updateType empty so it is not sent.
        rootView.getToolbar().setOnClickRightListener(v -> {
            if (isEdit() && isRepeatEvent()) {
                selectPopMenuView.showLoc(v);
            } else if (isEdit() && !isRepeatEvent()) {
                updateType = "1";
                putData();
            } else {
                putData();
            }
        });
        menuApproval.bindListener(new SelectMenuView.OnTabSelect() {
            @Override
            public void tabSelectCall(int index, String str) {
                // The index itself is the code; initFormData uses 1, 2 and 3 for these three
                // labels in the same order.
                approval = index + "";
                showBPStatus.setText(str);
            }
        });
        menuContractStatus.bindListener(new SelectMenuView.OnTabSelect() {
            @Override
            public void tabSelectCall(int index, String str) {
                // Index order differs from code order. Index 1 gives "2" and index 2 gives "1",
                // matching initFormData, which shows 2 with this menu's first label and 1 with its
                // second.
                if (index==1){
                    contractStatus="2";
                }else if (index==2){
                    contractStatus="1";
                }else{
                    contractStatus="0";
                }
                showHTStr.setText(str);
            }
        });
        selectPopMenuView.bindListener(new SelectPopMenuView.OnTabSelect() {
            @Override
            public void tabSelectCall(int index) {
                // "2" updates only this occurrence and "3" updates all later ones, as the menu
                // labels say; putData then sends the choice.
                if (index == 1) {
                    updateType = "2";
                } else if (index == 2) {
                    updateType = "3";
                }
                putData();
            }
        });

        selectPopMenuView_delete.bindListener(new SelectPopMenuView.OnTabSelect() {
            @Override
            public void tabSelectCall(int index) {
                // Same scope codes for deletion. The confirm dialog runs deleteEvent only after
                // the user accepts.
                if (index == 1) {
                    deleteType = "2";
                } else if (index == 2) {
                    deleteType = "3";
                }
                showSureDeleteDialog();
            }
        });

        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    lockStatusType = 1;
                } else {
                    lockStatusType = 0;
                }
            }
        });


        item_repeat.setOnClickListener(this);
        item_end_repeat.setOnClickListener(this);
        item_remind.setOnClickListener(this);
        item_start_time.setOnClickListener(this);
        item_end_time.setOnClickListener(this);
        btn_bottom.setOnClickListener(this);
        btn_schedule_bottom.setOnClickListener(this);
        showBPStatus.setOnClickListener(this);
        showHTStr.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Example: an incoming start of 14:37:20 becomes 14:00:00, and the end becomes 15:00:00.
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        if (start_time_Millis>0){
            startCalendar.setTimeInMillis(start_time_Millis);
        }else{
            startCalendar.setTimeInMillis(System.currentTimeMillis());
        }
        startCalendar.set(Calendar.MINUTE, 0);
        startCalendar.set(Calendar.SECOND, 0);
        endCalendar.setTimeInMillis(startCalendar.getTimeInMillis());
        endCalendar.add(Calendar.HOUR, 1);
        endCalendar.set(Calendar.MINUTE, 0);
        endCalendar.set(Calendar.SECOND, 0);
        item_start_time.setRightText(getDate(startCalendar));
        item_end_time.setRightText(getDate(endCalendar));
        start_time = startCalendar.getTimeInMillis();
        end_time = endCalendar.getTimeInMillis();
        // In edit mode initFormData overwrites these defaults with the bean's own times.
        initFormData(from_event_bean);
    }

    private void initFormData(EventBean bean) {
        // Create mode: the user controls the lock through the switch, starting unlocked, and the
        // schedule button and fixed lock label stay hidden.
        if (bean == null) {
            btn_schedule_bottom.setVisibility(View.GONE);
            lockStatus.setVisibility(View.GONE);
            switchButton.setVisibility(View.VISIBLE);
            lockDes.setText("事件锁定后，表示相应时间段不接受其他的档期预定申请");
            lockStatusType=0;
            switchButton.setChecked(false);
            return;
        } else {
            btn_bottom.setVisibility(View.VISIBLE);
        }

        et_title.setText(bean.getTitle());
        iv_user.setRightText(bean.getCreateUserName());
        Event event = bean.getEvent();
        // Without an Event the defaults from initData stay; start_time and end_time are refreshed
        // in either case.
        if (event != null) {
            startCalendar.setTimeInMillis(event.startMillis);
            endCalendar.setTimeInMillis(event.endMillis);
        }
        start_time = startCalendar.getTimeInMillis();
        end_time = endCalendar.getTimeInMillis();
        item_start_time.setRightText(getDate(startCalendar));
        String repeatRule = bean.getRepeatRule();
        String repeatText = "永不";
        if (!TextUtils.isEmpty(repeatRule)) {
            item_end_repeat.setVisibility(View.VISIBLE);
            // Spaces are stripped before parsing so that the "UNTIL=" part removed below is the
            // same text the parser saw.
            repeatRule = repeatRule.replace(" ", "");
            // The parser fills until, interval, freq and the BY lists that are read here and in
            // getStringFromRepeatRule.
            EventRecurrence eventRecurrence = new EventRecurrence();
            try {
                eventRecurrence.parse(repeatRule);
                endRepeatTime = eventRecurrence.until;
                if (!TextUtils.isEmpty(endRepeatTime)) {
                    // The stored rule keeps every part except "UNTIL=..." so putData can
                    // re-append the current end-repeat time; storing the full rule would send
                    // UNTIL twice after the user changes it.
                    StringBuilder rest = new StringBuilder();
                    // Example: "FREQ=WEEKLY;UNTIL=T;BYDAY=MO" leaves "FREQ=WEEKLY;BYDAY=MO". Empty
                    // parts from doubled semicolons are dropped too.
                    for (String part : repeatRule.split(";")) {
                        if (!part.isEmpty() && !part.startsWith("UNTIL=")) {
                            if (rest.length() > 0) {
                                rest.append(';');
                            }
                            rest.append(part);
                        }
                    }
                    this.repeatRule = rest.toString();
                } else {
                    this.repeatRule = repeatRule;
                }
                repeatText = getStringFromRepeatRule(this, this.repeatRule);
            } catch (EventRecurrence.InvalidFormatException e) {
                e.printStackTrace();
                LogUtil.e("cdy", e.getMessage());
                bean.setRepeatRule("");
                item_end_repeat.setVisibility(View.GONE);
            }
        } else {
            item_end_repeat.setVisibility(View.GONE);
        }
        item_repeat.setRightText(repeatText);
        item_end_time.setRightText(getDate(endCalendar));
        // With no UNTIL the row shows the "forever" string. Otherwise the stored time is
        // reformatted through EndRepeatActivity, and a parse failure leaves endRepeatText
        // unchanged.
        if (TextUtils.isEmpty(endRepeatTime)) {
            endRepeatText = getString(R.string.forever_no);
        } else {
            try {
                Date endRepeat = EndRepeatActivity.parseStr(endRepeatTime);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(endRepeat);
                endRepeatText = EndRepeatActivity.getDate(calendar);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        item_end_repeat.setRightText(endRepeatText);
        et_remark.setText(bean.getRemark());
        // Kept as a string, the form that RemindActivity.getStrFromValue, the remind child
        // activity and the request all take.
        remind = String.valueOf(bean.getRemind());
        item_remind.setRightText(RemindActivity.getStrFromValue(remind));

        // An event tied to an item detail takes its lock state from the booking flow. The switch
        // is hidden and a coloured read-only label shows the bean's eventLock, while
        // lockStatusType still carries that value into putData.
        if (bean.getItemDetail()!=null){
            btn_schedule_bottom.setVisibility(View.VISIBLE);
            lockStatus.setVisibility(View.VISIBLE);
            switchButton.setVisibility(View.GONE);
            lockDes.setText("根据档期预定流程的实际情况,当前事件的锁定状态无法手动修改,请进入档期管理查看详情");

            if (bean.getEventLock()==0){
                lockStatusType=0;
                lockStatus.setText("未锁定");
                lockStatus.setTextColor(Color.parseColor("#FBAE37"));
            }else{
                lockStatusType=1;
                lockStatus.setText("已锁定");
                lockStatus.setTextColor(Color.parseColor("#ED6D64"));
            }

        }else{
            btn_schedule_bottom.setVisibility(View.GONE);
            lockStatus.setVisibility(View.GONE);
            switchButton.setVisibility(View.VISIBLE);
            lockDes.setText("事件锁定后，表示相应时间段不接受其他的档期预定申请");
            if (bean.getEventLock()==0){
                lockStatusType=0;
                switchButton.setChecked(false);
            }else{
                lockStatusType=1;
                switchButton.setChecked(true);
            }
        }

        // Values other than 1 to 3 leave approval and the label unchanged; approval then keeps the
        // constructor default "3".
        if (bean.getActivityApproval()==1){
            showBPStatus.setText("已有批文");
            approval="1";
        }else if (bean.getActivityApproval()==2){
            showBPStatus.setText("已递交报批手续");
            approval="2";
        }else if (bean.getActivityApproval()==3){
            showBPStatus.setText("还未递交报批手续");
            approval="3";
        }

        // Any value other than 1 or 2 is treated as unsigned, code "0".
        if (bean.getContractStatus()==1){
            showHTStr.setText("签订中");
            contractStatus="1";
        }else if (bean.getContractStatus()==2){
            showHTStr.setText("已签订");
            contractStatus="2";
        }else{
            showHTStr.setText("未签订");
            contractStatus="0";
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_start_time:
                DateHourDialog startDialog = new DateHourDialog(this, startCalendar);
                startDialog.setOnSelectListener(calendar -> {
                    // equalTo copies the picked time into a new Calendar, so the field does not
                    // share the instance the dialog passed back.
                    startCalendar = equalTo(calendar);
                    item_start_time.setRightText(getDate(startCalendar));
                    start_time = startCalendar.getTimeInMillis();
                    // Keeps the end after the start. Example: with start 10:00 and end 11:00,
                    // picking 11:30 as the start moves the end to 12:30. Picking a start equal to
                    // the end also pushes the end forward one hour.
                    if (startCalendar.getTimeInMillis() >= endCalendar.getTimeInMillis()) {
                        endCalendar = equalTo(startCalendar);
                        endCalendar.add(Calendar.HOUR, 1);
                        item_end_time.setRightText(getDate(endCalendar));
                        end_time = endCalendar.getTimeInMillis();
                    }
                    return null;
                });
                startDialog.show();
                break;
            case R.id.item_end_time:
                // The end picker does not move the start; putData rejects an end before the start.
                DateHourDialog endDialog = new DateHourDialog(this, endCalendar);
                endDialog.setOnSelectListener(calendar -> {
                    endCalendar = equalTo(calendar);
                    item_end_time.setRightText(getDate(endCalendar));
                    end_time = endCalendar.getTimeInMillis();
                    return null;
                });
                endDialog.show();
                break;
            case R.id.item_repeat:
                // The current rule is passed without UNTIL, and onActivityResult receives the new
                // rule under the same key.
                startActivityForResult(new Intent(this, RepeatActivity.class)
                        .putExtra("repeatRule", repeatRule), requestCode_repeat);
                break;
            case R.id.item_end_repeat:
                startActivityForResult(new Intent(this, EndRepeatActivity.class)
                        .putExtra("endRepeatText", endRepeatText)
                        .putExtra("endRepeatTime", endRepeatTime), requestCode_end_repeat);
                break;
            case R.id.item_remind:
                startActivityForResult(new Intent(this, RemindActivity.class).putExtra("remind",
                        remind), requestCode_end_remind);
                break;
            // A repeating event asks for the delete scope first; a single event uses deleteType
            // "1" and goes straight to the confirm dialog.
            case R.id.btn_bottom:
                if (isRepeatEvent()) {
                    selectPopMenuView_delete.showLoc(v);
                } else {
                    deleteType = "1";
                    showSureDeleteDialog();
                }
                break;
            case R.id.btn_schedule_m:
                // Needs an item detail with a non-empty id. initFormData makes this button visible
                // only when getItemDetail is non-null.
                if (from_event_bean!=null && !TextUtils.isEmpty(from_event_bean.getItemDetail().getItemDetailId())){
                    Intent roomIntent=new Intent(ctx, MatterDetailActivity.class);
                    roomIntent.putExtra("MATTER_ID", from_event_bean.getItemDetail().getItemDetailId());
                    ctx.startActivity(roomIntent);
                }
                break;
            case  R.id.show_bp_status:
                menuApproval.showLoc(v);
                break;
            case  R.id.show_ht_status:
                menuContractStatus.showLoc(v);
                break;
            default:
                break;
        }
    }

    /**
     * Formats two-digit month, day, hour and minute with Chinese unit marks, and adds the year in
     * front only when it differs from the current year.
     */
    private String getDate(Calendar calendar) {
        String ydm_sdf = "";
        int year = calendar.get(Calendar.YEAR);

        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(System.currentTimeMillis());
        int cur_year = calendar1.get(Calendar.YEAR);

        if (year != cur_year) {
            ydm_sdf = calendar.get(Calendar.YEAR) + "年";
        }

        ydm_sdf += new DecimalFormat("00").format(calendar.get(Calendar.MONTH) + 1) + "月";
        ydm_sdf += new DecimalFormat("00").format(calendar.get(Calendar.DAY_OF_MONTH)) + "日";
        ydm_sdf += new DecimalFormat("00").format(calendar.get(Calendar.HOUR_OF_DAY)) + ":";
        ydm_sdf += new DecimalFormat("00").format(calendar.get(Calendar.MINUTE));

        return ydm_sdf;
    }

    /**
     * Returns a new Calendar at the same instant, so later changes to one do not affect the other.
     */
    public Calendar equalTo(Calendar time) {
        Calendar datas = Calendar.getInstance();
        datas.setTimeInMillis(time.getTimeInMillis());
        return datas;
    }

    /**
     * Validates the form, builds the request and posts it to addOrUpdate. Any failed check shows a
     * toast and returns before the progress dialog opens.
     */
    public void putData() {

        String title = et_title.getText().toString();
        String remark = et_remark.getText().toString();

        if (TextUtils.isEmpty(title)) {
            showToast("请填写有效标题，最多40个字符");
            return;
        }
        if (start_time == 0) {
            showToast("选择开始时间");
            return;
        }
        if (end_time == 0) {
            showToast("请选择结束时间");
            return;
        }
        // Equal start and end pass; only an end strictly before the start is rejected.
        if (end_time < start_time) {
            showToast("结束时间不能小于开始时间");
            return;
        }
        // the UNTIL part is only added to the sent rule, so a retry does not append it twice
        String fullRepeatRule = repeatRule;
        // Example: repeatRule "FREQ=DAILY" with endRepeatTime T gives "FREQ=DAILY;UNTIL=T". If T
        // parses to a time before start_time the save stops; if T fails to parse, the rule is
        // still sent with it.
        if (!TextUtils.isEmpty(endRepeatTime)) {
            fullRepeatRule = repeatRule + ";UNTIL=" + endRepeatTime;
            try {
                Date endDate = EndRepeatActivity.parseStr(endRepeatTime);
                if (endDate.getTime() < start_time) {
                    showToast("结束重复时间不能小于开始时间");
                    return;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        String id = "";
        String origStartTime = "";
        String nextStartTime = "";
        String nextEndTime = "";

        // In edit mode the request names the event and its occurrence. origStartTime is the start
        // this screen was opened with, and nextStartTime and nextEndTime come from the following
        // occurrence; they stay empty when loadRepeatNextEvent returns null.
        if (from_event_bean != null) {
            id = from_event_bean.getId();
            Event nextEvent = Event.loadRepeatNextEvent(ctx, from_event_bean.getEvent());
            origStartTime = String.valueOf(from_event_bean.getEvent().startMillis);
            if (nextEvent != null) {
                nextStartTime = String.valueOf(nextEvent.startMillis);
                nextEndTime = String.valueOf(nextEvent.endMillis);
            }
        }


        ApiParams apiParams = new ApiParams();
        apiParams.put("title", title);
        apiParams.put("startTime", start_time);
        apiParams.put("endTime", end_time);
        apiParams.put("repeatRule", fullRepeatRule);
        apiParams.put("remind", remind);
        // These go through ParameterPut, so in create mode an empty id, empty occurrence times and
        // an empty updateType are left out.
        ParameterPut(apiParams, "id", id);
        ParameterPut(apiParams, "origStartTime", origStartTime);
        ParameterPut(apiParams, "updateType", updateType);
        ParameterPut(apiParams, "nextStartTime", nextStartTime);
        ParameterPut(apiParams, "nextEndTime", nextEndTime);
        if (!TextUtils.isEmpty(remark)) {

            // Checked after the other parameters are built but still before any request; an empty
            // remark is simply not sent.
            if (remark.length() > 1000) {
                showToast("请填写有效备注，最多1000个字符");
                return;
            }

            apiParams.put("remark", remark);
        }

        apiParams.put("activityApproval",approval);
        apiParams.put("contractStatus",contractStatus);
        apiParams.put("eventLock",lockStatusType);

        showProgress(LoadingType.TypeDialog);
        // Effectively final copy of id for the callback, whose toast tells an update (non-empty
        // id) from a create.
        String finalId = id;
        ApiHelper.post(ctx.getApplicationContext(), "/suapp/event/addOrUpdate", apiParams, bean -> {
            if (bean.isSuccess()) {
                // The server save succeeded. The local calendar data is refreshed next, and only
                // when that works does the screen post the EventBus update and close.
                CalendarUtils.UpdateEventData(CreateEventActivity.this, new CalendarUtils.OnUpdateEventDataListener() {
                    @Override
                    public void onSuccess(String response, List<EventBean> mDataList) {
                        dismissProgress();
                        if (!TextUtils.isEmpty(finalId)) {
                            showToast("修改事件成功");
                        } else {
                            showToast("创建事件成功");
                        }
                        EventBus.getDefault().post(new EventBean());
                        finish();
                    }

                    // The server already holds the change, so the screen stays open and shows a
                    // partial-success toast.
                    @Override
                    public void onFail(Object response) {
                        if (!TextUtils.isEmpty(finalId)) {
                            showToast("修改事件成功,但在写入系统时失败");
                        } else {
                            showToast("创建事件成功,但在写入系统时失败");
                        }
                        dismissProgress();
                    }
                });
            } else {
                // On a server failure only the progress dialog is closed; no message is shown
                // here.
                dismissProgress();
            }
        });
    }

    private boolean isEdit() {
        return from_event_bean != null;
    }

    /**
     * Reads the bean's stored rule, not the field, so choosing a new rule on this screen does not
     * change which scope menus appear. initFormData clears the bean's rule when it cannot be
     * parsed.
     */
    private boolean isRepeatEvent() {
        return from_event_bean != null && !TextUtils.isEmpty(from_event_bean.getRepeatRule());
    }


    /**
     * Posts the delete with the scope in deleteType and the same occurrence times putData sends.
     * Returns at once in create mode.
     */
    private void deleteEvent() {
        if (from_event_bean == null) {
            return;
        }
        String origStartTime = "";
        String nextStartTime = "";
        String nextEndTime = "";
        if (from_event_bean != null) {
            Event nextEvent = Event.loadRepeatNextEvent(ctx, from_event_bean.getEvent());
            origStartTime = String.valueOf(from_event_bean.getEvent().startMillis);
            if (nextEvent != null) {
                nextStartTime = String.valueOf(nextEvent.startMillis);
                nextEndTime = String.valueOf(nextEvent.endMillis);
            }
        }

        ApiParams apiParams = new ApiParams();
        apiParams.put("id", from_event_bean.getId());
        ParameterPut(apiParams, "deleteType", deleteType);
        ParameterPut(apiParams, "origStartTime", origStartTime);
        ParameterPut(apiParams, "nextStartTime", nextStartTime);
        ParameterPut(apiParams, "nextEndTime", nextEndTime);

        showProgress(LoadingType.TypeDialog);
        ApiHelper.post(ctx.getApplicationContext(), "/suapp/event/delete", apiParams, bean -> {
            if (bean.isSuccess()) {
                // Same refresh flow as putData: the screen closes on success, and stays open with
                // a partial-success toast if only the local write fails.
                CalendarUtils.UpdateEventData(CreateEventActivity.this, new CalendarUtils.OnUpdateEventDataListener() {
                    @Override
                    public void onSuccess(String response, List<EventBean> mDataList) {
                        dismissProgress();
                        showToast("删除事件成功");
                        EventBus.getDefault().post(new EventBean());
                        finish();
                    }

                    @Override
                    public void onFail(Object response) {
                        showToast("删除事件成功,但在写入系统时失败");
                        dismissProgress();
                    }
                });
            } else {
                dismissProgress();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child activity may return no Intent; only RESULT_OK results change the form.
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case requestCode_repeat:
                    repeatRule = data.getStringExtra("repeatRule");
                    item_repeat.setRightText(getStringFromRepeatRule(this, repeatRule));
                    // Clearing the repeat also clears the end-repeat time and hides its row, so
                    // putData does not append a stale UNTIL.
                    if (TextUtils.isEmpty(repeatRule)) {
                        endRepeatText = getString(R.string.forever_no);
                        endRepeatTime = "";
                        item_end_repeat.setRightText(endRepeatText);
                        item_end_repeat.setVisibility(View.GONE);
                    } else {
                        item_end_repeat.setVisibility(View.VISIBLE);
                    }
                    break;
                // Both values come from EndRepeatActivity and replace the fields together, so the
                // display text and the UNTIL value stay in step.
                case requestCode_end_repeat:
                    String endRepeatText = data.getStringExtra("endRepeatText");
                    String endRepeatTime = data.getStringExtra("endRepeatTime");
                    item_end_repeat.setRightText(endRepeatText);
                    this.endRepeatText = endRepeatText;
                    this.endRepeatTime = endRepeatTime;
                    break;
                // The child returns the display text and the value code separately; only the code
                // is kept for the request.
                case requestCode_end_remind:
                    String text = data.getStringExtra("text");
                    remind = data.getStringExtra("item_value");
                    item_remind.setRightText(text);
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Labels a rule for the repeat row. Empty gives "永不", and a plain frequency gives its label.
     * Any interval of 1 or more, or any BY list, gives the custom string.
     */
    public static String getStringFromRepeatRule(Context context, String repeatRule) {
        if (TextUtils.isEmpty(repeatRule)) {
            return "永不";
        }
        EventRecurrence eventRecurrence = new EventRecurrence();
        // Parse errors propagate to the caller; initFormData catches them.
        eventRecurrence.parse(repeatRule);
        int interval = eventRecurrence.interval;
        int[] byday = eventRecurrence.byday;
        int[] bydayNum = eventRecurrence.bydayNum;
        int[] bymonthday = eventRecurrence.bymonthday;
        int[] bymonth = eventRecurrence.bymonth;
        int freq = eventRecurrence.freq;
        String freqText = "";
        // A frequency outside these four leaves the label empty.
        switch (freq) {
            case EventRecurrence.DAILY:
                freqText = "每天";
                break;
            case EventRecurrence.WEEKLY:
                freqText = "每周";
                break;
            case EventRecurrence.MONTHLY:
                freqText = "每月";
                break;
            case EventRecurrence.YEARLY:
                freqText = "每年";
                break;
        }
        if (interval < 1 && bydayNum == null && bymonthday == null &&
                bymonth == null && byday == null) {
            return freqText;
        } else {
            return context.getString(R.string.custom);
        }
    }

    private void ParameterPut(Map<String, Object> parameters, String key, String value) {
        // Null or empty values are dropped rather than sent blank. For example, updateType "" in
        // create mode never reaches the request.
        if (!TextUtils.isEmpty(value)) {
            parameters.put(key, value);
        }
    }

    private void showSureDeleteDialog() {
        DefaultDialog dialog = new DefaultDialog(this);
        dialog.setDescription("确定要删除吗？");
        dialog.setDescriptionTextColor(ContextCompat.getColor(this, com.pellavio.libs.R.color.black5));
        dialog.setBtnOk("确定");
        // Only the OK button deletes; any other button id does nothing here.
        dialog.setDialogListener(v -> {
            if (v.getId() == R.id.btn_ok) {
                deleteEvent();
            }
        });
        dialog.show();
    }
}
