// Stand-in for PullRefreshLayout (com.pullupdownrefresh): pull down at the top to refresh, pull up at the bottom to load more.
package com.pullupdownrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/** Children fill the layout, stacked; while dragged they move with the finger. */
public class PullRefreshLayout extends ViewGroup {

    public interface onRefrshListener {
        void onPullDownRefresh();

        void onPullupRefresh(boolean actionFromClick);
    }

    private onRefrshListener listener;
    private boolean canLoadMore = true;
    private boolean busy;
    private boolean dragging;
    private float downY;
    private int offset;
    private final int touchSlop;
    private final int trigger;

    public PullRefreshLayout(Context context) {
        this(context, null);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = (int) (60 * getResources().getDisplayMetrics().density);
    }

    public void setRefreshListener(onRefrshListener listener) {
        this.listener = listener;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    /** Ends a running refresh or load. */
    public void onRefreshComplete() {
        busy = false;
        moveTo(0);
    }

    /** Ends a running refresh or load; state 1 means more pages remain, 0 that all are loaded. */
    public void onRefreshComplete(int state) {
        canLoadMore = state == 1;
        onRefreshComplete();
    }

    private void moveTo(int newOffset) {
        offset = newOffset;
        requestLayout();
    }

    private boolean childCanScroll(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE && child.canScrollVertically(direction)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int w = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int h = MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(w, h);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int top = getPaddingTop() + offset;
            child.layout(getPaddingLeft(), top, getPaddingLeft() + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            dragging = !busy && ((dy > touchSlop && !childCanScroll(-1))
                    || (dy < -touchSlop && canLoadMore && !childCanScroll(1)));
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return !busy;
            case MotionEvent.ACTION_MOVE:
                int move = (int) ((ev.getY() - downY) / 2);
                if (!busy && (move > 0 || canLoadMore)) {
                    moveTo(move);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                int pulled = offset;
                boolean up = ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (up && listener != null && !busy && Math.abs(pulled) >= trigger) {
                    busy = true;
                    moveTo(pulled > 0 ? trigger : -trigger);
                    if (pulled > 0) {
                        listener.onPullDownRefresh();
                    } else {
                        listener.onPullupRefresh(false);
                    }
                } else if (!busy) {
                    moveTo(0);
                }
                return true;
            default:
                return true;
        }
    }
}
