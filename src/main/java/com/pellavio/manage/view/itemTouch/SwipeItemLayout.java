/*
 * A list item that slides sideways to reveal a menu: the last child is the content and the first
 * child is the menu. A horizontal drag, taken either in onInterceptTouchEvent or in onTouchEvent,
 * moves the content left by up to the menu's width. On release it animates to fully open or
 * closed, depending on whether more than half the menu is showing. With fewer than two children it
 * behaves as a plain FrameLayout.
 */
package com.pellavio.manage.view.itemTouch;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 侧滑菜单条目: 最后一个子 View 是内容, 左滑露出压在下面、靠右放置的第一个子 View(菜单)
 */
public class SwipeItemLayout extends FrameLayout {

    private final int touchSlop;
    private float downX, downY;
    /**
     * The content's translation at DOWN, so a drag can continue from the open position.
     */
    private float startOffset;
    private boolean dragging;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View content() {
        return getChildAt(getChildCount() - 1);
    }

    private int menuWidth() {
        // The menu's width sets how far the content can slide.
        return getChildCount() > 1 ? getChildAt(0).getWidth() : 0;
    }

    boolean isOpen() {
        // Any leftward translation counts as open, including a partly open item.
        return getChildCount() > 1 && content().getTranslationX() < 0;
    }

    void close() {
        if (getChildCount() > 1) {
            content().animate().translationX(0).setDuration(200).start();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                if (getChildCount() > 1) {
                    startOffset = content().getTranslationX();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // Only a mostly horizontal move past the slop is taken. The parent is then asked
                // not to intercept, so a scrolling list stops taking the gesture.
                if (getChildCount() > 1 && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getChildCount() < 2) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on DOWN keeps the later events of a touch that no child took.
                super.onTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    // When the drag begins here, the base class gets a CANCEL so its pressed or
                    // click state ends instead of firing on release.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (dragging) {
                    // Clamped between minus the menu width and 0, e.g. a 200 px menu, start 0 and
                    // dx -150 give -150; dx -300 gives -200; dx +50 gives 0.
                    content().setTranslationX(Math.max(-menuWidth(), Math.min(0, startOffset + dx)));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Snaps open when more than half the menu shows, e.g. -120 with a 200 px menu
                    // exceeds 100 and goes to -200.
                    boolean open = -content().getTranslationX() > menuWidth() / 2f;
                    content().animate().translationX(open ? -menuWidth() : 0).setDuration(200).start();
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }
}
