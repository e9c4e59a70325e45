/*
 * Lists goods with their per-SKU stock figures in a RecyclerView. Each item binds a header with
 * the goods name and id, then inflates one child row per SKU into a container. Each child row
 * shows the SKU name and its total, sold and finished counts. The backing list is replaced with
 * setList, extended with addMoreList or emptied with clear, and each of these is followed by a
 * full notifyDataSetChanged.
 */
package com.pellavio.manage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.model.GoodsStoreMsgBean;
import com.pellavio.manage.model.GoodsStoreMsgChildBean;

import java.util.ArrayList;
import java.util.List;

public class GoodsStoreStatisticsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<GoodsStoreMsgBean> datas;
    private LayoutInflater inflater;
    private Context mContext;

    public GoodsStoreStatisticsAdapter(Context context) {
        datas = new ArrayList<>();
        inflater = LayoutInflater.from(context);
        mContext = context;
    }

    public GoodsStoreStatisticsAdapter(Context context, List<GoodsStoreMsgBean> list) {
        // The given list is stored as is rather than copied, so setList, addMoreList and clear
        // also change the caller's list.
        if (list == null) datas = new ArrayList<>();
        else datas = list;
        inflater = LayoutInflater.from(context);
        mContext = context;
    }


    public GoodsStoreMsgBean getItem(int position) {
        // Returns null instead of throwing when position is past the end, for example position 5
        // on a list of 5.
        return datas != null && datas.size() > position ? datas.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.goods_store_s_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MyViewHolder myViewHolder = (MyViewHolder) holder;
        GoodsStoreMsgBean item = datas.get(position);
        // The header reads like name(ID: 12) for a goods id of 12.
        myViewHolder.goodsMsg.setText(item.getGoodsName() + "(ID: " + item.getGoodsId() + ")");
        myViewHolder.goodsTypeName.setText("SKU");
        // Child rows are removed first because a recycled holder still holds the SKU rows of the
        // goods it showed before.
        myViewHolder.goodsChild.removeAllViews();
        for (GoodsStoreMsgChildBean child : item.getData()) {
            // Inflated without a parent and added below, one layout per SKU child.
            View view = LayoutInflater.from(mContext).inflate(R.layout.goods_detail_store_msg_layout, null);

            TextView goods_name = (TextView) view.findViewById(R.id.sku_name);
            TextView goods_store = (TextView) view.findViewById(R.id.sku_store);
            TextView goods_sall = (TextView) view.findViewById(R.id.sku_sall);
            TextView goods_qs = (TextView) view.findViewById(R.id.sku_qs);


            goods_name.setText(child.getSkuName());

            // Each count is turned into text by concatenating an empty string.
            goods_store.setText(child.getTotalNum() + "");
            goods_sall.setText(child.getSellNum() + "");
            goods_qs.setText(child.getFinishNum() + "");

            myViewHolder.goodsChild.addView(view);
        }

    }


    public void setList(List<GoodsStoreMsgBean> list) {
        datas.clear();
        // A null or empty list leaves the adapter empty after the clear.
        if (list != null && !list.isEmpty()) {
            datas.addAll(list);
        }
        this.notifyDataSetChanged();
    }

    /**
     * 添加更多的数据
     */
    public void addMoreList(List<GoodsStoreMsgBean> list) {
        // Null or empty input changes nothing and skips the refresh.
        if (list != null && !list.isEmpty()) {
            datas.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void clear() {
        datas.clear();
        this.notifyDataSetChanged();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {


        TextView goodsMsg;

        TextView goodsTypeName;

        TextView goodsStore;

        TextView goodsSall;

        TextView goodsQS;

        LinearLayout goodsChild;

        public MyViewHolder(View view) {
            super(view);

            goodsMsg = (TextView) view.findViewById(R.id.goods_msg);
            goodsTypeName = (TextView) view.findViewById(R.id.goods_name);
            goodsStore = (TextView) view.findViewById(R.id.goods_store);
            goodsSall = (TextView) view.findViewById(R.id.goods_sall);
            goodsQS = (TextView) view.findViewById(R.id.goods_qs);
            goodsChild = (LinearLayout) view.findViewById(R.id.child_msg);
        }
    }
}
