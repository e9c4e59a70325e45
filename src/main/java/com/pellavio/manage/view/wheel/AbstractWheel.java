/*
 * Holds the state every wheel shares: the text adapter, the index of the selected item, whether
 * indexes wrap around, and three listener lists. Subclasses draw the wheel, handle gestures and
 * implement scrollToItem. They report motion through notifyScrollingStarted and
 * notifyScrollingFinished, taps through notifyClicked, and each move to another row through
 * changeCurrentItem, which is the only place listeners hear of a new current item.
 */
package com.pellavio.manage.view.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.pellavio.manage.view.wheel.adapters.AbstractWheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮控件的公共部分：适配器、当前项、循环与监听
 */
public abstract class AbstractWheel extends View {

    protected AbstractWheelTextAdapter viewAdapter;
    protected int currentItem = 0;
    protected boolean isCyclic = false;
    /**
     * Set between a started and a finished notification, so that each start reaches the listeners
     * once and is paired with one finish.
     */
    protected boolean isScrollingPerformed;

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private final List<OnWheelClickedListener> clickingListeners = new ArrayList<>();

    public AbstractWheel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public AbstractWheelTextAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(AbstractWheelTextAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        // Keeps the selection inside the new adapter: with currentItem 7 and a five-item adapter
        // it becomes 4, and with an empty or null adapter it becomes 0. No change listener is
        // told.
        if (currentItem >= getItemsCount()) {
            currentItem = Math.max(0, getItemsCount() - 1);
        }
        requestLayout();
        invalidate();
    }

    protected int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    public boolean isCyclic() {
        return isCyclic;
    }

    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    public void setCurrentItem(int index, boolean animated) {
        // With no items the call is ignored and currentItem keeps its old value.
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        if (isCyclic) {
            // Wraps any index, negative ones included: with 5 items, -1 gives ((-1 % 5) + 5) % 5 =
            // 4 and 7 gives 2.
            index = ((index % count) + count) % count;
        } else {
            // Without wrapping the index is clamped: with 5 items, -1 becomes 0 and 9 becomes 4.
            index = Math.max(0, Math.min(index, count - 1));
        }
        if (animated) {
            // The index is already wrapped or clamped here, so the subclass only scrolls to a
            // valid row.
            scrollToItem(index);
        } else {
            changeCurrentItem(index);
            invalidate();
        }
    }

    /** 改变当前项并通知监听 */
    protected void changeCurrentItem(int index) {
        // An unchanged index fires no onChanged, so listeners only ever see real changes.
        if (index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        for (OnWheelChangedListener listener : changingListeners) {
            // Listeners run after currentItem is updated, so getCurrentItem inside onChanged
            // already returns the new index.
            listener.onChanged(this, old, index);
        }
    }

    /** 以动画滚到指定项 */
    protected abstract void scrollToItem(int index);

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void addClickingListener(OnWheelClickedListener listener) {
        clickingListeners.add(listener);
    }

    protected void notifyScrollingStarted() {
        if (!isScrollingPerformed) {
            isScrollingPerformed = true;
            for (OnWheelScrollListener listener : scrollingListeners) {
                listener.onScrollingStarted(this);
            }
        }
    }

    protected void notifyScrollingFinished() {
        if (isScrollingPerformed) {
            isScrollingPerformed = false;
            for (OnWheelScrollListener listener : scrollingListeners) {
                listener.onScrollingFinished(this);
            }
        }
    }

    /**
     * The item is passed on as given, without a range check here.
     */
    protected void notifyClicked(int item) {
        for (OnWheelClickedListener listener : clickingListeners) {
            listener.onItemClicked(this, item);
        }
    }
}
