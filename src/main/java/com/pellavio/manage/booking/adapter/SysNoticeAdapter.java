/*
 * Binds system notices. Each row shows the sender's avatar, name, time, title and content, plus a
 * corner badge chosen by sender type. A status line takes its text and left icon from the notice
 * type. Tapping a new-event notice opens EventActivity at the event's start day. Tapping any other
 * notice opens MatterMainActivity for the sender, with extras derived from the booking type and
 * sender id.
 */
package com.pellavio.manage.booking.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.activity.gradeManagement.MatterMainActivity;
import com.pellavio.manage.base.BaseRecycleAdapter;
import com.pellavio.manage.booking.activity.EventActivity;
import com.pellavio.manage.booking.bean.SysNoticeBean;
import com.pellavio.manage.constant.Constants;
import com.pellavio.manage.utils.DrawableUtils;
import com.pellavio.manage.utils.MUtils;

import java.util.Calendar;

public class SysNoticeAdapter extends BaseRecycleAdapter<SysNoticeBean> {
    public SysNoticeAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sys_notice, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void OnBindViewHolder(final SysNoticeBean bean, RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The avatar is loaded at a fixed 50 dp square.
        MUtils.setDraweeImage(viewHolder.sdv_logo, bean.getFromUserAvatar(), Constants.dp_50, Constants.dp_50);
        setText(viewHolder.tv_time, bean.getCreateTimeStr());
        setText(viewHolder.tv_name, bean.getFromUserName());
        setText(viewHolder.tv_content, bean.getTitle(), true);
        setText(viewHolder.tv_order_time, bean.getContent(), true);

        // Zero is the no-badge value, so sender types 1 and 4 and any unknown type call
        // setImageResource(0), which clears a badge left by a recycled row. Switching on a String
        // requires getFromUserType to be non-null, or Java throws NullPointerException.
        int jiaoBiaoIcon = 0;
        //2-艺人,3-商演地址,5-主办方
        switch (bean.getFromUserType()) {
            case "1":

                break;
            case "2":
                jiaoBiaoIcon = R.mipmap.icon_jb_yiren;
                break;
            case "3":
                jiaoBiaoIcon = R.mipmap.icon_jb_address;
                break;
            case "4":

                break;
            case "5":
                jiaoBiaoIcon = R.mipmap.icon_jb_zhuban;
                break;
            default:

                break;
        }
        viewHolder.iv_jiao_biao.setImageResource(jiaoBiaoIcon);
        // These defaults are the cancellation text and icon. Types 103 and 106 only hide the
        // amount, so they show these defaults. An unknown type blanks the text but keeps the
        // cancel icon.
        int resId = R.mipmap.icon_notice_cancel;
        String content = "取消了档期预定申请";
        int lines = 1;
        switch (bean.getType()) {
            case 100://新建档期预定申请
                content = "向您提交了新的档期预定申请,请尽快审批以免过期";
                resId = R.mipmap.icon_notice_msg;
                // Every branch sets the amount view's visibility, so a recycled holder never keeps
                // an amount shown for an earlier type 102 row.
                viewHolder.tv_order_money.setVisibility(View.GONE);
                break;
            case 101://审批通过
                content = "同意了档期预定申请，请尽快支付定金,档期会留给最先支付定金的人";
                resId = R.mipmap.icon_notice_pay;
                viewHolder.tv_order_money.setVisibility(View.GONE);
                break;
            case 102://被定金
                content = "向您支付了定金，档期最终确定完成";
                resId = R.mipmap.icon_notice_sucess;
                // The amount line appears only for type 102 with a non-empty remark, and it shows
                // the remark text.
                if (!TextUtils.isEmpty(bean.getRemark())) {
                    viewHolder.tv_order_money.setVisibility(View.VISIBLE);
                    setText(viewHolder.tv_order_money, bean.getRemark());
                } else {
                    viewHolder.tv_order_money.setVisibility(View.GONE);
                }
                break;
            case 103://取消预定
                viewHolder.tv_order_money.setVisibility(View.GONE);
                break;
            case 104:
                content = "档期最终确定完成(无需支付定金)";
                resId = R.mipmap.icon_notice_group;
                viewHolder.tv_order_money.setVisibility(View.GONE);
                break;
            case 105://新建事件
                content = "创建了新的事件";
                resId = R.mipmap.icon_notice_add;
                // Only new-event notices let the title wrap to two lines. All others are capped at
                // one, and the cap is reset on each bind for recycled holders.
                lines = 2;
                viewHolder.tv_order_money.setVisibility(View.GONE);
                break;
            case 106:
                viewHolder.tv_order_money.setVisibility(View.GONE);
                break;
            default:
                content = "";
                viewHolder.tv_order_money.setVisibility(View.GONE);
                break;
        }
        viewHolder.tv_content.setMaxLines(lines);
        setText(viewHolder.tv_type, content);
        // Places the chosen icon to the left of the status text.
        DrawableUtils.drawableLeft(context, viewHolder.tv_type, resId);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getType() == 105) {
                    Calendar calendar = Calendar.getInstance();
                    // The event start instant is split into year, month and day in the device
                    // zone. MONTH is passed as Calendar returns it, from 0 to 11.
                    calendar.setTimeInMillis(bean.getEventStartTime());
                    EventActivity.start(context, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 1);
                } else {
                    // Booking type "1" maps to SCHEDULE_TYPE 2, "2" maps to 1, and anything else
                    // maps to 0. The booking type and sender id are also parsed with
                    // Integer.parseInt, so a non-numeric or null value throws
                    // NumberFormatException when the row is tapped.
                    int id = "1".equals(bean.getBookingType()) ? 2 : "2".equals(bean.getBookingType()) ? 1 : 0;
                    context.startActivity(new Intent(context, MatterMainActivity.class)
                            .putExtra("TYPE_USER", Integer.parseInt(bean.getBookingType()))
                            .putExtra("TARGET_ID", Integer.parseInt(bean.getFromUserId()))
                            .putExtra("SCHEDULE_TYPE", id));
                }

            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView sdv_logo;
        private TextView tv_time;
        private TextView tv_name;
        private TextView tv_type;
        private TextView tv_content;
        private TextView tv_order_time;
        private TextView tv_order_money;
        private ImageView iv_jiao_biao;

        public ViewHolder(View itemView) {
            super(itemView);
            sdv_logo = itemView.findViewById(R.id.sdv_logo);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_order_time = itemView.findViewById(R.id.tv_order_time);
            tv_order_money = itemView.findViewById(R.id.tv_order_money);
            iv_jiao_biao = itemView.findViewById(R.id.iv_jiao_biao);
        }
    }
}
