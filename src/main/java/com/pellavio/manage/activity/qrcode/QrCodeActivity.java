/*
 * Renders a 200 dp square QR code and lets the user save it. initData picks the encoded text from
 * the "bean" extra. A TodayShowResultBean gives its QR code address, or an event link built from
 * Constants.WAP and its id when that address is null or empty. A String extra is encoded as it is,
 * and with no extra the user's site code from SPUtileBiz is used. The resulting bitmap field is
 * shared with the download menu, which asks for storage write permission before MUtils saves it.
 * umengFrom holds the title passed with the download event.
 */
package com.pellavio.manage.activity.qrcode;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.base.BaseActivity;
import com.pellavio.manage.constant.Constants;
import com.pellavio.manage.model.TodayShowResultBean;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.utils.PhoneHelper;
import com.pellavio.manage.utils.SPUtileBiz;
import com.pellavio.manage.utils.ToastUtil;
import com.pellavio.manage.utils.UmengUtil;
import com.pellavio.manage.view.MyToolBar;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.Serializable;

/**
 * 显示二维码页面
 */
public class QrCodeActivity extends BaseActivity {

    @BindView(R.id.tool_bar)
    MyToolBar toolBar;

    @BindView(R.id.iv_code)
    ImageView ivCode;

    @BindView(R.id.tv_hint)
    TextView tvHint;

    @BindView(R.id.tempName)
    LinearLayout tempName;

    /**
     * Null until an encoding succeeds; clickMenu does nothing while it is null, and onDestroy
     * clears it again.
     */
    Bitmap bitmap;

    /**
     * Stays empty when the bean has no id, and is then used as the id part of the built event
     * link.
     */
    String sequence = "";

    private String umengFrom = "";

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_qr_code);
        ButterKnife.bind(this);
        UmengUtil.eventClickLivehouseqr(this);
        setToolbar(toolBar);
        toolBar.setTextCenter(getString(R.string.title_qr_code));
        // Default label for the download event, replaced in initData whenever a "bean" extra is
        // present.
        umengFrom = getString(R.string.title_qr_code);
    }

    @Override
    public void initListener(Bundle savedInstanceState) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The pixel size is derived from 200 dp, so the code has the same physical size across
        // screen densities; it is used for both width and height.
        int qr_code_size = PhoneHelper.getInstance().dp2Px(200);
        if (intent.hasExtra("bean")) {
            Serializable bean = intent.getSerializableExtra("bean");
            if (bean instanceof TodayShowResultBean) {
                TodayShowResultBean item = (TodayShowResultBean) bean;
                toolBar.setTextCenter(item.getTitle());
                try {
                    // Null and empty addresses both fall through to the link built from the bean's
                    // id.
                    if (item.getQrCodeAddress() != null && !item.getQrCodeAddress().equals("")) {
                        BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
                        bitmap = barcodeEncoder.encodeBitmap(item.getQrCodeAddress(), BarcodeFormat.QR_CODE, qr_code_size, qr_code_size);
                    } else {
                        if (!TextUtils.isEmpty(item.getId())) {
                            sequence = item.getId();
                        }
                        BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
                        bitmap = barcodeEncoder.encodeBitmap(Constants.WAP + "event/" + sequence + "?ssfrom=yp-zyb", BarcodeFormat.QR_CODE, qr_code_size, qr_code_size);
                    }
                    ivCode.setImageBitmap(bitmap);
                } catch (WriterException e) {
                    // On an encoding failure the image stays blank and bitmap keeps its previous
                    // value, null on first load, so the download item does nothing.
                    e.printStackTrace();
                }
            } else if (bean instanceof String) {
                toolBar.setTextCenter(getString(R.string.qr_title));
                try {
                    BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
                    bitmap = barcodeEncoder.encodeBitmap(bean.toString(), BarcodeFormat.QR_CODE, qr_code_size, qr_code_size);
                    ivCode.setImageBitmap(bitmap);
                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }
            // Runs for any "bean" extra, even one that is neither type, in which case no code is
            // drawn and the toolbar keeps the title from initView.
            umengFrom = getString(R.string.qr_title);
            tvHint.setText(getString(R.string.explain_qr_code_list));
        } else {
            try {
                BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
                // Without an extra, the code encodes the user's site code.
                bitmap = barcodeEncoder.encodeBitmap(SPUtileBiz.getInstance().getUserSiteCode(), BarcodeFormat.QR_CODE, qr_code_size, qr_code_size);
                ivCode.setImageBitmap(bitmap);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Acts only on the item with id menu_item and only once a bitmap exists. The save runs in the
     * subscription once the storage permission answer arrives. A grant saves and reports the
     * result in a snackbar, and a refusal shows a toast instead.
     */
    public void clickMenu(MenuItem item) {
        if (item.getItemId() == R.id.menu_item) {
            if (bitmap != null) {
                RxPermissions rxPermissions = RxPermissions.getInstance(context);
                rxPermissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                if (MUtils.saveBitmapToSdCard(context, bitmap))
                                    MUtils.showSnackbar(toolBar, "保存图片成功", null, null);
                                else
                                    MUtils.showSnackbar(toolBar, "保存图片失败", null, null);
                            } else {
                                ToastUtil.showToast("我们需要一些必要的权限以便秀动的正常工作,请在设置-权限-开启存储权限");
                            }
                        });
                // Logged when the request is made, before the permission answer, so it counts taps
                // whether or not the save happens.
                UmengUtil.eventChooseDownloadQr(this, umengFrom);
            }
        }
    }

    @Override
    public void onCheckSelfPermissResultFail() {
        super.onCheckSelfPermissResultFail();
    }

    /**
     * Saves and reports in the same way as the granted branch of clickMenu.
     */
    @Override
    public void onCheckSelfPermissResultSuccess() {
        super.onCheckSelfPermissResultSuccess();
        if (MUtils.saveBitmapToSdCard(context, bitmap))
            MUtils.showSnackbar(toolBar, "保存图片成功", null, null);
        else
            MUtils.showSnackbar(toolBar, "保存图片失败", null, null);
    }

    /**
     * The first item of the shared menu is turned into the download action with its own icon and
     * title; returning true shows the menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.actions_message, menu);
        MenuItem item = menu.getItem(0);
        item.setIcon(R.mipmap.button_download_white);
        item.setTitle(R.string.download);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the bitmap reference once the screen is gone.
        bitmap = null;
    }
}
