/*
 * Scans a code with the camera and looks up pick-up orders for the decoded text, posting it with
 * type "1" to the same ticket endpoint used for phone lookup. initView registers with EventBus,
 * hides the flash toggle on devices without a flash, and asks for camera permission. Only a
 * granted permission creates the CaptureManager, which reports decoded codes to onCapResult. A
 * non-empty result list opens PickGoodsPop over a dimmed window, while an empty code, an empty
 * list or a failure re-arms the scanner through resetQR. A TickGoodsEvent re-arms scanning and
 * restores full alpha, and lifecycle callbacks reach the CaptureManager only once it exists.
 */
package com.pellavio.manage.activity.pickUpGoods;

import android.Manifest;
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
import com.pellavio.manage.base.BaseNewFragment;
import com.pellavio.manage.model.PickUpGoodsBean;
import com.pellavio.manage.model.event.TickGoodsEvent;
import com.pellavio.manage.network.ApiParams;
import com.pellavio.manage.network.newApi.ApiHelper;
import com.pellavio.manage.utils.CanBus;
import com.pellavio.manage.utils.DisplayUtil;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.utils.UmengUtil;
import com.pellavio.manage.view.dialog.PickGoodsPop;
import com.tbruyelle.rxpermissions.RxPermissions;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PickGoodsQRFragment extends BaseNewFragment implements CaptureManager.onReturnResult {

    @BindView(R.id.bottom_ll)
    DecoratedBarcodeView barcodeView;
    @BindView(R.id.tv_flash)
    TextView ivFlash;
    @BindView(R.id.qr_p)
    FrameLayout PL;

    /**
     * Stays null until camera permission is granted, which is why every use below checks for null
     * first.
     */
    CaptureManager mCaptureManager;
    Bundle savedInstanceState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public void initView(LayoutInflater inflater,
                         ViewGroup container,
                         Bundle savedInstanceState) {
        setContentView(R.layout.activity_check_part_time_job);
        ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        // Without a camera flash the torch toggle would do nothing, so it is hidden.
        if (!hasFlash()) ivFlash.setVisibility(View.GONE);

        RxPermissions.getInstance(context)
                .setMessage("我们需要相机权限以便秀动的正常工作,包括验票，出场等。请在设置-权限-开启相机权限")
                .request(Manifest.permission.CAMERA)
                .subscribe(new BlockingBaseObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            // Passes initView's bundle so that CaptureManager can restore its own
                            // saved state.
                            initCaptureManager(savedInstanceState);
                        } else {
                            getString(R.string.request_dialog_camera);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    @Subscribe
    public void OnEvent(TickGoodsEvent event) {
        // Scanning is paused while the popup is shown and restarts here, after the pick-up popup
        // posts its event.
        resetQR();
        DisplayUtil.setBackgroundAlpha(context, 1f);
    }

    private boolean hasFlash() {
        return context.getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.camera.flash");
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initListener(Bundle savedInstanceState) {

    }

    @OnClick({R.id.tv_flash})
    public void onFlash(final View view) {
        // The view's tag records the torch state: null means off and "" means on. Each tap
        // disables the view and flips the tag only after 500 ms. For example, a tap at 0 ms turns
        // the torch on, at 500 ms the tag becomes "" and the view is enabled again, and the next
        // tap takes the off branch.
        if (view.getTag() == null) {
            barcodeView.setTorchOn();
            view.setEnabled(false);
            ivFlash.setText(R.string.flash_close);
            barcodeView.postDelayed(() -> {
                view.setTag("");
                view.setEnabled(true);
            }, 500);
            // The analytics event is sent only when the torch is turned on.
            UmengUtil.eventClickFlashlight(context);
        } else {
            barcodeView.setTorchOff();
            view.setEnabled(false);
            ivFlash.setText(R.string.flash_open);
            barcodeView.postDelayed(() -> {
                view.setTag(null);
                view.setEnabled(true);
            }, 500);
        }
    }

    /**
     * Resumes the camera and asks for another decode. It is called after every scan that produced
     * no popup, and does nothing before permission is granted.
     */
    public void resetQR() {
        if (mCaptureManager == null) return;
        mCaptureManager.onResume();
        mCaptureManager.decode();
    }

    public void initCaptureManager(Bundle savedInstanceState) {
        mCaptureManager = new CaptureManager(context, barcodeView);
        // Setup options are read from the host activity's intent.
        mCaptureManager.initializeFromIntent(context.getIntent(), savedInstanceState);
        // Registering this fragment as the listener routes decoded results to onCapResult.
        mCaptureManager.setResultListener(this);
        mCaptureManager.decode();
    }

    @Override
    public void onCapResult(BarcodeResult barcodeResult) {
        String code = barcodeResult.getText().toString();
        // An empty decode is not sent to the server. The scanner is simply re-armed.
        if (!TextUtils.isEmpty(code)) {
            getData(code);
        } else {
            resetQR();
        }
    }

    private void getData(final String code) {
        ApiParams p = new ApiParams();
        p.add("code", code);
        p.add("type", "1"); //1扫码 2手机号

        ApiHelper.postParamsBody(context.getApplicationContext(), "/suapp/g_ticket/ticket", p, b -> {
            // On success with results, scanning is not resumed here. It waits for the
            // TickGoodsEvent.
            if (b.isSuccess()) {
                List<PickUpGoodsBean> list = JSONObject.parseArray(b.result, PickUpGoodsBean.class);
                if (list != null && list.size() > 0) {
                    new PickGoodsPop(context, list).show();
                    DisplayUtil.setBackgroundAlpha(context, 0.5f);
                } else {
                    resetQR();
                }
            } else {
                // Scanning resumes on every failure. The snackbar appears only when the server
                // sent a message, anchored to the flash toggle.
                resetQR();
                if (!TextUtils.isEmpty(b.msg)) {
                    MUtils.showSnackbar(ivFlash, b.msg);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // These lifecycle overrides forward to the CaptureManager so the camera follows the
        // fragment's state.
        if (mCaptureManager != null) {
            mCaptureManager.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mCaptureManager != null) {
            mCaptureManager.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCaptureManager != null) {
            mCaptureManager.onDestroy();
        }
        EventBus.getDefault().unregister(this);
        CanBus.getDefault().unregister(this, 104);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the CaptureManager keep its state across recreation. That state comes back through
        // the bundle given to initCaptureManager.
        if (mCaptureManager != null) {
            mCaptureManager.onSaveInstanceState(outState);
        }
    }
}
