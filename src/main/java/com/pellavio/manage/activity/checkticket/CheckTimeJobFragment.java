/*
 * Scans a staff code with the camera and checks whether that staff member may enter the show bound
 * to the host activity. A CaptureManager drives the barcode view and passes each result to
 * onCapResult. onCapResult looks up a JobManBean whose id equals the scanned text and opens a
 * PopCheckPartJob for it, with a warning when the bean's permitActivityList lacks the bound show.
 * While that popup is open, new scans are rejected. A JobManConfirmEvent resumes scanning. A
 * JobManCutImgEvent opens the image options of a CutImgHelper. Images that arrive through onCanBus
 * are uploaded through the open popup.
 */
package com.pellavio.manage.activity.checkticket;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.activity.helper.CutImgHelper;
import com.pellavio.manage.base.BaseNewFragment;
import com.pellavio.manage.base.CanBlockNewActivity;
import com.pellavio.manage.model.JobManBean;
import com.pellavio.manage.model.JobManBean_Table;
import com.pellavio.manage.model.ShowTimeBean;
import com.pellavio.manage.model.event.JobManConfirmEvent;
import com.pellavio.manage.model.event.JobManCutImgEvent;
import com.pellavio.manage.network.DBHelper;
import com.pellavio.manage.utils.CanBus;
import com.pellavio.manage.utils.DisplayUtil;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.utils.UmengUtil;
import com.pellavio.manage.view.PopCheckPartJob;
import com.pellavio.manage.view.dialog.DefaultDialog;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implementing CaptureManager.onReturnResult lets initCaptureManager register this fragment, so
 * scan results arrive in onCapResult.
 */
public class CheckTimeJobFragment extends BaseNewFragment implements CaptureManager.onReturnResult {
    @BindView(R.id.zxing_barcode_scanner)
    DecoratedBarcodeView barcodeView;
    @BindView(R.id.iv_flash)
    TextView ivFlash;
    CaptureManager mCaptureManager;
    Bundle savedInstanceState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public void initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        setContentView(R.layout.activity_check_part_time_job);
        ButterKnife.bind(this, rootView);
        // Both bus registrations are undone in onDestroy, and the two must stay paired.
        EventBus.getDefault().register(this);
        CanBus.getDefault().register(this, 104);
        // Devices without a camera flash never see the torch toggle, so onFlash cannot run on
        // them.
        if (!hasFlash()) {
            ivFlash.setVisibility(View.GONE);
        }
        // The capture manager is created only when the permission check returns true. Otherwise
        // mCaptureManager stays null, which is why resetQR and every lifecycle forward test it for
        // null.
        if (MUtils.checkSelfPermission(context, Manifest.permission.CAMERA, getString(R.string.request_dialog_camera), null)) {
            initCaptureManager(savedInstanceState);
        }

    }

    /**
     * Fired when the popup is confirmed. It restarts scanning and undoes the 0.5 background
     * dimming set in onCapResult.
     */
    @Subscribe
    public void OnEvent(JobManConfirmEvent eventBus) {
        resetQR();
        DisplayUtil.setBackgroundAlpha(context, 1f);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initListener(Bundle savedInstanceState) {

    }

    private boolean hasFlash() {
        return context.getApplicationContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    /**
     * The view's tag holds the torch state: null means off and non-null means on. For example, the
     * first tap finds the tag null, turns the torch on, disables the view, and 500 ms later sets
     * the tag to "" and re-enables it, so the next tap takes the off branch. The tag flips only
     * after the delay, and disabling the view blocks taps in between.
     */
    @OnClick(R.id.iv_flash)
    public void onFlash(final View view) {
        if (view.getTag() == null) {
            barcodeView.setTorchOn();
            view.setEnabled(false);
            ivFlash.setText(R.string.flash_close);
            barcodeView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.setTag("");
                    view.setEnabled(true);
                }
            }, 500);
            // The analytics event is sent only when the torch is turned on.
            UmengUtil.eventClickFlashlight(context);
        } else {
            barcodeView.setTorchOff();
            view.setEnabled(false);
            ivFlash.setText(R.string.flash_open);

            barcodeView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.setTag(null);
                    view.setEnabled(true);
                }
            }, 500);
        }
    }

    /**
     * Restarts preview and decoding after a result. Does nothing while initCaptureManager has not
     * run.
     */
    private void resetQR() {
        if (mCaptureManager == null) return;
        // The preview is resumed before decode is called again, so scanning carries on after a
        // handled result.
        mCaptureManager.onResume();
        mCaptureManager.decode();
    }

    /**
     * The container that anchors the result popup and the CutImgHelper block.
     */
    @BindView(R.id.qr_p)
    FrameLayout PL;
    /**
     * The popup for the last scanned staff member. Its showing state gates new scans, and it
     * receives image uploads.
     */
    PopCheckPartJob pop;
    @Subscribe
    public void OnEvent(JobManCutImgEvent eventBus) {
        // The helper is created once, on the first cut-image event, and registered with the host's
        // CanBlockManager anchored on PL. The cast requires the host activity to be a
        // CanBlockNewActivity.
        if (helper == null) {
            helper = new CutImgHelper();
            ((CanBlockNewActivity) getActivity()).getCanBlockManager().add(helper, PL);
        }
        helper.showOptionsDialog(false, 1);
    }

    private DefaultDialog dialog;
    private CutImgHelper helper;


    /**
     * Shows a progress dialog, converts each entry with MUtils.getBitmapStringByNetWork, and hands
     * the converted list to pop.uploadImg. A null or empty list does nothing.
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
            // Expects pop to have been created by an earlier onCapResult.
            pop.uploadImg(strs);
        }
    }

    /**
     * The listener is set before decode, so the first result already reaches onCapResult. Intent
     * extras and saved state configure the manager before either call.
     */
    public void initCaptureManager(Bundle savedInstanceState) {
        mCaptureManager = new CaptureManager(context, barcodeView);
        mCaptureManager.initializeFromIntent(context.getIntent(), savedInstanceState);
        mCaptureManager.setResultListener(this);
        mCaptureManager.decode();
    }

    @Override
    public void onCapResult(BarcodeResult result) {
        String str = result.getText().toString();
        // The scanned text is used directly as the primary id in the local JobManBean table.
        JobManBean jobManBean = (JobManBean) DBHelper.getInstance(false, JobManBean.class).is(false, JobManBean_Table.id.is(str)).one();
        // An unknown code, or any scan while a popup is still open, restarts scanning and shows
        // the checked_no_code snackbar, so a second scan never stacks a second popup.
        if (jobManBean == null || (pop != null && pop.isShowing())) {
            resetQR();
            MUtils.showSnackbar(ivFlash, getString(R.string.checked_no_code));
        } else {
            // true when no show is bound or the staff member is permitted for the bound show
            boolean rel = false;
            String permitActivityList = jobManBean.permitActivityList;
            String id = ((CheckPartTimeJobActivity) getActivity()).bindShowID;
            if (!TextUtils.isEmpty(id)) {
                // For example, with bindShowID "12", a list containing an entry whose sequence is
                // "12" sets rel to true. A null parse result becomes an empty list, so that staff
                // member counts as not permitted.
                List<ShowTimeBean> showTimeBeans = JSONObject.parseArray(permitActivityList, ShowTimeBean.class);
                if (showTimeBeans == null) {
                    showTimeBeans = new ArrayList<>();
                }
                for (ShowTimeBean bean : showTimeBeans) {
                    if (bean.sequence.equals(id)) {
                        rel = true;
                        break;
                    }
                }
            } else {
                rel = true;
            }
            // The popup opens for every known staff member. pop.showW() is called only when rel is
            // false. The dimming below is undone by the JobManConfirmEvent handler.
            pop = new PopCheckPartJob(context, PL, jobManBean).show();
            if (!rel) {
                pop.showW();
            }
            DisplayUtil.setBackgroundAlpha(context, 0.5f);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each lifecycle forward is guarded because the manager exists only after the camera
        // permission check passed.
        if (mCaptureManager != null)
            mCaptureManager.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mCaptureManager != null)
            mCaptureManager.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCaptureManager != null)
            mCaptureManager.onDestroy();
        // Unregisters from both buses, matching the registrations in initView.
        EventBus.getDefault().unregister(this);
        CanBus.getDefault().unregister(this, 104);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mCaptureManager != null)
            mCaptureManager.onSaveInstanceState(outState);
    }
}
