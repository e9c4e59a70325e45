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
 * 条目下方的水平分割线（网格时按行）
 */
public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int size;
    private final boolean showLastDivider;

    private HorizontalDividerItemDecoration(Builder builder) {
        paint.setColor(builder.color);
        size = builder.size;
        showLastDivider = builder.showLastDivider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && (showLastDivider || !DividerUtil.inLastRow(parent, position))) {
            outRect.set(0, 0, 0, size);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || (!showLastDivider && DividerUtil.inLastRow(parent, position))) {
                continue;
            }
            int top = child.getBottom() + (int) child.getTranslationY();
            c.drawRect(child.getLeft(), top, child.getRight(), top + size, paint);
        }
    }

    public static class Builder {
        private final Context context;
        private int color;
        private int size = 1;
        private boolean showLastDivider;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder colorResId(int colorResId) {
            color = ContextCompat.getColor(context, colorResId);
            return this;
        }

        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public Builder showLastDivider() {
            showLastDivider = true;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }

    static class DividerUtil {
        static int spanCount(RecyclerView parent) {
            RecyclerView.LayoutManager lm = parent.getLayoutManager();
            return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
        }

        static boolean inLastRow(RecyclerView parent, int position) {
            int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
            int span = spanCount(parent);
            return position >= count - ((count - 1) % span + 1);
        }

        static boolean inLastColumn(RecyclerView parent, int position) {
            RecyclerView.LayoutManager lm = parent.getLayoutManager();
            if (lm instanceof GridLayoutManager) {
                return (position + 1) % spanCount(parent) == 0;
            }
            int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
            return position == count - 1;
        }
    }
}
