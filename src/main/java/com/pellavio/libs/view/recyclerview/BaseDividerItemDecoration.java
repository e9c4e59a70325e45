/*
 * Shared base for RecyclerView dividers. It holds the paint colour, the thickness, and whether the
 * last row or column gets a divider; subclasses decide which side of an item to reserve and paint.
 * getItemOffsets reserves the space and onDraw paints into it, and both skip the same items
 * through isLast, so the two must stay in agreement. Builder uses a self-typed generic so chained
 * calls return the subclass builder.
 */
package com.pellavio.libs.view.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 分割线的共同部分：颜色、粗细、是否画最后一行/列；子类决定画在哪一侧
 */
public abstract class BaseDividerItemDecoration extends RecyclerView.ItemDecoration {

    protected final Paint paint = new Paint();
    protected final int size;
    /**
     * When false, items that isLast reports get neither an offset nor a drawn divider.
     */
    private final boolean showLastDivider;

    BaseDividerItemDecoration(Builder<?> builder) {
        paint.setColor(builder.color);
        size = builder.size;
        showLastDivider = builder.showLastDivider;
    }

    /** 该位置是否在最后一行（水平线）或最后一列（竖直线） */
    abstract boolean isLast(RecyclerView parent, int position);

    abstract void setOffset(Rect outRect);

    abstract void drawDivider(Canvas c, View child);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // NO_POSITION occurs for views being removed or not yet bound; such views get no offset.
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && (showLastDivider || !isLast(parent, position))) {
            setOffset(outRect);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Walks only the attached children. Because this is onDraw, the bars are painted beneath
        // the item views.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || (!showLastDivider && isLast(parent, position))) {
                continue;
            }
            drawDivider(c, child);
        }
    }

    /**
     * Any non-grid layout manager counts as one span, which lets subclasses use one formula for
     * lists and grids.
     */
    static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<B>> {
        private final Context context;
        /**
         * Stays 0, fully transparent, unless colorResId is called.
         */
        private int color;
        /**
         * Default thickness is 1; subclasses use size directly as pixels in both offsets and
         * rectangles.
         */
        private int size = 1;
        private boolean showLastDivider;

        Builder(Context context) {
            this.context = context;
        }

        public B colorResId(int colorResId) {
            // Resolves the colour immediately, which is why the builder keeps a Context.
            color = ContextCompat.getColor(context, colorResId);
            return (B) this;
        }

        public B size(int size) {
            this.size = size;
            return (B) this;
        }

        public B showLastDivider() {
            showLastDivider = true;
            return (B) this;
        }
    }
}
