/*
 * Keeps an external empty view and the list itself mutually exclusive in visibility, based on the
 * adapter's item count. An observer registered on the current adapter rechecks the count on
 * change, insert and remove, and setAdapter and setEmptyView both recheck immediately. setprogress
 * forwards loading messages when the empty view is a LoadingView.
 */
package com.pellavio.libs.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.libs.view.loadview.LoadingView;

/**
 * 没有数据时显示emptyView并隐藏自己的RecyclerView
 */
public class RecyclerViewEmpty extends RecyclerView {

    private View emptyView;

    /**
     * Range-changed and moved callbacks are not overridden, since they leave the item count
     * unchanged.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };

    public RecyclerViewEmpty(Context context) {
        super(context);
    }

    public RecyclerViewEmpty(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewEmpty(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        Adapter old = getAdapter();
        if (old != null) {
            // Unregistered first so a replaced adapter can no longer toggle this view's
            // visibility.
            old.unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        checkIfEmpty();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        checkIfEmpty();
    }

    /** 加载中 / 加载结束的提示，交给作为emptyView的LoadingView */
    public void setprogress(boolean isProgress, String msg) {
        if (emptyView instanceof LoadingView) {
            ((LoadingView) emptyView).setprogress(isProgress, msg);
        }
    }

    public View getEmptyView() {
        return emptyView;
    }

    private void checkIfEmpty() {
        // Does nothing until both an empty view and an adapter are set, so setAdapter and
        // setEmptyView can be called in either order.
        if (emptyView != null && getAdapter() != null) {
            boolean empty = getAdapter().getItemCount() == 0;
            emptyView.setVisibility(empty ? VISIBLE : GONE);
            // GONE rather than INVISIBLE, so the empty list takes no space in the layout.
            setVisibility(empty ? GONE : VISIBLE);
        }
    }
}
