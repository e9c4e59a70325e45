/*
 * Singleton that gives a view press feedback by dimming it to half opacity while it is touched.
 */
package com.pellavio.libs.utils;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * 按下时半透明的触摸反馈
 */
public class TouchHelper {

    private static final TouchHelper instance = new TouchHelper();

    public static TouchHelper getInstance() {
        return instance;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setOnTouchAlphaListener(View view) {
        view.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    v.setAlpha(0.5f);
                    break;
                // Up and cancel both restore full opacity, so an interrupted gesture does not
                // leave the view dimmed.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    v.setAlpha(1f);
                    break;
            }
            // Returning false lets the view's own click and long-press handling still receive the
            // events; this replaces any touch listener already set.
            return false;
        });
    }
}
