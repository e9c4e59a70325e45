/*
 * A message dialog with a title, a description and OK and cancel buttons inside a window sized to
 * its content. Both buttons go to onClick, which passes the clicked view to the caller's listener
 * and then always dismisses. The setters skip null text, so unset parts keep the layout's own
 * text.
 */
package com.pellavio.manage.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.pellavio.manage.activity.R;

/**
 * 默认dialog：标题、描述、取消/确定按钮，点击按钮后回调并关闭
 */
public class DefaultDialog extends Dialog implements View.OnClickListener {

    private TextView btnOk;
    private TextView btnCancle;
    private TextView description;
    private TextView dailogTitle;
    private View bottom_sep;
    private View.OnClickListener mListener;

    public DefaultDialog(Context context) {
        super(context, R.style.DialogTheme);
        View view = View.inflate(context, R.layout.dialog_default, null);
        btnOk = view.findViewById(R.id.btn_ok);
        btnCancle = view.findViewById(R.id.btn_cancle);
        description = view.findViewById(com.zxing.core.R.id.content);
        dailogTitle = view.findViewById(R.id.dailogTitle);
        bottom_sep = view.findViewById(R.id.bottom_sep);
        btnOk.setOnClickListener(this);
        btnCancle.setOnClickListener(this);
        setContentView(view);
        // The window is set to wrap content in both directions after the content view is in place.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        // A touch outside does not close the dialog.
        setCanceledOnTouchOutside(false);
    }

    public void setDialogListener(View.OnClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onClick(View view) {
        // The listener receives the clicked button, so callers tell OK from cancel by its id; with
        // no listener, either button still closes the dialog.
        if (mListener != null) {
            mListener.onClick(view);
        }
        dismiss();
    }

    /**
     * Null leaves the current text. Spanned text keeps its styling, and any other object is shown
     * through string concatenation.
     */
    public void setDescription(Object mDes) {
        if (mDes != null) {
            if (mDes instanceof Spanned) {
                description.setText((Spanned) mDes);
            } else {
                description.setText("" + mDes);
            }
            // Long descriptions scroll inside the text view instead of growing the dialog.
            description.setMovementMethod(ScrollingMovementMethod.getInstance());
        }
    }

    public String getBtnOk() {
        return btnOk.getText().toString();
    }

    public void setBtnOk(String btnOkStr) {
        if (btnOkStr != null)
            btnOk.setText(btnOkStr);
    }

    public String getBtnCancle() {
        return btnCancle.getText().toString();
    }

    public void setBtnCancle(String btnCancleStr) {
        if (btnCancleStr != null)
            btnCancle.setText(btnCancleStr);
    }

    public String getDialogTitle() {
        return dailogTitle.getText().toString();
    }

    public void setDialogTitle(String title) {
        // Setting a title also makes the title view visible; null changes neither text nor
        // visibility.
        if (title != null) {
            dailogTitle.setVisibility(View.VISIBLE);
            dailogTitle.setText(title);
        }
    }

    public void setBtnOkTextColor(int color) {
        btnOk.setTextColor(color);
    }

    public void setBtnCancleTextColor(int color) {
        btnCancle.setTextColor(color);
    }

    public void setDescriptionTextColor(int color) {
        description.setTextColor(color);
    }

    /**
     * The separator is hidden along with the cancel button, leaving OK alone at the bottom.
     */
    public void HideCancleBtn() {
        btnCancle.setVisibility(View.GONE);
        bottom_sep.setVisibility(View.GONE);
    }
}
