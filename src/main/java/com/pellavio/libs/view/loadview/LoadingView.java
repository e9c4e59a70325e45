/*
 * Vertical, centred stack of a progress spinner, an optional empty-state image and a message, all
 * built in code. While loading only the spinner shows. When loading ends the spinner hides and the
 * image appears if one was set. The message shows in either state whenever it is non-empty.
 */
package com.pellavio.libs.view.loadview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 列表的加载/空数据视图：加载中显示进度圈，加载结束显示空数据图片和提示文字
 */
public class LoadingView extends LinearLayout {

    private final ProgressBar progressBar;
    private final ImageView emptyImage;
    private final TextView tvMsg;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        emptyImage = new ImageView(context);
        // Hidden until an image has been set and loading has ended.
        emptyImage.setVisibility(GONE);
        tvMsg = new TextView(context);
        tvMsg.setTextColor(Color.parseColor("#999999"));
        tvMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvMsg.setGravity(Gravity.CENTER);
        // 10dp converted to pixels, truncated to an int.
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        tvMsg.setPadding(pad, pad, pad, pad);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(emptyImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(tvMsg, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * @param isProgress true 加载中；false 加载结束，显示空数据提示msg
     */
    public void setprogress(boolean isProgress, String msg) {
        // Switches the state first and then sets the text; a null or empty message hides the text
        // view.
        inRrogresss(isProgress);
        tvMsg.setText(msg);
        tvMsg.setVisibility(msg == null || msg.length() == 0 ? GONE : VISIBLE);
    }

    /**
     * 只切换加载中/加载结束的状态
     */
    public void inRrogresss(boolean isProgress) {
        progressBar.setVisibility(isProgress ? VISIBLE : GONE);
        // The image shows only when not loading and a drawable exists, so a call before
        // setLoadEmpImg keeps it hidden.
        emptyImage.setVisibility(!isProgress && emptyImage.getDrawable() != null ? VISIBLE : GONE);
    }

    /**
     * 空数据时显示的图片
     */
    public void setLoadEmpImg(int resId) {
        emptyImage.setImageResource(resId);
        // Follows the spinner: hidden while loading and shown otherwise, even if setprogress has
        // never been called.
        emptyImage.setVisibility(progressBar.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }
}
