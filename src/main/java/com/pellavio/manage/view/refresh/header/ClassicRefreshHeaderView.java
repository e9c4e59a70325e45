/*
 * Adds nothing to FrameLayout; constructors delegate downward to the three-argument form, passing
 * null attributes and style 0 when omitted.
 */
package com.pellavio.manage.view.refresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 下拉刷新头部（箭头、进度、文字），放在 SwipeToLoadLayout 的 swipe_refresh_header 位置
 */
public class ClassicRefreshHeaderView extends FrameLayout {

    public ClassicRefreshHeaderView(Context context) {
        this(context, null);
    }

    public ClassicRefreshHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicRefreshHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
