/*
 * Verifies staff by phone number, as a keypad alternative to scanning. Digit, back, clear and
 * paste buttons edit the number in et. click validates it and queries local JobManBean rows
 * through ThreadHelper, then picks an outcome from the match count and from whether the host has a
 * bound show. One match opens a PopCheckPartJob, with a warning if its permitActivityList lacks
 * the show. Several matches open a PopSelectJobPhone picker, unless exactly one of them is
 * permitted. A CheckJobPhoneEvent carries a chosen bean through the same permission check.
 * Confirm, cut-image and CanBus image events are handled as in the scanning fragment, anchored on
 * ps.
 */
package com.pellavio.manage.activity.checkticket;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.pellavio.libs.utils.ThreadHelper;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.activity.helper.CutImgHelper;
import com.pellavio.manage.base.BaseNewFragment;
import com.pellavio.manage.base.CanBlockNewActivity;
import com.pellavio.manage.model.JobManBean;
import com.pellavio.manage.model.JobManBean_Table;
import com.pellavio.manage.model.ShowTimeBean;
import com.pellavio.manage.model.event.CheckJobPhoneEvent;
import com.pellavio.manage.model.event.JobManConfirmPhoneEvent;
import com.pellavio.manage.model.event.JobManCutPhoneImgEvent;
import com.pellavio.manage.network.DBHelper;
import com.pellavio.manage.utils.CanBus;
import com.pellavio.manage.utils.DisplayUtil;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.utils.PhoneHelper;
import com.pellavio.manage.view.PopCheckPartJob;
import com.pellavio.manage.view.PopSelectJobPhone;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 工作人员电话号验证
 */

public class CheckTimeJobPhoneFragment extends BaseNewFragment {
    @BindView(R.id.tv_check)
    TextView tvCheck;
    /**
     * Holds the number being entered. It is filled only by the keypad and paste handlers of this
     * fragment.
     */
    @BindView(R.id.et)
    TextView et;
    /**
     * The container that anchors both popups and the CutImgHelper block.
     */
    @BindView(R.id.ps)
    LinearLayout ps;

    @BindView(R.id.tv_today_hint)
    TextView tvTodayHint;

    /**
     * The last staff popup. While it is showing, click ignores taps, and onCanBus uploads images
     * through it.
     */
    PopCheckPartJob pop;

    @Override
    public void initView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setContentView(R.layout.fragment_phone_num);
        ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        // Paired with the unregistrations in onDestroy.
        CanBus.getDefault().register(this, 104);
        tvCheck.setText("验证");
        tvTodayHint.setVisibility(View.GONE);
        MUtils.setRippleView(tvCheck, 0, R.drawable.green_round_shape);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initListener(Bundle savedInstanceState) {

    }

    /**
     * Both ids run the same verification. Nothing happens while a staff popup is open.
     */
    @OnClick({R.id.btn_sure, R.id.tv_check})
    public void click(View view) {
        if (view.getId() == R.id.btn_sure || view.getId() == R.id.tv_check) {
            if (pop != null && pop.isShowing()) {
                return;
            }
            final String key = et.getText().toString().trim();
            // An empty key shows hint_phone, and more than 11 characters shows hint_phone_error.
            // The third branch covers lengths 1 to 11, which is every remaining case.
            if (TextUtils.isEmpty(key)) {
                MUtils.showSnackbar(et, getString(R.string.hint_phone), "", null);
            } else if (key.length() > 11) {
                MUtils.showSnackbar(et, getString(R.string.hint_phone_error), "", null);
            } else if (key.length() > 0 && key.length() <= 11) {
                // run performs the database query, and result receives the list that run returned.
                ThreadHelper.getInstance().runThread(context, new ThreadHelper.ThreadCallBack() {
                    @Override
                    public Object run(ThreadHelper.ThreadAsync threadAsync) {
                        // a full number is matched exactly, a shorter input as a number suffix
                        List<JobManBean> list = new ArrayList<>();
                        if (key.length() == 11) {
                            list.addAll(DBHelper.getInstance(false, JobManBean.class).is(false, JobManBean_Table.telephone.is(key)).list());
                        } else {
                            // For example, the key "5678" becomes the pattern "%5678". It matches
                            // every telephone ending in those digits, so several staff can come
                            // back.
                            list.addAll(DBHelper.getInstance(false, JobManBean.class).like(false, JobManBean_Table.telephone.like("%" + key)).list());
                        }
                        return list;
                    }

                    @Override
                    public void result(Object o) {
                        // The cast requires the host to be a CheckPartTimeJobActivity. An empty
                        // bindShowID means no show is bound.
                        String id = ((CheckPartTimeJobActivity) getActivity()).bindShowID;
                        List<JobManBean> list = (List<JobManBean>) o;
                        if (list != null && list.size() > 0) {
                            if (!TextUtils.isEmpty(id)) {
                                // With a single match, the popup opens even when the show is not
                                // in the bean's list, and pop.showW() is called for that case. A
                                // null parse result counts as an empty list.
                                if (list.size() <= 1) {
                                    boolean rel = false;
                                    List<ShowTimeBean> showTimeBeans = JSONObject.parseArray(list.get(0).permitActivityList, ShowTimeBean.class);
                                    if (showTimeBeans == null) {
                                        showTimeBeans = new ArrayList<>();
                                    }
                                    for (ShowTimeBean bean : showTimeBeans) {
                                        if (bean.sequence.equals(id)) {
                                            rel = true;
                                            break;
                                        }
                                    }
                                    pop = new PopCheckPartJob(context, ps, list.get(0)).show();
                                    if (!rel) {
                                        pop.showW();
                                    }
                                    DisplayUtil.setBackgroundAlpha(context, 0.5f);
                                } else {
                                    // With several matches, only the beans whose
                                    // permitActivityList contains the bound show are collected.
                                    // Each bean is added at most once because of the break.
                                    List<JobManBean> permitted = new ArrayList<>();
                                    for (JobManBean info : list) {
                                        List<ShowTimeBean> showTimeBeans = JSONObject.parseArray(info.permitActivityList, ShowTimeBean.class);
                                        if (showTimeBeans == null) {
                                            showTimeBeans = new ArrayList<>();
                                        }
                                        for (ShowTimeBean bean : showTimeBeans) {
                                            if (bean.sequence.equals(id)) {
                                                permitted.add(info);
                                                break;
                                            }
                                        }
                                    }
                                    if (permitted.size() > 0) {
                                        // Exactly one permitted bean opens its popup directly,
                                        // with no warning call.
                                        if (permitted.size() == 1) {
                                            JobManBean bean = permitted.get(0);
                                            pop = new PopCheckPartJob(context, ps, bean).show();
                                            DisplayUtil.setBackgroundAlpha(context, 0.5f);
                                        } else {
                                            // With more than one permitted bean, the picker is
                                            // built from the typed key and the full match list.
                                            selectPhone = new PopSelectJobPhone(context, ps, key, list);
                                            selectPhone.show();
                                            DisplayUtil.setBackgroundAlpha(context, 0.5F);
                                            // The picker's dismiss listener undoes the dimming.
                                            // Staff popups are undone through
                                            // JobManConfirmPhoneEvent instead.
                                            selectPhone.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                                @Override
                                                public void onDismiss() {
                                                    DisplayUtil.setBackgroundAlpha(context, 1f);
                                                }
                                            });
                                        }
                                    } else {
                                        // When no match is permitted, the same picker over the
                                        // full match list is shown.
                                        selectPhone = new PopSelectJobPhone(context, ps, key, list);
                                        selectPhone.show();
                                        DisplayUtil.setBackgroundAlpha(context, 0.5F);
                                        selectPhone.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                            @Override
                                            public void onDismiss() {
                                                DisplayUtil.setBackgroundAlpha(context, 1f);
                                            }
                                        });
                                    }
                                }
                            } else {
                                // With no bound show there is no permission check: several matches
                                // open the picker, and one match opens the popup.
                                if (list.size() > 1) {
                                    selectPhone = new PopSelectJobPhone(context, ps, key, list);
                                    selectPhone.show();
                                    DisplayUtil.setBackgroundAlpha(context, 0.5F);
                                    selectPhone.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                        @Override
                                        public void onDismiss() {
                                            DisplayUtil.setBackgroundAlpha(context, 1f);
                                        }
                                    });
                                } else {
                                    pop = new PopCheckPartJob(context, ps, list.get(0)).show();
                                    DisplayUtil.setBackgroundAlpha(context, 0.5f);
                                }
                            }
                        } else {
                            // Reached when the query returned no rows, including a suffix that
                            // matches nothing.
                            MUtils.showSnackbar(et, "没有入场权限", "", null);
                        }

                    }

                    @Override
                    public void progress(Integer... progress) {

                    }
                });
            }

        }
    }

    /**
     * Keypad handler. Digit buttons append their own label text, so the label is the digit
     * entered.
     */
    @OnClick({R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4,
            R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9, R.id.btn_back, R.id.btn_clear, R.id.btn_paste})
    public void clickSum(View view) {
        String t = null;
        switch (view.getId()) {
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
                t = ((Button) view).getText().toString();
                et.append(t);
                break;
            case R.id.btn_back:
                t = et.getText().toString();
                // Drops the last character. On an empty field it does nothing.
                if (!TextUtils.isEmpty(t)) {
                    et.setText(t.substring(0, t.length() - 1));
                }
                break;
            case R.id.btn_clear:
                et.setText("");
                break;
            case R.id.btn_paste:
                // Only the first item of the primary clip is read. A clip item without text yields
                // an empty string and the empty-clipboard message.
                t = "";
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                if (cmb.hasPrimaryClip()) {
                    CharSequence clipText = cmb.getPrimaryClip().getItemAt(0).getText();
                    t = clipText == null ? "" : clipText.toString();
                }
                if (TextUtils.isEmpty(t)) {
                    MUtils.showSnackbar(et, "粘贴板里没有内容！", "", null);
                } else if (!PhoneHelper.getInstance().isPhoneNumber(t)) {
                    MUtils.showSnackbar(et, "粘贴的内容不是手机号码！", "", null);
                } else {
                    et.setText(t);
                }
                break;
        }
    }

    /**
     * The last picker shown. Its dismiss listener restores full background alpha.
     */
    PopSelectJobPhone selectPhone;

    @Subscribe
    public void onEvent(CheckJobPhoneEvent event) {
        if (event != null) {
            String permitActivityList = event.bean.permitActivityList;
            boolean rel = false;
            JobManBean bean = event.bean;
            String id = ((CheckPartTimeJobActivity) getActivity()).bindShowID;
            if (!TextUtils.isEmpty(id)) {
                List<ShowTimeBean> showTimeBeans = JSONObject.parseArray(permitActivityList, ShowTimeBean.class);
                if (showTimeBeans == null) {
                    showTimeBeans = new ArrayList<>();
                }
                for (ShowTimeBean b : showTimeBeans) {
                    if (b.sequence.equals(id)) {
                        rel = true;
                        break;
                    }
                }
            } else {
                rel = true;
            }
            pop = new PopCheckPartJob(context, ps, bean).show();
            if (!rel) {
                pop.showW();
            }
            DisplayUtil.setBackgroundAlpha(context, 0.5f);
        }
    }

    @Subscribe
    public void OnEvent(JobManConfirmPhoneEvent eventBus) {
        DisplayUtil.setBackgroundAlpha(context, 1f);
    }

    private CutImgHelper helper;

    @Subscribe
    public void OnEvent(JobManCutPhoneImgEvent eventBus) {
        // The helper is created on the first event only and registered with the host's
        // CanBlockManager anchored on ps. The cast requires a CanBlockNewActivity host.
        if (helper == null) {
            helper = new CutImgHelper();
            ((CanBlockNewActivity) getActivity()).getCanBlockManager().add(helper, ps);
        }
        helper.showOptionsDialog(false, 1);
    }

    /**
     * Shows progress, converts each entry with MUtils.getBitmapStringByNetWork, and passes the
     * results to pop.uploadImg. A null or empty list does nothing.
     */
    public void onCanBus(ArrayList<String> arrayList) {
        if (arrayList != null && !arrayList.isEmpty()) {
            context.showProgressDialog(true, "");
            ArrayList<String> strs = new ArrayList<>();
            for (String str : arrayList) {
                KLog.e("showstarttool", str);
                String bitmapStr = MUtils.getBitmapStringByNetWork(context, str);
                strs.add(bitmapStr);
                KLog.e("showstarttool", bitmapStr);
            }
            // Expects pop to hold a popup opened by an earlier verification.
            pop.uploadImg(strs);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from both buses, matching initView.
        EventBus.getDefault().unregister(this);
        CanBus.getDefault().unregister(this, 104);
    }
}
