/*
 * Shared activity helpers: one reusable progress dialog, toasts, status-bar and action-bar sizes,
 * and a transparent status bar. The dialog lives in pDialog between showProgressDialog and
 * dismissProgressDialog, and onDestroy always dismisses it.
 */
package com.pellavio.manage.base;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.pellavio.manage.utils.DisplayUtil;

/**
 * 页面通用功能：上下文、状态栏、进度框、提示
 */
public class BaseFunctionActivity extends CanBlockNewActivity {

    /**
     * Assigned before super.onCreate so it is already set for anything the superclass's onCreate
     * reaches.
     */
    public BaseFunctionActivity ctx;
    public SweetAlertDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ctx = this;
        super.onCreate(savedInstanceState);
    }

    /**
     * 透明状态栏，内容延伸到状态栏下面
     */
    protected void setStatusBar() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_STABLE keeps the layout from jumping when system bars show or hide; views must
        // pad themselves, for example with getStatusBarHeight.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public int getStatusBarHeight() {
        return DisplayUtil.getStatusBarHeight(this);
    }

    public int getActionBarSize() {
        TypedValue tv = new TypedValue();
        // Returns 0 when the theme lacks actionBarSize; otherwise converts the dimension to pixels
        // for this screen.
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            return TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        }
        return 0;
    }

    /**
     * @param cancelable 点击外部或返回键是否可以关闭
     */
    public void showProgressDialog(boolean cancelable, String msg) {
        // One dialog is reused, so calling again while it shows only updates its text and
        // cancelability.
        if (pDialog == null) {
            pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        }
        // A null or empty msg shows the default loading text.
        pDialog.setTitleText(msg == null || msg.length() == 0 ? "加载中..." : msg);
        pDialog.setCancelable(cancelable);
        // Touching outside never closes it, even when cancelable is true; only the back key can.
        pDialog.setCanceledOnTouchOutside(false);
        if (!pDialog.isShowing()) {
            pDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
        // Nulled even when not showing, so the next showProgressDialog creates a fresh dialog.
        pDialog = null;
    }

    public void MyToast(String msg) {
        // Uses the application context so the toast does not keep this activity alive.
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog's window is not left on a destroyed
        // activity.
        dismissProgressDialog();
        super.onDestroy();
    }
}
