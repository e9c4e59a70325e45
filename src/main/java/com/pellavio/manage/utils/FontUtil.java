/*
 * Measures text drawn with a Paint, from its font metrics and measured width.
 */
package com.pellavio.manage.utils;

import android.graphics.Paint;

/**
 * 按画笔测量文字
 */
public class FontUtil {

    /**
     * 文字高度（从最高到最低）
     */
    public static float getFontHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // ascent is negative, so an ascent of -30 and a descent of 8 give a height of 38.
        return fm.descent - fm.ascent;
    }

    /**
     * 基线到文字顶部的距离
     */
    public static float getFontLeading(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.leading - fm.ascent;
    }

    public static float getFontlength(Paint paint, String str) {
        return paint.measureText(str);
    }
}
