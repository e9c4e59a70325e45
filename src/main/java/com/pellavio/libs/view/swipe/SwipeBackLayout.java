/*
 * Hosts an activity's content so a ViewDragHelper can drag it right from the left screen edge. The
 * activity finishes once the content has fully left the screen. attachToActivity must run first:
 * it moves the decor view's first child into this layout and makes the window transparent so the
 * screen below shows during the drag. Touches reach the helper only while the gesture is enabled.
 * The callback limits dragging to the content, tracks how far it has moved, and notifies listeners
 * of edge touches, state changes and the first crossing of the threshold. Settle animations
 * advance frame by frame in computeScroll.
 */
package com.pellavio.libs.view.swipe;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 从屏幕左边缘向右滑动关闭页面：attachToActivity后包住页面内容，
 * 滑过阈值松手时内容滑出并finish页面
 */
public class SwipeBackLayout extends FrameLayout {

    /** 左边缘 */
    private static final int EDGE_LEFT = ViewDragHelper.EDGE_LEFT;
    /**
     * A fraction of the width; a drag released beyond it slides out rather than back.
     */
    private static final float SCROLL_THRESHOLD = 0.3f;

    public interface SwipeListener {
        void onScrollStateChange(int state, float scrollPercent);

        void onEdgeTouch(int edgeFlag);

        void onScrollOverThreshold();
    }

    private final ViewDragHelper dragHelper;
    /**
     * Listeners are called in the order added and are never removed.
     */
    private final List<SwipeListener> listeners = new ArrayList<>();
    private Activity activity;
    private View content;
    private boolean enableGesture = true;
    /**
     * Content left edge divided by the width, from 0 to 1, updated on every move.
     */
    private float scrollPercent;
    /**
     * Set at the first move past the threshold during a drag, so onScrollOverThreshold fires once
     * per crossing. Cleared when the content falls back below the threshold.
     */
    private boolean overThreshold;

    public SwipeBackLayout(Context context) {
        super(context);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
        dragHelper.setEdgeTrackingEnabled(EDGE_LEFT);
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    public void setEdgeTrackingEnabled(int edgeFlags) {
        dragHelper.setEdgeTrackingEnabled(edgeFlags);
    }

    public void setEnableGesture(boolean enable) {
        enableGesture = enable;
    }

    /**
     * 把页面的内容移到本布局中，本布局放到页面的DecorView里
     */
    public void attachToActivity(Activity activity) {
        this.activity = activity;
        // A transparent window background lets whatever lies behind show where the content has
        // moved away.
        activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The decor view's first child is taken as the activity layout and moved, not copied, into
        // this frame.
        View decorChild = decor.getChildAt(0);
        decor.removeView(decorChild);
        addView(decorChild);
        content = decorChild;
        decor.addView(this);
    }

    /**
     * 内容向右滑出后关闭页面
     */
    public void scrollToFinishActivity() {
        // Without attached content there is nothing to slide, so the activity finishes at once.
        if (content == null) {
            activity.finish();
            return;
        }
        // Slides the content to x = width. The finish itself happens in onViewPositionChanged when
        // the percentage reaches 1.
        dragHelper.smoothSlideViewTo(content, getWidth(), 0);
        // Requests the frames in which computeScroll keeps the slide going.
        postInvalidateOnAnimation();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enableGesture) {
            return false;
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enableGesture) {
            return false;
        }
        dragHelper.processTouchEvent(event);
        // Consumes every event while enabled, so the helper receives the rest of the gesture.
        return true;
    }

    @Override
    public void computeScroll() {
        // Returns true while the slide is still moving; each further frame is requested until it
        // stops.
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only the content can be captured, and only when the pointer started at the left
            // edge, so drags elsewhere pass through to the children.
            return child == content && dragHelper.isEdgeTouched(EDGE_LEFT, pointerId);
        }

        @Override
        public void onEdgeTouched(int edgeFlags, int pointerId) {
            for (SwipeListener l : listeners) {
                l.onEdgeTouch(edgeFlags);
            }
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // A nonzero range lets the helper treat the content as horizontally draggable.
            return getWidth();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Keeps left between 0 and the width, so the content can never move left of its start
            // or past the right edge.
            return Math.max(0, Math.min(left, getWidth()));
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // With a width of 1000 and left at 350 this gives 0.35, which is past the 0.3
            // threshold.
            scrollPercent = getWidth() == 0 ? 0 : Math.abs((float) left / getWidth());
            if (scrollPercent < SCROLL_THRESHOLD) {
                overThreshold = false;
            } else if (!overThreshold && dragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING) {
                overThreshold = true;
                for (SwipeListener l : listeners) {
                    l.onScrollOverThreshold();
                }
            }
            // Reached when a drag or settle puts left at the width. The isFinishing check prevents
            // a second finish, and the exit animation is turned off because the content is already
            // off screen.
            if (scrollPercent >= 1f && activity != null && !activity.isFinishing()) {
                activity.finish();
                activity.overridePendingTransition(0, 0);
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // Any rightward fling, or a position beyond 30%, settles the content out; otherwise it
            // springs back to 0. For example, a release at 0.25 with xvel 0 returns.
            int left = xvel > 0 || scrollPercent > SCROLL_THRESHOLD ? getWidth() : 0;
            dragHelper.settleCapturedViewAt(left, 0);
            invalidate();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            for (SwipeListener l : listeners) {
                l.onScrollStateChange(state, scrollPercent);
            }
        }
    }
}
