/*
 * Shows a two-button confirmation dialog whose title and button texts come from setStr, and
 * reports the choice to an OnPCCallBack. Either button notifies the listener first and then
 * dismisses. Closing by back key or outside touch dismisses without any callback.
 */
package com.pellavio.manage.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pellavio.manage.activity.R;

public class PromptConfirmationDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private TextView mTitle;
    private TextView mCancel;
    private TextView mSubmit;

    private OnPCCallBack listener;

    public PromptConfirmationDialog(Context context) {
        super(context, R.style.DialogTheme);
        mContext = context;
        init();
    }

    public void init() {
        View view = View.inflate(mContext, R.layout.view_pc_dialog, null);
        mTitle = (TextView) view.findViewById(R.id.title);
        mCancel = view.findViewById(R.id.cancel);
        mSubmit = view.findViewById(R.id.submit);
        mCancel.setOnClickListener(this);
        mSubmit.setOnClickListener(this);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    /**
     * Returns this so that binding, text setup and show can be chained. With a null listener, both
     * buttons simply close the dialog.
     */
    public PromptConfirmationDialog bindListener(OnPCCallBack callBack) {
        listener = callBack;
        return this;
    }

    /**
     * The null checks matter only if init has not run, and the constructor always runs it.
     */
    public PromptConfirmationDialog setStr(String title, String cancel, String submit) {
        if (mTitle != null)
            mTitle.setText(title);
        if (mCancel != null)
            mCancel.setText(cancel);
        if (mSubmit != null)
            mSubmit.setText(submit);
        return this;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                if (listener != null) listener.onCancel();
                dismiss();
                break;
            case R.id.submit:
                if (listener != null) listener.onSubmit();
                dismiss();
                break;
        }
    }


    public interface OnPCCallBack {

        void onSubmit();

        void onCancel();
    }
}
