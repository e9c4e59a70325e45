/*
 * A pull-to-refresh and load-more container around its first child. Touches are watched in
 * onInterceptTouchEvent; a downward drag that the handler allows is taken over and moves the
 * content and the header by half the finger distance. On release past the header height,
 * onRefreshBegin runs and everything springs back at once. For load-more, a scroll listener on a
 * RecyclerView content calls startLoadMore at the bottom, and the loading, done and no-more states
 * are shown as a footer through RecyclerAdapterWithHF.
 */
package com.pellavio.manage.view.cptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.manage.view.cptr.recyclerview.RecyclerAdapterWithHF;

/**
 * 下拉刷新 + 上拉加载更多的容器，内容为第一个子 View（加载更多要求它是 RecyclerView，
 * 其适配器为 RecyclerAdapterWithHF）。下拉超过头部高度松手时回调 onRefreshBegin，头部随即收回；
 * 列表滚到底部时显示"正在加载"底部并回调 loadMore。
 */
public class PtrFrameLayout extends FrameLayout {

    public interface OnLoadMoreListener {
        void loadMore();
    }

    private View content;
    private View header;
    private PtrDefaultHandler ptrHandler;
    private OnLoadMoreListener onLoadMoreListener;
    private TextView footer;
    /**
     * loadMoreEnable, hasMore and loadingMore together decide whether reaching the bottom starts a
     * load; loadingMore blocks repeat calls until loadMoreComplete or setNoMoreData.
     */
    private boolean loadMoreEnable = false;
    private boolean hasMore = true;
    private boolean loadingMore = false;
    private final int touchSlop;
    /**
     * Y of the last DOWN seen by onInterceptTouchEvent; onTouchEvent measures the pull from here,
     * so the distance includes the touch slop already travelled.
     */
    private float downY;
    /**
     * Set once a downward drag is claimed; while true, onInterceptTouchEvent keeps returning true
     * and onTouchEvent handles the events.
     */
    private boolean pulling;
    private float pullOffset;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Content is fixed to the first child at inflation, before any header is added.
        if (getChildCount() > 0) {
            content = getChildAt(0);
        }
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // dy > 0 with no room to scroll down means the user scrolled into the bottom
                    // of the list.
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            });
        }
    }

    /** 设置下拉头部，位于内容上方，下拉时随内容一起移下 */
    protected void setHeaderView(View view) {
        header = view;
        // The header is added on top of the content and hidden until a pull starts; movePull
        // positions it above the content.
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        header.setVisibility(INVISIBLE);
    }

    /** 下拉过程中回调，over 表示已超过松手刷新的距离 */
    protected void onPull(boolean over) {
    }

    public void setPtrHandler(PtrDefaultHandler ptrHandler) {
        this.ptrHandler = ptrHandler;
    }

    /** 直接开始刷新（不经下拉手势） */
    public void autoRefresh(boolean atOnce) {
        // Only calls the handler; the header is not shown and the content does not move.
        if (ptrHandler != null) {
            ptrHandler.onRefreshBegin(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Without content or a handler no touch is ever taken, so the child gets all events.
        if (content == null || ptrHandler == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only downward movement beyond the slop counts, and only when the handler agrees,
                // by default when the content is at its top.
                if (ev.getY() - downY > touchSlop && ptrHandler.checkCanDoRefresh(this, content, header)) {
                    pulling = true;
                }
                break;
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!pulling) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The offset is half the finger distance and never negative, e.g. a 300 px drag
                // gives 150 px.
                pullOffset = Math.max(0, (ev.getY() - downY) / 2);
                movePull();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The release check uses the last offset, e.g. 150 px against a 120 px header
                // counts as over. It is read before the offset is reset.
                boolean over = header != null && pullOffset >= header.getHeight();
                pulling = false;
                pullOffset = 0;
                movePull();
                // CANCEL springs back without refreshing; only a real finger-up past the threshold
                // starts a refresh.
                if (over && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    ptrHandler.onRefreshBegin(this);
                }
                break;
        }
        return true;
    }

    private void movePull() {
        content.setTranslationY(pullOffset);
        if (header != null) {
            header.setVisibility(pullOffset > 0 ? VISIBLE : INVISIBLE);
            // Subtracting the header height keeps the header's bottom edge on the content's top,
            // so at offset 0 it sits fully above the view.
            header.setTranslationY(pullOffset - header.getHeight());
            onPull(pullOffset >= header.getHeight());
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void setLoadMoreEnable(boolean enable) {
        loadMoreEnable = enable;
        // An empty string shows a blank footer; null removes it.
        showFooter(enable ? "" : null);
    }

    private void startLoadMore() {
        // Loading starts only when enabled, more data remains, no load is running and a listener
        // exists. The "loading" footer is shown before the listener runs.
        if (loadMoreEnable && hasMore && !loadingMore && onLoadMoreListener != null) {
            loadingMore = true;
            showFooter("正在加载...");
            onLoadMoreListener.loadMore();
        }
    }

    /** 本页加载完成，hasMore 为 false 时显示没有更多 */
    public void loadMoreComplete(boolean hasMore) {
        // hasMore can return to true only through this method; setNoMoreData and
        // setNoDataAndDismiss stop loading until it is called with true.
        loadingMore = false;
        this.hasMore = hasMore;
        if (hasMore) {
            showFooter("");
        } else {
            setNoMoreData();
        }
    }

    public void setNoMoreData() {
        loadingMore = false;
        hasMore = false;
        showFooter("没有更多数据了");
    }

    /** 没有数据：不再加载更多并去掉底部 */
    public void setNoDataAndDismiss() {
        loadingMore = false;
        hasMore = false;
        showFooter(null);
    }

    /** text 为 null 时去掉底部 */
    private void showFooter(String text) {
        // The footer can only be shown through a RecyclerAdapterWithHF, so load-more states do
        // nothing until such an adapter is set on the RecyclerView.
        if (!(content instanceof RecyclerView)
                || !(((RecyclerView) content).getAdapter() instanceof RecyclerAdapterWithHF)) {
            return;
        }
        RecyclerAdapterWithHF adapter = (RecyclerAdapterWithHF) ((RecyclerView) content).getAdapter();
        if (text == null) {
            adapter.setFooter(null);
            return;
        }
        // One footer TextView is created and reused. Because setFooter ignores the same instance,
        // later states change the view's text directly instead of notifying the adapter.
        if (footer == null) {
            footer = new TextView(getContext());
            footer.setGravity(Gravity.CENTER);
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            footer.setPadding(0, padding, 0, padding);
            footer.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        footer.setText(text);
        adapter.setFooter(footer);
    }
}
