/*
 * Toolbar with three added white TextViews: a left back label, a centered title and a right
 * action. The left and right labels stay hidden until text is set. The navigation icon and the
 * left label both finish the host Activity through MUtils.finish, and setTextLeft swaps the icon
 * for the label. addRightView appends a row of extra clickable views whose clicks report their
 * index, and other methods move the bar below the status bar by margin or padding.
 */
package com.pellavio.manage.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.pellavio.libs.utils.TouchHelper;
import com.pellavio.manage.activity.R;
import com.pellavio.manage.constant.Constants;
import com.pellavio.manage.utils.DisplayUtil;
import com.pellavio.manage.utils.MUtils;
import com.pellavio.manage.utils.PhoneHelper;

public class MyToolBar extends Toolbar {

    public TextView tv_left, tv_center, tv_right;

    public MyToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        defultSet();
    }

    public MyToolBar(Context context) {
        this(context, null);
    }

    /**
     * Raw values are used only in the layout editor; at runtime init replaces them with pixel
     * sizes from PhoneHelper.
     */
    private int dp_15 = 15;
    private int dp_12 = 12;

    private void init() {
        if (!isInEditMode()) {
            dp_15 = PhoneHelper.getInstance().dp2Px(15);
            dp_12 = PhoneHelper.getInstance().dp2Px(12);
        }
        //标题左边
        tv_left = new TextView(getContext());
        // Width wraps the content and height matches the toolbar, so the centered text sits in the
        // middle of the bar's height.
        LayoutParams params = new LayoutParams(-2, -1);
        params.gravity = Gravity.START;
        tv_left.setLayoutParams(params);
        tv_left.setTextColor(Color.WHITE);
        tv_left.setGravity(Gravity.CENTER);
        tv_left.setTextSize(15);
        tv_left.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.button_back, 0, 0, 0);
        tv_left.setPadding(0, 0, dp_15, 0);
        tv_left.setSingleLine();
        addView(tv_left);

        tv_center = new TextView(getContext());
        LayoutParams params2 = new LayoutParams(-2, -1);
        // The title hugs the top of the bar with a 3 dp bottom padding and is cut with an ellipsis
        // at the end when too long.
        params2.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        tv_center.setLayoutParams(params2);
        tv_center.setTextColor(Color.WHITE);
        tv_center.setTextSize(18);
        tv_center.setGravity(Gravity.TOP);
        tv_center.setPadding(0, 0, 0, PhoneHelper.getInstance().dp2Px(3));
        tv_center.setSingleLine();
        tv_center.setEllipsize(TextUtils.TruncateAt.END);
        addView(tv_center);

        //标题右边
        tv_right = new TextView(getContext());
        LayoutParams params3 = new LayoutParams(-2, -1);
        params3.gravity = Gravity.END;
        tv_right.setLayoutParams(params3);
        tv_right.setTextColor(Color.WHITE);
        tv_right.setGravity(Gravity.CENTER);
        tv_right.setTextSize(15);
        tv_right.setPadding(dp_15, 0, dp_15, 0);
        tv_right.setSingleLine();
        addView(tv_right);
    }


    /**
     * Relies on the labels built by init, which the constructor calls first.
     */
    public void defultSet() {
        tv_right.setVisibility(View.GONE);
        tv_left.setVisibility(View.GONE);
        tv_left.setOnClickListener(v -> {
            // Only a context that is itself an Activity is finished; with any other context the
            // click does nothing.
            if (getContext() instanceof Activity) {
                MUtils.finish(((Activity) getContext()));
            }
        });
        TouchHelper.getInstance().setOnTouchAlphaListener(tv_left);
        TouchHelper.getInstance().setOnTouchAlphaListener(tv_right);
        setNavigationIcon(R.mipmap.button_back);
        setNavigationOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                MUtils.finish(((Activity) getContext()));
            }
        });
    }

    public void setTranslucentTheme() {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // Changes nothing until the toolbar has margin-capable layout params from a parent; the
        // top margin then becomes Constants.StatusBarHeight.
        if (layoutParams != null && layoutParams instanceof MarginLayoutParams) {
            MarginLayoutParams params = (MarginLayoutParams) layoutParams;
            params.setMargins(0, Constants.StatusBarHeight, 0, 0);
            setLayoutParams(params);
        }
    }


    public void setTextCenter(CharSequence c) {
        tv_center.setText(c);
    }

    public void setTextLeft(CharSequence c) {
        tv_left.setVisibility(View.VISIBLE);
        // Removes the navigation icon so the now visible left label, with its own back drawable
        // and finish handler, takes its place.
        setNavigationIcon(null);
        tv_left.setText(c);
    }

    public void setTextRight(CharSequence c) {
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText(c);
    }

    public void setTextRightColor(int color) {
        tv_right.setTextColor(color);
    }

    public void setOnClickRightListener(View.OnClickListener onClickRightListener) {
        tv_right.setOnClickListener(onClickRightListener);
    }


    public interface OnClickRightItemListener {
        void onClickItem(int position, View view);
    }

    public void addRightView(final OnClickRightItemListener onClickRightItemListener, View... views) {
        // Each call adds another right-aligned horizontal LinearLayout, so calling twice leaves
        // two groups.
        LayoutParams params = new LayoutParams(-2, -1);
        params.gravity = Gravity.END;
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setLayoutParams(params);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER);
        addView(linearLayout);
        for (int i = 0; i < views.length; i++) {
            View view = views[i];
            final int index = i;
            // Replaces each view's padding with dp_12 on the left and dp_15 on the other three
            // sides.
            view.setPadding(dp_12, dp_15, dp_15, dp_15);
            linearLayout.addView(view);
            view.setOnClickListener(v -> {
                if (onClickRightItemListener != null) {
                    // The index is the view's place in the varargs, 0 for the first; with a null
                    // listener, clicks are ignored.
                    onClickRightItemListener.onClickItem(index, view);
                }
            });
        }
    }

    private OnClickRightItemListener onClickRightItemListener;

    public void addStatusBarHeight(int StatusBarHeight) {
        // Replaces all padding: 1 dp left, the given status-bar height on top, 10 dp right and 0
        // bottom.
        setPadding(DisplayUtil.dip2px(1, getContext()), StatusBarHeight, DisplayUtil.dip2px(10, getContext()), 0);
    }


}
