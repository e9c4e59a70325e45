/*
 * Lists ticket check results for one ticket item as a flat list that mixes two row kinds. A bean
 * with a non-empty checkMsg becomes a title row showing that message; any other bean becomes a
 * ticket row. Ticket rows take the ticket name and ticket type from one shared
 * UserTicketItemMsgBean supplied through setTicketItemBean. The phone, bound identity, seat and
 * check outcome come from each row's own bean. Successful checks are drawn in the theme color with
 * a check icon, and failed ones in gray with an error icon.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.base.NewBaseRecycleAdapter;
import com.pellavio.manage.model.UserTicketItemMsgBean;
import com.pellavio.manage.model.UserTicketItemMsgTicketsBean;
import com.pellavio.manage.utils.DateUtils;

public class AdapterUserTicketErrorMsg extends NewBaseRecycleAdapter<UserTicketItemMsgTicketsBean> {

    /**
     * These view-type codes link getItemViewType to onCreateViewHolder's choice of layout.
     */
    private final int TYPE_TITLE = 1;
    private final int TYPE_TICKET = 2;

    /**
     * This is shared by every ticket row and is not an element of the list. While it is null,
     * ticket name and type are left blank.
     */
    private UserTicketItemMsgBean checkUserTicketBean;


    public AdapterUserTicketErrorMsg(Context c) {
        super(c);
    }


    /**
     * Only stores the bean and does not notify the adapter, so rows already bound keep their old
     * name and type until they are rebound.
     */
    public void setTicketItemBean(UserTicketItemMsgBean checkUserTicketBean) {
        this.checkUserTicketBean = checkUserTicketBean;
    }


    @Override
    public int getItemViewType(int position) {
        // TextUtils.isEmpty treats both null and "" as empty, so a bean without a message is a
        // ticket row.
        if (!TextUtils.isEmpty(mList.get(position).checkMsg)) {
            return TYPE_TITLE;
        } else {
            return TYPE_TICKET;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_TICKET gets the title layout.
        if (viewType == TYPE_TICKET) {
            return new ViewHolder(LayoutInflater.from(ctx).inflate(R.layout.adapter_user_ticket_msg_error, parent, false));

        } else {
            return new ViewHolderTitle(LayoutInflater.from(ctx).inflate(R.layout.adapter_user_ticket_msg_error_title, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class reflects the view type chosen for this position, so it decides which
        // binding applies.
        if (holder instanceof ViewHolder) {
            UserTicketItemMsgTicketsBean bean = mList.get(position);
            ViewHolder holderUser = (ViewHolder) holder;
            if (checkUserTicketBean != null) {
                holderUser.ticketName.setText(checkUserTicketBean.ticketName);
                if (bean.needRealName) {
                    // ticketPriceType 1 means electronic and any other value means physical. The
                    // real-name prefix comes from the row's own needRealName. For example,
                    // needRealName true with type 2 shows "实名制-实体票".
                    holderUser.ticketNameType.setText(checkUserTicketBean.ticketPriceType == 1 ? "实名制-电子票" : "实名制-实体票");
                } else {
                    holderUser.ticketNameType.setText(checkUserTicketBean.ticketPriceType == 1 ? "电子票" : "实体票");
                }

            } else {
                holderUser.ticketName.setText("");
                holderUser.ticketNameType.setText("");
            }
            // Only the first telephone is shown. A null or empty list shows an empty string.
            holderUser.orderPhone.setText(bean.telephones != null && bean.telephones.size() > 0 ? bean.telephones.get(0).priTelephone : "");
            // The identity line is shown only when a document number exists, formatted as name,
            // number, then the type name in parentheses.
            if (!TextUtils.isEmpty(bean.documentNumber)) {
                holderUser.bindUserMsg.setText(bean.documentName+"  "+bean.documentNumber+"  ("+bean.documentTypeName+")");
                holderUser.bindUserMsg.setVisibility(View.VISIBLE);
            } else {
                holderUser.bindUserMsg.setText("");
                holderUser.bindUserMsg.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(bean.seatName)){
                holderUser.bindSeat.setVisibility(View.VISIBLE);
                holderUser.bindSeat.setText(bean.seatName);
                holderUser.bindSeat.setTextColor(ContextCompat.getColor(ctx,R.color.white));
            }else {
                holderUser.bindSeat.setVisibility(View.GONE);
            }

            // Both branches reset every color, icon and time visibility, because a recycled holder
            // may last have shown the opposite outcome.
            if (bean.checkSuccess) {
                // The check time is shown only when positive, formatted by DateUtils with the
                // "yyyy-MM-dd HH:mm:ss" pattern.
                if (bean.checkTime > 0) {
                    String time = DateUtils.getDateString("yyyy-MM-dd HH:mm:ss", bean.checkTime);
                    holderUser.joinHisTime.setText("时间：" + time);
                    holderUser.joinHis.setVisibility(View.VISIBLE);
                    holderUser.joinHisTime.setVisibility(View.VISIBLE);
                } else {
                    holderUser.joinHisTime.setVisibility(View.GONE);
                    holderUser.joinHis.setVisibility(View.GONE);
                }

                holderUser.isChecked.setImageResource(R.mipmap.is_checked);
                holderUser.ticketName.setTextColor(ContextCompat.getColor(ctx, R.color.theme_color));
                holderUser.ticketNameType.setTextColor(ContextCompat.getColor(ctx, R.color.theme_color));
                holderUser.orderPhone.setTextColor(ContextCompat.getColor(ctx, R.color.theme_color));
                holderUser.joinHis.setTextColor(ContextCompat.getColor(ctx, R.color.theme_color));
                holderUser.joinHisTime.setTextColor(ContextCompat.getColor(ctx, R.color.theme_color));
                holderUser.bindSeat.setTextColor(ContextCompat.getColor(ctx,R.color.theme_color));
                holderUser.bindUserMsg.setTextColor(ContextCompat.getColor(ctx,R.color.theme_color));
            } else {
                holderUser.joinHisTime.setVisibility(View.GONE);
                holderUser.joinHis.setVisibility(View.GONE);
                holderUser.isChecked.setImageResource(R.mipmap.icon_check_error_tips);
                holderUser.ticketName.setTextColor(ContextCompat.getColor(ctx, R.color.color_new_gray));
                holderUser.ticketNameType.setTextColor(ContextCompat.getColor(ctx, R.color.color_new_gray));
                holderUser.orderPhone.setTextColor(ContextCompat.getColor(ctx, R.color.color_new_gray));
                holderUser.joinHis.setTextColor(ContextCompat.getColor(ctx, R.color.color_new_gray));
                holderUser.joinHisTime.setTextColor(ContextCompat.getColor(ctx, R.color.color_new_gray));
                holderUser.bindSeat.setTextColor(ContextCompat.getColor(ctx, R.color.color_new_gray));
                holderUser.bindUserMsg.setTextColor(ContextCompat.getColor(ctx, R.color.color_new_gray));
            }
        } else {
            // A title row needs only its checkMsg text.
            ViewHolderTitle holderTitle = (ViewHolderTitle) holder;
            UserTicketItemMsgTicketsBean bean = mList.get(position);

            holderTitle.title.setText(bean.checkMsg);
        }
    }

    /**
     * Holds the ticket-row views from adapter_user_ticket_msg_error, looked up once when the
     * holder is created.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        private TextView ticketName;
        private TextView ticketNameType;
        private ImageView isChecked;
        private TextView bindSeat;
        private TextView bindUserMsg;
        private TextView joinHis;
        private TextView joinHisTime;
        private TextView orderPhone;

        private ViewHolder(View v) {
            super(v);
            ticketName = (TextView) v.findViewById(R.id.ticket_name);
            ticketNameType = (TextView) v.findViewById(R.id.ticket_name_type);
            isChecked = (ImageView) v.findViewById(R.id.is_checked);
            bindSeat = (TextView) v.findViewById(R.id.ticket_bind_seat);
            bindUserMsg = (TextView) v.findViewById(R.id.ticket_bind_user);
            joinHis = (TextView) v.findViewById(R.id.join_his_title);
            joinHisTime = (TextView) v.findViewById(R.id.join_his_time);
            orderPhone = (TextView) v.findViewById(R.id.order_phone);
            v.setTag(this);
        }
    }

    /**
     * Holds the single message view from adapter_user_ticket_msg_error_title.
     */
    private class ViewHolderTitle extends RecyclerView.ViewHolder {
        private TextView title;

        private ViewHolderTitle(View v) {
            super(v);
            title = (TextView) v.findViewById(R.id.top_title);
            v.setTag(this);
        }
    }

}
