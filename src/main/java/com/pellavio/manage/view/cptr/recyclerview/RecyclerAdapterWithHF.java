/*
 * Wraps another RecyclerView adapter and, when a footer view is set, adds it as one extra item
 * after all wrapped items. The wrapped adapter's change events are forwarded with unchanged
 * positions, which stay correct because the footer always comes last. Footer positions get their
 * own view type, are never passed to the wrapped adapter, and are not bound.
 */
package com.pellavio.manage.view.cptr.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 包装列表适配器，可在末尾加一个底部 View（加载更多），其余项交给原适配器
 */
public class RecyclerAdapterWithHF extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A type value that the wrapped adapter's own view types are expected not to use.
     */
    private static final int TYPE_FOOTER = -7891;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private View footer;

    @SuppressWarnings("unchecked")
    public RecyclerAdapterWithHF(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // Moves are sent as a full refresh instead of a single move.
                notifyDataSetChanged();
            }
        });
    }

    /** footer 为 null 时去掉底部 */
    public void setFooter(View footer) {
        // Only a different instance triggers a refresh; changing the text of the current footer
        // needs no notification.
        if (this.footer != footer) {
            this.footer = footer;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount() + (footer != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // With 10 wrapped items and a footer, the count is 11 and only position 10 has the footer
        // type.
        return footer != null && position == adapter.getItemCount() ? TYPE_FOOTER : adapter.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            // A view can have only one parent, so the footer is detached from any earlier holder's
            // parent before a new holder wraps it.
            if (footer.getParent() != null) {
                ((ViewGroup) footer.getParent()).removeView(footer);
            }
            return new RecyclerView.ViewHolder(footer) {
            };
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Footer positions are not bound; all other positions go to the wrapped adapter unchanged.
        if (getItemViewType(position) != TYPE_FOOTER) {
            adapter.onBindViewHolder(holder, position);
        }
    }
}
