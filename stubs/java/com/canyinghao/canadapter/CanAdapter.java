// Stand-in for CanAdapter's CanAdapter (com.canyinghao:canadapter): a ListView adapter over a list, one item layout.
package com.canyinghao.canadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class CanAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected List<T> mList = new ArrayList<>();
    private final int itemLayoutId;
    private CanOnItemListener mOnItemListener;

    public CanAdapter(Context context, int itemLayoutId) {
        this.mContext = context;
        this.itemLayoutId = itemLayoutId;
    }

    protected abstract void setView(CanHolderHelper helper, int position, T model);

    protected abstract void setItemListener(CanHolderHelper helper);

    /** Receives the clicks of the child views an item registers with setItemChildClickListener. */
    public void setOnItemListener(CanOnItemListener listener) {
        mOnItemListener = listener;
        notifyDataSetChanged();
    }

    public void setList(List<T> list) {
        mList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void addMoreList(List<T> list) {
        if (list != null) {
            mList.addAll(list);
            notifyDataSetChanged();
        }
    }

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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CanHolderHelper helper;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(itemLayoutId, parent, false);
            helper = new CanHolderHelper(convertView);
            convertView.setTag(helper);
            setItemListener(helper);
        } else {
            helper = (CanHolderHelper) convertView.getTag();
        }
        helper.setPosition(position);
        helper.setOnItemListener(mOnItemListener);
        setView(helper, position, getItem(position));
        return convertView;
    }
}
