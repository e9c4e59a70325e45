/*
 * Draws a vertical bar on each item's right side and reserves its space at the right of the
 * offsets. In a grid, the last column gets no divider; in a list, only the final item is skipped.
 */
package com.pellavio.libs.view.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 条目右侧的竖直分割线（网格时按列）
 */
public class VerticalDividerItemDecoration extends BaseDividerItemDecoration {

    private VerticalDividerItemDecoration(Builder builder) {
        super(builder);
    }

    @Override
    boolean isLast(RecyclerView parent, int position) {
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            // A position is last when it ends a row. With 3 spans, positions 2, 5 and 8 give (p +
            // 1) % 3 == 0.
            return (position + 1) % spanCount(parent) == 0;
        }
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        return position == count - 1;
    }

    @Override
    void setOffset(Rect outRect) {
        outRect.set(0, 0, size, 0);
    }

    @Override
    void drawDivider(Canvas c, View child) {
        // Adding translationX keeps the bar beside the item while it animates horizontally.
        int left = child.getRight() + (int) child.getTranslationX();
        c.drawRect(left, child.getTop(), left + size, child.getBottom(), paint);
    }

    public static class Builder extends BaseDividerItemDecoration.Builder<Builder> {

        public Builder(Context context) {
            super(context);
        }

        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(this);
        }
    }
}
