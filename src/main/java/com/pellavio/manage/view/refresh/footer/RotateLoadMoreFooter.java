/*
 * FrameLayout with no added code; its shorter constructors delegate to the three-argument
 * constructor with null attributes and default style 0.
 */
package com.pellavio.manage.view.refresh.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 加载更多底部（图标），放在 SwipeToLoadLayout 的 swipe_load_more_footer 位置
 */
public class RotateLoadMoreFooter extends FrameLayout {

    public RotateLoadMoreFooter(Context context) {
        this(context, null);
    }

    public RotateLoadMoreFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RotateLoadMoreFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
