/*
 * Closes any open SwipeItemLayout row when a new press lands outside it, then lets normal
 * RecyclerView interception run. Only ACTION_DOWN triggers the check, so a gesture already in
 * progress is left alone.
 */
package com.pellavio.manage.view.itemTouch;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 侧滑菜单列表: 按下别处时收起已打开的 SwipeItemLayout
 */
public class SwipeMenuRecyclerView extends RecyclerView {

    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            Rect rect = new Rect();
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child instanceof SwipeItemLayout && ((SwipeItemLayout) child).isOpen()) {
                    // getHitRect gives the child's bounds in this list's coordinates, the same
                    // space as e.getX()/getY(), so contains needs no conversion; one Rect is
                    // reused for every child.
                    child.getHitRect(rect);
                    if (!rect.contains((int) e.getX(), (int) e.getY())) {
                        ((SwipeItemLayout) child).close();
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(e);
    }
}
