/*
 * Scans ticket QR codes through a camera capture manager and looks each decoded code up in the
 * local ticket database for the session taken from CheckTicketActivity. A result enters through
 * onCapResult: dynamic codes are verified and stripped, URL codes are cut down to their trailing
 * code, then a background thread searches the stored ticket rows and the UI thread either opens a
 * PopCheckTicket or reports a miss. resetQR starts decoding again after an error or a miss, and
 * onDismiss calls it when the popup closes. Lifecycle calls reach the capture manager only once it
 * exists, which requires camera permission.
 */
package com.pellavio.manage.activity.checkticket;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.pellavio.libs.utils.ThreadHelper;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.activity.helper.LogUploadHelper;
import com.pellavio.manage.base.BaseFragment;
import com.pellavio.manage.constant.Constants;
import com.pellavio.manage.model.SessionInfo;
import com.pellavio.manage.model.TicketItemMsgBean;
import com.pellavio.manage.model.TicketItemNewBean;
import com.pellavio.manage.model.TicketItemNewBean_Table;
import com.pellavio.manage.network.DBHelper;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.utils.PhoneHelper;
import com.pellavio.manage.utils.UmengUtil;
import com.pellavio.manage.view.PopCheckTicket;
import com.socks.library.KLog;
import com.taihe.ticket.code.TicketCode;
import com.taihe.ticket.code.VerifyResult;
import com.taihe.ticket.code.VerifyStatus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QrScannerFragment extends BaseFragment implements CaptureManager.onReturnResult, PopupWindow.OnDismissListener {


    @BindView(R.id.zxing_barcode_scanner)
    DecoratedBarcodeView barcodeView;
    /**
     * Stays null when camera permission is not granted in initView, hence the null checks in the
     * lifecycle methods.
     */
    CaptureManager capture;

    @BindView(R.id.iv_flash)
    TextView ivFlash;

    /**
     * Last popup shown; a new one opens only when this is null or no longer showing, so repeated
     * scans don't stack popups.
     */
    PopCheckTicket pop;

    /**
     * id and showID filter the database query; both stay empty until initData finds a ticket bean
     * on the host activity.
     */
    String id = "";
    String showID = "";
    SessionInfo resultBean;
    Bundle savedInstanceState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setContentView(R.layout.fragment_custom_scanner);
        ButterKnife.bind(this, rootView);

        if (!hasFlash()) {
            ivFlash.setVisibility(View.GONE);
        }

        // The capture manager is created only when the permission check returns true; otherwise
        // capture stays null.
        if (MUtils.checkSelfPermission(context, Manifest.permission.CAMERA, getString(R.string.request_dialog_camera), null)) {
            initCaptureManager(savedInstanceState);
        }


        // Read here so initData can copy its id and show id into the query filters.
        if (context instanceof CheckTicketActivity) {
            resultBean = ((CheckTicketActivity) context).getTicketBean();
        }
    }

    /**
     * Builds the capture manager on the bound barcode view, registers this fragment for
     * onCapResult callbacks and starts decoding.
     */
    public void initCaptureManager(Bundle savedInstanceState) {
        capture = new CaptureManager(context, barcodeView);
        capture.initializeFromIntent(context.getIntent(), savedInstanceState);
        capture.setResultListener(this);
        capture.decode();
    }


    @Override
    public void initData(Bundle savedInstanceState) {

        if (context instanceof CheckTicketActivity) {
            if (((CheckTicketActivity) context).getTicketBean() != null) {
                id = resultBean.getId() + "";
                showID = resultBean.getShowId();
                KLog.e("showstarttool", "id:" + id);
            }
        }

    }

    @Override
    public void initListener(Bundle savedInstanceState) {

    }


    @Override
    public void onCapResult(BarcodeResult result) {

        String text = result.getText().toString();
        KLog.e("showstarttool", "二维码：" + text);
        boolean dynamicQR = false;
        if (!TextUtils.isEmpty(text)) {
            PhoneHelper.getInstance().show("查询中,请稍后..");
            // Texts with a dash are sorted by their second character: "xT-1" has "T" there and is
            // emptied, leading to the no-code message below, while any other such text goes to the
            // dynamic-code verifier.
            if (text.contains("-")) {
                String substring = text.substring(1, 2);
                if (substring.equals("t") || substring.equals("T")) {
                    text = "";
                } else {
                    // 动态二维码
                    TicketCode qrcode = new TicketCode();
                    // 二维码密钥
                    VerifyResult verifyResult = qrcode.verifyCode(text, Constants.TICKET_DYNAMIC_QRKEY);
                    // When the verifier returns null, the text is kept unchanged and looked up as
                    // scanned.
                    if (verifyResult != null) {
                        // 验证状态
                        if (verifyResult.getStatus() == VerifyStatus.Ok) {
                            dynamicQR = true;
                            // 去除特征码后的新的二维码
                            text = verifyResult.getCode();
                            KLog.e("showstarttool", "动态二维码 反解结果：" + text);
                        } else {
                            // Scanning restarts before the early return so the next code can be
                            // read.
                            resetQR();
                            if (verifyResult.getStatus() == VerifyStatus.Invalid) {
                                MUtils.showSnackbar(ivFlash, "无效二维码!");
                            } else {
                                MUtils.showSnackbar(ivFlash, "二维码已过期");
                            }
                            return;
                        }
                    }
                }
            }

            if (TextUtils.isEmpty(text)) {
                resetQR();
                MUtils.showSnackbar(ivFlash, getString(R.string.checked_no_code));
                return;
            }

            // For URL texts the part after "/e/" wins; otherwise the part after "/t/" is used, so
            // a text ending in "/t/ABC" gives "ABC", and a URL with neither becomes an empty key.
            if (text.contains("http")) {
                String ticketCode = "";
                if (text.contains("/t/")) {
                    ticketCode = text.substring(text.indexOf("/t/") + 3, text.length());
                }

                if (text.contains("/e/")) {
                    text = text.substring(text.indexOf("/e/") + 3, text.length());
                } else {
                    text = ticketCode;
                }
            }
            // Local copies the anonymous callback can capture, since text and dynamicQR are
            // reassigned above.
            String finalKey = text;
            boolean finalDynamicQR = dynamicQR;
            // The database search runs off the UI thread in run, and its return value is handed to
            // result.
            ThreadHelper.getInstance().runThread(context, new ThreadHelper.ThreadCallBack() {
                @Override
                public Object run(ThreadHelper.ThreadAsync threadAsync) {

                    // Only rows of the current user matching the selected activity and ticket id
                    // are loaded.
                    List<TicketItemNewBean> list = DBHelper.getInstance(false, TicketItemNewBean.class).
                            forUser(TicketItemNewBean_Table.userId)
                            .is(false, TicketItemNewBean_Table.activityId.is(showID))
                            .is(false, TicketItemNewBean_Table.id.is(id))
                            .list();
                    for (TicketItemNewBean ticketItemNewBean : list) {
                        // A row with an empty ticketList is skipped, and the search goes on with
                        // the next row.
                        if (TextUtils.isEmpty(ticketItemNewBean.ticketList)) {
                            continue;
                        }
                        // ticketList holds a JSON array of ticket entries; the first row with an
                        // entry whose ticketCode equals the key is returned, so later matching
                        // rows are ignored.
                        List<TicketItemMsgBean> ticketItemMsgBeans = JSONObject.parseArray(ticketItemNewBean.ticketList, TicketItemMsgBean.class);
                        for (TicketItemMsgBean ticketItemMsgBean : ticketItemMsgBeans) {
                            if (ticketItemMsgBean.ticketCode.equals(finalKey)) {
                                return ticketItemNewBean;
                            }
                        }
                    }
                    return null;
                }

                @Override
                public void result(Object o) {
                    // A miss restarts scanning, uploads a log entry saying the code was not found,
                    // and shows the no-code message.
                    if (o == null) {
                        resetQR();
                        TicketItemNewBean ticketItemNewBean = new TicketItemNewBean(id);
                        LogUploadHelper.getInstance().upLogInfo(context.getApplicationContext(), ticketItemNewBean, "未查询到二维码",
                                3, 0);
                        MUtils.showSnackbar(ivFlash, getString(R.string.checked_no_code));
                    } else {
                        TicketItemNewBean itemNewBean = (TicketItemNewBean) o;
                        // Type 0 and other types open the same popup with the same arguments,
                        // noCheckCount passed twice; other types also upload a log entry saying
                        // the ticket is fully checked.
                        if (itemNewBean.type == 0) {
                            List<TicketItemNewBean> ticketItemNewBeans = new ArrayList<>();
                            ticketItemNewBeans.add(itemNewBean);
                            // While a popup is showing, a new result is dropped and scanning is
                            // not restarted here; dismissing that popup restarts it.
                            if (pop == null || !pop.isShowing()) {
                                pop = new PopCheckTicket(context, barcodeView, ticketItemNewBeans, itemNewBean.noCheckCount, itemNewBean.noCheckCount, itemNewBean.checkCount, "", finalKey, finalDynamicQR).show();
                                // This listener is what calls resetQR after a successful lookup.
                                pop.setOnDismissListener(QrScannerFragment.this);
                            }
                        } else {

                            if (pop == null || !pop.isShowing()) {
                                List<TicketItemNewBean> ticketItemNewBeans = new ArrayList<>();
                                ticketItemNewBeans.add(itemNewBean);
                                pop = new PopCheckTicket(context, barcodeView, ticketItemNewBeans, itemNewBean.noCheckCount, itemNewBean.noCheckCount, itemNewBean.checkCount, "", finalKey, finalDynamicQR).show();
                                pop.setOnDismissListener(QrScannerFragment.this);
                                TicketItemNewBean ticketItemNewBean = new TicketItemNewBean(id);
                                LogUploadHelper.getInstance().upLogInfo(context.getApplicationContext(), ticketItemNewBean, "票已验完", 3, 0);
                            }
                        }
                    }
                }

                @Override
                public void progress(Integer... integers) {

                }
            });
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (capture != null) {
            capture.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (capture != null) {
            capture.onPause();
        }
    }


    /**
     * Pauses the camera when the fragment becomes hidden and resumes it when visible again,
     * alongside onResume and onPause.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (capture != null) {
                capture.onResume();
            }
        } else {
            if (capture != null) {
                capture.onPause();
            }
        }

    }

    @OnClick(R.id.iv_flash)
    public void onFlash(View v) {
        // A null tag means the torch is off. The button is disabled and the tag flipped only after
        // 500 ms, so taps in that window can't toggle again on a stale tag.
        if (v.getTag() == null) {
            barcodeView.setTorchOn();
            v.setEnabled(false);
            ivFlash.setText(R.string.flash_close);
            barcodeView.postDelayed(() -> {
                v.setTag("");
                v.setEnabled(true);
            }, 500L);
            // Only turning the torch on is reported as a click event.
            UmengUtil.eventClickFlashlight(context.getApplicationContext());
        } else {
            barcodeView.setTorchOff();
            v.setEnabled(false);
            ivFlash.setText(R.string.flash_open);
            barcodeView.postDelayed(() -> {
                v.setTag(null);
                v.setEnabled(true);
            }, 500L);
        }
    }

    @Override
    public void onDismiss() {
        resetQR();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (capture != null) {
            capture.onDestroy();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (capture != null) {
            capture.onSaveInstanceState(outState);
        }
    }


    private boolean hasFlash() {
        return context.getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);

    }

    /**
     * Resumes the camera and starts a new decode; it calls capture without a null check, so
     * initCaptureManager must have run first.
     */
    private void resetQR() {
        capture.onResume();
        capture.decode();
    }
}
