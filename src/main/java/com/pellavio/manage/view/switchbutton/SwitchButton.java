/*
 * Forwards its three constructors to the library SwitchButton and adds no behavior of its own.
 */
package com.pellavio.manage.view.switchbutton;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 开关按钮 (kyleduo SwitchButton)
 */
public class SwitchButton extends com.kyleduo.switchbutton.SwitchButton {

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
