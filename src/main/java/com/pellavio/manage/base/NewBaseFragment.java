/*
 * Base fragment that mirrors NewBaseActivity. onCreateView inflates the shared root layout, and
 * onViewCreated wraps the subclass's content view in a RootView whose toolbar is hidden, then runs
 * initView, initListner and initData. The host activity, cast in onAttach, serves as the context
 * for inflation, dialogs and colors, so the fragment has to be attached to a NewBaseActivity.
 * Loading uses the same loadingType scheme as the activity, with its own dialog field. Two helpers
 * build confirmation dialogs whose button clicks call Kotlin function callbacks.
 */
package com.pellavio.manage.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.LoadingDialog;
import com.pellavio.manage.view.dialog.DefaultDialog;
import com.pellavio.manage.view.dialog.IconDefaultDialog;
import com.pellavio.manage.view.root.DataErrorCallBack;
import com.pellavio.manage.view.root.LoadingType;
import com.pellavio.manage.view.root.RootView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 如果父类要支持加载view的代理例如加载数据布局
 * Context相关申明需要再init之前
 */

public abstract class NewBaseFragment extends Fragment implements BaseInterface {
    protected RootView rootView;
    /**
     * Set in onAttach, so it is null before attachment.
     */
    public NewBaseActivity ctx;
    /**
     * The value loadingType returns to after each dismissProgress.
     */
    protected LoadingType defaultLoadingType = LoadingType.TypeDialog;
    /**
     * Set by showProgress(LoadingType) and reset by dismissProgress, so a non-default type applies
     * to one show/dismiss cycle.
     */
    public LoadingType loadingType = defaultLoadingType;
    private LoadingDialog progressDialog;
    protected boolean isKotlin = false;


    /**
     * The default -1 is passed to inflate, so subclasses without a view-binding view must override
     * this.
     */
    protected int getContentView() {
        return -1;
    }

    /**
     * A non-null view returned here is used instead of inflating getContentView.
     */
    protected View setContentViewResByViewBind() {
        return null;
    }

    protected abstract void initListner();

    protected abstract void initData();

    protected abstract void initView();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a NewBaseActivity.
        ctx = (NewBaseActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root layout is inflated with the container's layout params but not attached; the
        // fragment manager adds the returned layout itself.
        return inflater.inflate(R.layout.activity_root_view, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Builds rootView before the init hooks, which depend on it and on the bound fields.
        setContentView(view);
        initView();
        initListner();
        initData();
    }

    private void setContentView(View view) {
        //加载可能存在的ViewBind
        View viewBindLayoutView = setContentViewResByViewBind();
        if (viewBindLayoutView == null) {
            // Inflated with the host activity as context and no parent; RootView places it
            // afterwards.
            viewBindLayoutView = LayoutInflater.from(ctx).inflate(getContentView(), null, false);
        }
        // Unlike the activity, RootView also gets the fragment's root view, and the toolbar flag
        // is always true; the toolbar is hidden just after.
        rootView = new RootView(ctx, view, viewBindLayoutView, true);
        if (!isKotlin) {
            // Binds the fragment's view fields against its root view, unless isKotlin is set.
            ButterKnife.bind(this, view);
        }
        rootView.hideToolBar();
    }

    protected void errorHappen(DataErrorCallBack errorCallBack) {
        rootView.errorHappen(errorCallBack, R.layout.error_trouble, R.id.btnRetry);
    }

    @Override
    public void showProgress(LoadingType loadingType) {
        // Stored so dismissProgress knows it must restore the default.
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
        // Clears both the inline and the dialog indicator whichever one was shown.
        rootView.dissShowProgressInside();
        dismissProgressV2();
        if (loadingType != defaultLoadingType) {
            loadingType = defaultLoadingType;

        }
    }

    public void showProgressV2() {
        String msg = "努力加载中...";
        showProgressV2(msg);
    }

    public void showProgressV2(String msg) {
        // Each call dismisses any dialog still shown, then creates a new one and keeps only the latest.
        dismissProgressV2();
        // A null or empty msg falls back to the default text; the dialog uses the host activity as
        // its context.
        progressDialog = new LoadingDialog(ctx,
                TextUtils.isEmpty(msg) ? "努力加载中..." : msg);
        progressDialog.show();
    }

    public void dismissProgressV2() {
        if (progressDialog != null) {
            // Nulling makes repeated dismiss calls harmless.
            progressDialog.dismiss();
            progressDialog = null;
        }
    }


    //获取需要加载的样式
    public int getProgressView() {
        // Layout used when loadingType is TypeInside.
        return R.layout.loding_inside;
    }

    //显示默认dialog
    public void showDefaultDialog(String title,
                                  String description,
                                  String cancleLabel,
                                  String okLabel,
                                  boolean hideCancleBtn,
                                  int btnCancleTextColor,
                                  int btnOkTextColor,
                                  Function0<Unit> onCancleDoListener,
                                  Function1<Boolean, Unit> onClickOkDoListener
    ) {
        // The two color arguments are color resource ids converted with ContextCompat.getColor,
        // not ARGB values.
        DefaultDialog dialog = new DefaultDialog(ctx);
        //标题
        dialog.setDialogTitle(title);
        //描述
        dialog.setDescription(description);
        //取消
        dialog.setBtnCancle(cancleLabel);
        //取消颜色
        dialog.setBtnCancleTextColor(ContextCompat.getColor(ctx,btnCancleTextColor));
        //确认颜色
        dialog.setBtnOkTextColor(ContextCompat.getColor(ctx,btnOkTextColor));
        //确认
        dialog.setBtnOk(okLabel);
        //是否需要隐藏取消按钮
        if (hideCancleBtn) {
            dialog.HideCancleBtn();
        }
        // Clicks are dispatched by view id: btn_cancle calls onCancleDoListener, btn_ok calls
        // onClickOkDoListener with true, and any other id is ignored.
        dialog.setDialogListener(view -> {
                    //取消回调
                    if (view.getId() == R.id.btn_cancle) {
                        onCancleDoListener.invoke();
                    } else if (view.getId() == R.id.btn_ok) {
                        //成功回调
                        onClickOkDoListener.invoke(true);
                    }
                }
        );
        dialog.show();
    }


    //显示默认ICONdialog
    public void showDefaultIconDialog(String title,
                                      String description,
                                      String cancleLabel,
                                      String okLabel,
                                      boolean hideCancleBtn,
                                      Function1<Boolean, Unit> onClickOkDoListener
    ) {
        // Same as showDefaultDialog, but both buttons use theme_color and no callback is taken for
        // cancel.
        IconDefaultDialog dialog = new IconDefaultDialog(ctx);
        //标题
        dialog.setDialogTitle(title);
        //描述
        dialog.setDescription(description);
        //取消
        dialog.setBtnCancle(cancleLabel);
        //取消颜色
        dialog.setBtnCancleTextColor(ContextCompat.getColor(ctx,R.color.theme_color));
        //确认颜色
        dialog.setBtnOkTextColor(ContextCompat.getColor(ctx,R.color.theme_color));
        //确认
        dialog.setBtnOk(okLabel);
        //是否需要隐藏取消按钮
        if (hideCancleBtn) {
            dialog.HideCancleBtn();
        }
        // Only btn_ok clicks reach a callback; cancel clicks call nothing here.
        dialog.setDialogListener(view -> {
                    //成功回调
                    if (view.getId() == R.id.btn_ok) {
                        onClickOkDoListener.invoke(true);
                    }
                }
        );
        dialog.show();
    }

}
