/*
 * Draws a vertical wheel: adapter rows are stacked around the view's centre, and scrollingOffset
 * shifts them by less than one row height. Drags from the GestureDetector go straight to doScroll.
 * Flings, snaps and animated selection run on a Scroller whose movement computeScroll feeds into
 * doScroll frame by frame. doScroll moves currentItem forward or back whenever the offset passes
 * half a row, and justify snaps the last partial offset back to zero before scrolling is reported
 * finished. Row views are cached by item index and reused as convertView for the adapter.
 */
package com.pellavio.manage.view.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

/**
 * 竖直滚轮：中间一行为当前项，拖动、抛动后停在整行，点击某行回调点击监听
 */
public class WheelVerticalView extends AbstractWheel {

    /**
     * Used only to size the view when its height is not fixed by the parent.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final Scroller scroller;
    private final GestureDetector gestureDetector;
    private final Paint linePaint = new Paint();
    /**
     * Keyed by item index. The stored view is passed back to the adapter as convertView, so each
     * index keeps one view that is rebound on every draw.
     */
    private final SparseArray<View> itemViews = new SparseArray<>();
    /** 内容相对当前项向上偏移的像素 */
    private float scrollingOffset;
    /**
     * Scroller Y already applied to the wheel. computeScroll feeds only the difference, so each
     * scroll restarts it at 0.
     */
    private int lastScrollY;
    /**
     * True while the scroller runs the snap from justify. A snap that moves nothing must not be
     * treated as a fling stuck at an end.
     */
    private boolean justifying;
    /**
     * Zero means not yet measured. getItemHeight fills it from one row and every row is then
     * assumed to have that height.
     */
    private int itemHeight;

    public WheelVerticalView(Context context) {
        this(context, null);
    }

    public WheelVerticalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelVerticalView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scroller = new Scroller(context);
        linePaint.setColor(Color.parseColor("#E5E5E5"));
        linePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down is what lets the detector go on to report scrolls, flings
                // and taps for this gesture.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                notifyScrollingStarted();
                // distanceY is positive when the finger moves up, which moves the wheel towards
                // later items.
                doScroll(distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                lastScrollY = 0;
                justifying = false;
                // The velocity is negated so that a finger moving down shows earlier items. The
                // wide bounds keep the fling from stopping early, and doScroll alone stops the
                // wheel at the ends.
                scroller.fling(0, 0, 0, (int) -velocityY, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                invalidate();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (getItemHeight() > 0) {
                    // Counts how many rows the tap lies from the centre row, including the current
                    // offset. With height 500, row height 50, offset 0 and a tap at y 340: (340 -
                    // 250) / 50 = 1.8, which rounds to 2, so the tapped item is currentItem + 2.
                    int shift = Math.round((e.getY() - getHeight() / 2f + scrollingOffset) / itemHeight);
                    int item = itemIndex(currentItem + shift);
                    if (item >= 0) {
                        notifyClicked(item);
                    }
                }
                return true;
            }
        });
    }

    @Override
    public void setViewAdapter(com.pellavio.manage.view.wheel.adapters.AbstractWheelTextAdapter viewAdapter) {
        // Cached views and the measured height belong to the old adapter and would otherwise be
        // reused for the new one.
        itemViews.clear();
        itemHeight = 0;
        super.setViewAdapter(viewAdapter);
    }

    /** 返回有效的项序号，循环时取模，超出范围返回 -1 */
    private int itemIndex(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return -1;
        }
        if (isCyclic) {
            return ((index % count) + count) % count;
        }
        return index >= 0 && index < count ? index : -1;
    }

    private View getItemView(int index, int width) {
        // Bounds the cache: once it holds more than 40 views and an index it lacks is asked for,
        // all cached views are dropped and rebuilt as needed.
        if (itemViews.size() > 40 && itemViews.get(index) == null) {
            itemViews.clear();
        }
        View view = viewAdapter.getItem(index, itemViews.get(index), null);
        itemViews.put(index, view);
        // A width of 0 measures the row at its natural width. Otherwise the row is forced to the
        // wheel's width.
        view.measure(MeasureSpec.makeMeasureSpec(width, width > 0 ? MeasureSpec.EXACTLY : MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    private int getItemHeight() {
        if (itemHeight == 0 && getItemsCount() > 0) {
            // Measured from the current row only, so rows of other heights are still laid out one
            // itemHeight apart.
            itemHeight = getItemView(itemIndex(currentItem), 0).getMeasuredHeight();
        }
        return itemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Without an exact width, the wheel is as wide as the widest of the first 20 rows, capped
        // by the parent under AT_MOST.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY && getItemsCount() > 0) {
            int max = 0;
            for (int i = 0; i < Math.min(getItemsCount(), 20); i++) {
                max = Math.max(max, getItemView(i, 0).getMeasuredWidth());
            }
            width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST ? Math.min(max, width) : max;
        }
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // With an unfixed height the wheel asks for five rows, capped by the parent under
            // AT_MOST.
            int wanted = getItemHeight() * VISIBLE_ITEMS;
            height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST ? Math.min(wanted, height) : wanted;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getItemHeight() == 0) {
            return;
        }
        float center = getHeight() / 2f;
        // Rows drawn on each side of the centre, plus one so that rows cut by the edges still
        // show. With height 250 and row height 50: 250 / 50 / 2 + 1 = 3, so i runs from -3 to 3.
        int half = getHeight() / itemHeight / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = itemIndex(currentItem + i);
            // Past the ends of a non-wrapping wheel there is no row, and the space is left blank.
            if (index < 0) {
                continue;
            }
            View view = getItemView(index, getWidth());
            // The centre row is centred on the view, and the rest stack above and below it by
            // whole rows. A positive offset moves them all up: with height 250, row height 50 and
            // offset 10, row i = 1 starts at 125 - 25 + 50 - 10 = 140.
            float top = center - itemHeight / 2f + i * itemHeight - scrollingOffset;
            // Every row except the centre one is drawn through an alpha layer of 110 out of 255.
            // restoreToCount undoes both the layer and the translate.
            int save = i == 0 ? canvas.save() : canvas.saveLayerAlpha(0, top, getWidth(), top + itemHeight, 110);
            canvas.translate(0, top);
            view.draw(canvas);
            canvas.restoreToCount(save);
        }
        // The two lines mark the top and bottom of the centre row, the selection band.
        canvas.drawLine(0, center - itemHeight / 2f, getWidth(), center - itemHeight / 2f, linePaint);
        canvas.drawLine(0, center + itemHeight / 2f, getWidth(), center + itemHeight / 2f, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getParent() != null) {
                // Keeps a scrolling parent from taking over the vertical drag once it has started
                // on the wheel.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            // A new touch stops any fling or snap in progress, so the finger takes over at the
            // current offset.
            scroller.forceFinished(true);
        }
        gestureDetector.onTouchEvent(event);
        int action = event.getAction();
        // Snaps only when no scroller animation is running. A fling that has just started finishes
        // in computeScroll, which then calls justify itself.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            justify();
        }
        return true;
    }

    /** 滚动 delta 像素（正值向后面的项滚动），经过半行即改变当前项 */
    private void doScroll(float delta) {
        if (getItemHeight() == 0) {
            return;
        }
        // The offset stays within half a row of the centre by moving currentItem. With row height
        // 50 and offset 80: 80 > 25 gives offset 30 and the next item, 30 > 25 gives -20 and the
        // next item again.
        scrollingOffset += delta;
        while (scrollingOffset > itemHeight / 2f) {
            int next = itemIndex(currentItem + 1);
            if (next < 0) {
                // At the last item of a non-wrapping wheel the offset is capped at half a row, so
                // the wheel cannot be dragged past its end.
                scrollingOffset = Math.min(scrollingOffset, itemHeight / 2f);
                break;
            }
            scrollingOffset -= itemHeight;
            changeCurrentItem(next);
        }
        while (scrollingOffset < -itemHeight / 2f) {
            int prev = itemIndex(currentItem - 1);
            if (prev < 0) {
                // The same cap at the first item, going the other way.
                scrollingOffset = Math.max(scrollingOffset, -itemHeight / 2f);
                break;
            }
            scrollingOffset += itemHeight;
            changeCurrentItem(prev);
        }
        invalidate();
    }

    private void justify() {
        lastScrollY = 0;
        // An offset under one pixel is cleared without animation and the scroll counts as finished
        // at once.
        if (Math.abs(scrollingOffset) >= 1) {
            justifying = true;
            // Scrolls back by the rounded offset over 300 ms. computeScroll applies it, and once
            // the scroller is finished it calls justify again, which then ends the scroll.
            scroller.startScroll(0, 0, 0, Math.round(-scrollingOffset), 300);
            invalidate();
        } else {
            scrollingOffset = 0;
            justifying = false;
            invalidate();
            notifyScrollingFinished();
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.isFinished()) {
            return;
        }
        scroller.computeScrollOffset();
        int y = scroller.getCurrY();
        float before = scrollingOffset;
        int item = currentItem;
        // Scroller positions are absolute from the start of the animation, so only the movement
        // since the last frame is applied.
        int delta = y - lastScrollY;
        doScroll(delta);
        lastScrollY = y;
        // A fling frame that moved the scroller but changed neither the item nor the offset means
        // the wheel is held at an end. The fling is then cut short instead of running on with no
        // effect.
        boolean stuck = !justifying && delta != 0 && item == currentItem && before == scrollingOffset;
        if (!scroller.isFinished() && !stuck) {
            invalidate();
        } else {
            scroller.forceFinished(true);
            // Reached when the animation ends or gets stuck. Every scroller run therefore ends in
            // a snap to a whole row and then in notifyScrollingFinished.
            justify();
        }
    }

    @Override
    protected void scrollToItem(int index) {
        if (getItemHeight() == 0) {
            // Before a row can be measured there is no distance to animate, so the selection
            // changes at once.
            setCurrentItem(index, false);
            return;
        }
        notifyScrollingStarted();
        scroller.forceFinished(true);
        lastScrollY = 0;
        justifying = false;
        // Distance in pixels from the current position to the target row. With currentItem 2,
        // target 5, row height 50 and offset 10 it is 3 * 50 - 10 = 140. On a wrapping wheel this
        // follows the index difference rather than the shorter way round.
        scroller.startScroll(0, 0, 0, Math.round((index - currentItem) * itemHeight - scrollingOffset), 400);
        invalidate();
    }
}
