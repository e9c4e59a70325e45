/*
 * Gives PtrFrameLayout a text-only header that shows a pull hint and switches to a release hint
 * once the pull passes the header height. The header is created after inflation and handed to
 * setHeaderView.
 */
package com.pellavio.manage.view.cptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 带文字头部（下拉刷新 / 释放刷新）的下拉刷新容器
 */
public class PtrClassicFrameLayout extends PtrFrameLayout {

    private TextView headerText;

    public PtrClassicFrameLayout(Context context) {
        this(context, null);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        // super runs first so the base class takes the first inflated child as content before this
        // header is added as a later child.
        super.onFinishInflate();
        headerText = new TextView(getContext());
        headerText.setGravity(Gravity.CENTER);
        // 15 dp of vertical padding, turned into pixels with the screen density.
        int padding = (int) (15 * getResources().getDisplayMetrics().density);
        headerText.setPadding(0, padding, 0, padding);
        headerText.setText("下拉刷新");
        setHeaderView(headerText);
    }

    @Override
    protected void onPull(boolean over) {
        // over is true once the pull offset has reached the header height.
        headerText.setText(over ? "释放刷新" : "下拉刷新");
    }
}
