// Stand-in for SwipeToLoadLayout (com.aspsine.swipetoloadlayout): pull down at the top to refresh, pull up at the bottom to load more.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Children are found by the ids swipe_refresh_header, swipe_target and swipe_load_more_footer.
 * The target fills the layout; while dragged or busy it moves by the drag, the header showing
 * above it and the footer below it.
 */
public class SwipeToLoadLayout extends ViewGroup {

    private static final int IDLE = 0, REFRESHING = 1, LOADING_MORE = 2;

    private View header, target, footer;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean refreshEnabled = true, loadMoreEnabled = true;
    private int status = IDLE;
    private int offset;
    private float downY;
    private boolean dragging;
    private final int touchSlop;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private void findChildren() {
        header = findChild("swipe_refresh_header");
        target = findChild("swipe_target");
        footer = findChild("swipe_load_more_footer");
        for (int i = 0; target == null && i < getChildCount(); i++) {
            if (getChildAt(i) != header && getChildAt(i) != footer) {
                target = getChildAt(i);
            }
        }
    }

    private View findChild(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        for (int i = 0; id != 0 && i < getChildCount(); i++) {
            if (getChildAt(i).getId() == id) {
                return getChildAt(i);
            }
        }
        return null;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    /** true starts a refresh and tells the listener; false ends a running one. */
    public void setRefreshing(boolean refreshing) {
        if (refreshing && status == IDLE && refreshEnabled) {
            status = REFRESHING;
            moveTo(triggerHeight(header));
            if (onRefreshListener != null) {
                onRefreshListener.onRefresh();
            }
        } else if (!refreshing && status == REFRESHING) {
            status = IDLE;
            moveTo(0);
        }
    }

    /** true starts loading more and tells the listener; false ends a running one. */
    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore && status == IDLE && loadMoreEnabled) {
            status = LOADING_MORE;
            moveTo(-triggerHeight(footer));
            if (onLoadMoreListener != null) {
                onLoadMoreListener.onLoadMore();
            }
        } else if (!loadingMore && status == LOADING_MORE) {
            status = IDLE;
            moveTo(0);
        }
    }

    private int triggerHeight(View v) {
        int h = v == null ? 0 : v.getMeasuredHeight();
        return h > 0 ? h : (int) (64 * getResources().getDisplayMetrics().density);
    }

    /**
     * The offset changes in one step and takes effect at the next layout, while the real
     * SwipeToLoadLayout scrolls there with an animation.
     */
    private void moveTo(int newOffset) {
        offset = newOffset;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (target == null) {
            findChildren();
        }
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int w = width - getPaddingLeft() - getPaddingRight();
        int h = height - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == target) {
                child.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop() + offset;
        int bottom = getMeasuredHeight() - getPaddingBottom() + offset;
        if (target != null) {
            target.layout(left, top, left + target.getMeasuredWidth(), top + target.getMeasuredHeight());
        }
        if (header != null) {
            header.layout(left, top - header.getMeasuredHeight(), left + header.getMeasuredWidth(), top);
        }
        if (footer != null) {
            footer.layout(left, bottom, left + footer.getMeasuredWidth(), bottom + footer.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                dragging = status == IDLE && target != null
                        && ((dy > touchSlop && refreshEnabled && !target.canScrollVertically(-1))
                        || (dy < -touchSlop && loadMoreEnabled && !target.canScrollVertically(1)));
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return status == IDLE;
            case MotionEvent.ACTION_MOVE:
                int move = (int) ((ev.getY() - downY) / 2);
                if ((move > 0 && refreshEnabled) || (move < 0 && loadMoreEnabled)) {
                    moveTo(move);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                int pulled = offset;
                moveTo(0);
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (pulled > 0 && pulled >= triggerHeight(header)) {
                        setRefreshing(true);
                    } else if (pulled < 0 && -pulled >= triggerHeight(footer)) {
                        setLoadingMore(true);
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
