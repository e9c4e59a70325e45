/*
 * ListView that draws a copy of the current section header over the top of the list. On each
 * scroll it searches backward from the first visible row for a pinned view type. It then gets a
 * detached header view from the adapter, measures it, and computes an upward offset when the next
 * header comes near the top. dispatchDraw draws the copy after the children, and a data change in
 * the adapter drops the cached header.
 */
package com.pellavio.libs.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 滚动时把当前分组的标题条目固定在顶部的ListView，
 * 标题条目由适配器的isItemViewTypePinned决定，下一个标题到达时把固定标题推上去
 */
public class PinnedSectionListView extends ListView {

    public interface PinnedSectionListAdapter extends ListAdapter {
        boolean isItemViewTypePinned(int viewType);
    }

    private View pinnedView;
    /**
     * Adapter position of the cached header, or -1 when there is none.
     */
    private int pinnedPosition = -1;
    /**
     * Zero or negative: how far the next section header pushes the pinned copy upward.
     */
    private int pinnedOffset;

    public PinnedSectionListView(Context context) {
        this(context, null);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The pinned header is recalculated only from these scroll callbacks.
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                updatePinned(firstVisibleItem, visibleItemCount);
            }
        });
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter != null) {
            // Resets the cache on a data change so that the next scroll rebuilds the header from
            // fresh data.
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    pinnedView = null;
                    pinnedPosition = -1;
                }
            });
        }
    }

    private boolean isPinned(int position) {
        ListAdapter adapter = getAdapter();
        // False for adapters that do not implement PinnedSectionListAdapter, so plain adapters
        // never pin a header.
        return adapter instanceof PinnedSectionListAdapter && position >= 0 && position < adapter.getCount()
                && ((PinnedSectionListAdapter) adapter).isItemViewTypePinned(adapter.getItemViewType(position));
    }

    private void updatePinned(int first, int visibleCount) {
        ListAdapter adapter = getAdapter();
        if (adapter == null || visibleCount == 0) {
            pinnedView = null;
            pinnedPosition = -1;
            return;
        }
        int section = -1;
        // Walks back from the first visible row to the nearest header at or above it; the cost
        // grows with the number of rows since that header.
        for (int i = first; i >= 0; i--) {
            if (isPinned(i)) {
                section = i;
                break;
            }
        }
        if (section < 0) {
            pinnedView = null;
            pinnedPosition = -1;
            return;
        }
        // Rebuilds only when the section changes or nothing is cached; the null convertView asks
        // the adapter for a view of its own.
        if (section != pinnedPosition || pinnedView == null) {
            pinnedView = adapter.getView(section, null, this);
            // Width matches the list's content area; the height is unconstrained so the header
            // takes its natural height.
            int widthSpec = MeasureSpec.makeMeasureSpec(getWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
            int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            pinnedView.measure(widthSpec, heightSpec);
            pinnedView.layout(0, 0, pinnedView.getMeasuredWidth(), pinnedView.getMeasuredHeight());
            pinnedPosition = section;
        }
        pinnedOffset = 0;
        // Starts at 1 because row 0 is the current section; only the first following header
        // matters, hence the break.
        for (int i = 1; i < visibleCount; i++) {
            if (isPinned(first + i)) {
                // Child index i matches position first + i because children start at the first
                // visible position.
                View next = getChildAt(i);
                if (next != null && next.getTop() < pinnedView.getHeight()) {
                    // E.g. a 60px header with the next header's top at 40px gives -20, so the
                    // pinned copy slides 20px up.
                    pinnedOffset = next.getTop() - pinnedView.getHeight();
                }
                break;
            }
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (pinnedView != null) {
            View first = getChildAt(0);
            // When the real header row is at the top and fully visible, the copy is not drawn over
            // it.
            if (getFirstVisiblePosition() == pinnedPosition && first != null && first.getTop() >= 0) {
                return;
            }
            canvas.save();
            // Offset by the padding so the copy lines up with the content area.
            canvas.translate(getPaddingLeft(), getPaddingTop() + pinnedOffset);
            pinnedView.draw(canvas);
            canvas.restore();
        }
    }
}
