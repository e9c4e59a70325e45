/*
 * RecyclerView adapter base. It keeps its own copy of the data in beans, forwards view creation
 * and binding to the subclass hooks, and wires an optional row click listener on each bind.
 */
package com.pellavio.manage.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
    /**
     * 列表数据之前的头部行数（此适配器不加头部）
     */
    protected static final int HEAD_COUNT = 0;
    /**
     * setList replaces it and addAll grows it. getList hands out this same list, so edits made
     * through it need notifyDataSetChanged.
     */
    protected List<T> beans = new ArrayList<>();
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
        T item = position < beans.size() ? beans.get(position) : null;
        if (onClickRecycleItemListener != null) {
            // The item and position are captured at bind time. With no listener set, nothing is
            // attached, so rows bound earlier get one only when rebound.
            holder.itemView.setOnClickListener(v -> onClickRecycleItemListener.OnCLickItem(item, position));
        }
        OnBindViewHolder(item, holder, position);
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public void setOnClickRecycleItemListener(OnClickRecycleItemListener<T> listener) {
        this.onClickRecycleItemListener = listener;
        // Rebinding every row is what attaches the new listener to rows already on screen.
        notifyDataSetChanged();
    }

    public void setList(List<T> list) {
        // The list is copied, so later changes to the caller's list do not reach the adapter.
        this.beans = list == null ? new ArrayList<>() : new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public List<T> getList() {
        return beans;
    }

    public void addAll(List<T> data) {
        // A null list adds nothing but still refreshes.
        if (data != null) {
            beans.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        beans.clear();
        notifyDataSetChanged();
    }

    protected void setText(TextView view, String text) {
        // Null becomes empty text rather than being passed to setText.
        view.setText(text == null ? "" : text);
    }

    /**
     * goneWhenEmpty：文字为空时隐藏该控件
     */
    protected void setText(TextView view, String text, boolean goneWhenEmpty) {
        setText(view, text);
        view.setVisibility(goneWhenEmpty && TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
