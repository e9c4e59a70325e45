/*
 * Hides the soft keyboard from the window that holds the given EditText.
 */
package com.pellavio.manage.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘
 */
public class KeyBoardUtils {

    public static void closeKeybord(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With flags 0 the keyboard is hidden even if it was shown explicitly.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
