/*
 * Wraps a screen in a SwipeBackLayout so that both the edge swipe and the back button finish it
 * through the layout's scroll-out, and can optionally make the status and navigation bars
 * translucent. The layout is built and configured in onCreate, attached to the activity in
 * onPostCreate, and released in onDestroy, so the code relies on that order of callbacks.
 */
package com.pellavio.manage.base;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.pellavio.libs.view.swipe.SwipeBackLayout;

public class SwipeBackActivity extends BaseActivity {

    public SwipeBackLayout mSwipeBackLayout;
    /**
     * Checked only once, after super.onCreate, so a subclass must set it to true before then, for
     * instance in a field initializer.
     */
    public boolean isSetBar = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (isSetBar) {
            setSystemBarTransparent();
        }

        mSwipeBackLayout = new SwipeBackLayout(this);
        // All three callbacks are empty, so no swipe event triggers extra work here.
        mSwipeBackLayout.addSwipeListener(new SwipeBackLayout.SwipeListener() {
            @Override
            public void onScrollStateChange(int state, float scrollPercent) {
            }

            @Override
            public void onEdgeTouch(int edgeFlag) {
            }

            @Override
            public void onScrollOverThreshold() {
            }
        });
        // Track swipes from the left edge
        mSwipeBackLayout.setEdgeTrackingEnabled(1);
        mSwipeBackLayout.setEnableGesture(true);
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void initListener(Bundle savedInstanceState) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }


    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onPostCreate runs after onCreate has finished, so content set during onCreate is already
        // in place when the layout attaches.
        mSwipeBackLayout.attachToActivity(this);
    }

    public void finishSwipe() {
        mSwipeBackLayout.scrollToFinishActivity();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so a back press finishes the screen only through the swipe-out.
        finishSwipe();
    }

    @TargetApi(19)
    protected void setSystemBarTransparent() {
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            // OR-ing adds the two flags and keeps the window's existing ones.
            attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
            window.setAttributes(attributes);
            hackStatusBarTransparent();
            setContentPadding();
        }
    }

    protected void setContentPadding() {
        ViewGroup contentLayout = (ViewGroup) findViewById(android.R.id.content);
        View child = contentLayout.getChildAt(0);
        // Pads the first child of the content root by the status-bar height so it starts below the
        // translucent bar. The root must already hold a child here, or getChildAt(0) returns null.
        child.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    @TargetApi(19)
    protected void hackStatusBarTransparent() {
        Window window = getWindow();
        ViewGroup content = (ViewGroup) window.getDecorView().findViewById(android.R.id.content); //获取android内容的根视图:
        content.setFitsSystemWindows(false);
        //具体地针对status bar来说,如果想实现完全透明状态下,需要整个内容根取消fitsSystemWindow属性。这样App就处于全屏状态下,
        // 如果我们有状态bar,导航bar也不想遮挡App显示的内容,我们还需要给根视图针对各个Bar显示区域添加真实的Padding.
        // 那么就需要设定 ViewGroup content.setClipToPadding(true);
        content.setClipToPadding(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mSwipeBackLayout = null;
    }

}
