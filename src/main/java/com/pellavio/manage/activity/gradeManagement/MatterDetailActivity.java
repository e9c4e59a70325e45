package com.pellavio.manage.activity.gradeManagement;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.activity.gradeManagement.adapter.MatterDetailAdapter;
import com.pellavio.manage.base.NewBaseActivity;
import com.pellavio.manage.booking.bean.EventBean;
import com.pellavio.manage.model.MatterDetailBean;
import com.pellavio.manage.model.MatterTimeBean;
import com.pellavio.manage.model.RelevantMatterBean;
import com.pellavio.manage.model.event.MatterItemEvent;
import com.pellavio.manage.model.event.PayEvent;
import com.pellavio.manage.mvp.presenter.MatterDetailPresenter;
import com.pellavio.manage.mvp.presenter.MatterDetailPresenterImpl;
import com.pellavio.manage.mvp.presenter.MatterSubmitPresenter;
import com.pellavio.manage.mvp.presenter.MatterSubmitPresenterImpl;
import com.pellavio.manage.mvp.presenter.RelevantMatterPresenterImpl;
import com.pellavio.manage.mvp.view.MatterDetailView;
import com.pellavio.manage.mvp.view.MatterSubmitView;
import com.pellavio.manage.mvp.view.RelevantMatterView;
import com.pellavio.manage.network.ApiParams;
import com.pellavio.manage.network.newApi.ApiHelper;
import com.pellavio.manage.utils.CalendarUtils;
import com.pellavio.manage.utils.DateUtils;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.utils.PhoneHelper;
import com.pellavio.manage.utils.SPUtil;
import com.pellavio.manage.utils.payUtils.PayUtil;
import com.pellavio.manage.view.ScrollListView;
import com.pellavio.manage.view.dialog.InputDialog;
import com.pellavio.manage.view.dialog.PromptConfirmationDialog;
import com.pellavio.manage.view.dialog.PromptDialog;
import com.pellavio.manage.view.root.LoadingType;

import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 事项详情
 */
public class MatterDetailActivity extends NewBaseActivity implements MatterDetailView, InputDialog.OnInputCallBack, MatterSubmitView, PromptConfirmationDialog.OnPCCallBack, RelevantMatterView, PromptDialog.OnPromptSubmit {
    /**
     * Holds the last detail response; the click handlers and dialog callbacks read it, so they
     * assume matterDetail has already run at least once.
     */
    private MatterDetailBean bean;
    @BindView(R.id.logo)
    SimpleDraweeView mLogo;
    @BindView(R.id.type)
    TextView mTypes;
    @BindView(R.id.user_name)
    TextView mName;
    @BindView(R.id.status)
    TextView mStatus;
    @BindView(R.id.name)
    TextView mDetailName;
    @BindView(R.id.name_msg)
    TextView mDetailNameMsg;
    @BindView(R.id.user_sign)
    TextView mUserDingCal;
    @BindView(R.id.user_cancel)
    TextView mUserCancel;
    @BindView(R.id.other)
    TextView mOtherMore;
    @BindView(R.id.user_sign_c)
    TextView mButtonDingC;
    @BindView(R.id.swipe_target)
    ScrollListView mRecy;
    @BindView(R.id.sc)
    ScrollView mSc;
    @BindView(R.id.user_type_c)
    LinearLayout mBottomP;
    @BindView(R.id.user_p)
    LinearLayout mBottomPS;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.btn_ty)
    TextView mButtonTY;
    @BindView(R.id.two)
    LinearLayout mTwoLaty;
    @BindView(R.id.btn_jj)
    TextView mButtonJJ;
    @BindView(R.id.pay_p)
    LinearLayout mPayP;
    @BindView(R.id.pay_type)
    TextView mPayType;
    @BindView(R.id.pay_s_p)
    LinearLayout mPayS;
    @BindView(R.id.pay_money)
    TextView mPayMoney;
    @BindView(R.id.wp_p)
    LinearLayout mWXp;
    @BindView(R.id.w_icon)
    ImageView mWpayIcon;
    @BindView(R.id.a_icon)
    ImageView mAlipayIcon;
    @BindView(R.id.telephone)
    ImageView mPhone;
    @BindView(R.id.status_msg)
    TextView mStatusMsg;
    private InputDialog inputDialog;
    private MatterSubmitPresenter presenter;
    private String mMatterId;
    private PromptConfirmationDialog confirmationDialog;//通知提示框
    private MatterDetailPresenter detailPresenter;
    /**
     * Action code of the last InputDialog submit (0 confirm with price, 1 refuse, 2 cancel);
     * matterSubmit reads it to pick the toast.
     */
    private int type;
    /**
     * Set once a deposit payment has been sent, so later detail reloads scroll back to the top.
     */
    private boolean paySend = false;
    /**
     * True selects WeChat Pay and false selects Alipay for sendPayReq. It starts false when WeChat
     * is not installed.
     */
    private boolean WChatPay = true;
    /**
     * Shared by both uses of confirmationDialog: true means its confirm button dials
     * bean.telephone, false means it confirms a zero-price submit. Set it right before each
     * show().
     */
    private boolean call = false;
    private double price;
    private int dp_60 = PhoneHelper.getInstance().dp2Px(60);
    private int dp_50 = PhoneHelper.getInstance().dp2Px(50);
    private int matterListIndex;
    /**
     * 1: user_sign, 2: user_sign_c
     */
    private int markCalType = 0;

    @Override
    protected int getContentView() {
        return R.layout.activity_matter_detail;
    }

    @Override
    protected void initView() {
        setTitle("事项详情");

    }

    @Override
    protected void initListner() {
        EventBus.getDefault().register(this);
    }

    /**
     * The dialogs and presenters must exist before the detail request goes out, because its
     * callback and the click handlers use them.
     */
    @Override
    protected void initData() {
        inputDialog = new InputDialog(ctx);
        inputDialog.bindListener(this);
        confirmationDialog = new PromptConfirmationDialog(ctx);
        confirmationDialog.bindListener(this);
        mMatterId = getIntent().getStringExtra("MATTER_ID");
        // Position of this matter in the calling list; it is sent back in MatterItemEvent so that
        // list row can update its status.
        matterListIndex = getIntent().getIntExtra("MATTER_LIST_POI", 0);
        presenter = new MatterSubmitPresenterImpl(this);
        detailPresenter = new MatterDetailPresenterImpl(this);
        detailPresenter.matterDetail(mMatterId);

        // Without WeChat, hide its option and show Alipay as the selected method.
        if (!PayUtil.getInstance(ctx).wxIsInstall()) {
            mAlipayIcon.setVisibility(View.VISIBLE);
            mWXp.setVisibility(View.GONE);
            WChatPay = false;
        }
    }

    /**
     * Fills the screen from a detail response and picks the visible controls from status and type.
     * It also runs again after payment, so every branch sets its views explicitly.
     */
    @Override
    public void matterDetail(MatterDetailBean bean) {
        this.bean = bean;
        mName.setText(bean.userName);
        mStatus.setText(bean.statusView);
        if (!TextUtils.isEmpty(bean.explain)) {
            mStatusMsg.setText(bean.explain);
            mStatusMsg.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(bean.remark)) {
            mStatusMsg.setText(bean.remark);
            mStatusMsg.setVisibility(View.VISIBLE);
        } else {
            // With no status message, the two-button row is shrunk to 50dp.
            mStatusMsg.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTwoLaty.getLayoutParams();
            layoutParams.height = dp_50;
            mTwoLaty.setLayoutParams(layoutParams);
        }
        // The + "" makes a null field show as the text "null" instead of throwing.
        mDetailName.setText(bean.title + "");
        mDetailNameMsg.setText(bean.instruction + "");
        MUtils.setDraweeImage(mLogo, bean.avater, dp_60, dp_60);

        switch (bean.userType) {
            case 1:
                mTypes.setText("粉丝");
                break;
            case 2:
                mTypes.setText("艺人");
                break;
            case 3:
                mTypes.setText("场地");
                break;
            case 4:
                mTypes.setText("赞助商");
                break;
            case 5:
                mTypes.setText("厂牌");
                break;
        }
        int type = bean.type;
        int status = bean.status;

        /**
         * When a deposit is involved (status 2, 3):
         *
         * type:1(我出的钱)，2(他出的钱)
         */
        switch (status) {
            case 1:
                if (type == 1) {
                    mOtherMore.setVisibility(View.GONE);
                    mUserCancel.setVisibility(View.VISIBLE);
                    mUserDingCal.setVisibility(View.VISIBLE);
                    line.setVisibility(View.GONE);
                    mBottomP.setVisibility(View.GONE);
                } else if (type == 2) {
                    if (bean.isRelevantApply) {
                        mOtherMore.setVisibility(View.VISIBLE);
                    } else {
                        mOtherMore.setVisibility(View.GONE);
                    }
                    mUserCancel.setVisibility(View.GONE);
                    mUserDingCal.setVisibility(View.GONE);
                    line.setVisibility(View.VISIBLE);
                    mBottomP.setVisibility(View.VISIBLE);
                    mButtonDingC.setVisibility(View.VISIBLE);
                }
                mPayP.setVisibility(View.GONE);
                mPayS.setVisibility(View.GONE);
                mBottomPS.setVisibility(View.VISIBLE);
                break;
            case 2:
                if (type == 1) {
                    mButtonTY.setText("支付");
                    mButtonJJ.setText("取消预定");
                    mBottomPS.setVisibility(View.VISIBLE);
                    mBottomP.setVisibility(View.VISIBLE);
                    mPayMoney.setTextColor(Color.parseColor("#ED6d63"));
                    mPayS.setVisibility(View.VISIBLE);
                } else if (type == 2) {
                    mBottomPS.setVisibility(View.GONE);
                    mBottomP.setVisibility(View.GONE);
                    mPayMoney.setTextColor(Color.parseColor("#333333"));
                    mPayS.setVisibility(View.GONE);
                    // setM sets the scroll view's bottom margin to 5px when the bottom action bar
                    // is hidden.
                    setM();
                }
                mButtonDingC.setVisibility(View.GONE);
                mPayP.setVisibility(View.VISIBLE);
                mUserCancel.setVisibility(View.GONE);
                mUserDingCal.setVisibility(View.GONE);
                line.setVisibility(View.VISIBLE);
                mOtherMore.setVisibility(View.GONE);
                mPayMoney.setText("¥" + bean.deposit);

                if (type == 1) {
                    mPayType.setText("等待支付定金");
                } else if (type == 2) {
                    mPayType.setText("等待对方支付定金");
                }
                break;
            case 3:
                if (type == 1) {
                    mPayType.setText("已支付定金");
                } else if (type == 2) {
                    mPayType.setText("对方已支付定金");
                }
                mOtherMore.setVisibility(View.GONE);
                mPayP.setVisibility(View.VISIBLE);
                mPayS.setVisibility(View.GONE);
                mBottomPS.setVisibility(View.GONE);
                mPayMoney.setText("¥" + bean.deposit);
                setM();
                break;
            case 4:
                mOtherMore.setVisibility(View.GONE);
                mPayP.setVisibility(View.GONE);
                mPayS.setVisibility(View.GONE);

                mUserCancel.setVisibility(View.GONE);
                mUserDingCal.setVisibility(View.GONE);
                mBottomPS.setVisibility(View.GONE);
                setM();
                break;


        }

        if (TextUtils.isEmpty(bean.telephone)) {
            mPhone.setVisibility(View.GONE);
        }

        // Count calendar events of other matters falling on each day of this matter
        List<EventBean> list_self = JSONObject.parseArray(new SPUtil(ctx).getValue("event_json", ""), EventBean.class);
        List<MatterTimeBean> detailTimes = bean.detailTimes;
        for (int i = 0; list_self != null && i < detailTimes.size(); i++) {
            MatterTimeBean detailTime = detailTimes.get(i);
            int num = 0;
            long startDate = detailTime.startDate;
            Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(startDate);
            for (EventBean eventBean : list_self) {
                long startTime = eventBean.getStartTime();
                Calendar instance1 = Calendar.getInstance();
                instance1.setTimeInMillis(startTime);
                if (DateUtils.isSameDay(instance, instance1)) {
                    // Events belonging to this matter are left out of the count. The id is turned
                    // into a String to compare with getItemDetailId.
                    if (!(bean.id + "").equals(eventBean.getItemDetailId())) {
                        num++;
                    }
                }
            }
            // num is only written when positive, so a value left over from an earlier pass is kept
            // when the new count is 0.
            if (num > 0) {
                detailTime.num = num;
            }
        }

        MatterDetailAdapter adapter = new MatterDetailAdapter(ctx, bean.detailTimes);
        adapter.setType(type);
        mRecy.setAdapter(adapter);

        // This depends on the switch above having set mOtherMore's visibility. It shows only if
        // related matters really exist; the request is page 1 of size 10.
        if (mOtherMore.getVisibility() == View.VISIBLE) {
            RelevantMatterPresenterImpl relevantMatterPresenterImpl = new RelevantMatterPresenterImpl(this);
            relevantMatterPresenterImpl.relevantMatter(mMatterId, 0, 1, 10, false);
        }

        if (paySend) {
            mSc.fullScroll(ScrollView.FOCUS_UP);
        }
    }

    private void setM() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mSc.getLayoutParams();

        layoutParams.setMargins(0, 0, 0, 5);
        mSc.setLayoutParams(layoutParams);
    }

    @Override
    public void matterDetailFail() {

    }

    /**
     * Click handler for the detail views. Several cases dereference bean, so it needs a loaded
     * detail.
     */
    public void OnMatterDetail(View view) {
        switch (view.getId()) {
            case R.id.user_sign:
                markCalType = 1;
                dingEventThis();
                break;
            case R.id.user_sign_c:
                markCalType = 2;
                dingEventThis();
                break;

            case R.id.other:
                Intent intent = new Intent(ctx, RelevantMatterActivity.class);
                intent.putExtra("MATTER_ID", bean.id);
                startActivity(intent);
                break;

            case R.id.user_cancel:
                // The dialog's action code 2 means cancel; onSubmit maps it to submit kind 3.
                inputDialog.setStr(R.string.cancel_re, 0, R.string.input_bec, R.string.let_think, R.string.sure_cancel, 2, true).show();
                break;
            case R.id.btn_jj:
                if (bean.status == 1) {
                    // Refusing is only offered while confirmation is pending (status 1); action
                    // code 1 maps to submit kind 2.
                    inputDialog.setStr(R.string.refuse_re, 0, R.string.input_bec, R.string.let_think, R.string.sure_confim, 1, true).show();
                } else if (bean.status == 2) {
                    inputDialog.setStr(R.string.cancel_re, 0, R.string.input_bec, R.string.let_think, R.string.sure_cancel, 2, true).show();
                }
                break;

            case R.id.btn_ty:
                if (bean.status == 1) {
                    // Action code 0 asks for a deposit amount; onSubmit parses it as a double.
                    inputDialog.setStr(R.string.sure_money, R.string.sure_h5, R.string.input_money, R.string.let_think, R.string.submit, 0, true).show();
                } else if (bean.status == 2) {
                    paySend = true;
                    PayUtil.PayType payType;
                    payType = WChatPay ? PayUtil.PayType.WeChatPay : PayUtil.PayType.Alipay;
                    // Payment goes through whichever method is selected. The result comes back as
                    // a PayEvent, not here.
                    PayUtil.getInstance(ctx).sendPayReq(bean.id, payType, bean.deposit, PhoneHelper.getInstance().getVersion(), "", "");
                    // Dismissing this prompt calls onPrompt, which reloads the detail; that covers
                    // a payment whose result event never arrives.
                    new PromptDialog(ctx).bindListener(this).setStr(R.string.pay_str, "确定");
                }

                break;

            case R.id.wp_p:
                WChatPay = true;
                mWpayIcon.setVisibility(View.VISIBLE);
                mAlipayIcon.setVisibility(View.GONE);
                break;

            case R.id.a_p:
                WChatPay = false;
                mWpayIcon.setVisibility(View.GONE);
                mAlipayIcon.setVisibility(View.VISIBLE);
                break;
            case R.id.telephone:
                if (!TextUtils.isEmpty(bean.telephone)) {
                    call = true;
                    confirmationDialog.setStr(bean.telephone, "取消", "呼叫").show();
                }
                break;


        }
    }

    @Override
    public void onCancel() {

    }

    /**
     * InputDialog callback. type 1 refuses (kind 2), type 0 confirms with a deposit (kind 1), and
     * any other value cancels (kind 3).
     */
    @Override
    public void onSubmit(int type, String remark) {
        this.type = type;
        if (type == 1) {
            showProgress();
            presenter.matterSubmit(ctx, mMatterId, remark, 0, 2);
        } else if (type == 0) {
            // Text that is not a number throws NumberFormatException here.
            price = Double.parseDouble(remark);
            // A zero deposit needs an extra confirmation; onSubmit() then submits with call ==
            // false.
            if (price == 0) {
                call = false;
                confirmationDialog.setStr("确认不收取定金？", "再想想", "确认").show();
            } else {
                showProgress();
                presenter.matterSubmit(ctx, mMatterId, "", price, 1);
            }
        } else {
            showProgress();
            presenter.matterSubmit(ctx, mMatterId, remark, 0, 3);
        }

    }

    /**
     * Confirm callback of confirmationDialog. The call flag decides whether it dials or submits.
     */
    @Override
    public void onSubmit() {
        if (!call) {
            showProgress();
            presenter.matterSubmit(ctx, mMatterId, "", price, 1);
        } else {
            PhoneHelper.getInstance().doPhone(ctx, bean.telephone);
        }
    }

    @Override
    public void onPrompt() {
        detailPresenter.matterDetail(mMatterId);
    }

    @Override
    public void matterSubmit() {
        if (type == 1) {
            PhoneHelper.getInstance().show("已拒绝");
        } else if (type == 2) {
            PhoneHelper.getInstance().show("已取消");
        } else {
            PhoneHelper.getInstance().show("已确认该次预定");
        }

        // The local calendar cache is reloaded whether it succeeds or fails, then the status is
        // fetched again; refreshDetail(true) closes this screen once the result is known.
        CalendarUtils.UpdateEventData(MatterDetailActivity.this, new CalendarUtils.OnUpdateEventDataListener() {

            @Override
            public void onSuccess(String msg, List<EventBean> calendarEvents) {
                // An empty EventBean is posted so subscribers reload their calendar data.
                EventBus.getDefault().post(new EventBean());
                dismissProgress();
                refreshDetail(true);
            }

            @Override
            public void onFail(Object errorMsg) {
                dismissProgress();
                refreshDetail(true);
            }
        });

    }

    @Override
    public void matterSubmitFail() {
        dismissProgress();
    }

    @Override
    public void relevantMatter(List<RelevantMatterBean> list) {
        if (list != null && list.size() > 0) {
            mOtherMore.setVisibility(View.VISIBLE);
        } else {
            mOtherMore.setVisibility(View.GONE);
        }
    }

    @Override
    public void relevantMatterFail() {
        mOtherMore.setVisibility(View.GONE);
    }

    /**
     * Payment result. On success it reloads this screen and then tells the list the new status
     * without closing.
     */
    @Subscribe
    public void onEvent(PayEvent event) {
        if (event.payFlag) {
            PhoneHelper.getInstance().show("支付成功");
            detailPresenter.matterDetail(mMatterId);
            CalendarUtils.UpdateEventData(MatterDetailActivity.this, new CalendarUtils.OnUpdateEventDataListener() {

                @Override
                public void onSuccess(String msg, List<EventBean> calendarEvents) {
                    EventBus.getDefault().post(new EventBean());
                    refreshDetail(false);
                }

                @Override
                public void onFail(Object errorMsg) {
                    refreshDetail(false);
                }
            });
        }
    }

    /**
     * Marks this matter as pending in the server calendar, then syncs the local calendar. A failed
     * local sync is reported separately from a failed server mark.
     */
    private void dingEventThis() {
        ApiParams params = new ApiParams();
        params.put("id", bean.id);

        showProgress(LoadingType.TypeDialog);
        // The lambda parameter bean hides the field bean inside this block.
        ApiHelper.post(ctx.getApplicationContext(), "/suapp/reserve/markToCalendar", params, bean -> {
            if (bean.isSuccess()) {
                CalendarUtils.UpdateEventData(context, new CalendarUtils.OnUpdateEventDataListener() {

                    @Override
                    public void onSuccess(String msg, List<EventBean> calendarEvents) {
                        dismissProgress();
                        showToast("已将该申请标记为了日历中的待定事件");
                        EventBus.getDefault().post(new EventBean());
                    }

                    @Override
                    public void onFail(Object errorMsg) {
                        showToast("标记事件成功,但在写入日历失败");
                        dismissProgress();
                    }
                });
            } else {
                if (!TextUtils.isEmpty(bean.msg)) {
                    showToast(bean.msg.toString());
                }
                dismissProgress();
            }
        });
    }


    /**
     * Sends the matter's current status to the list through MatterItemEvent. When iSInit is true
     * the activity finishes whether the request succeeds or fails. A success with an unparsable
     * body does not finish.
     */
    private void refreshDetail(boolean iSInit) {
        ApiParams params = new ApiParams();
        params.put("id", mMatterId);
        ApiHelper.post(ctx.getApplicationContext(), "/suapp/reserve/itemDeatil", params, bean -> {
            if (bean.isSuccess()) {
                MatterDetailBean detailBean = JSONObject.parseObject(bean.result, MatterDetailBean.class);
                if (detailBean != null) {
                    EventBus.getDefault().post(new MatterItemEvent(matterListIndex, detailBean.status));
                    if (iSInit) {
                        finish();
                    }
                }
            } else {
                if (iSInit) {
                    finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register call in initListner. Without it EventBus would
        // keep this activity and deliver PayEvent to a destroyed screen.
        EventBus.getDefault().unregister(this);
    }
}
