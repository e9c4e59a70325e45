/*
 * A dialog for typing the reason for refusing one refund request, reporting the result through a
 * Handler message. A what-0 message is set as the dismiss message, so any way of closing sends it.
 * A confirm with a non-blank reason swaps in a CONFIRM message that carries the request id and the
 * reason, and then dismisses. The handler therefore gets one message per close.
 */
package com.pellavio.manage.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.utils.ToastUtil;

import kotlin.Pair;

/**
 * 拒绝单个退票申请：填写拒绝理由。确认时 handler 收到 CONFIRM 与 (afterSalesId, 理由)，其他方式关闭收到 0
 */
public class RefundRefuseDialog extends Dialog implements View.OnClickListener {
    public static final int CONFIRM = 100;
    private Handler handler;
    private int afterSalesId;
    private EditText edit;

    public RefundRefuseDialog(@NonNull Context context, Handler handler, int afterSalesId) {
        super(context, R.style.DialogTheme);
        this.handler = handler;
        this.afterSalesId = afterSalesId;
        View view = View.inflate(context, R.layout.layout_refund_reason, null);
        edit = view.findViewById(R.id.edit);
        // The reason is limited to 100 characters.
        edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        view.findViewById(R.id.cancel).setOnClickListener(this);
        view.findViewById(R.id.confirm).setOnClickListener(this);
        setContentView(view);
        setDismissMessage(Message.obtain(handler, 0));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.confirm) {
            String reason = edit.getText().toString().trim();
            // A blank or whitespace-only reason shows a toast and leaves the dialog open.
            if (TextUtils.isEmpty(reason)) {
                ToastUtil.showToast("拒绝理由必须输入");
                return;
            }
            Message message = Message.obtain(handler, CONFIRM);
            message.obj = new Pair<>(afterSalesId, reason);
            // Replacing the dismiss message before dismiss() makes the close send CONFIRM instead
            // of 0.
            setDismissMessage(message);
        }
        dismiss();
    }
}
