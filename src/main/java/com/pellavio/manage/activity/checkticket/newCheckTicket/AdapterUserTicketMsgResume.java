/*
 * Binds each ticket of a scanned user into an exit-confirmation row, using the same asynchronous
 * name lookup and type labels as the check-in list. The orderPhone view here carries an
 * entry-state message instead of a phone number. The check time line depends only on checkTime,
 * not on whether the row is active. Tapping a row flips isSelect on the bean in the adapter's list
 * and rebinds that row.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.base.NewBaseRecycleAdapter;
import com.pellavio.manage.model.UserTicketItemMsgTicketsBean;
import com.pellavio.manage.utils.DateUtils;
import com.pellavio.manage.utils.RxJavaUtil;

/**
 * Lists a user's tickets for exit confirmation. Only tickets whose entranceStatus is 1 are drawn
 * active. The click handler only allows a status 1 or 2 ticket that has entered and has a bound
 * attendee to be toggled.
 */
public class AdapterUserTicketMsgResume extends NewBaseRecycleAdapter<UserTicketItemMsgTicketsBean> {

    /**
     * Used only as the key, together with each ticket's orderId, for the lookup that supplies the
     * row's name.
     */
    private int showID;
    private int sessionID;

    public AdapterUserTicketMsgResume(Context context, int showID, int sessionID) {
        super(context);
        this.showID = showID;
        this.sessionID = sessionID;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(ctx).inflate(R.layout.adapter_user_ticket_msg_resume, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder ticketHolder = (ViewHolder) holder;
        final UserTicketItemMsgTicketsBean dataBean = mList.get(position);

        // Fills the name the same way as the check-in adapter; an empty string is written when the
        // lookup gives null.
        CheckTicketDBUtil.INSTANCE.getTicketItemOrderByOrderId(showID, sessionID, dataBean.orderId, s -> {
            RxJavaUtil.runOnUiThread(() -> ticketHolder.ticketName.setText(s != null ? s.ticketName : ""));
            return null;
        });


        // Type -999 takes the third-party label; otherwise ticketPriceType 1 means electronic and
        // any other value physical, with a real-name prefix when needRealName is set.
        if (dataBean.type == -999) {
            ticketHolder.ticketNameType.setText("三方票");
        } else {
            if (dataBean.needRealName) {
                ticketHolder.ticketNameType.setText(dataBean.ticketPriceType == 1 ? "实名制-电子票" : "实名制-实体票");
            } else {
                ticketHolder.ticketNameType.setText(dataBean.ticketPriceType == 1 ? "电子票" : "实体票");
            }
        }
        // The unbound notice text is set on every bind; only its visibility below decides whether
        // it appears.
        ticketHolder.unBindMan.setText("请先在秀动乐迷版为门票绑定观演人后，再进行离场确认操作");

        // A ticket with no check time and a status other than 1 or 2 gets the void message.
        // Otherwise entranceStatus 0 means not yet entered, 1 clears the text and 2 means already
        // exited.
        if (dataBean.checkTime <= 0L && dataBean.status != 1 && dataBean.status != 2) {
            ticketHolder.orderPhone.setText("该门票已经作废");
        } else {
            if (dataBean.entranceStatus == 0) {
                ticketHolder.orderPhone.setText("该门票还未入场，因此无法离场");
            } else if (dataBean.entranceStatus == 1) {
                ticketHolder.orderPhone.setText("");
            } else if (dataBean.entranceStatus == 2) {
                ticketHolder.orderPhone.setText("该门票已经离场");
            }
        }

        // unBindMan is shown only for a real-name ticket with no document number. The attendee
        // text is white when bound and grey when not.
        if (dataBean.needRealName) {//实名制门票
            if (!TextUtils.isEmpty(dataBean.documentNumber)) {
                ticketHolder.unBindMan.setVisibility(View.GONE);
                ticketHolder.bindUserMsg.setText(dataBean.documentName + "  " + dataBean.documentNumber + "  (" + dataBean.documentTypeName + ")");
                ticketHolder.bindUserMsg.setTextColor(ContextCompat.getColor(ctx, R.color.white));
            } else {
                ticketHolder.bindUserMsg.setText("未绑定观演人");
                ticketHolder.bindUserMsg.setTextColor(ContextCompat.getColor(ctx, R.color.color_new_gray));
                ticketHolder.unBindMan.setVisibility(View.VISIBLE);
            }
            ticketHolder.bindUserMsg.setVisibility(View.VISIBLE);

        } else {
            ticketHolder.bindUserMsg.setVisibility(View.GONE);
            ticketHolder.unBindMan.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(dataBean.seatName)) {
            ticketHolder.bindSeat.setVisibility(View.VISIBLE);
            ticketHolder.bindSeat.setText(dataBean.seatName);
            ticketHolder.bindSeat.setTextColor(ContextCompat.getColor(ctx, R.color.white));
        } else {
            ticketHolder.bindSeat.setVisibility(View.GONE);
        }

        // A row is active only if it has entered (entranceStatus 1) and any required attendee is
        // bound. For example, entranceStatus 2, or a real-name ticket without documentNumber, is
        // greyed and loses the selection icon.
        if (dataBean.entranceStatus != 1 || (dataBean.needRealName && TextUtils.isEmpty(dataBean.documentNumber))){
            ticketHolder.ticketName.setTextColor(ContextCompat.getColor(ctx, R.color.color_new_gray));
            ticketHolder.ticketNameType.setTextColor(ContextCompat.getColor(ctx, R.color.color_new_gray));
            ticketHolder.bindSeat.setTextColor(ContextCompat.getColor(ctx, R.color.color_new_gray));
            ticketHolder.bindUserMsg.setTextColor(ContextCompat.getColor(ctx, R.color.color_new_gray));
            ticketHolder.joinHis.setTextColor(ContextCompat.getColor(ctx, R.color.color_new_gray));
            ticketHolder.joinHisTime.setTextColor(ContextCompat.getColor(ctx, R.color.color_new_gray));
            ticketHolder.isSelected.setVisibility(View.GONE);
        }else{
            ticketHolder.ticketName.setTextColor(ContextCompat.getColor(ctx, R.color.white));
            ticketHolder.ticketNameType.setTextColor(ContextCompat.getColor(ctx, R.color.white));
            ticketHolder.joinHis.setTextColor(ContextCompat.getColor(ctx, R.color.white));
            ticketHolder.joinHisTime.setTextColor(ContextCompat.getColor(ctx, R.color.white));
            // Among active rows, the icon reflects isSelect only for status 1 or 2, matching the
            // click guard below.
            if (dataBean.status == 1 || dataBean.status == 2) {
                if (dataBean.needRealName && TextUtils.isEmpty(dataBean.documentNumber)) {
                    ticketHolder.isSelected.setVisibility(View.GONE);
                } else {
                    ticketHolder.isSelected.setVisibility(View.VISIBLE);
                    ticketHolder.isSelected.setImageResource(dataBean.isSelect ? R.mipmap.cm_select_icon : R.mipmap.cm_un_select_icon);
                }
            } else {
                ticketHolder.isSelected.setVisibility(View.GONE);
            }
        }
        // Any positive checkTime, in seconds, is multiplied by 1000L to give milliseconds and
        // shown as the entry time line, e.g. 60 becomes 60000; otherwise both history lines are
        // hidden.
        if (dataBean.checkTime > 0L) {
            ticketHolder.joinHis.setVisibility(View.VISIBLE);
            ticketHolder.joinHisTime.setVisibility(View.VISIBLE);
            String dateCheckTime = DateUtils.getDateString("yyyy-MM-dd HH:mm:ss", dataBean.checkTime * 1000L);
            ticketHolder.joinHisTime.setText("时间：" + dateCheckTime);
        } else {
            ticketHolder.joinHis.setVisibility(View.GONE);
            ticketHolder.joinHisTime.setVisibility(View.GONE);
        }

        // Unlike the check-in list, there is no noCheckCount guard here. A row that has not
        // entered cannot be toggled. The position captured at bind time is reused.
        ticketHolder.parentView.setOnClickListener(v -> {
            if ((dataBean.status != 1 && dataBean.status != 2) || dataBean.entranceStatus != 1) {
                return;
            }
            if (dataBean.needRealName && TextUtils.isEmpty(dataBean.documentNumber)) {
                return;
            }
            dataBean.isSelect = !dataBean.isSelect;
            getList().set(position, dataBean);
            notifyItemChanged(position);
        });
    }

    /**
     * Caches the row's views once per inflated layout; unlike the check-in holder it has no
     * noCheckMsg or isChecked view, and orderPhone holds the entry-state message.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        private TextView ticketName;
        private TextView ticketNameType;
        private ImageView isSelected;
        private TextView bindUserMsg;
        private TextView bindSeat;
        private TextView joinHis;
        private TextView joinHisTime;
        private ConstraintLayout parentView;
        private TextView orderPhone;
        private TextView unBindMan;

        private ViewHolder(View itemView) {
            super(itemView);
            ticketName = itemView.findViewById(R.id.ticket_name);
            ticketNameType = itemView.findViewById(R.id.ticket_name_type);
            isSelected = itemView.findViewById(R.id.icon_down);
            bindUserMsg = itemView.findViewById(R.id.ticket_bind_user);
            bindSeat = itemView.findViewById(R.id.ticket_bind_seat);
            joinHis = itemView.findViewById(R.id.join_his_title);
            joinHisTime = itemView.findViewById(R.id.join_his_time);
            parentView = itemView.findViewById(R.id.parent_n);
            orderPhone = itemView.findViewById(R.id.order_phone);
            unBindMan = itemView.findViewById(R.id.un_bind_man);

            itemView.setTag(ViewHolder.this);
        }
    }
}
