/*
 * Binds PopCheckPartJob's annotated fields to views in its inflated layout and routes its clicks;
 * unbind undoes both. The constructor finds each required view by ID, casts it to the field's type
 * and stores it on the target. Three clickable views get debounced listeners that pass the tapped
 * view to OnClicks, which switches on its ID. unbind may run only once.
 */
package com.pellavio.manage.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavio.manage.activity.R;

public class PopCheckPartJob_ViewBinding implements Unbinder
{
    /**
     * Nulled by unbind, which is how a second unbind call is detected.
     */
    private PopCheckPartJob target;
    /**
     * These references are kept only so unbind can remove the click listeners.
     */
    private View             pRlView;
    private View             userIconView;
    private View             buttonView;

    public PopCheckPartJob_ViewBinding(final PopCheckPartJob target, View source){
        this.target = target;

        View view;
        target.logo = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'logo'", SimpleDraweeView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", TextView.class);
        target.userMsg = Utils.findRequiredViewAsType(source, R.id.user_msg, "field 'userMsg'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.show = Utils.findRequiredViewAsType(source, R.id.item, "field 'show'", LinearLayout.class);
        target.clickH = Utils.findRequiredViewAsType(source, R.id.click_h, "field 'clickH'", TextView.class);
        // p_rl is both the mP field and a click target, so it is found once, cast for the field
        // and then given a listener.
        view = Utils.findRequiredView(source, R.id.p_rl, "field 'mP' and method 'OnClicks'");
        target.mP = Utils.castView(view, R.id.p_rl, "field 'mP'", RelativeLayout.class);
        pRlView = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so a quick
        // double tap reaches OnClicks once.
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0){
                target.OnClicks(p0);
            }
        });
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.no_is = Utils.findRequiredViewAsType(source, R.id.no_is, "field 'no_is'", LinearLayout.class);
        // user_icon and button have no fields; they are looked up only to attach the click
        // forwarder.
        view = Utils.findRequiredView(source, R.id.user_icon, "method 'OnClicks'");
        userIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0){
                target.OnClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.button, "method 'OnClicks'");
        buttonView = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0){
                target.OnClicks(p0);
            }
        });
    }

    @Override
    public void unbind(){
        PopCheckPartJob target = this.target;
        // A second unbind throws IllegalStateException because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.logo = null;
        target.userName = null;
        target.userPhone = null;
        target.userMsg = null;
        target.title = null;
        target.show = null;
        target.clickH = null;
        target.mP = null;
        target.icon = null;
        target.no_is = null;

        // Removing the listeners stops these views from calling back into the popup after
        // unbinding.
        pRlView.setOnClickListener(null);
        pRlView = null;
        userIconView.setOnClickListener(null);
        userIconView = null;
        buttonView.setOnClickListener(null);
        buttonView = null;
    }
}
