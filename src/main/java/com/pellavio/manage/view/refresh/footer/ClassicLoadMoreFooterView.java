/*
 * Empty FrameLayout; the one- and two-argument constructors chain down to the three-argument one
 * with null attributes and style 0, and nothing is added beyond FrameLayout.
 */
package com.pellavio.manage.view.refresh.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 加载更多底部（进度、文字），放在 SwipeToLoadLayout 的 swipe_load_more_footer 位置
 */
public class ClassicLoadMoreFooterView extends FrameLayout {

    public ClassicLoadMoreFooterView(Context context) {
        this(context, null);
    }

    public ClassicLoadMoreFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicLoadMoreFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
