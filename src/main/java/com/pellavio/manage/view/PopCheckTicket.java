/*
 * Shows the orders found for a scanned code or a phone number in a bottom popup, lets the operator
 * choose how many tickets to check, and records that check. The constructor builds one row per
 * order bean, sets the remaining-count texts, and fixes the selection limit canSelect and the
 * default selectNUm. It also reads session data from the host when the host is
 * CheckTicketActivity. The select button opens a picker capped at canSelect. The confirm button
 * runs saveCheckedNum, which spreads the chosen count over the ticket entries, queues upload rows,
 * writes history, persists the beans, then dismisses and posts RefreshPhoneCheckEvent.
 * DynamicQRUserCanCheckNo is set while the rows are built and is read again when the check is
 * saved.
 */
package com.pellavio.manage.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.activity.checkticket.CheckTicketActivity;
import com.pellavio.manage.activity.helper.LogUploadHelper;
import com.pellavio.manage.constant.Constants;
import com.pellavio.manage.model.HistroyTicketBean;
import com.pellavio.manage.model.SessionInfo;
import com.pellavio.manage.model.TicketItemMsgBean;
import com.pellavio.manage.model.TicketItemNewBean;
import com.pellavio.manage.model.TicketItemNewBean_Table;
import com.pellavio.manage.model.TicketSessionResultBean;
import com.pellavio.manage.model.TicketSessionResultBean_Table;
import com.pellavio.manage.model.TicketTempHistory;
import com.pellavio.manage.model.UploadTicketNewBean;
import com.pellavio.manage.model.event.RefreshPhoneCheckEvent;
import com.pellavio.manage.network.DBHelper;
import com.pellavio.manage.utils.FileUtil;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.utils.SPUtileBiz;
import com.pellavio.manage.utils.UmengUtil;
import com.pellavio.manage.utils.UpTicketdataUtil;
import com.pellavio.manage.view.dialog.DialogWorning;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PopCheckTicket extends PopupWindow {

    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.tv_checked_today)
    TextView tvCheckedToday;
    /**
     * Copied from the session bean only when the host is CheckTicketActivity, and written into
     * each history record by saveHistroy.
     */
    String showId;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    private Context context;
    /**
     * True whenever a code was passed, even if a phone number was passed too. saveCheckedNum uses
     * it only to pick the mode labels. The counting branches instead test for a code that is
     * present together with an empty phone number.
     */
    private boolean isFromQr;

    private String qrId;
    private String telephone;
    /**
     * Chooses between the per-code path (only the entry whose ticket code equals qrId is counted)
     * and the per-order path, both when the rows are built and when the check is saved.
     */
    private boolean finalDynamicQR;

    /**
     * The caller's list itself. saveCheckedNum changes its beans in place and then writes every
     * one of them back through DBHelper.updateAll.
     */
    List<TicketItemNewBean> list;
    //这个是现实操作结果、
    View showView;
    /**
     * Picker labels, rebuilt on every showDialog call. The picker callback indexes into them.
     */
    String[] strings;
    /**
     * The count that confirm applies. It starts equal to canSelect and is changed to the picked
     * index plus one.
     */
    int selectNUm;
    /**
     * Upper bound for the picker. Zero or less disables both the select and confirm buttons.
     */
    private int canSelect;
    String title = "";
    private View contentView;
    SessionInfo ticketBean;


    /**
     * Stays 0 unless the host is CheckTicketActivity. It filters the database queries and is
     * stored as a string in the history and upload rows.
     */
    int sessionId;

    /**
     * Remaining count of the entry whose code matches a dynamic QR, found while the rows are
     * built. It is forced to 0 for a real-name entry without a document number. A value of 0 caps
     * the selection and blocks saveCheckedNum's dynamic branch.
     */
    private int DynamicQRUserCanCheckNo = 0;

    /**
     * canCheckNum is the initial selectable count. countToday and countLeft only feed the hint
     * text. Exactly one of phone and qrCodeId is expected to drive the lookup; when both are set,
     * the phone path is taken.
     */
    public PopCheckTicket(Context context, View showView, List<TicketItemNewBean> list, int canCheckNum,
                          int countLeft, int countToday, String phone, String qrCodeId, boolean dynamicQR) {
        super(context);
        this.context = context;
        this.list = list;
        this.showView = showView;
        this.qrId = qrCodeId;
        this.telephone = phone;
        this.finalDynamicQR = dynamicQR;
        isFromQr = !TextUtils.isEmpty(qrCodeId);
        DynamicQRUserCanCheckNo = 0;
        contentView = LayoutInflater.from(context).inflate(R.layout.item_check_ticket, null);
        ButterKnife.bind(this, contentView);
        MUtils.setRippleView(tvSelect, 0, R.drawable.white_gray_border_shape);
        MUtils.setRippleView(tvCancel, 0, R.drawable.black_border_shape);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background, together with the focusable and outside-touchable flags, lets a
        // tap outside the popup dismiss it.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        setAnimationStyle(com.pellavio.libs.R.style.AnimBottom);
        setTouchable(true);
        // Each bean gets its own inflated row, which is filled here and appended to llList at the
        // end of the pass.
        for (TicketItemNewBean ticketItemBean : list) {
            View showTicket = LayoutInflater.from(context).inflate(R.layout.item_pop, null);
            TextView tvName = showTicket.findViewById(R.id.tv_ticketName);
            TextView tvType = showTicket.findViewById(R.id.tv_ticketType);
            TextView tvPrice = showTicket.findViewById(R.id.tv_ticketPrice);
            TextView tvTicketPhone = showTicket.findViewById(R.id.tv_ticketPhone);
            TextView tvTime = showTicket.findViewById(R.id.tv_ticketTime);
            TextView tvMoney = showTicket.findViewById(R.id.tv_ticketMoney);
            TextView tvCount = showTicket.findViewById(R.id.tv_ticketCount);
            TextView tvCan = showTicket.findViewById(R.id.tv_ticketCan);
            TextView tvChecked = showTicket.findViewById(R.id.tv_ticketChecked);
            LinearLayout performanLayout = (LinearLayout) showTicket.findViewById(R.id.person_p);

            tvType.setVisibility(View.GONE);
            tvTicketPhone.setVisibility(View.GONE);
            // The numeric type is turned into a string so it can be switched on. "1" shows one
            // label, "2" to "4" share another, and any other value leaves the label hidden.
            String ticketPriceType = ticketItemBean.ticketPriceType + "";

            switch (ticketPriceType) {
                case "1":
                    tvType.setText("(电子票)");
                    tvType.setVisibility(View.VISIBLE);
                    break;
                case "2":
                case "3":
                case "4":
                    tvType.setText("(实体票)");
                    tvType.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
            if (!TextUtils.isEmpty(ticketItemBean.getTelephone())) {
                tvTicketPhone.setText(Html.fromHtml(context.getString(R.string.check_ticket_phone, ticketItemBean.getTelephone())));
                tvTicketPhone.setVisibility(View.VISIBLE);
            }
            // The hint does not depend on the bean, so it is rewritten on every pass. A per-code
            // hint set for one bean is replaced if a later bean takes this branch again.
            if (countLeft <= 0) {
                tvHint.setText(Html.fromHtml(context.getString(R.string.text_ticket_check_over)));
            } else {
                tvHint.setText(Html.fromHtml(context.getString(R.string.text_ticket_check, countToday + "", countLeft + "")));
            }

            //算一下 名单
            List<TicketItemMsgBean> ticketItemMsgBeans = JSONObject.parseArray(ticketItemBean.getTicketList(), TicketItemMsgBean.class);
            if (!TextUtils.isEmpty(ticketItemBean.getTicketList())) {
                performanLayout.setVisibility(View.VISIBLE);
                if (ticketItemMsgBeans != null && ticketItemMsgBeans.size() > 0) {
                    performanLayout.removeAllViews();
                    // The scanned-code path needs a code and an empty phone number. Every other
                    // combination falls to the phone-number branch.
                    if (!TextUtils.isEmpty(qrCodeId) && TextUtils.isEmpty(phone)) {
                        //来自二维码
                        List<String> nameList = new ArrayList<>();
                        for (int i = 0; i < ticketItemMsgBeans.size(); i++) {
                            TicketItemMsgBean itemMsgBean = ticketItemMsgBeans.get(i);
                            // With a dynamic QR, only the entry whose code equals qrCodeId sets
                            // the per-code hint and DynamicQRUserCanCheckNo. Other entries are
                            // ignored.
                            if (dynamicQR) {
                                if (itemMsgBean.getTicketCode().equals(qrCodeId)) {
                                    if (countLeft <= 0) {
                                        tvHint.setText(Html.fromHtml(context.getString(R.string.text_ticket_check_over)));
                                    } else {
                                        tvHint.setText(Html.fromHtml(context.getString(R.string.text_ticket_check, countToday + "", itemMsgBean.getNoCheckCount() + "")));
                                    }
                                    DynamicQRUserCanCheckNo = itemMsgBean.getNoCheckCount();
                                    if (itemMsgBean.getNoCheckCount() > 0) {
                                        // 实名票没有证件号时不允许验票
                                        if (itemMsgBean.isNeedRealName() && TextUtils.isEmpty(itemMsgBean.getDocumentNumber())) {
                                            // Zeroing here ends up setting canSelect to 0 after
                                            // the loop, which disables confirm, and the warning
                                            // dialog is shown at once.
                                            DynamicQRUserCanCheckNo = 0;
                                            DialogWorning dialogWorning = new DialogWorning(context);
                                            dialogWorning.show();
                                        }
                                    }
                                }
                                //list直接加入就行了
                                if (itemMsgBean.getTicketCode().equals(qrCodeId) && itemMsgBean.isNeedRealName()) {
                                    if (!TextUtils.isEmpty(itemMsgBean.getDocumentName()) && !TextUtils.isEmpty(itemMsgBean.getDocumentTypeName()) && !TextUtils.isEmpty(itemMsgBean.getDocumentNumber())) {
                                        nameList.add(itemMsgBean.getDocumentName() + "  " + itemMsgBean.getDocumentTypeName() + "  " + itemMsgBean.getDocumentNumber());
                                    } else {
                                        nameList.add(" ");
                                    }
                                }
                            } else {
                                // For a static code, every real-name entry in the order is listed,
                                // not just the scanned one.
                                if (itemMsgBean.isNeedRealName()) {
                                    if (!TextUtils.isEmpty(itemMsgBean.getDocumentName())
                                            && !TextUtils.isEmpty(itemMsgBean.getDocumentTypeName())
                                            && !TextUtils.isEmpty(itemMsgBean.getDocumentNumber())) {
                                        nameList.add(itemMsgBean.getDocumentName() + "  " + itemMsgBean.getDocumentTypeName() + "  " + itemMsgBean.getDocumentNumber());
                                    } else {
                                        nameList.add(" ");
                                    }
                                }
                            }
                        }
                        if (nameList.size() > 0) {
                            //从小到大
                            Collections.sort(nameList);
                            //从大到小
                            Collections.reverse(nameList);
                            for (int i = 0; i < nameList.size(); i++) {
                                View performanView = LayoutInflater.from(context).inflate(R.layout.performan_layout_item, null);
                                TextView manType = performanView.findViewById(R.id.man_type);
                                TextView manName = performanView.findViewById(R.id.man_name);
                                // Holder numbers start at 1 and follow the order after reversing,
                                // not the order in the JSON.
                                manType.setText("观演人" + (i + 1) + ":");
                                manName.setText(nameList.get(i));
                                performanLayout.addView(performanView);
                            }
                        }
                    } else {
                        //来自手机号
                        List<String> nameList = new ArrayList<>();
                        for (int i = 0; i < ticketItemMsgBeans.size(); i++) {//需要实名 并且没有赠票
                            TicketItemMsgBean ticketItemMsgBean = ticketItemMsgBeans.get(i);
                            // Gift entries are neither listed nor counted on the phone path. The
                            // remaining count shown further down excludes them as well.
                            if (ticketItemMsgBean.isGiving) {  //赠票的不需要算
                                continue;
                            }
                            if (ticketItemMsgBean.needRealName) {
                                if (!TextUtils.isEmpty(ticketItemMsgBean.getDocumentName()) && !TextUtils.isEmpty(ticketItemMsgBean.getDocumentTypeName()) && !TextUtils.isEmpty(ticketItemMsgBean.getDocumentNumber())) {
                                    nameList.add(ticketItemMsgBean.getDocumentName() + "  " + ticketItemMsgBean.getDocumentTypeName() + "  " + ticketItemMsgBean.getDocumentNumber());
                                } else {
                                    nameList.add(" ");
                                }
                            }
                        }
                        if (nameList.size() > 0) {
                            //从小到大
                            Collections.sort(nameList);
                            //从大到小
                            Collections.reverse(nameList);
                            for (int i = 0; i < nameList.size(); i++) {
                                View performanView = LayoutInflater.from(context).inflate(R.layout.performan_layout_item, null);
                                TextView manType = performanView.findViewById(R.id.man_type);
                                TextView manName = performanView.findViewById(R.id.man_name);
                                manType.setText("观演人" + (i + 1) + ":");
                                manName.setText(nameList.get(i));
                                performanLayout.addView(performanView);
                            }
                        }
                    }
                    // The margin values are in pixels, so the gap between the holder list and the
                    // details above it changes with screen density.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) performanLayout.getLayoutParams();
                    layoutParams.setMargins(0, 20, 0, 0);
                    performanLayout.setLayoutParams(layoutParams);
                } else {
                    performanLayout.setVisibility(View.GONE);
                }
            } else {
                performanLayout.setVisibility(View.GONE);
            }

            tvPrice.setText(context.getString(R.string.ticket_price, ticketItemBean.ticketPrice + ""));
            tvName.setText(ticketItemBean.getTicketName());
            if (!TextUtils.isEmpty(ticketItemBean.getOrderTime())) {
                tvTime.setText(Html.fromHtml(context.getString(R.string.check_time, ticketItemBean.getOrderTime())));
            }
            // The total is derived as unchecked plus checked, not read from a field.
            tvCount.setText(Html.fromHtml(context.getString(R.string.check_count, (ticketItemBean.getNoCheckCount() + ticketItemBean.getCheckCount()) + "")));

            // This is the default remaining count. The branches below may overwrite it.
            tvCan.setText(Html.fromHtml(context.getString(R.string.check_no_check, ticketItemBean.getNoCheckCount() + "")));
            tvChecked.setText(Html.fromHtml(context.getString(R.string.check_checked, ticketItemBean.getCheckCount() + "")));
            tvMoney.setText(Html.fromHtml(context.getString(R.string.check_money, ticketItemBean.amount + "")));

            /**
             * 如果不是按码走的 可以正常按显示 但是如果是按码走的 可验数要按照码来 手机号验票时赠票不计入可验数
             */
            if (!TextUtils.isEmpty(qrCodeId) && TextUtils.isEmpty(phone)) {
                if (finalDynamicQR) {
                    if (ticketItemMsgBeans != null && ticketItemMsgBeans.size() > 0) {
                        for (TicketItemMsgBean itemMsgBean : ticketItemMsgBeans) {
                            if (itemMsgBean.getTicketCode().equals(qrCodeId)) {
                                tvCan.setText(Html.fromHtml(context.getString(R.string.check_no_check, itemMsgBean.getNoCheckCount() + "")));
                                break;
                            }
                        }
                    } else {
                        tvCan.setText(Html.fromHtml(context.getString(R.string.check_no_check, ticketItemBean.getNoCheckCount() + "")));
                    }
                } else {
                    tvCan.setText(Html.fromHtml(context.getString(R.string.check_no_check, ticketItemBean.getNoCheckCount() + "")));
                }
            } else {
                //剔除赠票
                int givingCount = 0;
                if (ticketItemMsgBeans != null) {
                    for (TicketItemMsgBean ticketItemMsgBean : ticketItemMsgBeans) {
                        if (ticketItemMsgBean.isGiving) {
                            givingCount += ticketItemMsgBean.getNoCheckCount();
                        }
                    }
                }
                tvCan.setText(Html.fromHtml(context.getString(R.string.check_no_check, (ticketItemBean.getNoCheckCount() - givingCount) + "")));
            }

            // For beans whose type is -999, a zero amount and a missing order time are both
            // replaced by the not-uploaded text.
            if (ticketItemBean.type == -999) {
                if (ticketItemBean.amount == 0) {
                    tvMoney.setText(Html.fromHtml(context.getString(R.string.check_no_money, context.getString(R.string.check_not_upload))));
                }
                if (ticketItemBean.getOrderTime() == null || ticketItemBean.getOrderTime().equals("")) {
                    tvTime.setText(Html.fromHtml(context.getString(R.string.check_time, context.getString(R.string.check_not_upload))));
                }
            }
            llList.addView(showTicket);
        }
        // These labels are only used for the file log written when nothing can be checked.
        String ticketType = "手机";
        String typeNum = phone;
        if (!TextUtils.isEmpty(qrCodeId) && TextUtils.isEmpty(phone)) {
            ticketType = "扫码";
            typeNum = qrCodeId;
        }
        tvSelect.setText(canCheckNum + "张");
        this.canSelect = canCheckNum;
        this.selectNUm = canCheckNum;
        // The dynamic-QR cap applies only on the scanned-code path with a positive canCheckNum. A
        // code holding 3 gives canSelect 1. A code holding 0, or one zeroed for missing documents,
        // gives 0.
        if (canCheckNum > 0 && finalDynamicQR && !TextUtils.isEmpty(qrCodeId) && TextUtils.isEmpty(phone)) {
            int DynamicQRUserCanCheckNo;
            DynamicQRUserCanCheckNo = this.DynamicQRUserCanCheckNo;
            if (DynamicQRUserCanCheckNo > 1) {
                this.canSelect = 1;
                selectNUm = this.canSelect;
                tvSelect.setText("1张");
            } else {
                this.canSelect = DynamicQRUserCanCheckNo;
                this.selectNUm = DynamicQRUserCanCheckNo;
                tvSelect.setText(DynamicQRUserCanCheckNo + "张");
            }
        }

        // Zero or less disables both buttons and greys out confirm. Every positive value gets the
        // same green style, whichever branch matches.
        if (this.canSelect <= 0) {
            tvSelect.setEnabled(false);
            tvSure.setEnabled(false);
            MUtils.setRippleView(tvSure, 0, R.drawable.gray_round_shape);
        } else if (this.canSelect < 2) {
            MUtils.setRippleView(tvSure, 0, R.drawable.green_round_shape);
        } else if (this.canSelect < 3) {
            MUtils.setRippleView(tvSure, 0, R.drawable.green_round_shape);
        } else {
            MUtils.setRippleView(tvSure, 0, R.drawable.green_round_shape);
        }
        // Session fields (ticketBean, sessionId, showId, title) are filled only for this host.
        // saveHistroy reads ticketBean, and setNoCheckNUm filters by sessionId.
        if (context instanceof CheckTicketActivity) {
            CheckTicketActivity activity = (CheckTicketActivity) context;
            ticketBean = activity.getTicketBean();
            // Remaining is derived as total minus checked. For example, 120 total with 45 checked
            // shows 45 and 75. setNoCheckNUm may replace this text right after.
            tvCheckedToday.setText(Html.fromHtml(context.getString(R.string.text_ticket_check_today, ticketBean.getTotalTicketCheckCount() + "", (ticketBean.getTotalTicketCount() - ticketBean.getTotalTicketCheckCount()) + "")));
            sessionId = ticketBean.getId();
            showId = ticketBean.getShowId();
            title = activity.getTitleStr();
            if (canCheckNum <= 0) {
                // A lookup with nothing checkable still appends a line to the show's log file.
                FileUtil.writeStringToFile(UpTicketdataUtil.getWtriteContent(ticketType, typeNum, "", -1, 0, 0), FileUtil.getLogTextFile(context, ticketBean.getShowId(), ticketBean.getSessionEndTime()));
            }
        }
        // Runs last so that sessionId has already been set from the host.
        setNoCheckNUm();
    }


    /**
     * Anchors the popup to the bottom edge with no offset. It returns this, so construction and
     * display can be chained.
     */
    public PopCheckTicket show() {
        showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        return this;
    }

    /**
     * ButterKnife routes clicks from the three bound views to this one method.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_select, R.id.tv_sure})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_select:
                // The picker offers 1 up to canSelect. tvSelect is disabled when that is zero or
                // less.
                showDialog(canSelect);
                break;
            case R.id.tv_sure:
                //存数据库的操作

                saveCheckedNum(selectNUm);
                UmengUtil.eventClickCheckinbutton(context.getApplicationContext(),"确定");
                break;

        }
    }


    //存入数据库的操作
    private void saveCheckedNum(int num) {
        // While a sync is running, confirm only shows the sync dialog and returns. Nothing is
        // changed and the popup stays open.
        if (Constants.isSync) {
            MUtils.isSyncDialog(context);
            return;
        }
        if (showView instanceof EditText) {
            ((EditText) showView).setText("");
        }
        String ticketType = "手机";
        String typeNum = telephone;
        String checkType = "手机号";
        // isFromQr decides only the labels used in history, logs and analytics.
        if (isFromQr) {
            ticketType = "扫码";
            typeNum = qrId;
            checkType = "扫码";
        }

        // Collects one record per entry changed on the static-QR and phone paths, merged into a
        // single history row after the loop. The dynamic path writes its history directly.
        List<TicketTempHistory> tempTime = new ArrayList<>();
        // Breaking to this label leaves both loops once the whole count has been applied.
        tagForeach:
        for (TicketItemNewBean ticketItemBean : list) {
            // Partial steps always leave num positive, and full steps break the outer loop, so
            // only a starting count of zero or less stops here.
            if (num <= 0) {
                break;
            }
            if (!TextUtils.isEmpty(ticketItemBean.getTicketList())) {
                // The parsed entries are changed in place and serialized back into the bean's
                // ticketList, which is what the later updateAll stores.
                List<TicketItemMsgBean> ticketItemMsgBeans = JSONObject.parseArray(ticketItemBean.getTicketList(), TicketItemMsgBean.class);
                for (TicketItemMsgBean itemMsgBean : ticketItemMsgBeans) {
                    if (!TextUtils.isEmpty(qrId) && TextUtils.isEmpty(telephone)) {
                        //走二维码
                        if (finalDynamicQR) {
                            /*单纯是动态二维码*/
                            if (itemMsgBean.getTicketCode().equals(qrId)) {
                                // The whole selected count goes to the matched code, and its
                                // history is saved at once rather than through tempTime.
                                if (DynamicQRUserCanCheckNo > 0) {
                                    itemMsgBean.setChecked(num);
                                    itemMsgBean.setCheckTime(System.currentTimeMillis() + "");
                                    itemMsgBean.setCheckCount(itemMsgBean.getCheckCount() + num);
                                    // Clamping keeps counts from going negative. For example,
                                    // remaining 1 and num 2 gives 0.
                                    itemMsgBean.setNoCheckCount(Math.max(itemMsgBean.getNoCheckCount() - num, 0));

                                    saveHistroy(ticketItemBean, ticketItemBean.ticketPrice * num, num, ticketType, typeNum, itemMsgBean.getTicketCodeId(), itemMsgBean.isThroughTicket());
                                    saveUpLoadData(ticketItemBean, num, itemMsgBean.getTicketCodeId());

                                    ticketItemBean.setNoCheckCount(Math.max(ticketItemBean.getNoCheckCount() - num, 0));
                                    ticketItemBean.setCheckCount(ticketItemBean.getCheckCount() + num);

                                    ticketItemBean.setTicketList(JSONObject.toJSONString(ticketItemMsgBeans));
                                    break tagForeach;
                                }
                            }
                        } else {
                            /*单纯是静态二维码*/
                            int allCheckNum = itemMsgBean.noCheckCount;
                            if (allCheckNum > 0) {
                                if (allCheckNum >= num) {//验票数少于一个人的剩余验票数
                                    itemMsgBean.setChecked(num);
                                    itemMsgBean.setCheckTime(System.currentTimeMillis() + "");
                                    itemMsgBean.setCheckCount(itemMsgBean.getCheckCount() + num);
                                    itemMsgBean.setNoCheckCount(Math.max(itemMsgBean.getNoCheckCount() - num, 0));

                                    ticketItemBean.setNoCheckCount(Math.max(ticketItemBean.getNoCheckCount() - num, 0));
                                    ticketItemBean.setCheckCount(ticketItemBean.getCheckCount() + num);

                                    ticketItemBean.setTicketList(JSONObject.toJSONString(ticketItemMsgBeans));
                                    saveUpLoadData(ticketItemBean, num, itemMsgBean.getTicketCodeId());
                                    tempTime.add(new TicketTempHistory(ticketItemBean, ticketItemBean.ticketPrice * num, num, ticketType, typeNum, itemMsgBean.getTicketCodeId(), itemMsgBean.isThroughTicket()));
                                    break tagForeach;
                                } else {//验票数大于一个人的剩余验票数，最终都会减为0
                                    // The rest of the count carries over to the next entry, or to
                                    // the next bean's entries.
                                    num = num - allCheckNum;
                                    itemMsgBean.setCheckTime(System.currentTimeMillis() + "");
                                    itemMsgBean.setChecked(allCheckNum);
                                    itemMsgBean.setNoCheckCount(Math.max(itemMsgBean.getNoCheckCount() - allCheckNum, 0));
                                    itemMsgBean.setCheckCount(itemMsgBean.getCheckCount() + allCheckNum);
                                    // This partial branch updates the counts and writes ticketList
                                    // back, so the item edits stick even if no later item in the
                                    // same order reaches the full branch.
                                    ticketItemBean.setNoCheckCount(Math.max(ticketItemBean.getNoCheckCount() - allCheckNum, 0));
                                    ticketItemBean.setCheckCount(ticketItemBean.getCheckCount() + allCheckNum);
                                    ticketItemBean.setTicketList(JSONObject.toJSONString(ticketItemMsgBeans));

                                    saveUpLoadData(ticketItemBean, allCheckNum, itemMsgBean.getTicketCodeId());

                                    tempTime.add(new TicketTempHistory(ticketItemBean, ticketItemBean.ticketPrice * allCheckNum, allCheckNum, ticketType, typeNum, itemMsgBean.getTicketCodeId(), itemMsgBean.isThroughTicket()));
                                }
                            }
                        }
                    } else {
                        /*手机号验票，跳过赠票和缺少证件号的实名票*/
                        if (itemMsgBean.isGiving) {
                            continue;
                        }
                        if (itemMsgBean.needRealName && TextUtils.isEmpty(itemMsgBean.getDocumentNumber())) {
                            continue;
                        }
                        // The same greedy fill as the static path. If the selection is larger than
                        // what the eligible entries hold, the leftover is not applied anywhere.
                        int allCheckNum = itemMsgBean.noCheckCount;
                        if (allCheckNum > 0) {
                            if (allCheckNum >= num) {//验票数少于一个人的剩余验票数
                                itemMsgBean.setChecked(num);
                                itemMsgBean.setCheckTime(System.currentTimeMillis() + "");
                                itemMsgBean.setCheckCount(itemMsgBean.getCheckCount() + num);
                                itemMsgBean.setNoCheckCount(Math.max(itemMsgBean.getNoCheckCount() - num, 0));

                                ticketItemBean.setNoCheckCount(Math.max(ticketItemBean.getNoCheckCount() - num, 0));
                                ticketItemBean.setCheckCount(ticketItemBean.getCheckCount() + num);

                                ticketItemBean.setTicketList(JSONObject.toJSONString(ticketItemMsgBeans));
                                saveUpLoadData(ticketItemBean, num, itemMsgBean.getTicketCodeId());
                                tempTime.add(new TicketTempHistory(ticketItemBean, ticketItemBean.ticketPrice * num, num, ticketType, typeNum, itemMsgBean.getTicketCodeId(), itemMsgBean.isThroughTicket()));
                                break tagForeach;
                            } else {//验票数大于一个人的剩余验票数，最终都会减为0
                                num = num - allCheckNum;
                                itemMsgBean.setCheckTime(System.currentTimeMillis() + "");
                                itemMsgBean.setChecked(allCheckNum);
                                itemMsgBean.setNoCheckCount(Math.max(itemMsgBean.getNoCheckCount() - allCheckNum, 0));
                                itemMsgBean.setCheckCount(itemMsgBean.getCheckCount() + allCheckNum);
                                ticketItemBean.setNoCheckCount(Math.max(ticketItemBean.getNoCheckCount() - allCheckNum, 0));
                                ticketItemBean.setCheckCount(ticketItemBean.getCheckCount() + allCheckNum);
                                ticketItemBean.setTicketList(JSONObject.toJSONString(ticketItemMsgBeans));

                                saveUpLoadData(ticketItemBean, allCheckNum, itemMsgBean.getTicketCodeId());

                                tempTime.add(new TicketTempHistory(ticketItemBean, ticketItemBean.ticketPrice * allCheckNum, allCheckNum, ticketType, typeNum, itemMsgBean.getTicketCodeId(), itemMsgBean.isThroughTicket()));
                            }
                        }
                    }
                }
            }
        }

        // Money and count are summed. The label, number, code id and bean come from the last
        // record, and the through-ticket flag is true if any record has it. For example, records
        // of 50×2 and 50×1 give one row of 150 for 3 tickets, carrying the second record's code
        // id.
        if (tempTime.size() > 0) {
            double money = 0;
            int moneyNum = 0;
            String ticketTypeStr = "";
            String type = "";
            String codeId = "";
            TicketItemNewBean baseBean = null;
            boolean boo = false;

            for (TicketTempHistory history : tempTime) {
                baseBean = history.getBean();
                money += history.getMoney();
                moneyNum += history.getNum();
                ticketTypeStr = history.getTicketType();
                type = history.getTypeNum();
                codeId = history.getTicketCodeId();
                if (!boo) {
                    boo = history.isThroughTicket();
                }
            }
            saveHistroy(baseBean, money, moneyNum, ticketTypeStr, type, codeId, boo);
        }

        // Every bean in the list is written back, including beans this check did not change.
        DBHelper.updateAll(list, TicketItemNewBean.class);
        TicketSessionResultBean ticketSessionResult = DBHelper.getInstance(false, TicketSessionResultBean.class)
                .forUser(TicketSessionResultBean_Table.userId)
                .is(false, TicketSessionResultBean_Table.activitySessionId.is(sessionId))
                .one();
        // The session result is flagged as checked only once. Later confirms find the flag already
        // set and skip the write.
        if (ticketSessionResult != null && !ticketSessionResult.isCheck()) {
            ticketSessionResult.setCheck(true);
            DBHelper.updateItem(ticketSessionResult);
        }
        MUtils.showSnackbar(showView, "验票成功！", "", null);
        UmengUtil.eventCheckin(context.getApplicationContext(),checkType);
        dismiss();

        // Posted after dismissing, so listeners refresh their counts from the beans saved above.
        EventBus.getDefault().post(new RefreshPhoneCheckEvent());
    }

    private void sortManList() {

    }

    /**
     * For example, num 3 gives labels "1张", "2张", "3张", and choosing the third sets selectNUm to
     * 3.
     */
    private void showDialog(int num) {
        strings = new String[num];
        for (int i = 0; i < num; i++) {
            strings[i] = (i + 1) + "张";
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setItems(strings, (dialog, which) -> {
            tvSelect.setText(strings[which]);
            selectNUm = which + 1;
        });
        builder.setTitle(context.getString(R.string.title_select_ticket));
        builder.show();
    }

    /**
     * Sums checked and unchecked counts over the current user's TicketItemNewBean rows whose id
     * equals sessionId. It replaces the today text only when rows exist, and passes the text
     * without Html.fromHtml.
     */
    private void setNoCheckNUm() {
        List<TicketItemNewBean> ticketItemNewBeans
                = DBHelper.getInstance(false, TicketItemNewBean.class)
                .forUser(TicketItemNewBean_Table.userId)
                .is(false, TicketItemNewBean_Table.id.is(sessionId + ""))
                .list();
        if (ticketItemNewBeans != null && !ticketItemNewBeans.isEmpty()) {
            int no = 0;
            int can = 0;
            for (TicketItemNewBean ticketItemNewBean : ticketItemNewBeans) {
                can += ticketItemNewBean.getNoCheckCount();
                no += ticketItemNewBean.getCheckCount();
            }
            tvCheckedToday.setText(context.getString(R.string.text_ticket_check_today, no + "", can + ""));
        }
    }

    /**
     * ticketName receives the mode label and phone receives the code or phone number. documentId
     * is stored as the ticket code id. The session start time comes from the field
     * this.ticketBean, not from the local variable of the same name.
     */
    private void saveHistroy(TicketItemNewBean bean, double money, int num, String ticketName, String phone, String documentId, boolean through) {
        //保存到历史记录
        HistroyTicketBean ticketBean = new HistroyTicketBean();
        ticketBean.setMoney(money);
        ticketBean.setNum(num);
        ticketBean.setBuyTicketWay(bean.ticketName);
        ticketBean.setTelephone(bean.telephone);
        ticketBean.setTitle(title);
        ticketBean.setId(showId);
        ticketBean.setSessionId(sessionId + "");
        ticketBean.setpType(bean.type);
        ticketBean.setShowStartDate(this.ticketBean.getSessionStartTime());
        ticketBean.setTime(System.currentTimeMillis());
        ticketBean.setUserId(SPUtileBiz.getInstance().getUserID());
        ticketBean.setTicketCodeId(documentId);
        ticketBean.setOrderId(bean.orderId);
        ticketBean.setThroughTicket(through);
        DBHelper.saveItem(ticketBean);
        // 扫码记 3，手机号记 4
        LogUploadHelper.getInstance().upLogInfo(context.getApplicationContext(), bean, "下载验票信息", ticketName.equals("扫码") ? 3 : 4, num);
    }

    /**
     * Called once per entry step with that step's count, so a check spread over two entries queues
     * two upload rows.
     */
    private void saveUpLoadData(TicketItemNewBean bean, int num, String ticketCodeId) {
        /**
         * 存入了上报 就是单纯的 标识 可以走上报的队列
         *
         */
        UploadTicketNewBean uploadBean = new UploadTicketNewBean();
        uploadBean.setActivityId(bean.activityId);
        uploadBean.setChecked(num);
        uploadBean.setOrderId(bean.orderId);
        uploadBean.setSource(bean.source);
        uploadBean.setTelephone(bean.telephone);
        uploadBean.setCheckTime(System.currentTimeMillis());
        uploadBean.setType(bean.type);
        uploadBean.setUserId(SPUtileBiz.getInstance().getUserID());
        // The row's id is the session id as a string, which links queued uploads to the session.
        uploadBean.setId(sessionId + "");
        uploadBean.setTicketCodeId(ticketCodeId);
        uploadBean.save();
    }


}
