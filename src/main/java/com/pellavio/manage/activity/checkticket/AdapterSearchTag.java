/*
 * Shows each item's toString() as a tag in one of two styles chosen by isList. As a list row it
 * gets a divider and a ripple. As a chip it is centered, gets a bordered ripple background and has
 * no divider. Each tag tap starts TodayShowFragment through MUtils.startActivity, so the adapter's
 * context must be an Activity for the cast to succeed.
 */
package com.pellavio.manage.activity.checkticket;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.canyinghao.canadapter.CanAdapter;
import com.canyinghao.canadapter.CanHolderHelper;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.utils.PhoneHelper;

public class AdapterSearchTag extends CanAdapter {

    /**
     * Read on every bind, so changing it only takes effect after the rows are bound again.
     */
    public boolean isList=true;


    public AdapterSearchTag(Context context) {
        super(context, R.layout.item_search_tag);

    }

    int pad_15 = PhoneHelper.getInstance().dp2Px(15);
    int pad_10 = PhoneHelper.getInstance().dp2Px(10);


    @Override
    public void setItemListener(CanHolderHelper helper) {
    }

    @Override
    protected void setView(CanHolderHelper helper, int position, Object o) {
        helper.setText(R.id.tv_tag_item, o.toString());

        TextView tvTag = (TextView) helper.getView(R.id.tv_tag_item);
        View line = helper.getView(R.id.line);

        // The last row's divider spans the full width; the others are inset by 10dp on each side.
        if (position == getCount() - 1) {
            line.setPadding(0, 0, 0, 0);
        } else {
            line.setPadding(pad_10, 0, pad_10, 0);
        }
        // The text gets 15dp on all sides in list mode and 10dp in chip mode.
        int pd=pad_15;
        if (isList){
            helper.setVisibility(R.id.line, View.VISIBLE);
            MUtils.setRippleView(tvTag,-1);
        }else {
            tvTag.setGravity(Gravity.CENTER);
            MUtils.setRippleView(tvTag,0,R.drawable.white_gray_border_shape);
            pd=pad_10;
            helper.setVisibility(R.id.line, View.GONE);
        }
        tvTag.setPadding(pd, pd, pd, pd);
        // A new listener is attached on every bind, which replaces any listener left on a recycled
        // view.
        tvTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MUtils.startActivity((Activity) mContext,new Intent(mContext, TodayShowFragment.class));
            }
        });
    }
}
