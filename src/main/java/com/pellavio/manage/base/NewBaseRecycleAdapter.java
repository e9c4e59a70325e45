/*
 * Generic RecyclerView adapter base that holds a list of items and an inflater; subclasses supply
 * view holders and binding, because the base creates none and binds nothing. Mutators create the
 * list when it is null. Most of them refresh with notifyDataSetChanged, while insert and the
 * three-argument addAll report only the inserted rows. getItemCount and getItemData treat a null
 * list as empty.
 */
package com.pellavio.manage.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 如果修改内容的时候使用SD添加方法 同步情况即可
 *
 * @param <T>
 */

public class NewBaseRecycleAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null, in which case mInflater also stays null.
     */
    protected Context ctx;
    protected LayoutInflater mInflater;
    /**
     * The list constructor and setList store the caller's list itself, so changes made to it
     * outside the adapter are seen here.
     */
    protected List<T> mList;

    public NewBaseRecycleAdapter(Context ctx) {
        this.ctx = ctx;
        if (ctx != null)
            mInflater = LayoutInflater.from(ctx);
    }


    public NewBaseRecycleAdapter(Context ctx, List<T> mList) {
        this.ctx = ctx;
        this.mList = mList;
        if (ctx != null)
            mInflater = LayoutInflater.from(ctx);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Subclasses provide the holders; the base returns none.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops any animation running on a row once it leaves the window.
        holder.itemView.clearAnimation();
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * 取出指定位置的数据项
     */
    public T getItemData(int position) {
        // With three items, position 1 returns the second item and position 3 returns null.
        return mList != null && mList.size() > 0 && position < getItemCount() ? mList.get(position) : null;
    }

    public void setList(List<T> mList) {
        // A null argument is ignored and the current list is kept.
        if (mList != null) {
            this.mList = new ArrayList<>();
            this.mList = mList;
            this.notifyDataSetChanged();
        }
    }

    public List<T> getList() {
        // When the list is null, a fresh empty list is returned but not stored, so adding to it
        // does not reach the adapter.
        return mList == null?new ArrayList<>():mList;
    }

    public void add(T t) {
        if (mList == null)
            mList = new ArrayList<>();
        mList.add(t);
        this.notifyDataSetChanged();
    }

    public void add(int index, T t) {
        if (mList == null)
            mList = new ArrayList<>();
        // index must lie between 0 and the list size, or List.add throws.
        mList.add(index, t);
        this.notifyDataSetChanged();
    }

    public void addAll(List<T> list) {
        if (mList == null)
            mList = new ArrayList<>();
        mList.addAll(list);
        this.notifyDataSetChanged();
    }

    public void addAll(int index, List<T> list) {
        if (mList == null)
            mList = new ArrayList<>();
        mList.addAll(index, list);
        this.notifyDataSetChanged();
    }


    /**
     * The whole list is inserted at position and reported as inserted; itemCount is not used.
     */
    public void addAll(int position, int itemCount, List<T> list) {
        if (mList == null)
            mList = new ArrayList<>();
        mList.addAll(position, list);
        // For example, position 2 with three items reports rows 2 to 4 as inserted.
        notifyItemRangeInserted(position, list.size());
    }


    public void insertAtTop(T object) {
        insert(0, object);
    }


    public void insert(int posotion, T object) {

        if (mList == null)
            mList = new ArrayList<>();
        mList.add(posotion, object);
        // Only the single row is reported, so RecyclerView can animate the insertion.
        notifyItemInserted(posotion);
    }


    public void insertPosition(int position, T object) {


        if (mList == null)
            mList = new ArrayList<>();
        mList.add(position, object);
        // Same insertion as insert, but with a full refresh.
        notifyDataSetChanged();
    }


    public void set(int posotion, T item) {
        // Only replaces the stored item; no change is reported to the RecyclerView here.
        if (mList != null && posotion < getItemCount()) {
            mList.set(posotion, item);
        }

    }

    public void remove(int position) {
        try {

            // Positions outside the list are ignored silently.
            if (mList != null && (position >= 0 && position < mList.size())) {
                mList.remove(position);
                this.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeAll() {

        if (mList != null) {
            // Removing the list's own elements from itself leaves it empty.
            mList.removeAll(mList);
            this.notifyDataSetChanged();
        }
    }

    public void clearAll() {
        if (mList != null) {
            // Empties the list like removeAll, but reports no change to the RecyclerView.
            mList.removeAll(mList);
        }
    }


}
