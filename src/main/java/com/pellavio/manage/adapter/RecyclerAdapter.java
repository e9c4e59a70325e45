/*
 * Renders one card per show: title, performer, venue, start time, poster, and a ticket breakdown.
 * The breakdown sums sold and checked counts over every session and merges per-ticket rows across
 * sessions by ticket name. Rows come from one backing list that setList, addMoreList and clear
 * change in place, and each of these refreshes the whole list. Clicks on the two card buttons go
 * to the single CanOnItemListener given to setOnItemListener. A non-zero value from setType makes
 * binding disable both buttons once the show's end time has passed.
 */
package com.pellavio.manage.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.canyinghao.canadapter.CanHolderHelper;
import com.canyinghao.canadapter.CanOnItemListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavio.libs.utils.DateHelper;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.model.SessionInfo;
import com.pellavio.manage.model.TicketInfo;
import com.pellavio.manage.model.TodayShowResultBean;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.utils.PhoneHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Both constructors leave this non-null. The list-taking constructor keeps the caller's list
     * object itself, so setList and clear empty that same list.
     */
    private List<TodayShowResultBean> datas;
    private LayoutInflater inflater;
    private Context mContext;
    private RecyclerView recyclerView;

    private CanOnItemListener mOnItemListener;
    /**
     * Mode flag set by setType. At 0, button states depend only on ticket totals. Any other value
     * also greys out and disables both buttons after the show's end time.
     */
    private int type = 0;

    /**
     * Poster size is 80 by 110 dp, converted to pixels once per adapter and passed to
     * MUtils.setDraweeImage on every bind.
     */
    final int dp_80= PhoneHelper.getInstance().dp2Px(80);
    final int dp_110= PhoneHelper.getInstance().dp2Px(110);

    public RecyclerAdapter(Context context, RecyclerView recyclerView) {
        super();
        this.datas = new ArrayList<>();
        this.recyclerView = recyclerView;
        inflater = LayoutInflater.from(context);
        mContext = context;
    }

    /**
     * A null list falls back to a new empty one; a non-null list is kept as the same object, not
     * copied.
     */
    public RecyclerAdapter(Context context, RecyclerView recyclerView, List<TodayShowResultBean> datas) {
        super();
        if (datas == null) {
            this.datas = new ArrayList<>();
        } else {
            this.datas = datas;
        }

        this.recyclerView = recyclerView;
        inflater = LayoutInflater.from(context);
        mContext = context;
    }

    /**
     * Returns null instead of throwing when i is at or past the end of the list.
     */
    public TodayShowResultBean getItem(int i) {
        if (datas != null && datas.size() > i) {
            return datas.get(i);
        }

        return null;
    }

    public void setType(int types) {
        type = types;
    }

    @Override
    public int getItemCount() {

        if (datas == null) {
            return 0;
        }
        return datas.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        View v;
        v = inflater.inflate(R.layout.item_today_show, parent, false);

        return new MyViewHolder(v);
    }

    /**
     * Binds one show in order: click wiring, ticket totals over all sessions, the three per-ticket
     * row lists, then date, poster and button states.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        MyViewHolder mHolder = (MyViewHolder) holder;

        // The listener and position are applied on every bind because holders are recycled between
        // positions, and setOnItemListener can be called after holders exist.
        mHolder.setOnItemListener(mOnItemListener);
        CanHolderHelper mCanHolderHelper = mHolder.getCanHolderHelper();
        mCanHolderHelper.setPosition(position);
        mCanHolderHelper.setOnItemListener(mOnItemListener);
        // Only tv_code and tv_check are registered as item child clicks.
        mCanHolderHelper.setItemChildClickListener(R.id.tv_code);
        mCanHolderHelper.setItemChildClickListener(R.id.tv_check);

        TodayShowResultBean mTodayShowResultBean = datas.get(position);
        // Totals across sessions. Sessions with 100 sold/40 checked and 50/10 give all 150 and
        // over 50, so the remaining label shows 100.
        int all = 0;
        int over = 0;
        ArrayList<SessionInfo> sessionList = mTodayShowResultBean.getSessionList();
        if (sessionList != null) {
            for (int i = 0; i < sessionList.size(); i++) {
                SessionInfo item = sessionList.get(i);
                all += item.getTotalTicketCount();
                over += item.getTotalTicketCheckCount();
            }
        }
        mHolder.tv_title.setText(mTodayShowResultBean.getTitle());
        mHolder.tv_art.setText(!TextUtils.isEmpty(mTodayShowResultBean.getPerformerName()) ? "艺人：" + mTodayShowResultBean.getPerformerName() : "艺人：暂无");
        mHolder.tv_site.setText(!TextUtils.isEmpty(mTodayShowResultBean.getSiteName()) ? "场馆：" + mTodayShowResultBean.getSiteName() : "场馆：暂无");
        mHolder.tv_all_ticket.setText(Html.fromHtml(mContext.getString(R.string.item_count, all + "")));
        // With no tickets at all, the whole breakdown is hidden: the labels, the row containers,
        // their headers and the three divider lines.
        if (all == 0) {
            mHolder.tv_all_ticket.setVisibility(View.GONE);

            mHolder.tv_over_ticket.setVisibility(View.GONE);

            mHolder.tv_surplus_ticket.setVisibility(View.GONE);
            mHolder.ll_all_ticket.setVisibility(View.GONE);
            mHolder.ll_all_ticket_des.setVisibility(View.GONE);
            mHolder.ll_over_ticket.setVisibility(View.GONE);
            mHolder.ll_over_ticket_des.setVisibility(View.GONE);
            mHolder.ll_surplus_ticket.setVisibility(View.GONE);
            mHolder.ll_surplus_ticket_des.setVisibility(View.GONE);
            mHolder.line1.setVisibility(View.GONE);
            mHolder.line2.setVisibility(View.GONE);
            mHolder.line3.setVisibility(View.GONE);
        } else {
            mHolder.tv_all_ticket.setVisibility(View.VISIBLE);
            mHolder.ll_all_ticket.setVisibility(View.VISIBLE);
            mHolder.ll_all_ticket_des.setVisibility(View.VISIBLE);
            mHolder.ll_all_ticket.removeAllViews();

            mHolder.ll_over_ticket.setVisibility(View.VISIBLE);
            mHolder.ll_over_ticket_des.setVisibility(View.VISIBLE);
            mHolder.ll_over_ticket.removeAllViews();
            mHolder.tv_over_ticket.setVisibility(View.VISIBLE);
            mHolder.tv_over_ticket.setText(Html.fromHtml(mContext.getString(R.string.item_check_count, over + "")));

            mHolder.ll_surplus_ticket.setVisibility(View.VISIBLE);
            mHolder.ll_surplus_ticket_des.setVisibility(View.VISIBLE);
            mHolder.ll_surplus_ticket.removeAllViews();
            mHolder.tv_surplus_ticket.setVisibility(View.VISIBLE);
            mHolder.tv_surplus_ticket.setText(Html.fromHtml(mContext.getString(R.string.item_surplus_count, (all - over) + "")));

            mHolder.line1.setVisibility(View.VISIBLE);
            mHolder.line2.setVisibility(View.VISIBLE);
            mHolder.line3.setVisibility(View.VISIBLE);

            // Merge tickets of all sessions by ticket name
            List<TicketInfo> typeDatas = new ArrayList<TicketInfo>();
            // typeDatas keeps one TicketInfo per distinct ticketName in first-seen order. merged
            // records each (kept, absorbed) pair so the added counts can be subtracted afterwards.
            List<TicketInfo[]> merged = new ArrayList<TicketInfo[]>();

            if (sessionList != null) {
                for (int i = 0; i < sessionList.size(); i++) {
                    SessionInfo item = sessionList.get(i);
                    if (item != null) {
                        ArrayList<TicketInfo> listing = item.ticketDetails;
                        for (TicketInfo mTicketInfo : listing) {
                            if (typeDatas.size() == 0) {
                                typeDatas.add(mTicketInfo);
                            } else {
                                // Linear search by ticketName, where the first match wins. For
                                // session A with VIP 10 and session B with VIP 5, the kept entry
                                // is A's object, which becomes 15.
                                int ingIndex = -1;
                                TicketInfo ticketInfo = null;
                                for (int g = 0; g < typeDatas.size(); g++) {
                                    if (typeDatas.get(g).ticketName.equals(mTicketInfo.ticketName)) {
                                        ticketInfo = typeDatas.get(g);
                                        ingIndex = g;
                                        break;
                                    }
                                }
                                if (ingIndex != -1 && ticketInfo != null) {
                                    // This writes the summed counts into the TicketInfo taken from
                                    // the session list for now; they are taken back out once the
                                    // rows are built.
                                    ticketInfo.setTicketCount(ticketInfo.getTicketCount() + mTicketInfo.getTicketCount());
                                    ticketInfo.setTicketCheckCount(ticketInfo.getTicketCheckCount() + mTicketInfo.getTicketCheckCount());
                                    merged.add(new TicketInfo[]{ticketInfo, mTicketInfo});
                                    typeDatas.set(ingIndex, ticketInfo);
                                } else {
                                    typeDatas.add(mTicketInfo);
                                }
                            }
                        }
                    }
                }

                // Each distinct ticket name yields one row in each container: sold, checked, and
                // sold minus checked.
                for (TicketInfo info : typeDatas) {
                    if (info != null) {
                        mHolder.ll_all_ticket.addView(getTicketView(info, 1));
                        mHolder.ll_over_ticket.addView(getTicketView(info, 2));
                        mHolder.ll_surplus_ticket.addView(getTicketView(info, 3));
                    }
                }
                // Without this subtraction, every rebind of the row, for example while scrolling,
                // would add the other sessions' counts again. In the VIP example, A's object goes
                // from 15 back to 10.
                for (TicketInfo[] pair : merged) {
                    pair[0].setTicketCount(pair[0].getTicketCount() - pair[1].getTicketCount());
                    pair[0].setTicketCheckCount(pair[0].getTicketCheckCount() - pair[1].getTicketCheckCount());
                }

            }
        }
        // The show start date is passed to Date as epoch milliseconds.
        String showStartDate = DateHelper.getInstance().getDataStringByDateFormat(DateHelper.date_broken_hours, new Date(mTodayShowResultBean.getShowStartDate()));
        mHolder.tv_date.setText(showStartDate);
        MUtils.setDraweeImage(mHolder.iv_avatar, mTodayShowResultBean.getPoster(),dp_80, dp_110);
        // tv_code is set back to green and enabled on every bind, so a holder greyed out for an
        // ended show does not carry that state to the next show.
        MUtils.setRippleView(mHolder.tv_code, 0, R.drawable.green_round_shape);
        mHolder.tv_code.setEnabled(true);

        // The check button is enabled only when at least one ticket exists across all sessions.
        if (all == 0) {
            mHolder.tv_check.setBackgroundResource(R.drawable.gray_round_shape);
            mHolder.tv_check.setEnabled(false);
        } else {
            mHolder.tv_check.setBackgroundResource(R.drawable.green_round_shape);
            mHolder.tv_check.setEnabled(true);
        }
        mHolder.tv_check.setText(mContext.getString(R.string.button_check));

        // When type is non-zero and the end time is already behind the current time, both buttons
        // are greyed and disabled, overriding the states set above.
        if (type != 0) {
            if (mTodayShowResultBean.getShowEndDate() - System.currentTimeMillis() < 0) {
                mHolder.tv_code.setBackgroundResource(R.drawable.gray_round_shape);
                mHolder.tv_code.setEnabled(false);
                mHolder.tv_check.setBackgroundResource(R.drawable.gray_round_shape);
                mHolder.tv_check.setEnabled(false);
            }
        }
    }

    /**
     * Builds one ticket row. Type 1 shows the sold count, 2 the checked count, and any other value
     * sold minus checked (15 sold and 6 checked gives 9). It is inflated without a parent because
     * the caller adds it to a container.
     */
    private View getTicketView(TicketInfo info, int type) {
        View mView = inflater.inflate(R.layout.layout_show_list_item, null);
        TextView txt_ticket_name = mView.findViewById(R.id.txt_ticket_name);
        TextView txt_ticket_type = mView.findViewById(R.id.txt_ticket_type);
        TextView txt_ticket_num = mView.findViewById(R.id.txt_ticket_num);
        txt_ticket_name.setText(info.getTicketName());
        txt_ticket_type.setText(getTicketTypeName(info.ticketPriceType));
        if (type == 1) {
            txt_ticket_num.setText(info.getTicketCount() + "");
        } else if (type == 2) {
            txt_ticket_num.setText(info.getTicketCheckCount() + "");
        } else {
            txt_ticket_num.setText((info.getTicketCount() - info.getTicketCheckCount()) + "");
        }
        return mView;
    }

    /**
     * Replaces the contents in place. Null or empty input leaves the list empty but still
     * refreshes.
     */
    public void setList(List<TodayShowResultBean> datas) {

        this.datas.clear();
        if (datas != null && !datas.isEmpty()) {

            this.datas.addAll(datas);
        }

        notifyDataSetChanged();
    }

    /**
     * Appends and refreshes only when there is something to add; null or empty input does nothing.
     */
    public void addMoreList(List<TodayShowResultBean> datas) {

        if (datas != null && !datas.isEmpty()) {
            this.datas.addAll(datas);

            notifyDataSetChanged();

        }
    }

    public void clear() {
        datas.clear();
        notifyDataSetChanged();
    }

    public void setOnItemListener(CanOnItemListener mOnItemListener) {

        this.mOnItemListener = mOnItemListener;
    }


    /**
     * Caches the card's views. Its own click handler forwards tv_code and tv_check taps to
     * onItemListener.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        SimpleDraweeView iv_avatar;
        TextView tv_title;
        TextView tv_date;
        TextView tv_art, tv_site;

        TextView tv_all_ticket, tv_over_ticket, tv_surplus_ticket;
        LinearLayout ll_all_ticket, ll_all_ticket_des, ll_over_ticket, ll_over_ticket_des, ll_surplus_ticket_des, ll_surplus_ticket;
        TextView tv_code, tv_check;

        View line1, line2, line3;

        CanHolderHelper mHolderHelper;

        CanOnItemListener onItemListener;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_avatar = itemView.findViewById(R.id.iv_avatar);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_art = itemView.findViewById(R.id.tv_art);
            tv_site = itemView.findViewById(R.id.tv_site);
            tv_all_ticket = itemView.findViewById(R.id.tv_all_ticket);
            tv_over_ticket = itemView.findViewById(R.id.tv_over_ticket);
            tv_surplus_ticket = itemView.findViewById(R.id.tv_surplus_ticket);
            ll_all_ticket = itemView.findViewById(R.id.ll_all_ticket);
            ll_all_ticket_des = itemView.findViewById(R.id.ll_all_ticket_des);
            ll_over_ticket = itemView.findViewById(R.id.ll_over_ticket);
            ll_over_ticket_des = itemView.findViewById(R.id.ll_over_ticket_des);
            ll_surplus_ticket_des = itemView.findViewById(R.id.ll_surplus_ticket_des);
            ll_surplus_ticket = itemView.findViewById(R.id.ll_surplus_ticket);
            tv_code = itemView.findViewById(R.id.tv_code);
            tv_check = itemView.findViewById(R.id.tv_check);

            line1 = itemView.findViewById(R.id.line1);
            line2 = itemView.findViewById(R.id.line2);
            line3 = itemView.findViewById(R.id.line3);

            // The helper is built once per item view and reused on every bind through
            // getCanHolderHelper.
            mHolderHelper = CanHolderHelper.holderHelperByRecyclerView(itemView);
            tv_code.setOnClickListener(this);
            tv_check.setOnClickListener(this);
        }

        public CanHolderHelper getCanHolderHelper() {
            return mHolderHelper;
        }

        /**
         * getAdapterPosition is read at tap time, so the reported position reflects inserts or
         * removals made after binding.
         */
        @Override
        public void onClick(View v) {
            if (onItemListener != null) {
                onItemListener.onItemChildClick(recyclerView, getAdapterPosition());
            }
        }

        public void setOnItemListener(CanOnItemListener onItemListener) {
            this.onItemListener = onItemListener;
        }
    }

    /**
     * Maps a price type to a label: 1 means electronic ticket, 2 to 4 mean physical ticket, and
     * anything else gives an empty string.
     */
    private String getTicketTypeName(int type) {
        if (type == 1) {
            return "电子票";
        } else if (type == 2 || type == 3 || type == 4) {
            return "实体票";
        }
        return "";
    }

}
