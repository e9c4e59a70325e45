/*
 * Writes info and error log lines only while Constants.DEBUG is true.
 */
package com.pellavio.manage.utils;

import android.util.Log;

import com.pellavio.manage.constant.Constants;

/**
 * 日志：只在DEBUG时输出
 */
public class LogUtil {

    public static void i(String tag, String msg) {
        if (Constants.DEBUG) {
            // String.valueOf turns a null message into "null" before logging.
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (Constants.DEBUG) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
