/*
 * Moves a child view vertically so that it sits a chosen distance from the top it had after its
 * last layout. onViewLayout must run after each layout pass to record that top and reapply the
 * offset.
 */
package com.pellavio.manage.view;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Moves a child of MyCollapsingToolbarLayout up or down from the top it was laid out at.
 */
class ViewOffsetHelper {
    private final View view;
    private int layoutTop;
    private int offsetTop;

    ViewOffsetHelper(View view) {
        this.view = view;
    }

    void onViewLayout() {
        layoutTop = view.getTop();
        updateOffsets();
    }

    /**
     * Returns true only when the offset actually changed and the view was moved.
     */
    boolean setTopAndBottomOffset(int offset) {
        if (offsetTop != offset) {
            offsetTop = offset;
            updateOffsets();
            return true;
        }
        return false;
    }

    int getLayoutTop() {
        return layoutTop;
    }

    private void updateOffsets() {
        // The shift is the wanted offset minus the current displacement, e.g. layoutTop 100,
        // current top 110 and offsetTop 30 move the view by 20 to a top of 130.
        ViewCompat.offsetTopAndBottom(view, offsetTop - (view.getTop() - layoutTop));
    }
}
