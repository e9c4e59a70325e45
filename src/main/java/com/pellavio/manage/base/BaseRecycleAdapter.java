package com.pellavio.manage.base;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.manage.listener.OnClickRecycleItemListener;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView适配器基类：子类实现OnCreateViewHolder/OnBindViewHolder，
 * 位置超出数据范围时绑定的数据为null（用于固定条目数的子类）
 */
public abstract class BaseRecycleAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context context;
    protected List<T> list = new ArrayList<>();
    private OnClickRecycleItemListener<T> onClickRecycleItemListener;

    public BaseRecycleAdapter(Context context) {
        this.context = context;
    }

    protected abstract RecyclerView.ViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    protected abstract void OnBindViewHolder(T item, RecyclerView.ViewHolder holder, int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return OnCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T item = position < list.size() ? list.get(position) : null;
        if (onClickRecycleItemListener != null) {
            holder.itemView.setOnClickListener(v -> onClickRecycleItemListener.OnCLickItem(item, position));
        }
        OnBindViewHolder(item, holder, position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnClickRecycleItemListener(OnClickRecycleItemListener<T> listener) {
        this.onClickRecycleItemListener = listener;
        notifyDataSetChanged();
    }

    public void setList(List<T> list) {
        this.list = list == null ? new ArrayList<>() : new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public List<T> getList() {
        return list;
    }

    public void addAll(List<T> data) {
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }
}
