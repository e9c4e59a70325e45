/*
 * Connects NoticeActivity's three view fields to the views in its layout and routes the notice
 * EditText's text changes to NoticeActivity.onTextChanged. The constructor does all the lookups,
 * and unbind reverses them. unbind may run only once, because it clears the target.
 */
package com.pellavio.manage.activity.waystation;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.view.MyToolBar;

public class NoticeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind, so this field also marks whether the bindings are already cleared.
     */
    private NoticeActivity target;

    /**
     * The view and its watcher are kept so that unbind removes exactly the listener added here.
     */
    private View etNoticeView;
    private TextWatcher etNoticeTextWatcher;

    public NoticeActivity_ViewBinding(NoticeActivity target) {
        // With no source view given, the window's decor view is used as the root for every id
        // lookup.
        this(target, target.getWindow().getDecorView());
    }

    public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
        this.target = target;

        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", MyToolBar.class);
        View view;
        // A required lookup throws an exception when the id is missing from the layout. The
        // message includes the description string, which names the field and the method.
        view = Utils.findRequiredView(source, R.id.et_notice, "field 'etNotice' and method 'onTextChanged'");
        target.etNotice = Utils.castView(view, R.id.et_notice, "field 'etNotice'", EditText.class);
        etNoticeView = view;
        // Only onTextChanged is forwarded; the before and after callbacks do nothing.
        etNoticeTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(etNoticeTextWatcher);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    }

    @Override
    public void unbind() {
        NoticeActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolBar = null;
        target.etNotice = null;
        target.tvNum = null;

        ((TextView) etNoticeView).removeTextChangedListener(etNoticeTextWatcher);
        // The watcher is removed just above, so the EditText no longer calls into the activity.
        // Then the stored references are dropped.
        etNoticeTextWatcher = null;
        etNoticeView = null;

    }
}
