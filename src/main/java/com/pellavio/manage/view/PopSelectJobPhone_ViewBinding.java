/*
 * Binds PopSelectJobPhone's phoneList and hide fields and forwards debounced taps on p_view to its
 * no-argument OnClicks. unbind clears the fields and the listener, and throws if called a second
 * time.
 */
package com.pellavio.manage.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellavio.manage.activity.R;

public class PopSelectJobPhone_ViewBinding implements Unbinder
{
    private PopSelectJobPhone target;
    private View pViewView;

    public PopSelectJobPhone_ViewBinding(final PopSelectJobPhone target, View source){
        this.target = target;

        target.phoneList = Utils.findRequiredViewAsType(source, R.id.phone_list, "field 'phoneList'", LinearLayout.class);
        target.hide = Utils.findRequiredViewAsType(source, R.id.bottom_text, "field 'hide'", TextView.class);
        View view;
        // p_view has no field; its reference is kept only so unbind can remove the listener.
        view = Utils.findRequiredView(source, R.id.p_view, "method 'OnClicks'");
        pViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0){
                target.OnClicks();
            }
        });
    }

    @Override
    public void unbind(){
        PopSelectJobPhone target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.phoneList = null;
        target.hide = null;

        pViewView.setOnClickListener(null);
        pViewView = null;
    }
}
