/*
 * Base for activities that build their screen in initView. onCreate runs the base setup, stores
 * `context`, then calls initView, initListener and initData in that order, each with the saved
 * state. The class also supplies toolbar setup, keyboard hiding, and a pair of permission-result
 * hooks tied to MUtils.REQUEST_PERMISSION.
 */
package com.pellavio.manage.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;


import com.pellavio.manage.activity.R;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.view.MyToolBar;

/**
 * 旧版页面基类：子类在initView中setContentView并自行绑定ButterKnife
 */
public abstract class BaseActivity extends BaseFunctionActivity {

    /**
     * The same object as `this`, set before initView so subclasses can use it from the first hook.
     */
    public BaseActivity context;

    public abstract void initView(Bundle savedInstanceState);

    public abstract void initListener(Bundle savedInstanceState);

    public abstract void initData(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // initView comes first because the listener and data steps that follow work on the views
        // it creates.
        initView(savedInstanceState);
        initListener(savedInstanceState);
        initData(savedInstanceState);
    }

    /**
     * 把页面里的MyToolBar设为ActionBar，标题由toolbar自己的居中文字显示
     */
    public void setToolbar(MyToolBar toolbar) {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(null);
        }
    }

    public View getRootView() {
        // Returns the content frame holding the subclass's layout, not the decor view.
        return findViewById(android.R.id.content);
    }

    public void hideKeyBoard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard however it was shown.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Called when the request with MUtils.REQUEST_PERMISSION is granted; it does nothing by
     * default, so subclasses override it.
     */
    public void onCheckSelfPermissResultSuccess() {
    }

    public void onCheckSelfPermissResultFail() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant result decides, so a multi-permission request counts as granted
        // when its first permission is. An empty result array, which the system delivers when the
        // request is interrupted, goes to the superclass.
        if (requestCode == MUtils.REQUEST_PERMISSION && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onCheckSelfPermissResultSuccess();
            } else {
                // On denial, the prompt about enabling the permission is shown before the fail
                // hook runs.
                MUtils.showMessageOKCancel(this, getString(R.string.request_permission_open), null);
                onCheckSelfPermissResultFail();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow behaves like the back key.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
