/*
 * Looks up ticket orders by phone number for the session that CheckTicketActivity supplies and
 * opens the check-in popup for them. Digits come from an on-screen keypad or the clipboard
 * (clickSum). A click on tv_check or btn_sure queries the local database on a background thread
 * for that session's orders, groups them by telephone and picks one of three outcomes: no orders,
 * one phone, or several phones. initData must run before any lookup because it fills id and
 * showID, which every query filters on. The today-hint counters are reloaded from the database
 * when data is set up, when the tab becomes visible and when the check popup closes. EventBus is
 * registered in initView and unregistered in onDestroy so the two onEvent handlers receive events
 * only while the fragment lives.
 */
package com.pellavio.manage.activity.checkticket;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.pellavio.libs.utils.ThreadHelper;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.activity.helper.LogUploadHelper;
import com.pellavio.manage.base.BaseFragment;
import com.pellavio.manage.model.SessionInfo;
import com.pellavio.manage.model.TicketItemMsgBean;
import com.pellavio.manage.model.TicketItemNewBean;
import com.pellavio.manage.model.TicketItemNewBean_Table;
import com.pellavio.manage.model.event.CheckTPhoneEvent;
import com.pellavio.manage.model.event.RefreshPhoneCheckEvent;
import com.pellavio.manage.network.DBHelper;
import com.pellavio.manage.utils.DisplayUtil;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.utils.PhoneHelper;
import com.pellavio.manage.utils.ToastUtil;
import com.pellavio.manage.view.PopCheckTicket;
import com.pellavio.manage.view.PopSelectPhone;
import com.pellavio.manage.view.dialog.DialogWorning;
import com.pellavio.manage.view.dialog.LoadingDialog;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PhoneNumFragment extends BaseFragment {
    @BindView(R.id.et)
    TextView et;
    @BindView(R.id.ps)
    LinearLayout ps;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.tv_today_hint)
    TextView tvTodayHint;

    /**
     * Non-null while a check popup exists; click uses isShowing() on it to refuse a new lookup
     * while one is open.
     */
    PopCheckTicket pop;
    PopSelectPhone selectPhone;
    SessionInfo resultBean;
    /**
     * Session id and show id used as query filters; they stay empty unless the context is a
     * CheckTicketActivity with a ticket bean.
     */
    String id = "", showID = "";

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setContentView(R.layout.fragment_phone_num);
        ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);

        MUtils.setRippleView(tvCheck, 0, R.drawable.green_round_shape);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        if (context instanceof CheckTicketActivity) {
            resultBean = ((CheckTicketActivity) context).getTicketBean();
            if (resultBean != null) {
                id = resultBean.getId() + "";
                showID = resultBean.getShowId();
                int checkTicket = resultBean.getTotalTicketCheckCount();
                // First fills the hint from the session bean: checked = total check count,
                // remaining = totalTicketCount minus it, e.g. 120 tickets with 45 checked shows 45
                // and 75. setNoCheckNUm below replaces these with database sums when its query
                // returns a non-empty list.
                tvTodayHint.setText(context.getString(R.string.text_ticket_check_today, checkTicket + "", (resultBean.totalTicketCount - checkTicket)
                        + ""));
            }
        }
        setNoCheckNUm();
    }

    @OnClick({R.id.btn_sure, R.id.tv_check})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_check:
            case R.id.btn_sure:
                if (pop != null && pop.isShowing()) return;

                String key = et.getText().toString().trim();
                if (TextUtils.isEmpty(key)) {
                    MUtils.showSnackbar(et, getString(R.string.hint_phone),
                            "", null);
                } else if (key.length() > 11) {
                    MUtils.showSnackbar(et, getString(R.string.hint_phone_error),
                            "", null);

                } else if (key.length() > 0 && key.length() <= 11) {
                    //查询中,请稍后.
                    LoadingDialog loading = new LoadingDialog(context, "查询中,请稍后..");
                    loading.showDialog();
                    ThreadHelper.getInstance().runThread(context, new ThreadHelper.ThreadCallBack() {
                        @Override
                        public Object run(ThreadHelper.ThreadAsync async) {
                            Map<String, List<TicketItemNewBean>> maps = new HashMap<>();
                            // An 11-character key must equal the telephone column exactly. A
                            // shorter key becomes LIKE "%key", a suffix match, so "5678" finds
                            // every order whose phone ends in 5678. Both branches also filter on
                            // the session id and activityId and apply forUser on userId.
                            List<TicketItemNewBean> ticketItemBeen = key.length() == 11 ? DBHelper.getInstance(false, TicketItemNewBean.class)
                                    .forUser(TicketItemNewBean_Table.userId).is(false, TicketItemNewBean_Table.id.is(id))
                                    .is(false, TicketItemNewBean_Table.activityId.is(showID)).is(false, TicketItemNewBean_Table.telephone.is(key)).list()
                                    : DBHelper.getInstance(false, TicketItemNewBean.class)
                                    .forUser(TicketItemNewBean_Table.userId).is(false, TicketItemNewBean_Table.id.is(id))
                                    .is(false, TicketItemNewBean_Table.activityId.is(showID)).like(false, TicketItemNewBean_Table.telephone.like("%" + key)).list();

                            maps(ticketItemBeen, maps);
                            return maps;
                        }

                        @Override
                        public void result(Object o) {
                            Map<String, List<TicketItemNewBean>> maps = (Map<String, List<TicketItemNewBean>>) o;
                            // An empty map means no order matched; the miss is uploaded as a log
                            // entry built from the session id before the snackbar is shown.
                            if (maps == null || maps.size() <= 0) {
                                TicketItemNewBean errorOrder = new TicketItemNewBean(id);
                                LogUploadHelper.getInstance().upLogInfo(context.getApplicationContext(),
                                        errorOrder, "未查询到订单", 4, 0);
                                MUtils.showSnackbar(et, getString(R.string.checked_no_order), "",
                                        null);
                            } else if (maps.size() == 1) {
                                for (Map.Entry<String, List<TicketItemNewBean>> entry : maps.entrySet()) {
                                    setDataTB(entry.getValue());
                                }
                            } else {
                                // Several distinct phones let the user choose from a popup; the
                                // window is dimmed to 0.5 alpha while it shows, and its dismiss
                                // listener restores 1.
                                selectPhone = new PopSelectPhone(context, ps, key, maps);
                                selectPhone.show();
                                DisplayUtil.setBackgroundAlpha(context, 0.5f);
                                selectPhone.setOnDismissListener(() -> DisplayUtil.setBackgroundAlpha(context, 1f));
                            }
                            // Runs after every branch, so the loading dialog closes whatever the
                            // result.
                            loading.dismiss();
                        }

                        @Override
                        public void progress(Integer... values) {

                        }
                    });
                }
                break;
        }
    }

    /**
     * Sums counts over the orders of one phone and opens the check popup. Each order's ticketList
     * JSON is parsed into items. A gift item adds its noCheckCount to givingCount. A real-name
     * item without a document number adds to cgRealName, except a gift item, where the add and
     * subtract cancel. The phone shown is the first order's.
     */
    private void setDataTB(List<TicketItemNewBean> beanList) {
        int totalCount = 0;
        int noCheckCount = 0;
        int checkCount = 0;
        int cgRealName = 0;
        int givingCount = 0;
        boolean isFirst = true;
        double amount = 0;
        String phone = "";
        for (TicketItemNewBean item : beanList) {
            if (isFirst) {
                phone = item.telephone;
                isFirst = false;
            }
            List<TicketItemMsgBean> msgBeanList = JSONObject.parseArray(item.getTicketList(), TicketItemMsgBean.class);
            for (TicketItemMsgBean msgItem : msgBeanList) {
                if (msgItem.needRealName && (TextUtils.isEmpty(msgItem.getDocumentNumber()))) {
                    cgRealName += msgItem.noCheckCount;
                    if (msgItem.isGiving) cgRealName -= msgItem.noCheckCount;
                }
                if (msgItem.isGiving) givingCount += msgItem.noCheckCount;
            }
            noCheckCount += item.noCheckCount;
            checkCount += item.checkCount;
            amount += item.amount;
        }
        // Example: unchecked sum 10 with 3 gifted and 4 missing documents gives noCheckCount 10 -
        // 3 = 7 and totalCount 7 - 4 = 3. The popup receives totalCount clamped at 0.
        totalCount = noCheckCount;
        noCheckCount = totalCount - givingCount;
        totalCount = noCheckCount - cgRealName;

        pop = new PopCheckTicket(context, et, beanList, (totalCount < 0 ? 0 : totalCount), noCheckCount,
                checkCount, phone, "", false);
        // Closing the popup reloads the today-hint counters.
        pop.setOnDismissListener(() -> setNoCheckNUm());
        pop.show();

        // Exactly zero checkable tickets while unchecked non-gift tickets remain means every one
        // of them still lacks a required document number, so a warning dialog is shown.
        if (totalCount == 0 && noCheckCount > 0) {
            DialogWorning warning = new DialogWorning(context);
            warning.show();
        }
    }

    /**
     * Groups orders into the caller's map keyed by telephone, keeping database order within each
     * list; null or empty input leaves the map unchanged.
     */
    private void maps(List<TicketItemNewBean> orders, Map<String, List<TicketItemNewBean>> map) {
        if (orders == null || orders.size() <= 0) return;
        String key = "";
        List<TicketItemNewBean> values;
        for (TicketItemNewBean order : orders) {
            key = order.telephone;
            if (map.containsKey(key)) {
                values = map.get(key);
                values.add(order);
                map.put(key, values);
            } else {
                values = new ArrayList<>();
                values.add(order);
                map.put(key, values);
            }
        }
    }

    @Subscribe
    public void onEvent(RefreshPhoneCheckEvent bean) {
        et.setText("");
    }

    @Subscribe
    public void onEvent(CheckTPhoneEvent bean) {
        if (bean != null) {
            setDataTB(bean.bean);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the destroyed fragment stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reloads unchecked and checked totals for all orders with the session id, with no activityId
     * filter, on a background thread. A query exception yields an empty list, and an empty result
     * leaves the hint text as it was.
     */
    private void setNoCheckNUm() {
        ThreadHelper.getInstance().runThread(context, new ThreadHelper.ThreadCallBack() {
            @Override
            public Object run(ThreadHelper.ThreadAsync async) {
                List<TicketItemNewBean> list;
                try {
                    list = DBHelper.getInstance(false, TicketItemNewBean.class)
                            .forUser(TicketItemNewBean_Table.userId)
                            .is(false, TicketItemNewBean_Table.id.is(id))
                            .list();
                } catch (Exception e) {
                    e.printStackTrace();
                    list = new ArrayList<>();
                }
                return list;
            }

            @Override
            public void result(Object o) {
                List<TicketItemNewBean> bean = (List<TicketItemNewBean>) o;
                if (bean != null && !bean.isEmpty()) {
                    int noCheckCount = 0;
                    int checkCount = 0;
                    for (TicketItemNewBean item : bean) {
                        noCheckCount += item.noCheckCount;
                        checkCount += item.checkCount;
                    }
                    // Skips the text update if the hosting activity is already finishing when the
                    // result arrives.
                    if (!context.isFinishing()) {
                        tvTodayHint.setText(context.getString(R.string.text_ticket_check_today,
                                checkCount + "", noCheckCount + ""));
                    }
                }
            }

            @Override
            public void progress(Integer... values) {

            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the tab becomes visible the counters refresh and storage write permission is
        // requested; a denial only shows a toast.
        if (isVisibleToUser) {
            setNoCheckNUm();
            RxPermissions.getInstance(context)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (!granted) {
                            ToastUtil.showToast("我们需要一些必要的权限以便秀动的正常工作,请在设置-权限-开启存储权限");
                        }
                    });
        }
    }

    @OnClick({
            R.id.btn_0,
            R.id.btn_1,
            R.id.btn_2,
            R.id.btn_3,
            R.id.btn_4,
            R.id.btn_5,
            R.id.btn_6,
            R.id.btn_7,
            R.id.btn_8,
            R.id.btn_9,
            R.id.btn_back,
            R.id.btn_clear,
            R.id.btn_paste
    })
    public void clickSum(View v) {
        switch (v.getId()) {
            case R.id.btn_0:
            case R.id.btn_1:
            case R.id.btn_2:
            case R.id.btn_3:
            case R.id.btn_4:
            case R.id.btn_5:
            case R.id.btn_6:
            case R.id.btn_7:
            case R.id.btn_8:
            case R.id.btn_9:
                // Each digit button appends its own label text to the input.
                String content = ((Button) v).getText().toString();
                et.append(content);
                break;
            case R.id.btn_back:
                String sub = et.getText().toString();
                if (!TextUtils.isEmpty(sub)) {
                    // Drops the last character; an empty input is left alone, so substring never
                    // sees a negative end.
                    sub = sub.substring(0, sub.length() - 1);
                    et.setText(sub);
                }
                break;
            case R.id.btn_clear:
                et.setText("");
                break;
            case R.id.btn_paste:
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                String phone;
                if (cmb.hasPrimaryClip()) {
                    // non-text clips (e.g. URIs) have no text
                    CharSequence clipText = cmb.getPrimaryClip().getItemAt(0).getText();
                    // Only the first clip item is read; a null text is treated as empty.
                    phone = clipText == null ? "" : clipText.toString();
                } else {
                    phone = "";
                }

                if (TextUtils.isEmpty(phone)) {
                    MUtils.showSnackbar(et, "粘贴板里没有内容！",
                            "", null);
                } else if (!PhoneHelper.getInstance().isPhoneNumber(phone)) {
                    MUtils.showSnackbar(et, "粘贴的内容不是手机号码！",
                            "", null);
                } else {
                    // A valid pasted number replaces the whole input instead of being appended.
                    et.setText(phone);
                }
                break;
        }
    }

    @Override
    public void initListener(Bundle savedInstanceState) {

    }
}
