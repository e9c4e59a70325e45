/*
 * Renders UserReceivable entries as collapsible cards. Each row always shows the poster, title,
 * performer, city and venue, and end time. When the entry's open flag is set, the row also fills a
 * sales table and shows the sale-detail and settlement buttons. Tapping the card flips that flag
 * on the model, writes it back into the list and rebinds the position, so expansion state lives in
 * the data rather than in the recycled holder. The settlement button's label, style and click
 * target all come from the ReceivablesApplyInfo status codes playStatus and playPriceStatus.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.base.NewBaseRecycleAdapter;
import com.pellavio.manage.model.SellDetail;
import com.pellavio.manage.model.UserReceivable;
import com.pellavio.manage.utils.DisplayUtil;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.view.ThreeTextView;

import java.util.ArrayList;
import java.util.List;

public class AdapterUserShowSettlementSession extends NewBaseRecycleAdapter<UserReceivable> {
    public AdapterUserShowSettlementSession(Context c) {
        super(c);

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(ctx).inflate(R.layout.adapter_show_settlement_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder holderUser = (ViewHolder) holder;
        UserReceivable receivable = mList.get(position);
        // The poster is requested at 60x80 dp, converted to pixels for the current screen density.
        MUtils.setDraweeImage(holderUser.post_show, receivable.getPoster(), DisplayUtil.dip2px(60, ctx), DisplayUtil.dip2px(80, ctx));
        holderUser.title.setText(receivable.getLongTitle());
        holderUser.show_tag.setText(receivable.getPerformerName());
        holderUser.show_area.setText(receivable.getCityName() + "  " + receivable.getSiteName());

        holderUser.time.setText("演出结束时间：" + receivable.getEndTime());
        // The arrow points up while the card is expanded and down while collapsed.
        holderUser.down.setImageResource(receivable.isOpen() ? R.mipmap.icon_arrow_up : R.mipmap.icon_arrow_down_default);
        if (receivable.isOpen()) {
            // The table text is built three strings at a time: a header triple, one triple per
            // SellDetail, then a totals triple. For example, two sessions give 3 + 6 + 3 = 12
            // strings in the array.
            List<String> listStat = new ArrayList<>();
            listStat.add("场次名");
            listStat.add("销售");
            listStat.add("退票");
            for (SellDetail detail : receivable.getSellDetailList()) {
                listStat.add(detail.getName());
                listStat.add("售票数:" + detail.getSellNum() + "\n销售金额:" + detail.getIncome());
                listStat.add("退票数:" + detail.getRefundNum() + "\n退票收费:" + detail.getRefundFeeStr());
            }
            listStat.add("合计:");
            listStat.add("售票数:" + receivable.getTotalSellNum() + "\n销售金额:" + receivable.getTotalRevenue());
            listStat.add("退票数:" + receivable.getTotalRefundNum() + "\n退票收费:" + receivable.getTotalRefundFeeStr());


            holderUser.ticketP.setTexts(listStat.toArray(new String[]{}));
            holderUser.ticketP.setVisibility(View.VISIBLE);
            holderUser.show_session_detail_bg.setVisibility(View.VISIBLE);
            holderUser.seeCheckLog.setVisibility(View.VISIBLE);
            // The settlement button appears only for an audi user that has apply info. Otherwise
            // INVISIBLE keeps its space in the layout, unlike the collapsed state, which uses
            // GONE.
            if (receivable.isAudiUser() && receivable.getReceivablesApplyInfo() != null) {
                holderUser.startCheck.setVisibility(View.VISIBLE);
                // The branches are tested in order: playStatus 3 gives a gray apply button and
                // playStatus 2 gives a record button. playPriceStatus is consulted only when
                // playStatus is neither 3 nor 2.
                if (receivable.getReceivablesApplyInfo().getPlayStatus() == 3) {
                    holderUser.startCheck.setBackground(ContextCompat.getDrawable(ctx, R.drawable.button_gray));
                    holderUser.startCheck.setText("申请结款");
                } else if (receivable.getReceivablesApplyInfo().getPlayStatus() == 2) {
                    holderUser.startCheck.setBackground(ContextCompat.getDrawable(ctx, R.drawable.shap_8dp_line_border));
                    holderUser.startCheck.setText("查看结款记录");
                } else if (receivable.getReceivablesApplyInfo().getPlayPriceStatus() == 1) {
                    holderUser.startCheck.setBackground(ContextCompat.getDrawable(ctx, R.drawable.shap_8dp_line_border));
                    holderUser.startCheck.setText("查看结款记录");
                } else if (receivable.getReceivablesApplyInfo().getPlayPriceStatus() == 0) {
                    holderUser.startCheck.setBackground(ContextCompat.getDrawable(ctx, R.drawable.button_login));
                    holderUser.startCheck.setText("申请结款");
                }
            } else {
                holderUser.startCheck.setVisibility(View.INVISIBLE);
            }
            // Listeners are reassigned on every bind so the captured receivable matches the item
            // now shown in this recycled holder.
            holderUser.seeCheckLog.setOnClickListener(v -> {
                Intent intent = new Intent(ctx, UserShowSaleDetailActivity.class);
                intent.putExtra("activityId", receivable.getId());
                ctx.startActivity(intent);
            });
            // Click routing: playStatus 2 opens the record screen. playStatus 1 opens the record
            // screen when playPriceStatus is 1, and the apply screen otherwise. Any other
            // playStatus, such as 3, does nothing. The whole model goes along as the "bean" extra.
            holderUser.startCheck.setOnClickListener(v -> {
                if (receivable.getReceivablesApplyInfo() == null) return;
                if (receivable.getReceivablesApplyInfo().getPlayStatus() == 2) {
                    Intent intent = new Intent(ctx, UserShowReceivableRecordActivity.class);
                    intent.putExtra("bean", receivable);
                    ctx.startActivity(intent);
                } else if (receivable.getReceivablesApplyInfo().getPlayStatus() == 1) {
                    if (receivable.getReceivablesApplyInfo().getPlayPriceStatus() == 1) {
                        Intent intent = new Intent(ctx, UserShowReceivableRecordActivity.class);
                        intent.putExtra("bean", receivable);
                        ctx.startActivity(intent);
                    } else {
                        Intent intent = new Intent(ctx, UserShowReceivableActivity.class);
                        intent.putExtra("bean", receivable);
                        ctx.startActivity(intent);
                    }
                }

            });
        } else {
            // GONE, rather than INVISIBLE, lets the collapsed card shrink to its header.
            holderUser.ticketP.setVisibility(View.GONE);
            holderUser.show_session_detail_bg.setVisibility(View.GONE);
            holderUser.startCheck.setVisibility(View.GONE);
            holderUser.seeCheckLog.setVisibility(View.GONE);
        }
        // The position is captured at bind time. notifyItemChanged re-runs onBindViewHolder for
        // it, which redraws the card from the toggled flag.
        holderUser.parentView.setOnClickListener(v -> {
            receivable.setOpen(!receivable.isOpen());
            getList().set(position, receivable);
            notifyItemChanged(position);
        });
    }

    /**
     * Caches the views of adapter_show_settlement_item, so each bind only sets values instead of
     * searching the layout.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView post_show;
        private TextView title;
        private TextView show_tag;
        private TextView show_area;
        private TextView time;
        private ImageView down;
        /**
         * Receives the header, per-session and totals strings built in onBindViewHolder.
         */
        private ThreeTextView ticketP;
        private View show_session_detail_bg;
        /**
         * The whole-card tap target that toggles expansion.
         */
        private ConstraintLayout parentView;
        private TextView seeCheckLog;
        private TextView startCheck;//结款按钮

        private ViewHolder(View v) {
            super(v);
            post_show = (SimpleDraweeView) v.findViewById(R.id.post_show);
            title = (TextView) v.findViewById(R.id.show_name);
            show_tag = (TextView) v.findViewById(R.id.show_tag);
            show_area = (TextView) v.findViewById(R.id.show_area);
            time = (TextView) v.findViewById(R.id.show_time);

            down = (ImageView) v.findViewById(R.id.icon_down);
            ticketP = (ThreeTextView) v.findViewById(R.id.ticket_p);
            show_session_detail_bg = v.findViewById(R.id.show_session_detail_bg);
            parentView = (ConstraintLayout) v.findViewById(R.id.parent_n);
            seeCheckLog = (TextView) v.findViewById(R.id.see_check_log);
            startCheck = (TextView) v.findViewById(R.id.start_check);
            v.setTag(this);
        }
    }
}
