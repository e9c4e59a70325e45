/*
 * Shows a single-button notice that the back key and outside touches cannot cancel, so the button
 * is the only way to close it. Both setStr overloads fill in the title and button text and then
 * show the dialog immediately. The button dismisses first and then calls the bound listener, if
 * there is one.
 */
package com.pellavio.manage.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.pellavio.manage.activity.R;

public class PromptDialog extends Dialog implements View.OnClickListener {
    private TextView title;
    private TextView submit;
    private View view;
    private Window window = null;
    private Context mContext;
    private OnPromptSubmit listener;

    public PromptDialog(Context context) {
        super(context, R.style.DialogTheme);
        mContext = context;
        init();
    }

    public PromptDialog bindListener(OnPromptSubmit listener) {
        this.listener = listener;
        return this;
    }

    private void init() {
        view = LayoutInflater.from(mContext).inflate(R.layout.dialog_prompt, null);
        title = view.findViewById(R.id.title);
        submit = view.findViewById(R.id.button);
        submit.setOnClickListener(PromptDialog.this);
        // The window is sized to wrap its content here in the constructor, before the content view
        // is attached.
        window = this.getWindow();
        android.view.WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(view);
    }

    public void setStr(String t, String b) {
        if (title != null) {
            title.setText(t);
        }
        if (submit != null)
            submit.setText(b);
        show();
    }

    /**
     * Reads t as a string resource and parses it as HTML, so the title may carry markup; the
     * button text stays plain.
     */
    public void setStr(int t, String b) {
        if (title != null) {
            Spanned sp = Html.fromHtml(mContext.getResources().getString(t));
            title.setText(sp);
        }
        if (submit != null)
            submit.setText(b);
        show();
    }

    @Override
    public void onClick(View view) {
        // Dismisses before notifying, so the listener runs with the dialog already closed.
        dismiss();
        if (listener != null) listener.onPrompt();
    }

    public interface OnPromptSubmit {
        void onPrompt();
    }
}
