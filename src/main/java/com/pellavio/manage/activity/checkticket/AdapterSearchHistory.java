/*
 * Lists saved search keywords. A tag header appears only above the first row, and a full-width
 * divider only under the last row. When there are five or more entries, the last position becomes
 * a centered toggle whose label follows isAll, its delete icon is hidden and its own keyword is
 * not shown. Taps on the delete icon and on the keyword text are passed on as item-child clicks
 * for the owning screen to handle.
 */
package com.pellavio.manage.activity.checkticket;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.canyinghao.canadapter.CanAdapter;
import com.canyinghao.canadapter.CanHolderHelper;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.model.SearchHistroyBean;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.utils.PhoneHelper;

public class AdapterSearchHistory extends CanAdapter<SearchHistroyBean> {

    /**
     * Picks the toggle label: true shows hint_search_histroy_some and false shows
     * hint_search_histroy_all. The adapter only reads it, so the list must be re-bound after it
     * changes.
     */
    boolean isAll;

    public AdapterSearchHistory(Context context) {
        super(context, R.layout.item_search_history);

    }

    /**
     * 10dp converted to pixels once per adapter and used as the left and right inset of each
     * divider except the last.
     */
    int pad_10 = PhoneHelper.getInstance().dp2Px(10);

    @Override
    public void setItemListener(CanHolderHelper helper) {
        helper.setItemChildClickListener(R.id.iv_delete);
        helper.setItemChildClickListener(R.id.tv_history);
    }

    @Override
    protected void setView(CanHolderHelper helper, int position, SearchHistroyBean t) {
        MUtils.setRippleView(helper.getView(R.id.tv_history), -1);
        TextView tvKey = (TextView) helper.getView(R.id.tv_history);
        View line = helper.getView(R.id.line);
        if (position == 0) {
            helper.setVisibility(R.id.tv_history_tag, View.VISIBLE);

        } else {
            helper.setVisibility(R.id.tv_history_tag, View.GONE);
        }
        if (position == getCount() - 1) {
            line.setPadding(0, 0, 0, 0);
        } else {
            line.setPadding(pad_10, 0, pad_10, 0);
        }

        // Example: with 5 entries, position 4 is drawn as the toggle and that bean's key never
        // shows. With 4 entries, every row shows its key with a delete icon.
        if (getCount() >= 5 && position == getCount() - 1) {
            tvKey.setText(
                    isAll ? mContext.getString(R.string.hint_search_histroy_some) : mContext.getString(R.string.hint_search_histroy_all));
            tvKey.setGravity(Gravity.CENTER);
            helper.setVisibility(R.id.iv_delete,View.GONE);
        } else {
            helper.setVisibility(R.id.iv_delete,View.VISIBLE);
            tvKey.setGravity(Gravity.LEFT);
            tvKey.setText(t.key);
        }
    }
}
