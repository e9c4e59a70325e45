/*
 * RecyclerView adapter for home menu cells, where each MainContentBean supplies a label, an icon
 * resource and a target activity class. Binding picks a badge image and dot background based on
 * the icon resource and sizes each cell to half the screen width minus margins. A tap requests
 * storage-write permission before opening the target activity. The calendar entry does nothing
 * when tapped, and neither does any entry when the context is not an Activity.
 */
package com.pellavio.manage.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.libs.view.magicTab.buildins.UIUtil;
import com.pellavio.manage.R;
import com.pellavio.manage.base.BaseRecycleAdapter;
import com.pellavio.manage.booking.activity.CalendarActivity;
import com.pellavio.manage.model.MainContentBean;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.utils.PhoneHelper;
import com.pellavio.manage.utils.ToastUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

public class HomeMainMenuAdapter extends BaseRecycleAdapter<MainContentBean> {
    public HomeMainMenuAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    protected RecyclerView.ViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_content, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    protected void OnBindViewHolder(MainContentBean item, RecyclerView.ViewHolder viewHolder, int position) {
        final ViewHolder holder = (ViewHolder) viewHolder;

        // The icon resource identifies the item's kind. For an icon outside these five, des and
        // pointView keep whatever the recycled holder last showed.
        if (item.rid == R.mipmap.icon_ticket) {
            holder.des.setImageResource(R.mipmap.item_check_msg);
            holder.pointView.setBackground(ContextCompat.getDrawable(context, R.drawable.home_item_point_bg));
        } else if (item.rid == R.mipmap.take_goods) {
            holder.des.setImageResource(R.mipmap.item_self_msg);
            holder.pointView.setBackground(ContextCompat.getDrawable(context, R.drawable.home_item_point_bg_two));
        } else if (item.rid == R.mipmap.icon_statistics) {
            holder.des.setImageResource(R.mipmap.item_show_msg);
            holder.pointView.setBackground(ContextCompat.getDrawable(context, R.drawable.home_item_point_bg_three));
        } else if (item.rid == R.mipmap.icon_refund) {
            holder.des.setImageResource(R.mipmap.item_show_refund);
            holder.pointView.setBackground(ContextCompat.getDrawable(context, R.drawable.home_item_point_bg_four));
        } else if (item.rid == R.mipmap.icon_activity_edit) {
            holder.des.setImageResource(R.mipmap.item_show_activity_edit);
            holder.pointView.setBackground(ContextCompat.getDrawable(context, R.drawable.home_item_point_bg_yellow));
        }

        // Only the first cell gets a 15 dp left inset; every other cell gets 4 dp.
        holder.parentP.setPadding((position == 0 ? PhoneHelper.getInstance().dp2Px(15f) : (PhoneHelper.getInstance().dp2Px(4f))), 0, 0, 0);

        ViewGroup.LayoutParams layoutParams = holder.parentP.getLayoutParams();
        // A holder that has not been laid out has no params yet. The fallback uses a 220 dp
        // height, and its width is always overwritten below.
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtil.dip2px(context, 220));
        }
        // Example: a 1080 px wide screen at 3 px per dp gives (1080 - 144) / 2 = 468 px per cell.
        int width = (context.getResources().getDisplayMetrics().widthPixels - UIUtil.dip2px(context, 48)) / 2;
        layoutParams.width = width;
        holder.parentP.setLayoutParams(layoutParams);

        holder.menuName.setText(item.content);
        holder.icon.setImageResource(item.rid);

        // The listener is replaced on every bind, so a recycled holder always opens the item it
        // currently shows.
        holder.parentP.setOnClickListener(v -> {
            dealJump(item);
        });
    }

    private void dealJump(MainContentBean item){
        // the calendar entry opens nothing from here
        if(item.cla != CalendarActivity.class){
            // The later cast to Activity depends on this check; with any other context the tap is
            // ignored.
            if(!(context instanceof Activity)){
                return;
            }
            realJump(item);
        }
    }

    private void realJump(MainContentBean item){
        // The result arrives asynchronously. true opens the target screen; false shows a toast
        // asking the user to enable storage in settings.
        RxPermissions.getInstance(context)
                .setMessage("我们需要一些必要的权限以便秀动的正常工作,包括票品数据存储，验票数据存储等。请在设置-权限-开启存储权限")
                .request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(voids -> {
                    if (voids) {
                        Intent intent = new Intent(context, item.cla);
                        MUtils.startActivity((Activity) context, intent);
                    } else {
                        ToastUtil.showToast( "我们需要一些必要的权限以便秀动的正常工作,请在设置-权限-开启存储权限");
                    }
                });
    }

    /**
     * Looks up the row's views once, when the row is inflated, so binding does no view lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout parentP;
        ImageView icon;
        TextView menuName;
        View pointView;
        ImageView des;

        public ViewHolder(View itemView) {
            super(itemView);
            parentP = (RelativeLayout) itemView.findViewById(R.id.fl_item);
            icon = (ImageView) itemView.findViewById(R.id.iv_item);
            pointView = itemView.findViewById(R.id.home_item_point);
            menuName = (TextView) itemView.findViewById(R.id.tv_item);
            des = (ImageView) itemView.findViewById(R.id.iv_item_msg);
        }
    }
}
