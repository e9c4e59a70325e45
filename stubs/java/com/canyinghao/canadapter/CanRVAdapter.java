// Stand-in for CanAdapter's CanRVAdapter (com.canyinghao:canadapter): a RecyclerView adapter over a list, one item layout.
package com.canyinghao.canadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class CanRVAdapter<T> extends RecyclerView.Adapter<CanRVAdapter.Holder> {

    protected Context mContext;
    protected List<T> mList = new ArrayList<>();
    private final RecyclerView recyclerView;
    private final int itemLayoutId;
    private CanOnItemListener mOnItemListener;

    public CanRVAdapter(RecyclerView recyclerView, int itemLayoutId) {
        this.recyclerView = recyclerView;
        this.mContext = recyclerView.getContext();
        this.itemLayoutId = itemLayoutId;
    }

    protected abstract void setView(CanHolderHelper helper, int position, T model);

    protected abstract void setItemListener(CanHolderHelper helper);

    public void setList(List<T> list) {
        mList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public List<T> getList() {
        return mList;
    }

    public void addNewList(List<T> list) {
        mList.clear();
        addMoreList(list);
    }

    public void addMoreList(List<T> list) {
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemListener(CanOnItemListener listener) {
        this.mOnItemListener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(itemLayoutId, parent, false);
        Holder holder = new Holder(itemView);
        itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (mOnItemListener != null && position != RecyclerView.NO_POSITION) {
                mOnItemListener.onRVItemClick(recyclerView, v, position);
            }
        });
        setItemListener(holder.helper);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.helper.setPosition(position);
        holder.helper.setOnItemListener(mOnItemListener);
        setView(holder.helper, position, getItem(position));
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final CanHolderHelper helper;

        Holder(View itemView) {
            super(itemView);
            helper = CanHolderHelper.holderHelperByRecyclerView(itemView);
        }
    }
}
