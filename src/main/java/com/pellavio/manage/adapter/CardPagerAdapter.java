/*
 * Binds pick-up orders to cards and lets the user select one order that has not yet been checked.
 * Each card shows the order number, phone, a gift label and one inflated row per goods item.
 * Orders with a checkTime get a checked marker instead of a checkbox and a different set of text
 * colours. selectIndex holds the chosen position or -1, and the checkbox toggles it. Each change
 * is reported to the SelectListener before the whole list is rebound, and getSelectItem maps the
 * index back to the order.
 */
package com.pellavio.manage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.base.BaseRecycleAdapter;
import com.pellavio.manage.listener.SelectListener;
import com.pellavio.manage.model.PGoodsBean;
import com.pellavio.manage.model.PickUpGoodsBean;

public class CardPagerAdapter extends BaseRecycleAdapter<PickUpGoodsBean> {

    private SelectListener listener;
    /**
     * -1 means no order is selected.
     */
    private int selectIndex = -1;
    private Context context;

    public CardPagerAdapter(Context context, SelectListener l) {
        super(context);
        this.context = context;
        this.listener = l;
    }


    public int getSelectIndex() {
        return selectIndex;
    }

    public PickUpGoodsBean getSelectItem() {
        // Reads from the base class list at selectIndex, so the index must still be valid for the
        // current list.
        if (selectIndex != -1) {
            return getList().get(selectIndex);
        }
        return null;
    }

    @Override
    protected RecyclerView.ViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_center_pick_up_goods, parent, false));
    }

    @Override
    protected void OnBindViewHolder(PickUpGoodsBean model, RecyclerView.ViewHolder viewHolder, int position) {

        ViewHolder holder = (ViewHolder) viewHolder;

        // A non-empty checkTime marks the order as already checked, which hides the checkbox so
        // the card offers no way to select it.
        if (!TextUtils.isEmpty(model.checkTime)) {
            holder.is_checked.setVisibility(View.VISIBLE);
            holder.check.setVisibility(View.GONE);
            holder.order_title_msg.setTextColor(Color.parseColor("#FF68696C"));
            holder.orderNum.setTextColor(Color.parseColor("#FF68696C"));
            holder.order_title_phone.setTextColor(Color.parseColor("#FF68696C"));
            holder.orderPhone.setTextColor(Color.parseColor("#FF68696C"));
        } else {
            holder.is_checked.setVisibility(View.GONE);
            holder.check.setVisibility(View.VISIBLE);
            // Set on every bind because recycled holders keep the checked state of the order they
            // showed before.
            holder.check.setChecked(selectIndex == position);
            holder.order_title_msg.setTextColor(Color.parseColor("#FFF9D6A8"));
            holder.orderNum.setTextColor(Color.parseColor("#FFFFFF"));
            holder.order_title_phone.setTextColor(Color.parseColor("#FFFFFF"));
            holder.orderPhone.setTextColor(Color.parseColor("#FFFFFF"));
        }
        holder.orderNum.setText(model.orderSn);
        holder.orderPhone.setText(model.telephone);
        // Type 1 shows the gift label "赠品"; any other type clears it so recycled cards do not keep
        // it.
        holder.zeng.setText(model.type==1?"赠品":"");
        holder.check.setOnClickListener(v -> {
            // Tapping the selected card again clears the choice: with selectIndex 2, tapping
            // position 2 gives -1, while tapping position 4 gives 4.
            selectIndex = selectIndex == position ? -1 : position;
            listener.onChanged(selectIndex);
            notifyDataSetChanged();
        });
        // Cleared before the early return so a recycled card never shows another order's goods,
        // even when this order has none.
        holder.goods.removeAllViews();
        if (null == model.goodsInfos || model.goodsInfos.size() <= 0) {
            return;
        }
        for (int i = 0; i < model.goodsInfos.size(); i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.pick_goods_item, null);
            PGoodsBean goodsBean = model.goodsInfos.get(i);

            TextView goods_name = (TextView) view.findViewById(R.id.goods_name);
            TextView nums = (TextView) view.findViewById(R.id.nums);
            TextView goods_msg = (TextView) view.findViewById(R.id.goods_msg);
            // An error while filling one goods row is printed, and the row is still added.
            try {
                goods_name.setText(goodsBean.goodsName);
                nums.setText(goodsBean.num+"");
                goods_msg.setText(goodsBean.skuName);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Goods text follows the same checked or unchecked colours as the card header.
            if (!TextUtils.isEmpty(model.checkTime)) {
                goods_name.setTextColor(Color.parseColor("#FF68696C"));
                goods_msg.setTextColor(Color.parseColor("#FF68696C"));
            } else {
                goods_name.setTextColor(Color.parseColor("#FFFFFF"));
                goods_msg.setTextColor(Color.parseColor("#FFFFFF"));
            }
            holder.goods.addView(view);
        }
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        TextView order_title_msg;
        TextView order_title_phone;
        View is_checked;
        CheckBox check;
        TextView orderNum;
        TextView orderPhone;
        LinearLayout goods;
        TextView zeng;

        private ViewHolder(View v) {
            super(v);
            order_title_msg = (TextView) v.findViewById(R.id.order_title_msg);
            order_title_phone = (TextView) v.findViewById(R.id.order_title_phone);
            is_checked = v.findViewById(R.id.is_checked);
            check = (CheckBox) v.findViewById(R.id.check);
            orderNum = (TextView) v.findViewById(R.id.order_num);
            orderPhone = (TextView) v.findViewById(R.id.order_phone);
            goods = (LinearLayout) v.findViewById(R.id.order_goods_p);
            zeng = (TextView) v.findViewById(R.id.zeng);
            v.setTag(this);
        }
    }
}
