/*
 * Base activity that builds every screen inside a shared root layout. onCreate sets the root
 * layout, takes the subclass's content view (from the view-binding hook or a layout id) and wraps
 * it with the toolbar in a RootView. It then runs initView, initListner and initData in that
 * order. Title, menu, error page and in-layout loading all go through that RootView, so they only
 * work once setContentView has run. Loading state is shared through loadingType: showProgress
 * picks either a dialog or an in-layout spinner, and dismissProgress clears both and restores the
 * default. Permission results for one request code are passed to two overridable hooks.
 */
package com.pellavio.manage.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.utils.PhoneHelper;
import com.pellavio.manage.view.LoadingDialog;
import com.pellavio.manage.view.MyToolBar;
import com.pellavio.manage.view.root.DataErrorCallBack;
import com.pellavio.manage.view.root.LoadingType;
import com.pellavio.manage.view.root.RootView;

/**
 * 如果父类要支持加载view的代理例如加载数据布局
 * Context相关申明需要再init之前
 */
public abstract class NewBaseActivity extends BaseFunctionActivity implements BaseInterface{
    /**
     * Holds this activity itself, set first thing in onCreate, so callbacks can reach it as a
     * typed NewBaseActivity.
     */
    public NewBaseActivity context;

    //p.s 申明了rootview的属性之后一定要先在setContentView()中赋予空间然后调用initview或者initListner
    protected RootView rootView;
    protected MyToolBar toolBar;
    /**
     * The value loadingType falls back to after every dismissProgress.
     */
    protected LoadingType defaultLoadingType = LoadingType.TypeDialog;
    /**
     * Read by showProgress(); showProgress(LoadingType) overwrites it and dismissProgress resets
     * it, so a non-default type lasts for one show/dismiss cycle.
     */
    public LoadingType loadingType = defaultLoadingType;
    /**
     * When true, ButterKnife binding is skipped in setContentView.
     */
    protected boolean isKotlin = false;
    private LoadingDialog progressDialog;
    //是否需要顶部toolbar 默认需要有
    public boolean needTopToolbar = true;

    /**
     * The default -1 is passed straight to inflate, so subclasses that return nothing from
     * setContentViewResByViewBind must override this with a real layout id.
     */
    protected int getContentView() {
        return -1;
    }

    /**
     * When this returns a non-null view, that view is used as the content and getContentView is
     * never consulted.
     */
    protected View setContentViewResByViewBind() {
        return null;
    }

    protected abstract void initView();

    protected abstract void initListner();

    protected abstract void initData();

    /**
     * Called from onRequestPermissionsResult when the first requested permission is granted; empty
     * by default.
     */
    public void onCheckSelfPermissResultSuccess() {
    }

    public void onCheckSelfPermissResultFail() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Must come before the init hooks, because they rely on rootView, toolBar and the bound
        // fields being set.
        setContentView();
        initView();
        initListner();
        initData();
    }

    /**
     * 设置title
     *
     * @param title
     */
    @Override
    public void setTitle(CharSequence title) {
        // Goes through RootView rather than the action bar, whose own title is cleared in
        // setContentView.
        rootView.setTitle(title);
    }

    @Override
    public void setTitle(int id) {
        rootView.setTitle(id);
    }

    /**
     * 增加右上角menu
     *
     * @param listener
     * @param view
     */
    public void addRightMenu(MyToolBar.OnClickRightItemListener listener, View view) {
        rootView.addRightMenu(listener, view);
    }

    /**
     * 设置是否需要顶部Toolbar
     */
    public void needTopToolbar(boolean need) {
        // The flag is read only inside setContentView during onCreate, so it has to be set before
        // super.onCreate runs to change the layout.
        this.needTopToolbar = need;
    }

    /**
     * 如果有点击事件请直接复写该回调
     *
     * @param errorCallBack
     */
    public void errorHappen(DataErrorCallBack errorCallBack) {
        // Hands the callback, the error_trouble layout and the id of its btnRetry button to
        // RootView.
        rootView.errorHappen(errorCallBack, R.layout.error_trouble, R.id.btnRetry);
    }

    /**
     * 设置对应的v层
     */
    private void setContentView() {
        // The shared root layout is set first; RootView then places the subclass's content view
        // into it.
        setContentView(R.layout.activity_root_view);
        //加载可能存在的ViewBind
        View viewBindLayoutView = setContentViewResByViewBind();
        if (viewBindLayoutView == null) {
            viewBindLayoutView = LayoutInflater.from(this).inflate(getContentView(), null, false);
        }
        // RootView receives this activity, the content view and the toolbar flag.
        rootView = new RootView(this, viewBindLayoutView, needTopToolbar);
        if (!isKotlin) {
            // Runs after RootView is built, so the subclass's views are already part of the
            // activity when fields are bound.
            ButterKnife.bind(this);
        }
        // The RootView toolbar becomes the support action bar; clearing its title leaves title
        // text to setTitle via RootView.
        setSupportActionBar(rootView.getToolbar());
        getSupportActionBar().setTitle(null);
        toolBar = rootView.getToolbar();
        setStatusBar();
        judgeContentOffset();
    }

    /***
     * 判断是否需要setContentView增加topmagin
     */
    private void judgeContentOffset() {
        rootView.judgeToolBarOffset(needTopToolbar);
    }

    @Override
    public void showProgress(LoadingType loadingType) {
        // Stored rather than used once, so dismissProgress can tell that it must restore the
        // default afterwards.
        this.loadingType = loadingType;
        showProgress();
    }

    @Override
    public void showProgress() {
        // Any other LoadingType value shows nothing.
        if (loadingType == LoadingType.TypeDialog) {
            showProgressV2();
        } else if (loadingType == LoadingType.TypeInside) {
            rootView.showProgressInside(getProgressView());
        }
    }

    @Override
    public void dismissProgress() {
        // Both indicators are cleared whichever one was shown, so callers need not remember the
        // type.
        rootView.dissShowProgressInside();
        dismissProgressV2();
        if (loadingType != defaultLoadingType) {
            loadingType = defaultLoadingType;
        }
    }

    public void showToast(String msg) {
        PhoneHelper.getInstance().show(msg);
    }


    /**
     * 拦截返回键
     *
     * @param item
     * @return
     */

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's up arrow; it is treated as a back press and consumed.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * hidekeyboard
     */
    public void hideKeyBoard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * 权限操作
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only MUtils.REQUEST_PERMISSION is handled here, and only the first permission in the
        // result is checked.
        if (requestCode == MUtils.REQUEST_PERMISSION && permissions.length > 0 && grantResults.length > 0) {
            ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0]);
            int granted = grantResults[0];
            if (granted == PackageManager.PERMISSION_GRANTED) {
                onCheckSelfPermissResultSuccess();
            } else {
                //权限被拒绝时提示用户去开启权限
                String tip = context.getString(R.string.request_permission_open);
                // The tip dialog is shown with no listener, and then the fail hook runs.
                MUtils.showMessageOKCancel(this, tip, null);
                onCheckSelfPermissResultFail();
            }
        } else {
            // Other request codes and empty results go to the default handling.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void showProgressV2() {
        String msg = "努力加载中...";
        showProgressV2(msg);
    }

    public void showProgressV2(String msg) {
        // Each call dismisses any dialog still shown, then creates a new one and keeps only the latest.
        dismissProgressV2();
        // A null or empty msg falls back to the same default loading text.
        progressDialog = new LoadingDialog(ctx,
                TextUtils.isEmpty(msg) ? "努力加载中..." : msg);
        progressDialog.show();
    }

    public void dismissProgressV2() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Nulling the field makes a second dismiss call a no-op.
            progressDialog = null;
        }
    }

    /**
     * toolBar gone
     */
    protected void goneToolBar(){
        toolBar.setVisibility(View.GONE);
    }

    /**
     * 显示/隐藏键盘
     */
    public void isShowSoftInput(boolean showKeyboard, EditText edText) {
        // Any exception, for example from a null EditText, is printed and not rethrown.
        try {
            if (showKeyboard) {
                // Focus is requested first so the forced keyboard is attached to this field.
                edText.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) ctx.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(edText, InputMethodManager.SHOW_FORCED);
            } else {
                InputMethodManager inputManager = (InputMethodManager) ctx.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(edText.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取需要加载的样式
    public int getProgressView() {
        // The layout that TypeInside loading passes to RootView.showProgressInside.
        return R.layout.loding_inside;
    }
}
