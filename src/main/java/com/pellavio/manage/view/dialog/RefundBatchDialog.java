/*
 * Lets the user approve or refuse all pending refund requests at once, and reports the choice to a
 * Handler through the dialog's dismiss message. onCreate installs a message with what 0, so any
 * plain dismissal sends that. A valid confirm replaces it with a CONFIRM message whose obj is a
 * Pair of the agree state and the reason text, then dismisses. Choosing refuse shows the reason
 * field and requires it to be non-empty.
 */
package com.pellavio.manage.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.utils.ToastUtil;

import kotlin.Pair;

public class RefundBatchDialog extends Dialog implements View.OnClickListener {
    /**
     * The what value sent to the handler when the user confirms; 0 means the dialog closed without
     * confirming.
     */
    public static final int CONFIRM = 100;
    private Handler handler;
    private TextView subtitle;
    private EditText edit;
    private TextView confirm;
    private RadioGroup container;
    private RadioButton agree;
    private RadioButton refuse;
    private int number = 0;
    /**
     * Time of the last rejected edit, used to show the length warning at most once during a run of
     * rejections less than a second apart.
     */
    private long toastTime = 0;

    public RefundBatchDialog(@NonNull Context context, Handler handler, int number) {
        super(context, com.pellavio.manage.activity.R.style.DialogTheme);
        this.handler = handler;
        this.number = number;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.pellavio.manage.activity.R.layout.layout_refund_batch);
        initView();
        setDismissMessage(Message.obtain(handler, 0));
    }

    private void initView() {
        subtitle = findViewById(R.id.subtitle);
        edit = findViewById(R.id.inputValue);
        confirm = findViewById(R.id.confirm);
        container = findViewById(R.id.container);
        agree = findViewById(R.id.agree);
        refuse = findViewById(R.id.refuse);
        confirm.setOnClickListener(this);
        // The first update runs with nothing checked and takes the agree branch; checking agree
        // then fires the listener and updates again.
        update();
        container.setOnCheckedChangeListener((radioGroup, i) -> update());
        container.check(R.id.agree);
        subtitle.setText("该操作会影响到目前所有" + number + "个待审核的退票申请");
        // Rejects an edit when the field's current length plus the incoming text exceeds 100. For
        // example, with 98 characters, pasting 5 gives 103, so the whole paste is dropped.
        // Returning an empty string drops the input; returning null keeps it. toastTime is
        // refreshed on every rejection, so steady rejected input keeps the toast quiet after the
        // first one.
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            if(edit.getText().length()+source.length() > 100){
                if (System.currentTimeMillis() - toastTime > 1000){
                    ToastUtil.showToast("拒绝理由最多允许填写100个字符");
                }
                toastTime = System.currentTimeMillis();
                return "";
            }

            return null;
        };
        edit.setFilters(new InputFilter[]{filter});
    }

    private void update() {
        if (container.getCheckedRadioButtonId() == R.id.refuse) {
            edit.setVisibility(View.VISIBLE);
            confirm.setText("批量拒绝");
            confirm.setBackgroundResource(R.drawable.button_refuse);
        } else {
            edit.setVisibility(View.GONE);
            confirm.setText("批量同意");
            confirm.setBackgroundResource(R.drawable.button_login);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.confirm) {
            String inputValue = edit.getText().toString();
            if (refuse.isChecked() && TextUtils.isEmpty(inputValue)) {
                ToastUtil.showToast("拒绝理由必须输入");
            } else {
                Message message = Message.obtain(handler, CONFIRM);
                // The reason text is sent even when agree is checked and the field is hidden.
                message.obj = new Pair<>(agree.isChecked(), edit.getText().toString());
                setDismissMessage(message);
                dismiss();
            }
        }
    }
}
