/*
 * Shows a wrap-content loading dialog that plays a Lottie animation with an optional message. The
 * layout is inflated in the constructor, but its views are looked up only in onCreate, which runs
 * on the first show, so the message view exists only from then on. The cancel setting is also read
 * at that moment.
 */
package com.pellavio.manage.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.pellavio.manage.activity.R;

public class LoadingDialog extends Dialog implements DialogInterface.OnDismissListener {
    private LottieAnimationView loading;
    private TextView content;
    private View view;
    private Context mContext;

    private Window window = null;
    private String contentStr;
    /**
     * Applies to both back-key and outside-touch cancelling. It is false by default, so the dialog
     * then closes only through dismiss().
     */
    private boolean cancel = false;

    public LoadingDialog(Context context) {
        super(context, R.style.DialogTheme);
        mContext = context;
        view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
    }

    public LoadingDialog(Context context, String content) {
        super(context, R.style.DialogTheme);
        mContext = context;
        this.contentStr = content;
        view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sizes the window to its content after the content view has been set.
        setContentView(view);
        window = this.getWindow();
        android.view.WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(cancel);
        setCancelable(cancel);
        setOnDismissListener(this);
        initViews();
    }

    private void initViews() {
        content = (TextView) findViewById(R.id.dialog_content);
        loading = (LottieAnimationView) findViewById(R.id.zan_animation);
        loading.playAnimation();
        // The message passed to the constructor is shown only when non-empty; otherwise the
        // layout's own text stays.
        if (!TextUtils.isEmpty(contentStr) && content != null) {
            content.setText(contentStr);
        }
    }

    public View getRootView() {
        return view;
    }

    public void showDialog() {
        this.show();
    }

    /**
     * Has no effect before the first show, because content is still null then; use the
     * two-argument constructor for an initial message.
     */
    public void setContentStr(String message) {
        if (content != null) {
            content.setText(message);
        }
    }

    public void setContentStr(int messageRes) {
        if (content != null) {
            content.setText(messageRes);
        }
    }

    /**
     * Takes effect only if called before the first show, since onCreate reads the flag once.
     */
    public void setCancelOnTouchOutside(boolean can) {
        this.cancel = can;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
