/*
 * Binds NoticeBlock's add, edit and notice views from the block's content view. The add and edit
 * clicks go to NoticeBlock.click. unbind clears the fields and the listeners, and it may run only
 * once.
 */
package com.pellavio.manage.activity.waystation;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellavio.manage.activity.R;

import uk.co.deanwild.flowtextview.FlowTextView;

public class NoticeBlock_ViewBinding implements Unbinder {
    private NoticeBlock target;

    private View tvAddView;
    private View tvEditView;

    public NoticeBlock_ViewBinding(NoticeBlock target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'click'");
        target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
        tvAddView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not start
        // NoticeActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // The notice view is bound for display only and gets no click listener.
        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", FlowTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'click'");
        target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        tvEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    public void unbind() {
        NoticeBlock target = this.target;
        // target is null after the first unbind, so calling it again throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvAdd = null;
        target.tvNotice = null;
        target.tvEdit = null;

        // Removing the listeners stops the views from holding references back to the block through
        // the anonymous click handlers.
        tvAddView.setOnClickListener(null);
        tvAddView = null;
        tvEditView.setOnClickListener(null);
        tvEditView = null;


    }
}
