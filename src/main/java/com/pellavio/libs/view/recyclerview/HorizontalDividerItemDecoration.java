/*
 * Draws a horizontal bar below each item and reserves its space at the bottom of the item's
 * offsets. In a grid, every item of the last row counts as last.
 */
package com.pellavio.libs.view.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 条目下方的水平分割线（网格时按行）
 */
public class HorizontalDividerItemDecoration extends BaseDividerItemDecoration {

    private HorizontalDividerItemDecoration(Builder builder) {
        super(builder);
    }

    @Override
    boolean isLast(RecyclerView parent, int position) {
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        int span = spanCount(parent);
        // The last row holds (count - 1) % span + 1 items. With 7 items and 3 spans that is 1, so
        // only position 6 is last; with 6 items it is 3, so positions 3 to 5 are last.
        return position >= count - ((count - 1) % span + 1);
    }

    @Override
    void setOffset(Rect outRect) {
        outRect.set(0, 0, 0, size);
    }

    @Override
    void drawDivider(Canvas c, View child) {
        // Adding translationY keeps the bar under the item while it moves in an animation.
        int top = child.getBottom() + (int) child.getTranslationY();
        c.drawRect(child.getLeft(), top, child.getRight(), top + size, paint);
    }

    public static class Builder extends BaseDividerItemDecoration.Builder<Builder> {

        public Builder(Context context) {
            super(context);
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
