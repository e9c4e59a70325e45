/*
 * Shows sales figures per session: each SessionSellDetail sets its name in a TextView and hands a
 * flat string array to a ThreeTextView. The array is built in groups of three: a header triple,
 * then one triple per ticket type, then a totals triple, and this order is what the array follows.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.base.NewBaseRecycleAdapter;
import com.pellavio.manage.model.SellDetail;
import com.pellavio.manage.model.SessionSellDetail;
import com.pellavio.manage.view.ThreeTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 场次销售明细列表
 */
public class AdapterUserShowSaleDetailSession extends NewBaseRecycleAdapter<SessionSellDetail> {


    public AdapterUserShowSaleDetailSession(Context ctx) {
        super(ctx);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(ctx).inflate(R.layout.adapter_show_sale_detail_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        SessionSellDetail detail = mList.get(position);
        h.name.setText(detail.getName());
        // With two ticket types, for example, the array holds 3 + 2×3 + 3 = 12 strings.
        List<String> strings = new ArrayList<>();
        strings.add("票品");
        strings.add("销售");
        strings.add("退票");
        // Each ticket type adds its name, then sold/stock with income, then refund count with
        // refund fee; a newline splits each figure cell into two lines.
        for (SellDetail sellDetail : detail.getSellDetailList()) {
            strings.add(sellDetail.getName());
            strings.add("售票数/库存:"+sellDetail.getSellNum()+"/"+sellDetail.getTotalNum()+"\n销售金额:"+sellDetail.getIncome());
            strings.add("退票数:"+sellDetail.getRefundNum()+"\n退票收费:"+sellDetail.getRefundFeeStr());
        }
        // The totals row reads the session-level totals from the bean rather than summing the
        // per-ticket values here.
        strings.add("合计:");
        strings.add("售票数/库存:"+detail.getTotalSellNum()+"/"+detail.getTotalNum()+"\n销售金额:"+detail.getTotalRevenue());
        strings.add("退票数:"+detail.getTotalRefundNum()+"\n退票收费:"+detail.getTotalRefundFeeStr());
        // The list is turned into an array each bind, so the view always receives a fresh set of
        // cells for this session.
        h.ticketP.setTexts(strings.toArray(new String[0]));
    }

    /**
     * Holder caching the session name view and the three-column text view.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private ThreeTextView ticketP;

        private ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            ticketP = itemView.findViewById(R.id.ticket_p);
            itemView.setTag(this);
        }
    }
}
