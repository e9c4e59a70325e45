package com.pellavio.manage.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
        View view = View.inflate(context, R.layout.view_input_dialog, null);
        ((TextView) view.findViewById(R.id.title)).setText("拒绝退票");
        view.findViewById(R.id.content).setVisibility(View.GONE);
        edit = view.findViewById(R.id.input_v);
        edit.setInputType(InputType.TYPE_CLASS_TEXT);
        edit.setHint("请输入拒绝理由，最多100个字符");
        edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        view.findViewById(R.id.cancel).setOnClickListener(this);
        view.findViewById(R.id.submit).setOnClickListener(this);
        setContentView(view);
        setDismissMessage(Message.obtain(handler, 0));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.submit) {
            String reason = edit.getText().toString().trim();
            if (TextUtils.isEmpty(reason)) {
                ToastUtil.showToast("拒绝理由必须输入");
                return;
            }
            Message message = Message.obtain(handler, CONFIRM);
            message.obj = new Pair<>(afterSalesId, reason);
            setDismissMessage(message);
        }
        dismiss();
    }
}
