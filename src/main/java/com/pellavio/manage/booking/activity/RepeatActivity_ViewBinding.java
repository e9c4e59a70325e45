/*
 * Finds four views of a RepeatActivity by id, stores them in its fields, and clears those fields
 * again on unbind. The one-argument constructor searches under the activity window's decor view,
 * while the two-argument form accepts any root view. Each lookup throws if the id is not found or
 * the view is not of the expected class.
 */
package com.pellavio.manage.booking.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.booking.view.SelectLitsView;

public class RepeatActivity_ViewBinding implements Unbinder {
    private RepeatActivity target;

    public RepeatActivity_ViewBinding(RepeatActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RepeatActivity_ViewBinding(RepeatActivity target, View source) {
        this.target = target;

        target.slv_SelectLitsView = Utils.findRequiredViewAsType(source, R.id.slv_SelectLitsView, "field 'slv_SelectLitsView'", SelectLitsView.class);
        target.layout_custom = Utils.findRequiredViewAsType(source, R.id.layout_custom, "field 'layout_custom'", RelativeLayout.class);
        target.tv_left_text = Utils.findRequiredViewAsType(source, R.id.tv_left_text, "field 'tv_left_text'", TextView.class);
        target.iv_right_image = Utils.findRequiredViewAsType(source, R.id.iv_right_image, "field 'iv_right_image'", ImageView.class);
    }

    @Override
    public void unbind() {
        RepeatActivity target = this.target;
        // unbind may run only once: the first call nulls target, so a second call throws here
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.slv_SelectLitsView = null;
        target.layout_custom = null;
        target.tv_left_text = null;
        target.iv_right_image = null;
    }
}
