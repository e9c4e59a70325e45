/*
 * Places children left to right with an 8 dp gap and wraps to a new line when the next child would
 * pass the inner width. onMeasure does all the placement: it measures each child, hides those past
 * maxLines, and stores each child's offset in positions. onLayout only reads those offsets, so a
 * change to maxLines or to the children takes effect at the next measure pass.
 */
package com.pellavio.manage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式排布：子 View 从左到右排列，放不下时换行；最多显示 maxLines 行
 */
public class FlowLayout extends ViewGroup {

    protected int maxLines = Integer.MAX_VALUE;
    private final int spacing;
    /**
     * Holds an x,y pair of offsets per child index, relative to the padding. Hidden children keep
     * 0.
     */
    private int[] positions = new int[0];

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (8 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            // With no width limit, everything stays on one line.
            maxWidth = Integer.MAX_VALUE;
        }
        int x = 0, y = 0, lineHeight = 0, usedWidth = 0, lines = 1;
        positions = new int[getChildCount() * 2];
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, maxWidth), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // A child that starts a line never wraps, even when it is wider than the limit.
            // Example with inner width 300, spacing 20 and children 120 wide: the second child
            // sits at x 140, and the third would end at 400, so it starts line two at x 0.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                lines++;
                x = 0;
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            // Visibility is set on every pass, so a child past maxLines is hidden and a child that
            // fits again is shown.
            child.setVisibility(lines > maxLines ? GONE : VISIBLE);
            if (child.getVisibility() == GONE) {
                continue;
            }
            positions[i * 2] = x;
            positions[i * 2 + 1] = y;
            x += child.getMeasuredWidth() + spacing;
            // Subtracting spacing drops the trailing gap from the used width.
            usedWidth = Math.max(usedWidth, x - spacing);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(widthMeasureSpec) : usedWidth + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(width, resolveSize(y + lineHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Children added since the last measure have no stored position and are not placed.
            if (i * 2 + 1 >= positions.length) {
                break;
            }
            int left = getPaddingLeft() + positions[i * 2], top = getPaddingTop() + positions[i * 2 + 1];
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
