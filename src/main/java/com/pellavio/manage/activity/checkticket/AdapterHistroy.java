/*
 * Binds HistroyTicketBean rows into one list that mixes section headers and detail rows inside a
 * single inflated item layout. getItemViewType returns the bean's own type, and
 * isItemViewTypePinned marks type 1 so the PinnedSectionListView keeps that header on screen while
 * scrolling. setView shows one of the two containers for each row. Header rows show a title, a
 * start time and totals of people and money. Detail rows show the entry's time, count, money,
 * purchase way and phone.
 */
package com.pellavio.manage.activity.checkticket;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.canyinghao.canadapter.CanAdapter;
import com.canyinghao.canadapter.CanHolderHelper;
import com.pellavio.libs.utils.DateHelper;
import com.pellavio.libs.view.PinnedSectionListView;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.model.HistroyTicketBean;

import java.util.Date;

/**
 * 数据统计页面PinnedSectionListView适配器
 */
public class AdapterHistroy extends CanAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

    public AdapterHistroy(Context context) {
        super(context, R.layout.item_histroy);

    }

    /**
     * Only type 1 counts as pinned, so any other type scrolls as a normal detail row.
     */
    @Override
    public boolean isItemViewTypePinned(int viewType) {
        return viewType == 1;
    }

    @Override
    public int getViewTypeCount() {
        // ListView requires getItemViewType to return a value from 0 to getViewTypeCount() - 1, so
        // every bean's type must be 0 or 1 or view recycling breaks.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        HistroyTicketBean histroyTicketBean = (HistroyTicketBean) mList.get(position);
        return histroyTicketBean.type;
    }


    @Override
    protected void setView(CanHolderHelper helper, int position, Object o) {
        HistroyTicketBean bean = (HistroyTicketBean) o;

        // Both containers sit in the same item_histroy layout, so each branch sets both
        // visibilities; otherwise a recycled view would keep the other branch's container visible.
        if (bean.type == 1) {
            helper.setVisibility(R.id.ll_pinned, View.VISIBLE);
            helper.setVisibility(R.id.ll_item, View.GONE);
            helper.setText(R.id.tv_title, bean.getTitle());
            // getShowStartDate is read as epoch milliseconds and formatted with the same
            // date_broken_hours pattern that the detail branch uses for getTime.
            String time = DateHelper.getInstance().getDataStringByDateFormat(DateHelper.date_broken_hours, new Date(bean.getShowStartDate()));
            TextView tvTime = (TextView) helper.getView(R.id.tv_show_time);
            TextView tvNum = (TextView) helper.getView(R.id.tv_total_num);
            TextView tvMoney = (TextView) helper.getView(R.id.tv_total_money);

            tvTime.setText(mContext.getString(R.string.num_date, time));
            // Appending "" turns the numeric count and money into strings for the format arguments
            // of num_people and num_money.
            tvNum.setText(mContext.getString(R.string.num_people, bean.getNum() + ""));
            tvMoney.setText(mContext.getString(R.string.num_money, bean.getMoney() + ""));
        } else {
            helper.setVisibility(R.id.ll_pinned, View.GONE);
            helper.setVisibility(R.id.ll_item, View.VISIBLE);
            TextView tvTime = (TextView) helper.getView(R.id.tv_time);
            String time = DateHelper.getInstance().getDataStringByDateFormat(DateHelper.date_broken_hours, new Date(bean.getTime()));
            TextView tvNum = (TextView) helper.getView(R.id.tv_num);
            TextView tvMoney = (TextView) helper.getView(R.id.tv_money);
            TextView tvWay = helper.getTextView(R.id.tv_way);
            TextView tvPhone = helper.getTextView(R.id.tv_phone);

            tvNum.setText(mContext.getString(R.string.item_people, bean.getNum() + ""));
            // The money text depends on pType. For 0 it shows getMoney. For -999 it shows getMoney
            // only when it is above zero and otherwise the check_not_upload text; a money of 0
            // therefore gives the not-uploaded label. Any other pType shows "0" whatever getMoney
            // holds.
            if (bean.getpType() == 0) {
                tvMoney.setText(mContext.getString(R.string.item_money, bean.getMoney() + ""));
            } else if (bean.getpType() == -999) {
                if (bean.getMoney() <= 0) {
                    tvMoney.setText(mContext.getString(R.string.item_no_money, mContext.getString(R.string.check_not_upload)));
                } else {
                    tvMoney.setText(mContext.getString(R.string.item_money, bean.getMoney() + ""));
                }
            } else {
                tvMoney.setText(mContext.getString(R.string.item_money, "0"));
            }

            tvWay.setText(mContext.getString(R.string.item_way, bean.getBuyTicketWay()));

            // An empty or null telephone hides the phone view. The text is still set below, so a
            // recycled row never shows an earlier row's number.
            if (bean.getTelephone() == null || bean.getTelephone().equals("")) {
                tvPhone.setVisibility(View.GONE);
            } else {
                tvPhone.setVisibility(View.VISIBLE);
            }
            tvPhone.setText(mContext.getString(R.string.item_phone, bean.getTelephone()));
            tvTime.setText(mContext.getString(R.string.item_time, time));
        }
    }

    @Override
    protected void setItemListener(CanHolderHelper helper) {

    }
}
