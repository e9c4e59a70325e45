/*
 * Binds each ticket of a scanned user into a check-in row. The ticket name comes from
 * CheckTicketDBUtil, looked up by show, session and order id. The type label, order phone,
 * attendee, seat, void notice and check history are derived from the bean. A row is drawn white
 * when its ticket has a remaining unchecked count and is not checked. It also gets a selection
 * icon when its status is 1 or 2 and any required attendee is bound. Other rows are greyed and
 * show the checked marker. Tapping an eligible row flips isSelect on that bean in the adapter's
 * list, so selection state lives on the list items.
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
import com.pellavio.manage.model.UserTelephoneBean;
import com.pellavio.manage.model.UserTicketItemMsgTicketsBean;
import com.pellavio.manage.utils.DateUtils;
import com.pellavio.manage.utils.RxJavaUtil;

public class AdapterUserTicketMsg extends NewBaseRecycleAdapter<UserTicketItemMsgTicketsBean> {

    /**
     * showID and sessionID are used only as the key, together with each ticket's orderId, for the
     * lookup that supplies the row's name.
     */
    private int showID;
    private int sessionID;
    /**
     * Phone used to choose which of several linked telephones to display; when it is empty the
     * first telephone is shown instead.
     */
    private String phone;

    public AdapterUserTicketMsg(Context context, int showID, int sessionID, String phone) {
        super(context);
        this.showID = showID;
        this.sessionID = sessionID;
        this.phone = phone;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.adapter_user_ticket_msg, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder ticketHolder = (ViewHolder) holder;
        final UserTicketItemMsgTicketsBean dataBean = mList.get(position);

        // The ticket name is not in the bean; it is fetched on every bind and written inside
        // RxJavaUtil.runOnUiThread, with an empty name when the lookup yields null.
        CheckTicketDBUtil.INSTANCE.getTicketItemOrderByOrderId(showID, sessionID, dataBean.orderId, s -> {
            RxJavaUtil.runOnUiThread(() -> ticketHolder.ticketName.setText(s != null ? s.ticketName : ""));
            return null;
        });

        // Type -999 takes the third-party label before any other rule; otherwise ticketPriceType 1
        // means electronic and any other value physical, with a real-name prefix when needRealName
        // is set.
        if (dataBean.type == -999) {
            ticketHolder.ticketNameType.setText("三方票");
        } else {
            if (dataBean.needRealName) {
                ticketHolder.ticketNameType.setText(dataBean.ticketPriceType == 1 ? "实名制-电子票" : "实名制-实体票");
            } else {
                ticketHolder.ticketNameType.setText(dataBean.ticketPriceType == 1 ? "电子票" : "实体票");
            }
        }

        // Real-name tickets never show the order phone, and neither do tickets with a null or
        // empty telephone list.
        if (dataBean.needRealName || dataBean.telephones == null || dataBean.telephones.size() <= 0) {
            ticketHolder.orderPhone.setVisibility(View.GONE);
        } else {
            ticketHolder.orderPhone.setVisibility(View.VISIBLE);
            // With several linked accounts and a non-empty phone, the entry whose telephone equals
            // phone supplies the shown priTelephone; e.g. entries A and B with phone equal to B's
            // telephone show B's priTelephone. If none matches, the text stays empty rather than
            // falling back to the first entry.
            if (dataBean.telephones.size() > 1) {//多账号
                if (!TextUtils.isEmpty(phone)) {
                    String priTelephone = "";
                    for (UserTelephoneBean telephone : dataBean.telephones) {
                        if (telephone.telephone.equals(phone)) {
                            priTelephone = telephone.priTelephone;
                            break;
                        }
                    }
                    ticketHolder.orderPhone.setText(priTelephone);

                } else {
                    ticketHolder.orderPhone.setText(dataBean.telephones.get(0).priTelephone);
                }
            } else {
                ticketHolder.orderPhone.setText(dataBean.telephones.get(0).priTelephone);
            }

        }

        // A real-name ticket with a document number shows "name  number  (type)" in white; without
        // one it shows the cannot-verify message, the unbound notice and a grey placeholder.
        if (dataBean.needRealName) {//实名制门票
            if (!TextUtils.isEmpty(dataBean.documentNumber)) {
                ticketHolder.noCheckMsg.setText("");
                ticketHolder.unBindMan.setVisibility(View.GONE);
                ticketHolder.bindUserMsg.setText(dataBean.documentName + "  " + dataBean.documentNumber + "  (" + dataBean.documentTypeName + ")");
                ticketHolder.bindUserMsg.setTextColor(ContextCompat.getColor(ctx, R.color.white));
            } else {
                ticketHolder.noCheckMsg.setText("票品无法核销");
                ticketHolder.unBindMan.setVisibility(View.VISIBLE);
                ticketHolder.unBindMan.setText("票品未绑定观演人,等待用户完成后重新扫码核销");
                ticketHolder.bindUserMsg.setText("未绑定观演人");
                ticketHolder.bindUserMsg.setTextColor(ContextCompat.getColor(ctx, R.color.color_new_gray));
            }
            ticketHolder.bindUserMsg.setVisibility(View.VISIBLE);

        } else {
            ticketHolder.noCheckMsg.setText("");
            ticketHolder.unBindMan.setVisibility(View.GONE);
            ticketHolder.bindUserMsg.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(dataBean.seatName)) {
            ticketHolder.bindSeat.setVisibility(View.VISIBLE);
            ticketHolder.bindSeat.setText(dataBean.seatName);
            ticketHolder.bindSeat.setTextColor(ContextCompat.getColor(ctx, R.color.white));
        } else {
            ticketHolder.bindSeat.setVisibility(View.GONE);
        }

        // Runs after the real-name block so its void notice overwrites any unbound-attendee text:
        // a ticket with no check time and a status other than 1 or 2 is treated as voided.
        if (dataBean.checkTime <= 0L && dataBean.status != 1 && dataBean.status != 2) {
            ticketHolder.noCheckMsg.setText("");
            ticketHolder.unBindMan.setVisibility(View.VISIBLE);
            ticketHolder.unBindMan.setText("该门票已经作废");
        }

        // Active rows: seat and attendee colours were already set above, so only name, type and
        // phone are reset to white here.
        if (dataBean.noCheckCount > 0 && !dataBean.isCheck) {
            ticketHolder.joinHis.setVisibility(View.GONE);
            ticketHolder.joinHisTime.setVisibility(View.GONE);
            ticketHolder.isChecked.setVisibility(View.GONE);

            ticketHolder.ticketName.setTextColor(ContextCompat.getColor(ctx, R.color.white));
            ticketHolder.ticketNameType.setTextColor(ContextCompat.getColor(ctx, R.color.white));
            ticketHolder.orderPhone.setTextColor(ContextCompat.getColor(ctx, R.color.white));

            // The selection icon appears under the same conditions the click handler accepts:
            // status 1 or 2 and, for real-name tickets, a bound document number.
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
        } else {
            ticketHolder.isSelected.setVisibility(View.GONE);
            ticketHolder.ticketName.setTextColor(ContextCompat.getColor(ctx, R.color.color_new_gray));
            ticketHolder.ticketNameType.setTextColor(ContextCompat.getColor(ctx, R.color.color_new_gray));
            ticketHolder.orderPhone.setTextColor(ContextCompat.getColor(ctx, R.color.color_new_gray));
            ticketHolder.bindSeat.setTextColor(ContextCompat.getColor(ctx, R.color.color_new_gray));
            ticketHolder.bindUserMsg.setTextColor(ContextCompat.getColor(ctx, R.color.color_new_gray));
            ticketHolder.joinHis.setVisibility(View.VISIBLE);
            ticketHolder.joinHisTime.setVisibility(View.VISIBLE);
            ticketHolder.unBindMan.setVisibility(View.GONE);
            ticketHolder.isChecked.setVisibility(View.VISIBLE);
            // checkTime is in seconds and is multiplied by 1000L to give milliseconds for
            // DateUtils, e.g. 90 becomes 90000; with no check time the history lines are hidden.
            if (dataBean.checkTime > 0L) {
                String dateCheckTime = DateUtils.getDateString("yyyy-MM-dd HH:mm:ss", dataBean.checkTime * 1000L);
                ticketHolder.joinHisTime.setText("时间：" + dateCheckTime);
            } else {
                ticketHolder.joinHis.setVisibility(View.GONE);
                ticketHolder.joinHisTime.setVisibility(View.GONE);
            }
        }

        // Ignores taps on rows that would not show a selection icon. Otherwise it toggles isSelect
        // on the bean, writes the bean back at the position captured at bind time and rebinds only
        // that row through notifyItemChanged.
        ticketHolder.parentView.setOnClickListener(v -> {
            if (dataBean.noCheckCount <= 0 || dataBean.isCheck || (dataBean.status != 1 && dataBean.status != 2)) {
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
     * Caches the row's views once per inflated layout; isSelected is the icon_down view and
     * noCheckMsg the no_error_msg view.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        private TextView ticketName;
        private TextView ticketNameType;
        private TextView noCheckMsg;
        private ImageView isChecked;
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
            noCheckMsg = itemView.findViewById(R.id.no_error_msg);
            isChecked = itemView.findViewById(R.id.is_checked);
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
