/*
 * Tracks whether the current gesture has a second finger and, while it does, never lets the pager
 * intercept, so a child such as a zooming image keeps the events. The flag is set in
 * dispatchTouchEvent because that runs before onInterceptTouchEvent for the same event.
 * IllegalArgumentException from the pager's own touch handling is caught and reported as not
 * handled.
 */
package com.pellavio.manage.view.photodraweeview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 支持多点触控的 ViewPager: 双指缩放图片时不翻页, 并吞掉 ViewPager 多指时的 pointerIndex 异常
 */
public class MultiTouchViewPager extends ViewPager {

    private boolean multiTouch;

    public MultiTouchViewPager(Context context) {
        super(context);
    }

    public MultiTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // The flag resets only on a new first finger, so once a second finger joins, paging stays
        // off for the rest of that gesture even after the finger lifts.
        if (action == MotionEvent.ACTION_DOWN) {
            multiTouch = false;
        } else if (action == MotionEvent.ACTION_POINTER_DOWN) {
            multiTouch = true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (multiTouch) {
            return false;
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
