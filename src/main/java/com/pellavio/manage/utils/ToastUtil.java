/*
 * Shows short Android toast messages, mostly through the application context from
 * Constants.getContext() so that callers need no Activity. The plain variants set only the
 * duration and optionally the gravity. The Context-taking showToastCenter builds a custom layout
 * with a success or error icon, then schedules its own cancel after a caller-chosen delay. Methods
 * that return the Toast let the caller cancel it early.
 */
package com.pellavio.manage.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.pellavio.manage.activity.R;
import com.pellavio.manage.constant.Constants;

public class ToastUtil {

    public static Toast showToast(String msg) {
        Toast toast = Toast.makeText(Constants.getContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
        return toast;
    }

    /**
     * 显示在中间位置
     */
    public static Toast showToastCenter(String msg) {
        Toast toast = Toast.makeText(Constants.getContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        return toast;
    }

    /**
     * 显示在顶部位置
     */
    public static void showToastTop(String msg) {
        Toast toast = Toast.makeText(Constants.getContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP, 0, 0);
        toast.show();
    }


    /**
     * Uses the given Activity instead of the application context, so the toast is tied to that
     * Activity's context.
     */
    public static Toast showToast(Activity activity, String msg) {
        Toast toast = Toast.makeText(activity, msg, Toast.LENGTH_SHORT);
        toast.show();
        return toast;
    }

    public static void showToastLong(String msg) {
        Toast.makeText(Constants.getContext(), msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Resolves the string resource first and passes the resulting text to makeText.
     */
    public static void showToast(int msg) {
        Toast.makeText(Constants.getContext(), Constants.getContext().getString(msg), Toast.LENGTH_SHORT).show();
    }

    public static void showToastLong(int msg) {
        // Passes the resource id straight to the makeText overload that takes a resource id.
        Toast.makeText(Constants.getContext(), msg, Toast.LENGTH_LONG).show();
    }


    /**
     * Returns null without showing anything when the Activity is finishing or when any step
     * throws. A non-Activity context fails the cast and ends up there too.
     */
    public static Toast showToastCenter(final Context context, boolean success, final String msg, long delay) {
        try {
            if (((Activity) context).isFinishing()) {
                return null;
            }
            // LENGTH_LONG is only an upper bound here, because the Handler below cancels the toast
            // after delay milliseconds.
            final Toast t = Toast.makeText(context, msg, Toast.LENGTH_LONG);
            // The inflated layout replaces the default toast view, so the text must be set on
            // txt_toast_info rather than through makeText alone.
            View view = View.inflate(context, R.layout.layout_toast, null);
            TextView info = view.findViewById(R.id.txt_toast_info);
            info.setText(msg);
            if (success) {
                info.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.tips_succese), null, null, null);
            } else {
                info.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.tips_error), null, null, null);
            }
            // Two dp of space between the icon and the text, converted to pixels for the current
            // screen density.
            info.setCompoundDrawablePadding(DisplayUtil.dip2px(2, context));
            t.setView(view);
            t.setGravity(Gravity.CENTER, 0, 0);
            // cancel the toast after the given delay
            new Handler().postDelayed(() -> t.cancel(), delay);
            // The cancel is already posted when show runs. A delay of 0 hides the toast almost at
            // once.
            t.show();
            return t;
        } catch (Exception e) {

            return null;
        }
    }

}
