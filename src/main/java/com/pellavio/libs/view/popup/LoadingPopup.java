/*
 * Shows a message as a loading popup centred on screen, built from an inflated layout whose text
 * view receives the message passed to the constructor.
 */
package com.pellavio.libs.view.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pellavio.libs.R;

public class LoadingPopup extends PopupWindow {
    private Context context;
    private View view;

    public LoadingPopup(Context context, String msg) {
        super(context);

        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.view_loading, null);
        TextView mTvLoading = view.findViewById(R.id.tv);
        mTvLoading.setText(msg);

        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setBackgroundDrawable(new BitmapDrawable());
        // With focus, outside touch and touch all turned off, taps pass through to the window
        // behind, so the user cannot dismiss this popup and callers must call dismiss()
        // themselves.
        this.setFocusable(false);
        this.setOutsideTouchable(false);
        this.setTouchable(false);
    }

    public void show() {
        showAtLocation(view, Gravity.CENTER, 0, 0);
    }

}
