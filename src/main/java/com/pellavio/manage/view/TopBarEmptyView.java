/*
 * A blank view whose measured height is the system status_bar_height dimension, looked up by name
 * at each measure, or 0 where that resource is missing.
 */
package com.pellavio.manage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 占位 View，高度等于状态栏高度（沉浸式页面顶部留白）
 */
public class TopBarEmptyView extends View {

    public TopBarEmptyView(Context context) {
        this(context, null);
    }

    public TopBarEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        // The parent's height spec is ignored, while the width follows the parent's spec as usual.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }
}
