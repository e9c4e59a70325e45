/*
 * Turns a mixed list of show entries into two kinds of rows: entries whose showType is 0 become
 * show cards, and any other value becomes a header row. getItemViewType picks the kind,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the holder back and
 * fills it from the shared mList held by the base adapter. The public isOffline flag changes how
 * the time label's color and visibility are found: offline, from the bean's timestamps against the
 * current clock, otherwise from flags already set on the bean. Tapping a card opens the detail
 * screen for that show's id.
 */
package com.pellavio.manage.activity.checkticket.newCheckTicket;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.base.NewBaseRecycleAdapter;
import com.pellavio.manage.model.UserShowListBean;
import com.pellavio.manage.utils.DateUtils;
import com.pellavio.manage.utils.DisplayUtil;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.utils.SPUtileBiz;

/**
 * 演出列表
 */
public class AdapterUserShow extends NewBaseRecycleAdapter<UserShowListBean> {
    /**
     * Read on every bind, so a change only shows on rows bound after it is set.
     */
    public boolean isOffline = false;
    private final int TYPE_TITLE = 1;
    private final int TYPE_SHOW = 2;

    public AdapterUserShow(Context ctx) {
        super(ctx);
    }

    @Override
    public int getItemViewType(int position) {
        // Only 0 counts as a show; every other value, not just 1, yields a title row.
        if (mList.get(position).getShowType() == 0) {
            return TYPE_SHOW;
        }
        return TYPE_TITLE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_SHOW) {
            return new ViewHolder(LayoutInflater.from(ctx).inflate(R.layout.adapter_user_show, parent, false));
        } else {
            return new ViewHolderTitle(LayoutInflater.from(ctx).inflate(R.layout.adapter_show_title_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        UserShowListBean showListBean = mList.get(position);
        if (holder instanceof ViewHolder) {
            ViewHolder h = (ViewHolder) holder;
            // Both branches ask for the same 137x183 dp size converted to pixels; a null or empty
            // poster passes an empty string instead of the URL.
            if(!TextUtils.isEmpty(showListBean.getPoster())){
                MUtils.setDraweeImage(h.post, showListBean.getPoster(), DisplayUtil.dip2px(137, ctx), DisplayUtil.dip2px(183, ctx));
            }else {
                MUtils.setDraweeImage(h.post, "", DisplayUtil.dip2px(137, ctx), DisplayUtil.dip2px(183, ctx));
            }
            h.title.setText(showListBean.longTitle);
            h.time.setText(showListBean.formatTime);
            h.area.setText(showListBean.cityName + "  " + showListBean.siteName);
            h.manStar.setText(showListBean.performerName);

            // The real headcount appears only when getUser1001 is true and the show is not
            // artist-only; otherwise an asterisk replaces the number.
            if (SPUtileBiz.getInstance().getUser1001() && !showListBean.isOnlyArtist){
                h.num.setText("总人数：" + showListBean.headcount);
            }else {
                h.num.setText("总人数：" + "*");
            }
            // Only the first row gets 24 dp of top padding, and every row gets 40 dp at the
            // bottom; setting it on each bind resets recycled cards.
            h.parent.setPadding(0, position == 0 ? DisplayUtil.dip2px(24, ctx) : 0, 0, DisplayUtil.dip2px(40, ctx));

            if (isOffline) {
                long timeMillis = System.currentTimeMillis();
                // sameDay decides the gold color; for example, a start time earlier today gives
                // gold, a start yesterday gives gray.
                boolean sameDay = DateUtils.isSameDay(showListBean.startTimestamp, timeMillis);
                //结束时间与当前时间相差的天数大于等于7时，时间标签不显示
                int currDays = DateUtils.betweenDay(showListBean.endTimestamp, timeMillis);
                h.time.setTextColor(ContextCompat.getColor(ctx, sameDay ? R.color.color_glod : R.color.color_new_gray));
                // A day count of 6 keeps the time visible, while 7 or more hides it.
                h.time.setVisibility(currDays >= 7 ? View.GONE : View.VISIBLE);
            } else {
                // Online mode trusts the bean's isToday flag for the color and shows the time only
                // when status equals 2.
                h.time.setTextColor(ContextCompat.getColor(ctx, showListBean.isToday ? R.color.color_glod : R.color.color_new_gray));
                h.time.setVisibility(showListBean.status == 2 ? View.VISIBLE : View.GONE);
            }
            // The lambda captures this row's bean, so the click opens the id that was bound here.
            h.parent.setOnClickListener(v -> {
                UserShowDetailActivity.Companion.start(ctx, showListBean.id);
            });
        } else {
            // Header rows take nothing from the bean; their label is always the same fixed text.
            ViewHolderTitle ho = (ViewHolderTitle) holder;
            ho.title.setText("最近查看");
        }
    }

    /**
     * Holder for header rows; setTag keeps the holder on its root view.
     */
    private class ViewHolderTitle extends RecyclerView.ViewHolder {
        private TextView title;

        private ViewHolderTitle(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            itemView.setTag(this);
        }
    }

    /**
     * Holder for show cards, looking up each child view once when the card is created.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout parent;
        private SimpleDraweeView post;
        private TextView title;
        private TextView time;
        private TextView area;
        private TextView manStar;
        private TextView num;

        private ViewHolder(@NonNull View itemView) {
            super(itemView);
            parent = itemView.findViewById(R.id.item_p);
            post = itemView.findViewById(R.id.post_show);
            title = itemView.findViewById(R.id.show_title);
            time = itemView.findViewById(R.id.show_time_start);
            area = itemView.findViewById(R.id.show_area);
            manStar = itemView.findViewById(R.id.show_man_star);
            num = itemView.findViewById(R.id.show_num);
            itemView.setTag(this);
        }
    }
}
