/*
 * ListView adapter base. getView inflates getContentView() only for rows that have no view to
 * reuse, keeps the holder from getViewHolder in the row's tag, and calls setView with the row's
 * item on every bind.
 */
package com.pellavio.manage.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView适配器基类：子类给出布局、ViewHolder和绑定
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected Context ctx;
    /**
     * Held by reference, so changes the caller makes to its list show after notifyDataSetChanged;
     * a null list becomes an empty one.
     */
    protected List<T> mList;

    public BaseListAdapter(Context context, List<T> allData) {
        this.ctx = context;
        this.mList = allData == null ? new ArrayList<>() : allData;
    }

    public BaseListAdapter(Context context) {
        this(context, null);
    }

    public abstract int getContentView();

    public abstract BaseViewHolder getViewHolder(View view);

    public abstract void setView(int position, T t, BaseViewHolder viewHolder);

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids do not stay stable across data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(ctx).inflate(getContentView(), parent, false);
            holder = getViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries its holder, so getViewHolder runs only for newly
            // inflated rows.
            holder = (BaseViewHolder) convertView.getTag();
        }
        setView(position, getItem(position), holder);
        return convertView;
    }
}
