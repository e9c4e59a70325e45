/*
 * Hides the soft keyboard when a touch starts outside the focused EditText, then lets the touch
 * carry on as usual.
 */
package com.pellavio.manage.base;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * 点击输入框以外的区域时收起软键盘
 */
public abstract class BaseKeymapActivity extends NewBaseActivity {

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN, so a drag or release outside does nothing.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View focus = getCurrentFocus();
            if (focus instanceof EditText) {
                Rect rect = new Rect();
                focus.getGlobalVisibleRect(rect);
                // Raw coordinates are screen-based, matching the focused view's global visible
                // rectangle.
                if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    hideKeyBoard((EditText) focus);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
