/*
 * Binds PopCheckTicket's six view fields to its layout and routes taps on tv_select, tv_sure and
 * tv_cancel to its click method, passing the tapped view; unbind reverses this. Each clickable
 * view is found once, cast to TextView for its field and given a debounced listener. tv_hint,
 * ll_list and tv_checked_today are fields only.
 */
package com.pellavio.manage.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellavio.manage.activity.R;

public class PopCheckTicket_ViewBinding implements Unbinder
{
    /**
     * Set from construction until the first unbind; null marks the bindings as already cleared.
     */
    private PopCheckTicket target;
    private View           tvSelectView;
    private View           tvSureView;
    private View           tvCancelView;

    public PopCheckTicket_ViewBinding(final PopCheckTicket target, View source){
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this ID, using the description string in its
        // message, so a missing view fails at bind time.
        view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'click'");
        target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
        tvSelectView = view;
        // The debounced listener drops a click arriving right after another, so rapid taps call
        // click once.
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0){
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'click'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0){
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'click'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0){
                target.click(p0);
            }
        });
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
        target.tvCheckedToday = Utils.findRequiredViewAsType(source, R.id.tv_checked_today, "field 'tvCheckedToday'", TextView.class);
    }

    @Override
    public void unbind(){
        PopCheckTicket target = this.target;
        // Calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSelect = null;
        target.tvSure = null;
        target.tvCancel = null;
        target.tvHint = null;
        target.llList = null;
        target.tvCheckedToday = null;

        // Detaching listeners stops the views from calling back into the popup after unbinding.
        tvSelectView.setOnClickListener(null);
        tvSelectView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
