/*
 * Shows a reusable single-field input dialog whose behaviour depends on an integer type. Type 0
 * takes a non-negative decimal amount, type 2 takes free text limited to 200 characters at submit,
 * and any other type takes free text with no extra check. The caller sets texts and type through
 * setStr, binds an OnInputCallBack, then shows the dialog. A TextWatcher keeps the submit flag and
 * the button colour in step with the trimmed input, and onClick validates and reports only while
 * that flag is set. Both buttons notify the listener and then dismiss.
 */
package com.pellavio.manage.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.utils.PhoneHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InputDialog extends Dialog implements View.OnClickListener, TextWatcher {
    private Context mContext;
    private TextView mTitle;
    private TextView mContent;
    private EditText mInput;
    private TextView mCancel;
    private TextView mSubmit;
    /**
     * Selects both the keyboard mode and the validation rules, and is read by afterTextChanged and
     * onClick, so setStr has to run before the user types.
     */
    private int type = 0;
    /**
     * Written only by afterTextChanged; while it is false, tapping submit does nothing at all.
     */
    private boolean submit = false;
    private OnInputCallBack listener;
    private boolean showInput = true;

    public InputDialog(Context context) {
        super(context, R.style.DialogTheme);
        mContext = context;
        init();
    }

    /**
     * A resource id of 0 leaves the layout's own text in place, except for content, where 0 hides
     * the content view. Content is parsed as HTML, so that string resource may carry markup.
     * Returns this for chaining.
     */
    public InputDialog setStr(int title, int content, int hint, int cancel, int submit, int type, boolean showInput) {
        this.showInput = showInput;
        this.type = type;
        if (title != 0) {
            mTitle.setText(title);
        }
        if (content != 0) {
            Spanned sp = Html.fromHtml(mContext.getResources().getString(content));
            mContent.setText(sp);
            mContent.setVisibility(View.VISIBLE);
        } else {
            mContent.setVisibility(View.GONE);
        }
        if (cancel != 0) {
            mCancel.setText(cancel);
        }
        if (submit != 0) {
            mSubmit.setText(submit);
        }
        if (hint != 0) {
            mInput.setHint(hint);
        }
        // Type 0 gets a numeric keyboard that allows a decimal point; every other type gets plain
        // text input.
        if (type == 0) {
            mInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            mInput.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        if (!showInput) {
            mInput.setVisibility(View.GONE);
        }
        // Clears any text left over from an earlier use, so a reused dialog starts empty.
        mInput.getText().clear();
        return this;
    }

    public void bindListener(OnInputCallBack callBack) {
        listener = callBack;
    }

    private void init() {
        View view = View.inflate(mContext, R.layout.view_input_dialog, null);
        mTitle = (TextView) view.findViewById(R.id.title);
        mContent = (TextView) view.findViewById(R.id.content);
        mInput = view.findViewById(R.id.input_v);
        mCancel = view.findViewById(R.id.cancel);
        mSubmit = view.findViewById(R.id.submit);
        mCancel.setOnClickListener(this);
        mSubmit.setOnClickListener(this);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        mInput.addTextChangedListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                if (listener != null) listener.onCancel();
                dismiss();
                break;
            case R.id.submit:
                // Validation runs on the trimmed text, so surrounding spaces neither count toward
                // the 200-character limit nor break the number check.
                if (submit) {
                    String s = mInput.getText().toString().trim();
                    if (type == 2 && s.length() > 200) {
                        PhoneHelper.getInstance().show("请填写取消原由，最多200个字符");
                        return;
                    }
                    if (type == 0 && !isNumber(s)) {
                        PhoneHelper.getInstance().show("请填写有效总定金");
                        return;
                    }
                    if (listener != null) listener.onSubmit(type, s);
                    dismiss();
                }
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        String s = editable.toString().trim();
        if (!TextUtils.isEmpty(s)) {
            submit = true;
            mSubmit.setTextColor(Color.parseColor("#007AE1"));
            if (type == 0 && s.length() > 8) {
                submit = false;
                mSubmit.setTextColor(Color.parseColor("#C7C7CD"));
            }
        } else {
            submit = false;
            mSubmit.setTextColor(Color.parseColor("#C7C7CD"));
        }
    }

    public interface OnInputCallBack {
        void onSubmit(int types, String content);

        void onCancel();
    }

    /**
     * Accepts a non-negative decimal whose integer part is 0 or has no leading zero, followed
     * optionally by a dot and at most two digits. For example "0", "12.5" and "3." match, while
     * "012", "0.123" and "-1" do not.
     */
    private boolean isNumber(String s) {
        String regex = "^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$"; //非负浮点数
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(s);
        return m.matches();
    }
}
